/*
 * ErrorResult with no data; its private constructor leaves INSTANCE as the only one.
 */
package unnamed;

public final class ConnectionErrorResult extends ErrorResult {
    public static final ConnectionErrorResult INSTANCE = new ConnectionErrorResult();

    private ConnectionErrorResult() {
    }
}
