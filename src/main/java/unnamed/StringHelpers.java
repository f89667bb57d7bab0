/*
 * Hands on to kotlin.text.StringsKt: take(n, text) is text.take(n) (arguments in the call sites'
 * order; at most the first n characters), contains(text, other, ignoreCase) and trim(text) (no
 * white space at either end).
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
