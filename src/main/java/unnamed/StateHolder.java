/*
 * Hands on to androidx.compose.runtime.MutableState (Compose runtime): a snapshot state whose reads
 * and writes recompose its readers. of(real) gives a real MutableState this type (a holder that
 * hands every member to it, equal when the real states are equal; also a MutableValue and a Lambda,
 * the names ExploreFiltersKt and PublicEpisodesKt give the same type); getReal() is the real state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateHolder<T> extends MutableState<T> {
    /** The real state behind this holder. */
    MutableState<T> getReal();

    /** The state itself when it already is a StateHolder, otherwise a holder around it; null stays null. */
    @SuppressWarnings("unchecked")
    static <T> StateHolder<T> of(MutableState<T> real) {
        return real == null || real instanceof StateHolder ? (StateHolder<T>) real : new Of<>(real);
    }

    /** The real state behind a holder, or the value itself. */
    static Object unwrap(Object value) {
        return value instanceof StateHolder ? ((StateHolder<?>) value).getReal() : value;
    }

    /** A StateHolder around a real MutableState. */
    final class Of<T> implements StateHolder<T>, MutableValue<T>, Lambda<T> {
        private final MutableState<T> real;

        Of(MutableState<T> real) {
            this.real = real;
        }

        @Override
        public MutableState<T> getReal() {
            return real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(T value) {
            real.setValue(value);
        }

        @Override
        public T component1() {
            return real.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
            return real.component2();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && ((Of<?>) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
