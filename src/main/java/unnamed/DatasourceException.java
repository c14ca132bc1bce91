/*
 * Unchecked exception built from a message alone.
 */
package unnamed;

public class DatasourceException extends RuntimeException {
    public DatasourceException(String message) {
        super(message);
    }
}
