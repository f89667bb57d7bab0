/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation): holds the
 * real shape (real).
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Wraps one RoundedCornerShape and takes its equality and hash from that shape, so two wrappers
 * around equal shapes compare equal.
 */
public final class ShapeCorner {
    public final RoundedCornerShape real;

    public ShapeCorner(RoundedCornerShape real) {
        // getClass() on a null argument throws NullPointerException, so real is never null when
        // equals or hashCode use it.
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeCorner && ((ShapeCorner) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
