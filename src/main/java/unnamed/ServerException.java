/*
 * An ApiException that carries a message and passes it straight to its superclass.
 */
package unnamed;

public class ServerException extends ApiException {
    public ServerException(String message) {
        super(message);
    }
}
