/*
 * Hands on to androidx.compose.material3.ColorScheme (Material 3, R8's name): holds the real
 * scheme (real); w is its error colour (a packed Color), under R8's field letter.
 */
package unnamed;

import java.lang.reflect.Method;

public final class mx {
    private static Method error;

    public final androidx.compose.material3.ColorScheme real;
    public final long w;

    public mx(androidx.compose.material3.ColorScheme real) {
        real.getClass();
        this.real = real;
        try {
            if (error == null) {
                error = androidx.compose.material3.ColorScheme.class.getMethod("getError-0d7_KjU");
            }
            this.w = (Long) error.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ColorScheme.error", e);
        }
    }
}
