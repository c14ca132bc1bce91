package unnamed;

/** What went wrong with an API call, as a ResultDataListener is told. */
public abstract class ErrorResult {
}
