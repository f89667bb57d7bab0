/*
 * Builds the app's Material theme: one font family and a 30-style type scale, a five-step shape
 * scale, a list of named accent seeds, and color schemes taken from the system's dynamic colors,
 * from an accent seed, or from the dominant colors of an artwork bitmap. StillTheme is the
 * composable entry point. It resolves omitted parameters, picks a base scheme, optionally darkens
 * it, remembers the result until an input changes, and passes it with the shapes and type to
 * MaterialThemeKt.MaterialTheme. seededScheme and artworkScheme both build a PaletteScheme of six
 * tonal palettes and hand it to toColorScheme, which resolves every color role through
 * toColorSchemeRole and that role's own cache. The scales and the accent list are built once
 * during class initialization and shared by every caller.
 */
package app.still.tracker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.materialkolor.scheme.DynamicScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.AccentRoleLambdas;
import unnamed.ArgbColor;
import unnamed.ArraysKt;
import unnamed.BoundFunctionReference;
import unnamed.CollectionsKt;
import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.ColorSpec;
import unnamed.ComparisonsKt;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ComposerKt;
import unnamed.CompositionLocal;
import unnamed.CompositionLocalImpl;
import unnamed.ContainerRoleLambdas;
import unnamed.DpKt;
import unnamed.DynamicColorKt;
import unnamed.DynamicColorRoles;
import unnamed.DynamicTokens;
import unnamed.ErrorRoleLambdas;
import unnamed.Font;
import unnamed.FontFamily;
import unnamed.FontResources;
import unnamed.FontWeight;
import unnamed.Function2;
import unnamed.Hct;
import unnamed.IntrinsicsKt;
import unnamed.IterablesKt;
import unnamed.Lazy;
import unnamed.MaterialDynamicColors;
import unnamed.MaterialThemeKt;
import unnamed.MotionTokens;
import unnamed.MutableCollectionsKt;
import unnamed.NeutralRoleLambdas;
import unnamed.Nothing;
import unnamed.OutlineRoleLambdas;
import unnamed.PackedFloats;
import unnamed.Pair;
import unnamed.PaletteScheme;
import unnamed.Platform;
import unnamed.Quantizer;
import unnamed.RecomposeScope;
import unnamed.ResourceFontFamily;
import unnamed.ResultKt;
import unnamed.RoleBuilder;
import unnamed.RoleSpec;
import unnamed.SchemeAttributes;
import unnamed.SchemeFactory;
import unnamed.SchemeSource;
import unnamed.SchemeStyle;
import unnamed.ShapeScale;
import unnamed.SortComparators;
import unnamed.SpecVersion;
import unnamed.SurfaceRoleLambdas;
import unnamed.SynchronizedLazy;
import unnamed.TextDefaults;
import unnamed.TextStyle;
import unnamed.TextStyleLookup;
import unnamed.TintRoleLambdas;
import unnamed.TonalPalette;
import unnamed.TypeScale;
import unnamed.UnitsKt;
import unnamed.VariantRoleLambdas;

/**
 * Holds only static members. Java runs static field initializers and the static block in source
 * order, so stillFont and tabularStyle are already assigned when the static block reads them;
 * moving the block above those fields would leave them null inside it.
 */
public final class ThemeKt {
    private static final int STILL_SEED = -10993510;
    /**
     * Maps the four bundled font files to four weights: 400 to NORMAL, 550 to MEDIUM, 700 to BOLD
     * and 850 to EXTRA_BOLD. Every style in stillType names this family, so replacing a file here
     * changes the whole type scale.
     */
    private static final FontFamily stillFont = new ResourceFontFamily(Objects.requireNonNull(Arrays.asList(new Font[]{FontResources.font(R.font.google_sans_flex_400, FontWeight.NORMAL), FontResources.font(R.font.google_sans_flex_550, FontWeight.MEDIUM), FontResources.font(R.font.google_sans_flex_700, FontWeight.BOLD), FontResources.font(R.font.google_sans_flex_850, FontWeight.EXTRA_BOLD)})));
    /**
     * Merged into the first fifteen styles of stillType only. The twelve medium and bold styles
     * and the three emphasized labels that follow are built without it.
     */
    private static final TextStyle tabularStyle = new TextStyle(0L, 0L, null, 0L, 0, 0, 0L, 16777151);
    private static final TypeScale stillType;

    static {
        // Only displayLarge computes its letter spacing instead of passing a fixed value. This
        // packed 0.2 value is checked, its float part is negated, and the bits selected by
        // 0xff00000000L are kept from the original when the result is repacked.
        long displayLetterSpacing = UnitsKt.dp(0.2);
        UnitsKt.checkArithmetic(displayLetterSpacing);
        TextStyle displayLarge = TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(57), FontWeight.NORMAL, stillFont, UnitsKt.withAlpha(-PackedFloats.toFloat(displayLetterSpacing), 0xff00000000L & displayLetterSpacing), null, UnitsKt.dp(64.0), null, 16645977);
        // The emphasized label styles fall back to bold variants when no lookup result exists
        TextStyle labelLargeEmphasized = TextStyleLookup.findStyle(null, stillFont);
        if (labelLargeEmphasized == null) {
            labelLargeEmphasized = TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.BOLD, stillFont, UnitsKt.dp(0.1), null, UnitsKt.dp(20.0), null, 16645977);
        }
        // Uses the same lookup arguments as the line above, but each result is checked on its own,
        // so a null result replaces only that one label style with its bold fallback.
        TextStyle labelMediumEmphasized = TextStyleLookup.findStyle(null, stillFont);
        if (labelMediumEmphasized == null) {
            labelMediumEmphasized = TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(12), FontWeight.BOLD, stillFont, UnitsKt.dp(0.5), null, UnitsKt.dp(16.0), null, 16645977);
        }
        // Same rule as above. The three fallbacks differ only in size (14, 12 and 11 sp), letter
        // spacing and line height, and all use BOLD.
        TextStyle labelSmallEmphasized = TextStyleLookup.findStyle(null, stillFont);
        if (labelSmallEmphasized == null) {
            labelSmallEmphasized = TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(11), FontWeight.BOLD, stillFont, UnitsKt.dp(0.5), null, UnitsKt.dp(16.0), null, 16645977);
        }
        // Arguments follow the TypeScale constructor's parameter order, and there are 30 of them.
        // First come fifteen styles merged with tabularStyle: seven NORMAL sizes from 57 down to
        // 22 sp, then eight smaller MEDIUM and NORMAL styles. Next come twelve unmerged styles:
        // the same seven sizes in MEDIUM with zero spacing, then five BOLD or MEDIUM styles at 16,
        // 14 and 12 sp. The three emphasized labels close the list. Moving any argument assigns
        // that style to a different slot.
        stillType = new TypeScale(displayLarge.merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(45), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(52.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(36), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(44.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(32), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(40.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(28), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(36.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(24), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(32.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(22), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.0), null, UnitsKt.dp(28.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(16), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.2), null, UnitsKt.dp(24.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.1), null, UnitsKt.dp(20.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(16), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.5), null, UnitsKt.dp(24.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.2), null, UnitsKt.dp(20.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(12), FontWeight.NORMAL, stillFont, UnitsKt.dp(0.4), null, UnitsKt.dp(16.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.1), null, UnitsKt.dp(20.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(12), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.5), null, UnitsKt.dp(16.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(11), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.5), null, UnitsKt.dp(16.0), null, 16645977).merge(tabularStyle), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(57), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(64.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(45), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(52.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(36), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(44.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(32), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(40.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(28), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(36.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(24), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(32.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(22), FontWeight.MEDIUM, stillFont, UnitsKt.sp(0), null, UnitsKt.dp(28.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(16), FontWeight.BOLD, stillFont, UnitsKt.dp(0.15), null, UnitsKt.dp(24.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.BOLD, stillFont, UnitsKt.dp(0.1), null, UnitsKt.dp(20.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(16), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.15), null, UnitsKt.dp(24.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(14), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.25), null, UnitsKt.dp(20.0), null, 16645977), TextStyle.copyStyle(TextDefaults.BaseStyle, 0L, UnitsKt.sp(12), FontWeight.MEDIUM, stillFont, UnitsKt.dp(0.4), null, UnitsKt.dp(16.0), null, 16645977), labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized);
    }

    /**
     * Five corner sizes, 8, 12, 16, 24 and 32 dp, in ShapeScale's parameter order. getStillShapes
     * and StillTheme share this one instance.
     */
    private static final ShapeScale stillShapes = new ShapeScale(DpKt.dp(8.0f), DpKt.dp(12.0f), DpKt.dp(16.0f), DpKt.dp(24.0f), DpKt.dp(32.0f));
    /**
     * Wrapped in SynchronizedLazy, so the dark scheme for the "violet" accent is built when
     * getStillDark first reads it through getValue rather than at class load. The light one uses
     * its own SchemeFactory tag.
     */
    private static final Lazy stillDarkLazy = new SynchronizedLazy(new SchemeFactory((byte) 18));
    private static final Lazy stillLightLazy = new SynchronizedLazy(new SchemeFactory((byte) 19));
    /**
     * Accents as id, display label and seed. accentById searches this list from front to back and
     * falls back to its last element, so reordering it changes which accent an unknown id
     * receives. The first entry's seed is the same value that darkSchemeDefault and
     * lightSchemeDefault pass to seededScheme.
     */
    private static final List<CinemaAccent> cinemaAccents = ArraysKt.asList(new CinemaAccent[]{new CinemaAccent("violet", "Still Violet", -10993510), new CinemaAccent("amber", "Projector Gold", -4691175), new CinemaAccent("teal", "Midnight Teal", -15045000), new CinemaAccent("crimson", "Velvet Crimson", -6411458), new CinemaAccent("sage", "Celluloid Sage", -12948921)});
    /**
     * Each CompositionLocalImpl gets its own SchemeFactory default. StillTheme provides neither
     * value; callers reach them through getLocalAppearance and getLocalExperience.
     */
    private static final CompositionLocal LocalAppearance = new CompositionLocalImpl(new SchemeFactory((byte) 20), (byte) 1);
    private static final CompositionLocal LocalExperience = new CompositionLocalImpl(new SchemeFactory((byte) 21), (byte) 1);

    /**
     * Returns null, and defaultAppearance hands that null to its caller.
     */
    private static final AppearanceState LocalAppearance$lambda$0() {
        return null;
    }

    /**
     * Returns null, and defaultExperience hands that null to its caller.
     */
    private static final ExperienceState LocalExperience$lambda$0() {
        return null;
    }

    /**
     * Looks up an accent by exact id with a linear scan over cinemaAccents. A missing id does not
     * fail: "rose", for example, finds no match, so the last accent in the list comes back.
     * Callers therefore always get an accent for a non-null id.
     */
    public static final CinemaAccent accentById(String id) {
        // Calling getClass on id throws NullPointerException for a null id before the search
        // starts.
        id.getClass();
        Iterator<CinemaAccent> iterator = cinemaAccents.iterator();
        CinemaAccent cinemaAccent;
        do {
            if (!iterator.hasNext()) {
                cinemaAccent = null;
                break;
            }
            cinemaAccent = iterator.next();
        } while (!IntrinsicsKt.areEqual(cinemaAccent.getId(), id));
        if (cinemaAccent == null) {
            return (CinemaAccent) CollectionsKt.last(cinemaAccents);
        }
        return cinemaAccent;
    }

    /**
     * Derives a dark color scheme and a small swatch list from an image. It shrinks the image,
     * counts colors through Quantizer, ranks chromatic colors by hue popularity and chroma, and
     * seeds a CONTENT-style scheme with the top pick. Separately it keeps up to six frequent
     * colors that are distinct in hue or tone, sorted from dark to light. A null bitmap throws
     * NullPointerException at getClass.
     */
    public static final ArtworkPalette artworkScheme(Bitmap bitmap) {
        bitmap.getClass();
        Bitmap scaled;
        // Only the width is limited. A 1000x500 bitmap becomes 112x56, while a 100x4000 bitmap is
        // used as it is. The height is clamped to at least 1, so a very wide strip such as 5000x10
        // still gives 112x1 instead of a zero-height bitmap.
        if (bitmap.getWidth() > 112) {
            int height = (int) (bitmap.getHeight() * 112.0f / bitmap.getWidth());
            scaled = Bitmap.createScaledBitmap(bitmap, 112, height < 1 ? 1 : height, true);
        } else {
            scaled = bitmap;
        }
        int width = scaled.getWidth();
        // One int per pixel, width times height. For the 112x56 example that is 6272 entries,
        // filled row by row with stride equal to the width.
        int[] pixels = new int[scaled.getHeight() * width];
        scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
        // The result is read as a map from ARGB color to pixel count. At most 128 colors are
        // requested, and the loops below walk its entries in map order.
        LinkedHashMap quantized = Quantizer.quantize(128, pixels);
        // Becomes the seed only when no quantized color survives the chroma and proportion filter,
        // for example in an all-grey image.
        Integer fallbackColor = -12417548;
        ArrayList<Hct> colors = new ArrayList<>();
        // One bucket per whole hue degree. It sums pixel counts, not the number of distinct
        // colors, so a color covering many pixels weighs more.
        int[] hueCounts = new int[360];
        double total = 0.0d;
        for (Map.Entry entry : (Set<Map.Entry>) quantized.entrySet()) {
            int argb = ((Number) entry.getKey()).intValue();
            int count = ((Number) entry.getValue()).intValue();
            Hct hct = new Hct(argb);
            colors.add(hct);
            // floor puts hue 359.7 in bucket 359 and hue 0.2 in bucket 0. total ends as the sum of
            // all counts and divides every bucket below.
            hueCounts[(int) Math.floor(hct.hue)] += count;
            total += (double) count;
        }
        // Spread each hue's share over its neighbouring hues
        double[] hueProportions = new double[360];
        for (int hue = 0; hue < 360; hue++) {
            double proportion = hueCounts[hue] / total;
            // Each hue adds its share to the 30 buckets from hue-14 to hue+15. For example, hue 5
            // with share 0.1 adds 0.1 to buckets 351 to 359 and 0 to 20. A bucket therefore ends
            // up holding the combined share of hues from 15 degrees below it to 14 above.
            int end = hue + 16;
            for (int neighbour = hue - 14; neighbour < end; neighbour++) {
                // Java's % keeps the sign of the dividend, so -9 % 360 is -9. Adding 360 maps it
                // to 351, and the loop wraps around the hue circle.
                int wrapped = neighbour % 360;
                if (wrapped < 0) {
                    wrapped += 360;
                }
                hueProportions[wrapped] += proportion;
            }
        }
        ArrayList<Pair> scored = new ArrayList<>();
        for (Hct hct : colors) {
            double hue = hct.hue;
            double chroma = hct.chroma;
            // rint and then wrap: 359.6 rounds to 360 and wraps to bucket 0. rint rounds halves to
            // even, so 10.5 becomes bucket 10, not 11.
            int roundedHue = (int) Math.rint(hue) % 360;
            if (roundedHue < 0) {
                roundedHue += 360;
            }
            double proportion = hueProportions[roundedHue];
            // Drops near-grey colors with chroma below 5 and colors whose hue neighborhood holds
            // 1% of pixels or less. A chroma of exactly 5 is kept, and a proportion of exactly
            // 0.01 is dropped.
            if (!(chroma < 5.0d) && !(proportion <= 0.01d)) {
                // Chroma above 48 is rewarded three times as strongly as chroma below 48 is
                // penalized. With proportion 0.2, chroma 60 scores 12*0.3 + 0.2*70 = 17.6, and
                // chroma 30 scores -18*0.1 + 14 = 12.2. Hue popularity usually dominates the
                // score.
                double chromaWeight = chroma < 48.0d ? 0.1d : 0.3d;
                scored.add(new Pair(hct, (chroma - 48.0d) * chromaWeight + proportion * 100.0d * 0.7d));
            }
        }
        // scored is ordered by the SortComparators comparator with tag 10, and the selection below
        // takes candidates in exactly that order.
        MutableCollectionsKt.sortWith(scored, new SortComparators((byte) 10));
        // Pick up to four candidates, relaxing the minimum hue distance until enough are found
        ArrayList<Hct> chosen = new ArrayList<>();
        // minDistance starts at 90 degrees and drops by one down to 15. Each pass clears the picks
        // and walks scored again from the start, stopping at four. If even 15 degrees yields fewer
        // than four, that last pass's picks are kept, which is none when scored is empty.
        for (int minDistance = 90; 14 < minDistance; minDistance--) {
            chosen.clear();
            for (Pair pair : scored) {
                Hct candidate = (Hct) pair.first;
                boolean tooClose = false;
                for (Hct picked : chosen) {
                    // Circular hue distance. For hues 350 and 10, |340 - 180| = 160 and 180 - 160
                    // = 20, so the two clash while minDistance is above 20 and both are kept from
                    // 20 downward. The first candidate is always accepted because chosen is empty.
                    if (180.0d - Math.abs(Math.abs(candidate.hue - picked.hue) - 180.0d) < minDistance) {
                        tooClose = true;
                        break;
                    }
                }
                if (!tooClose) {
                    chosen.add(candidate);
                }
                // Four picks end the inner walk. The check after it then ends the outer loop, so a
                // wider spacing that already yields four is never narrowed.
                if (chosen.size() >= 4) {
                    break;
                }
            }
            if (chosen.size() >= 4) {
                break;
            }
        }
        ArrayList<Integer> seeds = new ArrayList<>();
        // chosen is empty only when scored was empty, so fallbackColor makes sure a seed exists.
        if (chosen.isEmpty()) {
            seeds.add(fallbackColor);
        }
        for (Hct hct : chosen) {
            seeds.add(Integer.valueOf(hct.argb));
        }
        // The seed is the first pick in scored's sorted order, or fallbackColor when nothing was
        // picked.
        Integer seed = (Integer) CollectionsKt.firstOrNull(seeds);
        if (seed == null) {
            return null;
        }
        int seedArgb = seed;
        // The comparator compares second to first, so entries run from the highest pixel count to
        // the lowest and the swatches below favor the most common colors.
        Iterable byCount = CollectionsKt.sortedWith((Iterable) quantized.entrySet(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            }
        });
        // Gives the list the exact size of byCount when it is a collection, or 10 otherwise, which
        // only avoids regrowing.
        int countCapacity = IterablesKt.collectionSizeOrDefault(byCount, 10);
        ArrayList<Integer> argbByCount = new ArrayList<>(countCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) byCount) {
            argbByCount.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        ArrayList<Integer> swatches = new ArrayList<>();
        outer:
        for (Integer argbValue : argbByCount) {
            int argb = argbValue.intValue();
            Hct hct = new Hct(argb);
            if (swatches.size() < 6) {
                if (!swatches.isEmpty()) {
                    for (Integer other : swatches) {
                        Hct otherHct = new Hct(other.intValue());
                        double hueDistance = Math.abs(otherHct.hue - hct.hue);
                        // A color is skipped only when it is close in both hue and tone. Against
                        // an accepted swatch at hue 200 and tone 40, hue 210 at tone 50 is skipped
                        // (10 < 18 and 10 < 14), while hue 210 at tone 60 is kept (tone gap 20).
                        // The hue gap wraps, so 355 and 5 are 10 apart.
                        if (Math.min(hueDistance, 360.0d - hueDistance) < 18.0d && Math.abs(otherHct.tone - hct.tone) < 14.0d) {
                            // continue outer abandons the whole candidate as soon as one accepted
                            // swatch is too close, so the add below is reached only when every
                            // comparison passed.
                            continue outer;
                        }
                    }
                }
                swatches.add(Integer.valueOf(argb));
            }
        }
        // Sorts ascending by tone, darkest first. Each comparison builds two new Hct objects,
        // which is affordable only because there are at most six swatches.
        Iterable byTone = CollectionsKt.sortedWith(swatches, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Double tone = new Hct(((Number) first).intValue()).tone;
                return tone.compareTo(Double.valueOf(new Hct(((Number) second).intValue()).tone));
            }
        });
        int toneCapacity = IterablesKt.collectionSizeOrDefault(byTone, 10);
        ArrayList<ArgbColor> palette = new ArrayList<>(toneCapacity);
        for (Number number : (Iterable<Number>) byTone) {
            // Widens the ARGB int and shifts it into the upper 32 bits, the same packing
            // StillTheme uses for the colors it reads from the theme.
            long color = (long) number.intValue() << 32;
            palette.add(new ArgbColor(color));
        }
        Hct source = new Hct(seedArgb);
        SpecVersion.Companion.getClass();
        Platform.Companion.getClass();
        ColorSpec spec2021 = ComparisonsKt.colorSpec2021;
        ColorSpec spec2025 = ComparisonsKt.colorSpec2025;
        SpecVersion specVersion = SpecVersion.DEFAULT;
        specVersion.getClass();
        Platform platform = Platform.DEFAULT;
        platform.getClass();
        // Uses the 2025 spec only when SpecVersion.DEFAULT is SPEC_2025 and the 2021 spec
        // otherwise, exactly as seededScheme does.
        ColorSpec colorSpec = specVersion == SpecVersion.SPEC_2025 ? spec2025 : spec2021;
        SchemeStyle style = SchemeStyle.CONTENT;
        // Every palette is requested with isDark true, so artwork schemes are dark whatever the
        // system theme. CONTENT is used here while seededScheme uses TONAL_SPOT.
        TonalPalette primaryPalette = colorSpec.getPrimaryPalette(style, source, true, platform);
        TonalPalette secondaryPalette = colorSpec.getSecondaryPalette(style, source, true, platform);
        TonalPalette tertiaryPalette = colorSpec.getTertiaryPalette(style, source, true, platform);
        TonalPalette neutralPalette = colorSpec.getNeutralPalette(style, source, true, platform);
        TonalPalette neutralVariantPalette = colorSpec.getNeutralVariantPalette(style, source, true, platform);
        TonalPalette errorPalette = colorSpec.getErrorPalette(style, source, true, platform);
        ColorScheme colorScheme = toColorScheme(new PaletteScheme(source, style, true, platform, specVersion, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, errorPalette));
        // Pairs the dark scheme with the tone-sorted swatches. palette holds at most six colors
        // and can be empty only if the quantizer returned no entries.
        return new ArtworkPalette(colorScheme.real, palette.stream().map(swatch -> swatch.real).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * Composable that applies the theme. The defaults int marks omitted arguments: bit 1 for
     * darkTheme, 2 for dynamicColor, 4 for accentId and 8 for pureBlack. changed and dirty hold
     * one three-bit slot per parameter in order (masks 0xe, 0x70, 0x380, 0x1c00, 0xe000), and bit
     * 0 is a separate flag. In each slot the lower value written below (2, 16, 128, 1024, 8192)
     * means unchanged and the higher (4, 32, 256, 2048, 16384) means changed.
     */
    public static final void StillTheme(boolean darkTheme, boolean dynamicColor, String accentId, boolean pureBlack, Function2 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1660849851);
        // A slot left at 0 by the caller means unknown, so the composer is asked. A defaulted
        // darkTheme is first marked unchanged, because its real value is computed only later from
        // the configuration.
        if ((changed & 6) == 0) {
            int darkThemeBits;
            if ((defaults & 1) == 0 && composerImpl.changed(darkTheme)) {
                darkThemeBits = 4;
            } else {
                darkThemeBits = 2;
            }
            dirty = darkThemeBits | changed;
        }
        int dynamicColorDefault = defaults & 2;
        // An omitted parameter gets both low bits of its slot (0x30, 0x180, 0xc00). That value
        // matches neither the changed test in the rebuild check below nor a changed value in the
        // skip test.
        if (dynamicColorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(dynamicColor) ? 32 : 16;
        }
        int accentDefault = defaults & 4;
        String accent = accentId;
        if (accentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(accentId) ? 256 : 128;
        }
        int pureBlackDefault = defaults & 8;
        if (pureBlackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(pureBlack) ? 2048 : 1024;
        }
        // content has no default bit and is compared by instance, so passing a new lambda object
        // each time marks it as changed even if its body is the same.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // The body runs unless bit 0 is clear and every slot has its lowest bit set (2, 16, 128,
        // 1024, 8192), that is, each is unchanged or defaulted. A single changed slot, such as 4
        // for darkTheme, clears its bit (4 & 2 == 0) and forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // Defaults are resolved only on a fresh call or while skipping. When bit 0 of changed
            // is set and the composer is not skipping, the else branch keeps the values already
            // passed in, which the restart block resolved earlier.
            if ((changed & 1) == 0 || composerImpl.getSkipping()) {
                if ((defaults & 1) != 0) {
                    // Night mode is read from the uiMode night bits: a masked value of 32 means
                    // dark, and any other value, including undefined, means light.
                    darkTheme = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                    // Clears darkTheme's slot to 0 after defaulting. In the rebuild check, 0 ^ 6 =
                    // 6 > 4, so composer.changed on the resolved value decides whether the scheme
                    // must change.
                    dirty &= ~0xe;
                }
                if (dynamicColorDefault != 0) {
                    dynamicColor = true;
                }
                if (accentDefault != 0) {
                    accent = "violet";
                }
                if (pureBlackDefault != 0) {
                    pureBlack = false;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            }
            composerImpl.endDefaults();
            // context is read on every execution because it takes part in the rebuild check and is
            // needed for the dynamic branches.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The stored scheme is rebuilt when darkTheme, dynamicColor, accentId or pureBlack
            // carries its changed value, or when the Context differs. A defaulted dynamicColor
            // slot of 0x30 fails (0x30 & 0x70) == 32, so a default alone does not count as a
            // change. The terms are joined with non-short-circuit |, so composer.changed(context)
            // runs on every pass even when an earlier term is already true.
            boolean invalid = ((dirty & 0xe ^ 6) > 4 && composerImpl.changed(darkTheme) || (dirty & 6) == 4) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | composerImpl.changed(context);
            // ComposerEmpty.EMPTY marks that nothing has been stored yet, which forces a build on
            // the first composition regardless of the rebuild check.
            Object scheme = composerImpl.rememberedValue();
            if (invalid || scheme == ComposerEmpty.EMPTY) {
                int[] schemeAttrs = SchemeAttributes.SCHEME_ATTRS;
                int sdk;
                ColorScheme baseScheme;
                // Dynamic colors are used only when dynamicColor is true and the device runs API
                // 31 or later. Otherwise the scheme comes from the accent, even when dynamicColor
                // is true below API 31. This branch is the dark one: API 34 and later read styled
                // attributes, and API 31 to 33 use ResultKt.dynamicTokens.
                if (dynamicColor && (sdk = Build.VERSION.SDK_INT) >= 31 && darkTheme) {
                    if (sdk >= 34) {
                        // Falls back to a new theme from the context's resources when getTheme
                        // returns null, so obtainStyledAttributes always has a theme to read.
                        Resources.Theme theme = context.getTheme();
                        if (theme == null) {
                            theme = context.getResources().newTheme();
                        }
                        // The same SCHEME_ATTRS array serves the dark and light styles. Each
                        // getColor index below is a position in that array, and an attribute the
                        // style lacks yields the default 0, which stays 0L after the shift.
                        TypedArray colors = theme.obtainStyledAttributes(androidx.compose.material3.R.style.mc3_dark_scheme, schemeAttrs);
                        try {
                            // Indexes follow darkColorScheme's parameter order, not ascending
                            // order: index 21 goes to the first parameter and 5 to the second. One
                            // position receives a literal 0L instead of a looked-up color, and
                            // swapping any two indexes swaps two roles.
                            baseScheme = ColorSchemeKt.darkColorScheme((long) colors.getColor(21, 0) << 32, (long) colors.getColor(5, 0) << 32,
                                    (long) colors.getColor(22, 0) << 32, (long) colors.getColor(6, 0) << 32, (long) colors.getColor(2, 0) << 32,
                                    (long) colors.getColor(25, 0) << 32, (long) colors.getColor(9, 0) << 32, (long) colors.getColor(26, 0) << 32,
                                    (long) colors.getColor(10, 0) << 32, (long) colors.getColor(39, 0) << 32, (long) colors.getColor(15, 0) << 32,
                                    (long) colors.getColor(40, 0) << 32, (long) colors.getColor(16, 0) << 32, (long) colors.getColor(0, 0) << 32,
                                    (long) colors.getColor(4, 0) << 32, (long) colors.getColor(29, 0) << 32, (long) colors.getColor(13, 0) << 32,
                                    (long) colors.getColor(38, 0) << 32, (long) colors.getColor(14, 0) << 32, (long) colors.getColor(37, 0) << 32,
                                    (long) colors.getColor(3, 0) << 32, (long) colors.getColor(1, 0) << 32, (long) colors.getColor(19, 0) << 32,
                                    (long) colors.getColor(20, 0) << 32, 0L, (long) colors.getColor(30, 0) << 32, (long) colors.getColor(31, 0) << 32,
                                    (long) colors.getColor(32, 0) << 32, (long) colors.getColor(33, 0) << 32, (long) colors.getColor(34, 0) << 32,
                                    (long) colors.getColor(35, 0) << 32, (long) colors.getColor(36, 0) << 32, (long) colors.getColor(23, 0) << 32,
                                    (long) colors.getColor(24, 0) << 32, (long) colors.getColor(7, 0) << 32, (long) colors.getColor(8, 0) << 32,
                                    (long) colors.getColor(27, 0) << 32, (long) colors.getColor(28, 0) << 32, (long) colors.getColor(11, 0) << 32,
                                    (long) colors.getColor(12, 0) << 32, (long) colors.getColor(41, 0) << 32, (long) colors.getColor(42, 0) << 32,
                                    (long) colors.getColor(17, 0) << 32, (long) colors.getColor(18, 0) << 32, 331350016, 0);
                        } finally {
                            // recycle in finally releases the TypedArray even when a getColor call
                            // or darkColorScheme throws. The array must not be read after this.
                            colors.recycle();
                        }
                    } else {
                        // Below API 34 the roles come from fixed tones of the dynamic palettes.
                        // The first two arguments are primary80 and primary20 here, while the
                        // light branch passes primary40 and primary100.
                        DynamicTokens tokens = ResultKt.dynamicTokens(context);
                        baseScheme = ColorSchemeKt.darkColorScheme(tokens.primary80, tokens.primary20, tokens.primary30, tokens.primary90,
                                tokens.primary40, tokens.secondary80, tokens.secondary20, tokens.secondary30, tokens.secondary90,
                                tokens.tertiary80, tokens.tertiary20, tokens.tertiary30, tokens.tertiary90, tokens.neutral6, tokens.neutral90,
                                tokens.neutral6, tokens.neutral90, tokens.neutralVariant30, tokens.neutralVariant80, tokens.primary80,
                                tokens.neutral90, tokens.neutral20, tokens.neutralVariant60, tokens.neutralVariant30, tokens.neutral0,
                                tokens.neutral24, tokens.neutral12, tokens.neutral17, tokens.neutral22, tokens.neutral10, tokens.neutral4,
                                tokens.neutral6, tokens.primary90, tokens.primary80, tokens.primary10, tokens.primary30, tokens.secondary90,
                                tokens.secondary80, tokens.secondary10, tokens.secondary30, tokens.tertiary90, tokens.tertiary80,
                                tokens.tertiary10, tokens.tertiary30, 62914560, 0);
                    }
                } else {
                    int lightSdk;
                    // Reached in light mode, or in dark mode without dynamic colors. The repeated
                    // SDK test sends light mode below API 31 to the accent path, like dark mode.
                    if (dynamicColor && (lightSdk = Build.VERSION.SDK_INT) >= 31) {
                        if (lightSdk >= 34) {
                            Resources.Theme lightTheme = context.getTheme();
                            if (lightTheme == null) {
                                lightTheme = context.getResources().newTheme();
                            }
                            // Reads the light style with the same attribute array. The index order
                            // matches the dark call except for where the literal 0L arguments sit.
                            TypedArray lightColors = lightTheme.obtainStyledAttributes(androidx.compose.material3.R.style.mc3_light_scheme, schemeAttrs);
                            try {
                                baseScheme = ColorSchemeKt.lightColorScheme((long) lightColors.getColor(21, 0) << 32, (long) lightColors.getColor(5, 0) << 32,
                                        (long) lightColors.getColor(22, 0) << 32, (long) lightColors.getColor(6, 0) << 32, (long) lightColors.getColor(2, 0) << 32,
                                        (long) lightColors.getColor(25, 0) << 32, (long) lightColors.getColor(9, 0) << 32, (long) lightColors.getColor(26, 0) << 32,
                                        (long) lightColors.getColor(10, 0) << 32, (long) lightColors.getColor(39, 0) << 32, (long) lightColors.getColor(15, 0) << 32,
                                        (long) lightColors.getColor(40, 0) << 32, (long) lightColors.getColor(16, 0) << 32, (long) lightColors.getColor(0, 0) << 32,
                                        (long) lightColors.getColor(4, 0) << 32, (long) lightColors.getColor(29, 0) << 32, (long) lightColors.getColor(13, 0) << 32,
                                        (long) lightColors.getColor(38, 0) << 32, (long) lightColors.getColor(14, 0) << 32, (long) lightColors.getColor(37, 0) << 32,
                                        (long) lightColors.getColor(3, 0) << 32, (long) lightColors.getColor(1, 0) << 32, 0L, (long) lightColors.getColor(19, 0) << 32,
                                        (long) lightColors.getColor(20, 0) << 32, 0L, (long) lightColors.getColor(30, 0) << 32, (long) lightColors.getColor(31, 0) << 32,
                                        (long) lightColors.getColor(32, 0) << 32, (long) lightColors.getColor(33, 0) << 32, (long) lightColors.getColor(34, 0) << 32,
                                        (long) lightColors.getColor(35, 0) << 32, (long) lightColors.getColor(36, 0) << 32, (long) lightColors.getColor(23, 0) << 32,
                                        (long) lightColors.getColor(24, 0) << 32, (long) lightColors.getColor(7, 0) << 32, (long) lightColors.getColor(8, 0) << 32,
                                        (long) lightColors.getColor(27, 0) << 32, (long) lightColors.getColor(28, 0) << 32, (long) lightColors.getColor(11, 0) << 32,
                                        (long) lightColors.getColor(12, 0) << 32, (long) lightColors.getColor(41, 0) << 32, (long) lightColors.getColor(42, 0) << 32,
                                        (long) lightColors.getColor(17, 0) << 32, (long) lightColors.getColor(18, 0) << 32, 331350016, 0);
                            } finally {
                                lightColors.recycle();
                            }
                        } else {
                            DynamicTokens lightTokens = ResultKt.dynamicTokens(context);
                            baseScheme = ColorSchemeKt.lightColorScheme(lightTokens.primary40, lightTokens.primary100, lightTokens.primary90,
                                    lightTokens.primary10, lightTokens.primary80, lightTokens.secondary40, lightTokens.secondary100, lightTokens.secondary90,
                                    lightTokens.secondary10, lightTokens.tertiary40, lightTokens.tertiary100, lightTokens.tertiary90, lightTokens.tertiary10,
                                    lightTokens.neutral98, lightTokens.neutral10, lightTokens.neutral98, lightTokens.neutral10, lightTokens.neutralVariant90,
                                    lightTokens.neutralVariant30, lightTokens.primary40, lightTokens.neutral20, lightTokens.neutral95, 0L,
                                    lightTokens.neutralVariant50, lightTokens.neutralVariant80, lightTokens.neutral0, lightTokens.neutral98, lightTokens.neutral94,
                                    lightTokens.neutral92, lightTokens.neutral90, lightTokens.neutral96, lightTokens.neutral100, lightTokens.neutral87,
                                    lightTokens.primary90, lightTokens.primary80, lightTokens.primary10, lightTokens.primary30, lightTokens.secondary90,
                                    lightTokens.secondary80, lightTokens.secondary10, lightTokens.secondary30, lightTokens.tertiary90, lightTokens.tertiary80,
                                    lightTokens.tertiary10, lightTokens.tertiary30, 62914560, 0);
                        }
                    } else {
                        // Accent path. The "violet" id uses the two lazily built schemes. Any
                        // other id is turned into a seed through accentById and built again by
                        // seededScheme on every rebuild. An unknown id, like "rose", gets the last
                        // accent's seed.
                        baseScheme = IntrinsicsKt.areEqual(accent, "violet") && darkTheme ? getStillDark()
                                : IntrinsicsKt.areEqual(accent, "violet") ? getStillLight() : seededScheme(accentById(accent).getSeed(), darkTheme);
                    }
                }
                // Pure black: black background, surface and lowest container, darkened containers
                if (darkTheme && pureBlack) {
                    // Applies to whichever base scheme was chosen above, dynamic or accent-based.
                    // With pureBlack true but darkTheme false, the base scheme is stored as it is.
                    scheme = ColorScheme.copy(baseScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -72057594037927936L, 0L,
                            -72057594037927936L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            -67253737541861376L, -64993094390513664L, -62449876750827520L, -69231793319968768L,
                            -72057594037927936L, 2147442687);
                } else {
                    scheme = baseScheme;
                }
                // Stores the scheme that was just built, so later compositions reuse it until the
                // rebuild check or the EMPTY test asks for a new one.
                composerImpl.updateRememberedValue(scheme);
            }
            // The flags keep content's own slot from dirty (0xe000) and mark the shape and type
            // arguments with 0b11 in their slots, the value that omitted parameters receive above
            // (0x180 | 0xc00 = 0xd80).
            MaterialThemeKt.MaterialTheme((ColorScheme) scheme, MotionTokens.Standard, stillShapes, stillType, content, composerImpl, dirty & 0xe000 | 0xd80);
        } else {
            // Skips the whole body. The restart block below is still installed with the arguments
            // as passed.
            composerImpl.skipToGroupEnd();
        }
        // The values are captured after the defaults were resolved, so a restart passes the
        // resolved darkTheme, accent and flags instead of recomputing them.
        final boolean restartDarkTheme = darkTheme;
        final boolean restartPureBlack = pureBlack;
        // When endRestartGroup returns null, no restart block is installed.
        RecomposeScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final boolean restartDynamicColor = dynamicColor;
            final String restartAccent = accent;
            // The runtime calls this block with a new composer and its own changed value. The
            // block ignores that value and replays the original changed and defaults masks.
            scopeEndRestartGroup.block = (nextComposer, nextChanged) -> restartStillTheme(restartDarkTheme, restartDynamicColor, restartAccent, restartPureBlack, content, changed, defaults, (Composer) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Calls StillTheme again with the captured arguments, the original defaults mask and changed
     * with bit 0 set, passed through ComposerKt.updateChangedFlags. When bit 0 survives, the
     * defaults block takes its skip branch unless the composer is skipping.
     */
    private static final Nothing StillTheme$lambda$1(boolean darkTheme, boolean dynamicColor, String accentId, boolean pureBlack, Function2 content, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        StillTheme(darkTheme, dynamicColor, accentId, pureBlack, content, composer, ComposerKt.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    /**
     * Public forwarder that the restart block calls. It returns Nothing.INSTANCE from the lambda
     * body.
     */
    public static Nothing restartStillTheme(boolean darkTheme, boolean dynamicColor, String accentId, boolean pureBlack, Function2 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        return StillTheme$lambda$1(darkTheme, dynamicColor, accentId, pureBlack, content, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Builds a new dark TONAL_SPOT scheme from the first accent's seed on every call, unlike
     * getStillDark, which reads the shared lazy value.
     */
    private static final ColorScheme darkSchemeDefault() {
        return seededScheme(-10993510, true);
    }

    /**
     * Same as the dark default but with isDark false, and also rebuilt on every call.
     */
    private static final ColorScheme lightSchemeDefault() {
        return seededScheme(-10993510, false);
    }

    public static final List<CinemaAccent> getCinemaAccents() {
        return cinemaAccents;
    }

    public static final CompositionLocal getLocalAppearance() {
        return LocalAppearance;
    }

    public static final CompositionLocal getLocalExperience() {
        return LocalExperience;
    }

    /**
     * Reads the lazily built dark scheme that StillTheme uses for the "violet" accent. Every
     * caller gets the same instance.
     */
    public static final ColorScheme getStillDark() {
        return (ColorScheme) stillDarkLazy.getValue();
    }

    /**
     * Light counterpart of getStillDark, read only from the accent path in StillTheme.
     */
    private static final ColorScheme getStillLight() {
        return (ColorScheme) stillLightLazy.getValue();
    }

    public static final ShapeScale getStillShapes() {
        return stillShapes;
    }

    public static final TypeScale getStillType() {
        return stillType;
    }

    /**
     * Returns null through LocalAppearance$lambda$0.
     */
    public static AppearanceState defaultAppearance() {
        return LocalAppearance$lambda$0();
    }

    /**
     * Returns null through LocalExperience$lambda$0.
     */
    public static ExperienceState defaultExperience() {
        return LocalExperience$lambda$0();
    }

    /**
     * Public access to darkSchemeDefault, so each call costs a full scheme build.
     */
    public static ColorScheme getStillDarkScheme() {
        return darkSchemeDefault();
    }

    public static ColorScheme getStillLightScheme() {
        return lightSchemeDefault();
    }

    /**
     * Builds a TONAL_SPOT scheme from one ARGB seed for either mode. It creates the six palettes
     * from the seed's Hct with the spec chosen from SpecVersion.DEFAULT, wraps them in a
     * PaletteScheme and resolves the roles through toColorScheme. Nothing is cached here beyond
     * the caches of each role spec.
     */
    public static final ColorScheme seededScheme(int seed, boolean isDark) {
        Hct source = new Hct(seed);
        SpecVersion.Companion.getClass();
        Platform.Companion.getClass();
        ColorSpec spec2021 = ComparisonsKt.colorSpec2021;
        ColorSpec spec2025 = ComparisonsKt.colorSpec2025;
        SpecVersion specVersion = SpecVersion.DEFAULT;
        specVersion.getClass();
        Platform platform = Platform.DEFAULT;
        platform.getClass();
        ColorSpec colorSpec = specVersion == SpecVersion.SPEC_2025 ? spec2025 : spec2021;
        // TONAL_SPOT here, while artworkScheme uses CONTENT. The same seed gives different
        // palettes under the two styles.
        SchemeStyle style = SchemeStyle.TONAL_SPOT;
        TonalPalette primaryPalette = colorSpec.getPrimaryPalette(style, source, isDark, platform);
        TonalPalette secondaryPalette = colorSpec.getSecondaryPalette(style, source, isDark, platform);
        TonalPalette tertiaryPalette = colorSpec.getTertiaryPalette(style, source, isDark, platform);
        TonalPalette neutralPalette = colorSpec.getNeutralPalette(style, source, isDark, platform);
        TonalPalette neutralVariantPalette = colorSpec.getNeutralVariantPalette(style, source, isDark, platform);
        TonalPalette errorPalette = colorSpec.getErrorPalette(style, source, isDark, platform);
        return toColorScheme(new PaletteScheme(source, style, isDark, platform, specVersion, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, errorPalette));
    }

    /**
     * Turns a palette-based scheme into a ColorScheme by resolving 36 color roles one by one and
     * copying them onto an empty dark or light scheme. Some roles come straight from
     * MaterialDynamicColors.roles. Others are built on the spot from two RoleBuilders: a base spec
     * and a second builder passed with it to DynamicColorKt.extendSpecVersion, whose combined spec
     * is what gets resolved.
     */
    private static final ColorScheme toColorScheme(SchemeSource schemeSource) {
        // Every color argument is 0L. The result only serves as the receiver of ColorScheme.copy
        // at the end, and the choice of darkColorScheme or lightColorScheme follows
        // schemeSource.isDark.
        ColorScheme baseScheme = schemeSource.isDark
                ? ColorSchemeKt.darkColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535)
                : ColorSchemeKt.lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
        // The same roles object supplies both the ready-made specs and the base specs that some
        // builders below start from through toBuilder.
        DynamicColorRoles roles = MaterialDynamicColors.roles;
        long primary = toColorSchemeRole(schemeSource, roles.primary());
        // Both builders for a role carry the same name. The numbered lambda objects supply the
        // palette, tone, background and contrast curve. Some base builders set no tone and leave
        // it to whatever RoleBuilder.build supplies.
        RoleBuilder onPrimaryBaseBuilder = new RoleBuilder();
        onPrimaryBaseBuilder.name = "on_primary";
        onPrimaryBaseBuilder.palette = new AccentRoleLambdas((byte) 16);
        onPrimaryBaseBuilder.background = new AccentRoleLambdas((byte) 17);
        onPrimaryBaseBuilder.contrastCurve = new AccentRoleLambdas((byte) 18);
        RoleSpec onPrimaryBase = onPrimaryBaseBuilder.build();
        RoleBuilder onPrimaryBuilder = new RoleBuilder();
        onPrimaryBuilder.name = "on_primary";
        onPrimaryBuilder.palette = new NeutralRoleLambdas((byte) 17);
        onPrimaryBuilder.tone = new NeutralRoleLambdas((byte) 18);
        onPrimaryBuilder.background = new NeutralRoleLambdas((byte) 19);
        onPrimaryBuilder.contrastCurve = new NeutralRoleLambdas((byte) 20);
        // Each role is resolved at once into a packed color long through toColorSchemeRole, which
        // also fills that spec's cache for this schemeSource.
        long onPrimary = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onPrimaryBuilder, onPrimaryBase));
        long primaryContainer = toColorSchemeRole(schemeSource, roles.primaryContainer());
        RoleBuilder onPrimaryContainerBaseBuilder = new RoleBuilder();
        onPrimaryContainerBaseBuilder.name = "on_primary_container";
        onPrimaryContainerBaseBuilder.palette = new AccentRoleLambdas((byte) 8);
        onPrimaryContainerBaseBuilder.background = new AccentRoleLambdas((byte) 9);
        onPrimaryContainerBaseBuilder.contrastCurve = new AccentRoleLambdas((byte) 10);
        RoleSpec onPrimaryContainerBase = onPrimaryContainerBaseBuilder.build();
        RoleBuilder onPrimaryContainerBuilder = new RoleBuilder();
        onPrimaryContainerBuilder.name = "on_primary_container";
        onPrimaryContainerBuilder.palette = new NeutralRoleLambdas((byte) 6);
        onPrimaryContainerBuilder.tone = new NeutralRoleLambdas((byte) 7);
        onPrimaryContainerBuilder.background = new NeutralRoleLambdas((byte) 8);
        onPrimaryContainerBuilder.contrastCurve = new NeutralRoleLambdas((byte) 9);
        long onPrimaryContainer = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onPrimaryContainerBuilder, onPrimaryContainerBase));
        RoleBuilder inversePrimaryBaseBuilder = new RoleBuilder();
        inversePrimaryBaseBuilder.name = "inverse_primary";
        inversePrimaryBaseBuilder.palette = new ContainerRoleLambdas((byte) 11);
        inversePrimaryBaseBuilder.tone = new ContainerRoleLambdas((byte) 12);
        inversePrimaryBaseBuilder.background = new ContainerRoleLambdas((byte) 13);
        inversePrimaryBaseBuilder.contrastCurve = new ContainerRoleLambdas((byte) 14);
        RoleSpec inversePrimaryBase = inversePrimaryBaseBuilder.build();
        RoleBuilder inversePrimaryBuilder = new RoleBuilder();
        inversePrimaryBuilder.name = "inverse_primary";
        inversePrimaryBuilder.palette = new TintRoleLambdas((byte) 1);
        inversePrimaryBuilder.tone = new TintRoleLambdas((byte) 2);
        inversePrimaryBuilder.background = new TintRoleLambdas((byte) 4);
        inversePrimaryBuilder.contrastCurve = new TintRoleLambdas((byte) 5);
        long inversePrimary = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(inversePrimaryBuilder, inversePrimaryBase));
        long secondary = toColorSchemeRole(schemeSource, roles.secondary());
        RoleBuilder onSecondaryBaseBuilder = new RoleBuilder();
        onSecondaryBaseBuilder.name = "on_secondary";
        onSecondaryBaseBuilder.palette = new ErrorRoleLambdas((byte) 14);
        onSecondaryBaseBuilder.background = new ErrorRoleLambdas((byte) 23);
        onSecondaryBaseBuilder.contrastCurve = new ContainerRoleLambdas((byte) 0);
        RoleSpec onSecondaryBase = onSecondaryBaseBuilder.build();
        RoleBuilder onSecondaryBuilder = new RoleBuilder();
        onSecondaryBuilder.name = "on_secondary";
        onSecondaryBuilder.palette = new TintRoleLambdas((byte) 6);
        onSecondaryBuilder.tone = new TintRoleLambdas((byte) 7);
        onSecondaryBuilder.background = new TintRoleLambdas((byte) 8);
        onSecondaryBuilder.contrastCurve = new TintRoleLambdas((byte) 9);
        long onSecondary = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onSecondaryBuilder, onSecondaryBase));
        long secondaryContainer = toColorSchemeRole(schemeSource, roles.secondaryContainer());
        RoleBuilder onSecondaryContainerBaseBuilder = new RoleBuilder();
        onSecondaryContainerBaseBuilder.name = "on_secondary_container";
        onSecondaryContainerBaseBuilder.palette = new ContainerRoleLambdas((byte) 23);
        onSecondaryContainerBaseBuilder.background = new ContainerRoleLambdas((byte) 24);
        onSecondaryContainerBaseBuilder.contrastCurve = new ContainerRoleLambdas((byte) 25);
        RoleSpec onSecondaryContainerBase = onSecondaryContainerBaseBuilder.build();
        RoleBuilder onSecondaryContainerBuilder = new RoleBuilder();
        onSecondaryContainerBuilder.name = "on_secondary_container";
        onSecondaryContainerBuilder.palette = new NeutralRoleLambdas((byte) 27);
        onSecondaryContainerBuilder.tone = new NeutralRoleLambdas((byte) 28);
        onSecondaryContainerBuilder.background = new NeutralRoleLambdas((byte) 29);
        onSecondaryContainerBuilder.contrastCurve = new TintRoleLambdas((byte) 0);
        long onSecondaryContainer = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onSecondaryContainerBuilder, onSecondaryContainerBase));
        long tertiary = toColorSchemeRole(schemeSource, roles.tertiary());
        RoleBuilder onTertiaryBaseBuilder = new RoleBuilder();
        onTertiaryBaseBuilder.name = "on_tertiary";
        onTertiaryBaseBuilder.palette = new AccentRoleLambdas((byte) 5);
        onTertiaryBaseBuilder.background = new AccentRoleLambdas((byte) 6);
        onTertiaryBaseBuilder.contrastCurve = new AccentRoleLambdas((byte) 7);
        RoleSpec onTertiaryBase = onTertiaryBaseBuilder.build();
        RoleBuilder onTertiaryBuilder = new RoleBuilder();
        onTertiaryBuilder.name = "on_tertiary";
        onTertiaryBuilder.palette = new VariantRoleLambdas((byte) 23);
        onTertiaryBuilder.tone = new VariantRoleLambdas((byte) 24);
        onTertiaryBuilder.background = new VariantRoleLambdas((byte) 25);
        onTertiaryBuilder.contrastCurve = new VariantRoleLambdas((byte) 26);
        long onTertiary = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onTertiaryBuilder, onTertiaryBase));
        long tertiaryContainer = toColorSchemeRole(schemeSource, roles.tertiaryContainer());
        RoleBuilder onTertiaryContainerBaseBuilder = new RoleBuilder();
        onTertiaryContainerBaseBuilder.name = "on_tertiary_container";
        onTertiaryContainerBaseBuilder.palette = new ContainerRoleLambdas((byte) 26);
        onTertiaryContainerBaseBuilder.background = new ContainerRoleLambdas((byte) 27);
        onTertiaryContainerBaseBuilder.contrastCurve = new ContainerRoleLambdas((byte) 28);
        RoleSpec onTertiaryContainerBase = onTertiaryContainerBaseBuilder.build();
        RoleBuilder onTertiaryContainerBuilder = new RoleBuilder();
        onTertiaryContainerBuilder.name = "on_tertiary_container";
        onTertiaryContainerBuilder.palette = new TintRoleLambdas((byte) 27);
        onTertiaryContainerBuilder.tone = new TintRoleLambdas((byte) 28);
        onTertiaryContainerBuilder.background = new TintRoleLambdas((byte) 29);
        onTertiaryContainerBuilder.contrastCurve = new ErrorRoleLambdas((byte) 0);
        long onTertiaryContainer = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onTertiaryContainerBuilder, onTertiaryContainerBase));
        long background = toColorSchemeRole(schemeSource, roles.background());
        // onBackground's base starts as a copy of the shared onSurface spec. Only its name and
        // tone are replaced, so its other settings carry over.
        RoleBuilder onBackgroundBaseBuilder = roles.onSurface().toBuilder();
        onBackgroundBaseBuilder.name = "on_background";
        onBackgroundBaseBuilder.tone = new AccentRoleLambdas((byte) 19);
        RoleSpec onBackgroundBase = onBackgroundBaseBuilder.build();
        RoleBuilder onBackgroundBuilder = new RoleBuilder();
        onBackgroundBuilder.name = "on_background";
        onBackgroundBuilder.palette = new NeutralRoleLambdas((byte) 2);
        onBackgroundBuilder.tone = new NeutralRoleLambdas((byte) 3);
        onBackgroundBuilder.background = new NeutralRoleLambdas((byte) 4);
        onBackgroundBuilder.contrastCurve = new NeutralRoleLambdas((byte) 5);
        long onBackground = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onBackgroundBuilder, onBackgroundBase));
        long surface = toColorSchemeRole(schemeSource, roles.surface());
        long onSurface = toColorSchemeRole(schemeSource, roles.onSurface());
        // surfaceVariant's base copies surfaceContainerHighest under a new name, so its palette
        // and tone come from that spec.
        RoleBuilder surfaceVariantBaseBuilder = roles.surfaceContainerHighest().toBuilder();
        surfaceVariantBaseBuilder.name = "surface_variant";
        RoleSpec surfaceVariantBase = surfaceVariantBaseBuilder.build();
        RoleBuilder surfaceVariantBuilder = new RoleBuilder();
        surfaceVariantBuilder.name = "surface_variant";
        surfaceVariantBuilder.palette = new NeutralRoleLambdas((byte) 11);
        surfaceVariantBuilder.tone = new NeutralRoleLambdas((byte) 22);
        // Marked as a background role, like surfaceTint and the three surface container specs
        // built further down.
        surfaceVariantBuilder.isBackground = true;
        long surfaceVariant = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(surfaceVariantBuilder, surfaceVariantBase));
        RoleBuilder onSurfaceVariantBaseBuilder = new RoleBuilder();
        onSurfaceVariantBaseBuilder.name = "on_surface_variant";
        onSurfaceVariantBaseBuilder.palette = new AccentRoleLambdas((byte) 12);
        onSurfaceVariantBaseBuilder.chromaMultiplier = new AccentRoleLambdas((byte) 13);
        onSurfaceVariantBaseBuilder.background = new AccentRoleLambdas((byte) 14);
        onSurfaceVariantBaseBuilder.contrastCurve = new AccentRoleLambdas((byte) 15);
        RoleSpec onSurfaceVariantBase = onSurfaceVariantBaseBuilder.build();
        RoleBuilder onSurfaceVariantBuilder = new RoleBuilder();
        onSurfaceVariantBuilder.name = "on_surface_variant";
        onSurfaceVariantBuilder.palette = new VariantRoleLambdas((byte) 27);
        onSurfaceVariantBuilder.tone = new VariantRoleLambdas((byte) 28);
        // The background refers to highestSurface bound to roles, as the passed strings name it,
        // so this role is resolved against whichever surface that returns for the scheme. outline
        // and outlineVariant use the same reference with their own tag.
        onSurfaceVariantBuilder.background = new BoundFunctionReference(1, roles, ColorSpec.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, (byte) 4);
        onSurfaceVariantBuilder.contrastCurve = new VariantRoleLambdas((byte) 29);
        long onSurfaceVariant = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onSurfaceVariantBuilder, onSurfaceVariantBase));
        // surfaceTint's base copies the shared primary spec under a new name, while the second
        // builder supplies its own palette and tone.
        RoleBuilder surfaceTintBaseBuilder = roles.primary().toBuilder();
        surfaceTintBaseBuilder.name = "surface_tint";
        RoleSpec surfaceTintBase = surfaceTintBaseBuilder.build();
        RoleBuilder surfaceTintBuilder = new RoleBuilder();
        surfaceTintBuilder.name = "surface_tint";
        surfaceTintBuilder.palette = new TintRoleLambdas((byte) 3);
        surfaceTintBuilder.tone = new TintRoleLambdas((byte) 14);
        surfaceTintBuilder.isBackground = true;
        long surfaceTint = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(surfaceTintBuilder, surfaceTintBase));
        long inverseSurface = toColorSchemeRole(schemeSource, roles.inverseSurface());
        RoleBuilder inverseOnSurfaceBaseBuilder = new RoleBuilder();
        inverseOnSurfaceBaseBuilder.name = "inverse_on_surface";
        inverseOnSurfaceBaseBuilder.palette = new ContainerRoleLambdas((byte) 20);
        inverseOnSurfaceBaseBuilder.background = new ContainerRoleLambdas((byte) 21);
        inverseOnSurfaceBaseBuilder.contrastCurve = new ContainerRoleLambdas((byte) 22);
        RoleSpec inverseOnSurfaceBase = inverseOnSurfaceBaseBuilder.build();
        RoleBuilder inverseOnSurfaceBuilder = new RoleBuilder();
        inverseOnSurfaceBuilder.name = "inverse_on_surface";
        inverseOnSurfaceBuilder.palette = new NeutralRoleLambdas((byte) 13);
        inverseOnSurfaceBuilder.tone = new NeutralRoleLambdas((byte) 14);
        inverseOnSurfaceBuilder.background = new NeutralRoleLambdas((byte) 15);
        inverseOnSurfaceBuilder.contrastCurve = new NeutralRoleLambdas((byte) 16);
        long inverseOnSurface = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(inverseOnSurfaceBuilder, inverseOnSurfaceBase));
        long error = toColorSchemeRole(schemeSource, roles.error());
        RoleBuilder onErrorBaseBuilder = new RoleBuilder();
        onErrorBaseBuilder.name = "on_error";
        onErrorBaseBuilder.palette = new ErrorRoleLambdas((byte) 7);
        onErrorBaseBuilder.background = new ErrorRoleLambdas((byte) 8);
        onErrorBaseBuilder.contrastCurve = new ErrorRoleLambdas((byte) 9);
        RoleSpec onErrorBase = onErrorBaseBuilder.build();
        RoleBuilder onErrorBuilder = new RoleBuilder();
        onErrorBuilder.name = "on_error";
        onErrorBuilder.palette = new OutlineRoleLambdas((byte) 20);
        onErrorBuilder.tone = new OutlineRoleLambdas((byte) 22);
        onErrorBuilder.background = new OutlineRoleLambdas((byte) 23);
        onErrorBuilder.contrastCurve = new OutlineRoleLambdas((byte) 24);
        long onError = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onErrorBuilder, onErrorBase));
        long errorContainer = toColorSchemeRole(schemeSource, roles.errorContainer());
        RoleBuilder onErrorContainerBaseBuilder = new RoleBuilder();
        onErrorContainerBaseBuilder.name = "on_error_container";
        onErrorContainerBaseBuilder.palette = new SurfaceRoleLambdas((byte) 21);
        onErrorContainerBaseBuilder.background = new SurfaceRoleLambdas((byte) 22);
        onErrorContainerBaseBuilder.contrastCurve = new SurfaceRoleLambdas((byte) 23);
        RoleSpec onErrorContainerBase = onErrorContainerBaseBuilder.build();
        RoleBuilder onErrorContainerBuilder = new RoleBuilder();
        onErrorContainerBuilder.name = "on_error_container";
        onErrorContainerBuilder.palette = new ErrorRoleLambdas((byte) 1);
        onErrorContainerBuilder.tone = new ErrorRoleLambdas((byte) 2);
        onErrorContainerBuilder.background = new ErrorRoleLambdas((byte) 3);
        onErrorContainerBuilder.contrastCurve = new VariantRoleLambdas((byte) 20);
        long onErrorContainer = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(onErrorContainerBuilder, onErrorContainerBase));
        RoleBuilder outlineBaseBuilder = new RoleBuilder();
        outlineBaseBuilder.name = "outline";
        outlineBaseBuilder.palette = new SurfaceRoleLambdas((byte) 28);
        outlineBaseBuilder.chromaMultiplier = new SurfaceRoleLambdas((byte) 29);
        outlineBaseBuilder.background = new AccentRoleLambdas((byte) 0);
        outlineBaseBuilder.contrastCurve = new AccentRoleLambdas((byte) 1);
        RoleSpec outlineBase = outlineBaseBuilder.build();
        RoleBuilder outlineBuilder = new RoleBuilder();
        outlineBuilder.name = "outline";
        outlineBuilder.palette = new NeutralRoleLambdas((byte) 24);
        outlineBuilder.tone = new NeutralRoleLambdas((byte) 25);
        outlineBuilder.background = new BoundFunctionReference(1, roles, ColorSpec.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, (byte) 5);
        outlineBuilder.contrastCurve = new NeutralRoleLambdas((byte) 26);
        long outline = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(outlineBuilder, outlineBase));
        RoleBuilder outlineVariantBaseBuilder = new RoleBuilder();
        outlineVariantBaseBuilder.name = "outline_variant";
        outlineVariantBaseBuilder.palette = new ErrorRoleLambdas((byte) 10);
        outlineVariantBaseBuilder.chromaMultiplier = new ErrorRoleLambdas((byte) 11);
        outlineVariantBaseBuilder.background = new ErrorRoleLambdas((byte) 12);
        outlineVariantBaseBuilder.contrastCurve = new ErrorRoleLambdas((byte) 13);
        RoleSpec outlineVariantBase = outlineVariantBaseBuilder.build();
        RoleBuilder outlineVariantBuilder = new RoleBuilder();
        outlineVariantBuilder.name = "outline_variant";
        outlineVariantBuilder.palette = new OutlineRoleLambdas((byte) 9);
        outlineVariantBuilder.tone = new OutlineRoleLambdas((byte) 10);
        outlineVariantBuilder.background = new BoundFunctionReference(1, roles, ColorSpec.class, "highestSurface",
                "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;",
                0, (byte) 6);
        outlineVariantBuilder.contrastCurve = new OutlineRoleLambdas((byte) 12);
        long outlineVariant = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(outlineVariantBuilder, outlineVariantBase));
        // scrim is built from a single builder, with no base spec and no extendSpecVersion, so
        // only its palette and tone lambdas apply.
        RoleBuilder scrimBuilder = new RoleBuilder();
        scrimBuilder.name = "scrim";
        scrimBuilder.palette = new VariantRoleLambdas((byte) 19);
        scrimBuilder.tone = new OutlineRoleLambdas((byte) 11);
        long scrim = toColorSchemeRole(schemeSource, scrimBuilder.build());
        long surfaceBright = toColorSchemeRole(schemeSource, roles.surfaceBright());
        long surfaceDim = toColorSchemeRole(schemeSource, roles.surfaceDim());
        // The three lower container roles follow one pattern: a base spec marked as background and
        // a second builder also marked as background. Only the low and middle bases add a chroma
        // multiplier.
        RoleBuilder surfaceContainerLowestBaseBuilder = new RoleBuilder();
        surfaceContainerLowestBaseBuilder.name = "surface_container_lowest";
        surfaceContainerLowestBaseBuilder.palette = new ContainerRoleLambdas((byte) 18);
        surfaceContainerLowestBaseBuilder.tone = new ContainerRoleLambdas((byte) 19);
        surfaceContainerLowestBaseBuilder.isBackground = true;
        RoleSpec surfaceContainerLowestBase = surfaceContainerLowestBaseBuilder.build();
        RoleBuilder surfaceContainerLowestBuilder = new RoleBuilder();
        surfaceContainerLowestBuilder.name = "surface_container_lowest";
        surfaceContainerLowestBuilder.palette = new OutlineRoleLambdas((byte) 13);
        surfaceContainerLowestBuilder.tone = new OutlineRoleLambdas((byte) 14);
        surfaceContainerLowestBuilder.isBackground = true;
        long surfaceContainerLowest = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(surfaceContainerLowestBuilder, surfaceContainerLowestBase));
        RoleBuilder surfaceContainerLowBaseBuilder = new RoleBuilder();
        surfaceContainerLowBaseBuilder.name = "surface_container_low";
        surfaceContainerLowBaseBuilder.palette = new SurfaceRoleLambdas((byte) 12);
        surfaceContainerLowBaseBuilder.tone = new SurfaceRoleLambdas((byte) 14);
        surfaceContainerLowBaseBuilder.isBackground = true;
        surfaceContainerLowBaseBuilder.chromaMultiplier = new SurfaceRoleLambdas((byte) 15);
        RoleSpec surfaceContainerLowBase = surfaceContainerLowBaseBuilder.build();
        RoleBuilder surfaceContainerLowBuilder = new RoleBuilder();
        surfaceContainerLowBuilder.name = "surface_container_low";
        surfaceContainerLowBuilder.palette = new TintRoleLambdas((byte) 22);
        surfaceContainerLowBuilder.tone = new TintRoleLambdas((byte) 24);
        surfaceContainerLowBuilder.isBackground = true;
        long surfaceContainerLow = toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(surfaceContainerLowBuilder, surfaceContainerLowBase));
        RoleBuilder surfaceContainerBaseBuilder = new RoleBuilder();
        surfaceContainerBaseBuilder.name = "surface_container";
        surfaceContainerBaseBuilder.palette = new SurfaceRoleLambdas((byte) 6);
        surfaceContainerBaseBuilder.tone = new SurfaceRoleLambdas((byte) 7);
        surfaceContainerBaseBuilder.isBackground = true;
        surfaceContainerBaseBuilder.chromaMultiplier = new SurfaceRoleLambdas((byte) 8);
        RoleSpec surfaceContainerBase = surfaceContainerBaseBuilder.build();
        RoleBuilder surfaceContainerBuilder = new RoleBuilder();
        surfaceContainerBuilder.name = "surface_container";
        surfaceContainerBuilder.palette = new NeutralRoleLambdas((byte) 21);
        surfaceContainerBuilder.tone = new NeutralRoleLambdas((byte) 23);
        surfaceContainerBuilder.isBackground = true;
        // Arguments follow ColorScheme.copy's parameter order. surfaceContainer,
        // surfaceContainerHigh and surfaceContainerHighest are resolved inline between surfaceDim
        // and surfaceContainerLow, so moving an argument paints a color into a different role.
        return ColorScheme.copy(baseScheme, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
                inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceDim, toColorSchemeRole(schemeSource, DynamicColorKt.extendSpecVersion(surfaceContainerBuilder, surfaceContainerBase)),
                toColorSchemeRole(schemeSource, roles.surfaceContainerHigh()), toColorSchemeRole(schemeSource, roles.surfaceContainerHighest()),
                surfaceContainerLow, surfaceContainerLowest, 0);
    }

    /**
     * Resolves one role spec against one scheme source into a packed color long. It reads the
     * role's Hct from the spec's own cache or computes it with the 2021 or 2025 spec. When the spec
     * has an opacity function returning a value, that value replaces the color's alpha byte before
     * the ARGB int is shifted into the upper 32 bits.
     */
    private static final long toColorSchemeRole(SchemeSource schemeSource, RoleSpec roleSpec) {
        Function1<DynamicScheme, Double> opacity = roleSpec.opacity;
        schemeSource.getClass();
        // The cache belongs to the RoleSpec, so specs built again on each toColorScheme call start
        // with empty caches, while shared specs from MaterialDynamicColors.roles keep theirs
        // across calls.
        HashMap cache = roleSpec.hctCache;
        Hct hct = (Hct) cache.get(schemeSource);
        if (hct == null) {
            hct = (schemeSource.specVersion == SpecVersion.SPEC_2025 ? ComparisonsKt.colorSpec2025 : ComparisonsKt.colorSpec2021).getHct(schemeSource, roleSpec);
            // The cache is cleared entirely, not trimmed, once it holds five entries. A sixth
            // distinct source clears it and is stored alone, so it never holds more than five
            // entries.
            if (cache.size() > 4) {
                cache.clear();
            }
            cache.put(schemeSource, hct);
        }
        int argb = hct.argb;
        Double alpha;
        // When opacity is missing or returns null, the ARGB keeps its own alpha unchanged.
        if (opacity != null) {
            alpha = (Double) opacity.invoke(schemeSource);
        } else {
            alpha = null;
        }
        // The returned value becomes alpha: 0.5 gives rint(127.5) = 128, so the top byte is 128.
        // Values outside 0 to 1 are clamped, so 1.4 gives 357 and then 255. The low 24 color bits
        // are kept.
        return (long) (opacity != null && alpha != null
                ? argb & 0xffffff | ResultKt.clamp((int) Math.rint(alpha.doubleValue() * 255.0d), 0, 255) << 24 : argb) << 32;
    }
}
