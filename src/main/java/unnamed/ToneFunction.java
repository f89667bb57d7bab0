/*
 * Hands on to kotlin.jvm.functions.Function1<DynamicScheme, Double>: the type of MaterialKolor's
 * DynamicColor.opacity (com.materialkolor.dynamiccolor.DynamicColor.getOpacity()), a function of the
 * scheme. Any Java lambda or Kotlin function of that shape fits.
 */
package unnamed;

public interface ToneFunction extends kotlin.jvm.functions.Function1<com.materialkolor.scheme.DynamicScheme, Double> {
}
