/*
 * Hands on to kotlin.SynchronizedLazyImpl through kotlin.LazyKt.lazy(initializer): the
 * initializer runs once, under a lock, on the first getValue().
 */
package unnamed;

public final class SynchronizedLazy<T> implements Lazy<T> {
    private final kotlin.Lazy<T> real;

    public SynchronizedLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.real = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
