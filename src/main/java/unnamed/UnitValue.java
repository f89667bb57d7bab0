/*
 * Hands on to kotlin.Unit: the one value a function returns when it returns nothing. INSTANCE is
 * that single instance; UNIT is the real kotlin.Unit.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return UNIT.toString();
    }
}
