/*
 * Hands on to androidx.compose.foundation.layout.Arrangement.SpacedAligned (Compose foundation),
 * what Arrangement.spacedBy(space) makes: new SpacedArrangement(space, rtlMirror, alignment) is the
 * real constructor (space in dp), kept as real. That constructor takes the Dp as a plain float
 * through a synthetic overload, so it is called by reflection.
 */
package unnamed;

import java.lang.reflect.Constructor;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacedArrangement {
    private static Constructor<Arrangement.SpacedAligned> create;

    public final Arrangement.SpacedAligned real;

    public SpacedArrangement(float space, boolean rtlMirror, Arrangement.SpacingAlignmentCalculator alignment) {
        try {
            if (create == null) {
                create = Arrangement.SpacedAligned.class.getConstructor(float.class, boolean.class,
                        Arrangement.SpacingAlignmentCalculator.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            }
            this.real = create.newInstance(space, rtlMirror, alignment, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Arrangement.SpacedAligned", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
