/*
 * A facade R8 merged from several owners: areEqual is kotlin.jvm.internal.Intrinsics.areEqual
 * (null-safe equals); closeFinally is kotlin.io.CloseableKt.closeFinally (close, keeping the first
 * failure).
 */
package unnamed;

import java.io.Closeable;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
