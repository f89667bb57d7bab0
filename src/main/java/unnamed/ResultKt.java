/*
 * A facade over several owners: exceptionOrNull is kotlin.Result.exceptionOrNull
 * (Result.exceptionOrNull-impl on the boxed result value, or on a Failure's real one); coerceIn
 * and clamp are kotlin.ranges.RangesKt.coerceIn; dynamicTokens(context) is Material 3's
 * androidx.compose.material3.DynamicTonalPaletteKt.dynamicTonalPalette(context), as DynamicTokens.
 */
package unnamed;

import java.lang.reflect.Method;

import android.content.Context;

public final class ResultKt {
    private static Method exceptionOrNull;

    private ResultKt() {
    }

    /** The failure's Throwable when the value is a failed kotlin.Result, otherwise null. */
    public static Throwable exceptionOrNull(Object result) {
        try {
            if (exceptionOrNull == null) {
                exceptionOrNull = kotlin.Result.class.getMethod("exceptionOrNull-impl", Object.class);
            }
            return (Throwable) exceptionOrNull.invoke(null, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin.Result.exceptionOrNull", e);
        }
    }

    /** The same for a Failure (its real failed result); null gives null. */
    public static Throwable exceptionOrNull(Failure failure) {
        return failure == null ? null : exceptionOrNull(failure.real);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static DynamicTokens dynamicTokens(Context context) {
        return new DynamicTokens(androidx.compose.material3.DynamicTonalPaletteKt.dynamicTonalPalette(context));
    }
}
