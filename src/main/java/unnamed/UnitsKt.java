/*
 * Hands on to androidx.compose.ui.unit.TextUnitKt (Compose UI unit); every value is a packed
 * TextUnit in sp (the names do not give the units):
 * dp(double) is Double.sp (getSp(double)), sp(int) is Int.sp (getSp(int)), checkArithmetic(unit) is
 * checkArithmetic(TextUnit) (throws for an unspecified unit), withAlpha(value, unitType) is
 * pack(unitType, value).
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnitsKt {
    private static Method checkArithmetic;

    private UnitsKt() {
    }

    public static long dp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static void checkArithmetic(long unit) {
        try {
            if (checkArithmetic == null) {
                checkArithmetic = androidx.compose.ui.unit.TextUnitKt.class.getMethod("checkArithmetic--R2X_6o", long.class);
            }
            checkArithmetic.invoke(null, unit);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("TextUnit.checkArithmetic", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextUnit.checkArithmetic", e);
        }
    }

    public static long withAlpha(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
