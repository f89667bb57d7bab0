/*
 * Kotlin-side names for ThemeKt.java, the app's theme: StillDark, LocalAppearance,
 * LocalExperience, Bitmap.artworkScheme(), artworkPalette(bitmap) and the StillTheme composable.
 * Each is one line that hands on to ThemeKt and unwraps the unnamed wrapper ThemeKt returns
 * (unnamed.ColorScheme, unnamed.CompositionLocal) into the real Compose type; StillTheme passes
 * its composer as an unnamed.ComposerImpl and marks each omitted argument in ThemeKt's defaults
 * mask, so ThemeKt resolves it (darkTheme from the configuration, dynamicColor true, "violet",
 * pureBlack false).
 */
package app.still.tracker

import android.graphics.Bitmap
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** The dark scheme of the "violet" accent, built once (ThemeKt.getStillDark()). */
val StillDark: ColorScheme get() = ThemeKt.getStillDark().real

/** The appearance settings; StillTheme does not provide them, so the default is null. */
@Suppress("UNCHECKED_CAST")
val LocalAppearance: ProvidableCompositionLocal<AppearanceState?> get() = ThemeKt.getLocalAppearance().real as ProvidableCompositionLocal<AppearanceState?>

/** The experience settings; StillTheme does not provide them, so the default is null. */
@Suppress("UNCHECKED_CAST")
val LocalExperience: ProvidableCompositionLocal<ExperienceState?> get() = ThemeKt.getLocalExperience().real as ProvidableCompositionLocal<ExperienceState?>

/** A dark scheme and up to six swatches from the artwork (ThemeKt.artworkScheme). */
fun Bitmap.artworkScheme(): ArtworkPalette = ThemeKt.artworkScheme(this)

/** The same as bitmap.artworkScheme(). */
fun artworkPalette(bitmap: Bitmap): ArtworkPalette = ThemeKt.artworkScheme(bitmap)

/** The app's Material theme around content (ThemeKt.StillTheme); a null argument takes ThemeKt's default. */
@Composable
fun StillTheme(darkTheme: Boolean? = null, dynamicColor: Boolean? = null, accentId: String? = null, pureBlack: Boolean? = null, content: @Composable () -> Unit) = ThemeKt.StillTheme(darkTheme ?: false, dynamicColor ?: false, accentId, pureBlack ?: false, remember(content) { unnamed.Function2.of<Any?, Any?, Any?>(content) }, unnamed.ComposerImpl.wrap(currentComposer), 0, (if (darkTheme == null) 1 else 0) or (if (dynamicColor == null) 2 else 0) or (if (accentId == null) 4 else 0) or (if (pureBlack == null) 8 else 0))
