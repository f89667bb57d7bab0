/*
 * A string concatenation helper: plus(first, second) is first + second.
 */
package unnamed;

public final class StringPlus {
    private StringPlus() {
    }

    public static String plus(String first, String second) {
        return first + second;
    }
}
