/*
 * A singleton ErrorResult; the private constructor leaves INSTANCE as its only value, so callers
 * can compare by identity.
 */
package unnamed;

public final class ServerErrorResult extends ErrorResult {
    public static final ServerErrorResult INSTANCE = new ServerErrorResult();

    private ServerErrorResult() {
    }
}
