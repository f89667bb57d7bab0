/*
 * Hands on to androidx.compose.material3.ColorScheme (Material 3): holds the real scheme (real);
 * error is its error colour (a packed Color), read by reflection because of the getter's mangled
 * name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MaterialColorScheme {
    private static Method errorGetter;

    public final androidx.compose.material3.ColorScheme real;
    public final long error;

    public MaterialColorScheme(androidx.compose.material3.ColorScheme real) {
        real.getClass();
        this.real = real;
        try {
            if (errorGetter == null) {
                errorGetter = androidx.compose.material3.ColorScheme.class.getMethod("getError-0d7_KjU");
            }
            this.error = (Long) errorGetter.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ColorScheme.error", e);
        }
    }
}
