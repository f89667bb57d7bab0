/*
 * Hands on to androidx.compose.material3.MotionScheme.Companion.standard() (Material 3): the
 * standard motion scheme.
 */
package unnamed;

public final class MotionTokens {
    public static final androidx.compose.material3.MotionScheme Standard =
            androidx.compose.material3.MotionScheme.Companion.standard();

    private MotionTokens() {
    }
}
