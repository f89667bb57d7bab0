/*
 * Hands on to kotlin.Result.Failure (Kotlin stdlib): a failed kotlin.Result. new Failure(exception)
 * is the real failure (real, as made by kotlin.ResultKt.createFailure); ResultKt.exceptionOrNull
 * reads the exception back from it.
 */
package unnamed;

public final class Failure {
    public final Object real;
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
        this.real = kotlin.ResultKt.createFailure(exception);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
