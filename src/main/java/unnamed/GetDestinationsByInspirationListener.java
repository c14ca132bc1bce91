/*
 * Declares no methods, so implementing it requires nothing.
 */
package unnamed;

public interface GetDestinationsByInspirationListener {
}
