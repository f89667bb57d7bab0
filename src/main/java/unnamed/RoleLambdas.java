/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025) for the merged role lambda classes (AccentRoleLambdas and the others): each is
 * a Function1<DynamicScheme, ?> whose kind byte picks one real role function, which the subclass
 * names in resolve and which is looked up once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RoleLambdas implements Function1 {
    private final int kind;
    private Function1 target;

    protected RoleLambdas(byte kind) {
        this.kind = kind;
    }

    /** The real role function of a kind, or null when the real role has none. */
    protected abstract Function1 resolve(int kind);

    @Override
    public Object invoke(Object scheme) {
        if (target == null) {
            target = resolve(kind);
            if (target == null) {
                throw new IllegalStateException(getClass().getSimpleName() + " kind " + kind + ": the real role has no such function");
            }
        }
        return target.invoke(scheme);
    }

    protected static com.materialkolor.dynamiccolor.ColorSpec spec2021() {
        return com.materialkolor.dynamiccolor.ColorSpecs.INSTANCE.get(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2021);
    }

    protected static com.materialkolor.dynamiccolor.ColorSpec spec2025() {
        return com.materialkolor.dynamiccolor.ColorSpecs.INSTANCE.get(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2025);
    }
}
