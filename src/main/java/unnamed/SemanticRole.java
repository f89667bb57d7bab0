/*
 * Hands on to androidx.compose.ui.semantics.Role (Compose UI), the boxed value: new
 * SemanticRole(value) is Role.box-impl(value) (1 is Role.Checkbox), kept as real.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;

public final class SemanticRole {
    public final Role real;

    public SemanticRole(int value) {
        try {
            this.real = (Role) Role.class.getMethod("box-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Role.box-impl", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
