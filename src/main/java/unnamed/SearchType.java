/*
 * Lists the kinds of search, of which CONTENT is the only one.
 */
package unnamed;

public enum SearchType {
    CONTENT
}
