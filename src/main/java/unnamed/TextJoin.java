/*
 * String-concatenation helpers for PublicEpisodesKt: suffixed(n, suffix) is n + suffix ("42 min");
 * between(a, b, first, second) is first + a + second + b ("SEASON 1 · EPISODE 2");
 * interleave(a, n, b, m, c) is a + n + b + m + c ("Mark up to S1 E2?").
 */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String suffixed(int value, String suffix) {
        return value + suffix;
    }

    public static String between(int first, int second, String before, String middle) {
        return before + first + middle + second;
    }

    public static String interleave(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
