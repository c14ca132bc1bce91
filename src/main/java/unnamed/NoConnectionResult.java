/*
 * ErrorResult with no data; the private constructor makes INSTANCE the only one.
 */
package unnamed;

public final class NoConnectionResult extends ErrorResult {
    public static final NoConnectionResult INSTANCE = new NoConnectionResult();

    private NoConnectionResult() {
    }
}
