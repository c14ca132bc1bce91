/*
 * An ErrorResult that carries a message string.
 */
package unnamed;

public final class ApiErrorResult extends ErrorResult {
    private final String message;

    public ApiErrorResult(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
