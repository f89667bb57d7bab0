/*
 * Hands on to kotlin.Unit (R8's name): a is the single instance that the ComposableSingletons
 * content functions return; UNIT is the real kotlin.Unit.
 */
package unnamed;

public final class j73 {
    public static final j73 a = new j73();
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private j73() {
    }

    @Override
    public String toString() {
        return UNIT.toString();
    }
}
