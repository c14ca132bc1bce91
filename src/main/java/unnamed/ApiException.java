/*
 * Unchecked exception that holds only a message.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
