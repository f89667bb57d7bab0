/*
 * Hands on to kotlin.Result.Failure (Kotlin stdlib), a failed kotlin.Result as runCatching makes
 * it: new FailureResult(exception) is the real failure (real, kotlin.ResultKt.createFailure).
 */
package unnamed;

public final class FailureResult {
    public final Object real;
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
        this.real = kotlin.ResultKt.createFailure(exception);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
