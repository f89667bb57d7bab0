/*
 * Hands on to androidx.compose.material3.MaterialTheme.Values (Material 3, R8's name): holds the
 * real values (real); a is its colorScheme, as an mx.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class xj1 {
    public final MaterialTheme.Values real;
    public final mx a;

    public xj1(MaterialTheme.Values real) {
        real.getClass();
        this.real = real;
        this.a = new mx(real.getColorScheme());
    }
}
