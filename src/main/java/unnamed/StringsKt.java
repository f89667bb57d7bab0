/*
 * Hands on to kotlin.text.StringsKt (Kotlin stdlib): isBlank(text) is the real isBlank;
 * truncate(n, text) is take(text, n), the first n characters (the arguments swapped);
 * padStart(length, text) is padStart(text, length) with its default pad character, a space.
 */
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, ' ');
    }
}
