/*
 * Unchecked exception with a message; ConnectionException extends it.
 */
package unnamed;

public class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }
}
