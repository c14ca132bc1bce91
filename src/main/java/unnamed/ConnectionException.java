/*
 * A NetworkException subtype built from a message alone.
 */
package unnamed;

public class ConnectionException extends NetworkException {
    public ConnectionException(String message) {
        super(message);
    }
}
