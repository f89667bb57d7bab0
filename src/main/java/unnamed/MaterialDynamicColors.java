/*
 * Hands on to com.materialkolor.dynamiccolor.MaterialDynamicColors (MaterialKolor): roles is one
 * shared instance of the real class, as a DynamicColorRoles.
 */
package unnamed;

public final class MaterialDynamicColors {
    public static final DynamicColorRoles roles =
            new DynamicColorRoles(new com.materialkolor.dynamiccolor.MaterialDynamicColors());

    private MaterialDynamicColors() {
    }
}
