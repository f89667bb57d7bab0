/*
 * Hands on to kotlin.jvm.internal.FunctionReferenceImpl (it extends it): a bound function reference
 * merged with others, the byte picking which. Kinds 4, 5 and 6 are the reference
 * roles::highestSurface (MaterialKolor's ColorSpec.highestSurface(DynamicScheme)) that the 2025
 * onSurfaceVariant, outline and outlineVariant roles use as their background; invoking it calls the
 * real highestSurface on the bound receiver.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public final class BoundFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {
    private final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scheme) {
        switch (kind) {
            case 4:
            case 5:
            case 6:
                return highestSurface(getBoundReceiver(), (com.materialkolor.scheme.DynamicScheme) scheme);
            default:
                throw new IllegalArgumentException("BoundFunctionReference: unknown kind " + kind);
        }
    }

    private static com.materialkolor.dynamiccolor.DynamicColor highestSurface(Object receiver,
            com.materialkolor.scheme.DynamicScheme scheme) {
        if (receiver instanceof DynamicColorRoles) {
            return ((DynamicColorRoles) receiver).highestSurface(scheme);
        }
        if (receiver instanceof ColorSpec) {
            return ((ColorSpec) receiver).highestSurface(scheme);
        }
        if (receiver instanceof com.materialkolor.dynamiccolor.ColorSpec) {
            return ((com.materialkolor.dynamiccolor.ColorSpec) receiver).highestSurface(scheme);
        }
        return ((com.materialkolor.dynamiccolor.MaterialDynamicColors) receiver).highestSurface(scheme);
    }
}
