/*
 * Hands on to kotlin.Unit (despite the name, not kotlin.Nothing): the one value a function returns
 * when it returns nothing. INSTANCE and value are that single instance; UNIT is the real
 * kotlin.Unit.
 */
package unnamed;

public final class Nothing {
    public static final Nothing INSTANCE = new Nothing();
    public static final Nothing value = INSTANCE;
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private Nothing() {
    }

    @Override
    public String toString() {
        return UNIT.toString();
    }
}
