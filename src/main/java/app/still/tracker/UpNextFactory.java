/*
 * Supplies the pages of a home-screen collection widget that shows the shows being watched.
 * onDataSetChanged reads the widget's size options and the journal, walks the watching queue,
 * fetches each title's detail and market JSON, picks one provider offer and logo, and stores the
 * results as a Page list. getCount, getItemId and getViewAt only read that list. For each page,
 * getViewAt downloads the artwork, derives a colour scheme from it, draws the tracker card and
 * then the framed artwork, and attaches the open and mark-watched click fill-ins. onDestroy
 * empties the shared pages field.
 */
package app.still.tracker;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.material3.ColorScheme;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

//The photo card for the "Up next" widget. One page per show in the watching queue: its artwork
//fading into the theme colour, a tracker card with the next episode and where to watch it, and a
//mark-watched check. getViewTypeCount says 1, so the framework knows every page is the same RemoteViews shape.
final class UpNextFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private final int widgetId;
    /**
     * Starts empty, so getCount is 0 until the first onDataSetChanged. The list is replaced whole
     * and never edited in place.
     */
    private List<Page> pages = CollectionsKt.emptyList();
    /**
     * Sizes in dp, refreshed from the widget options on every data change and read by getViewAt.
     * 300 is used until then, or when an option is missing.
     */
    private int widthDp = 300;
    private int heightDp = 300;

    public UpNextFactory(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public final int getWidgetId() {
        return widgetId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        pages = CollectionsKt.emptyList();
    }

    @Override
    public void onDataSetChanged() {
        BaseBundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        int minWidth = options.getInt("appWidgetMinWidth");
        // The width comes from the minimum-width option and the height from the maximum-height
        // option. A missing key reads as 0, and 0 or less falls back to 300.
        widthDp = minWidth > 0 ? minWidth : 300;
        int maxHeight = options.getInt("appWidgetMaxHeight");
        heightDp = maxHeight > 0 ? maxHeight : 300;
        Journal journal = WidgetCollectionsKt.journalOf(context);
        // With no journal there is nothing to load, so any pages from an earlier refresh are
        // dropped rather than left on screen.
        if (journal == null) {
            pages = CollectionsKt.emptyList();
            return;
        }
        List<Watching> queue = StillWidgetsKt.watchingQueue(journal);
        ArrayList<Page> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
        for (Watching watching : queue) {
            // The detail path uses the part of the route after "title/", and the market path uses
            // the title id. Either fetch may give null, and later steps check for that.
            JSONObject detail = WidgetCollectionsKt.cachedOrFetch(journal, "/catalog/titles/".concat(StringsKt.substringAfter(watching.getRoute(), "title/", watching.getRoute())));
            JSONObject market = WidgetCollectionsKt.cachedOrFetch(journal, "/me/titles/" + watching.getTitleId() + "/market");
            JSONObject provider = (market == null ? null : market.optJSONObject("market"));
            Iterable<JSONObject> offers = (provider == null ? null : JournalKt.rows(provider, "offers"));
            // A missing market response, market object or offers rows all become an empty list.
            // The search below then finds nothing, and offer stays null.
            if (offers == null) {
                offers = CollectionsKt.emptyList();
            }
            //The first offer with a name, taking the kinds in order of preference.
            Iterable<String> providerKinds = CollectionsKt.listOf(new String[]{"flatrate", "free", "ads", "rent", "buy"});
            Iterator<String> kinds = providerKinds.iterator();
            JSONObject offer = null;
            // The kind loop is outside and the offer loop inside, so kind order outranks offer
            // order. For example, with offers [rent "X", flatrate ""], the flatrate offer has a
            // blank name and is skipped, so rent "X" is chosen.
            while (kinds.hasNext()) {
                String kind = kinds.next();
                Iterator<JSONObject> candidates = offers.iterator();
                while (candidates.hasNext()) {
                    JSONObject candidate = candidates.next();
                    if (Intrinsics.areEqual(candidate.optString("kind"), kind)) {
                        String name = JournalKt.string(candidate, "name");
                        if (name != null && !StringsKt.isBlank(name)) {
                            offer = candidate;
                            break;
                        }
                    }
                }
                if (offer != null) {
                    break;
                }
            }
            // A logo file from the artwork lookup takes precedence, and a URL from the offer is
            // only the fallback.
            String providerLogo = ReviewSnapshots.INSTANCE.artwork(offer, "logoFile", "provider-icons");
            if (providerLogo == null) {
                //Only logo URLs on TMDB's image host are used.
                providerLogo = offer == null ? null : JournalKt.string(offer, "logoUrl");
                providerLogo = (providerLogo != null && StringsKt.startsWith(providerLogo, "https://image.tmdb.org/", false) ? providerLogo : null);
            }
            // The provider name is read again from the chosen offer, so it is null exactly when no
            // offer matched.
            list.add(new Page(watching, detail, (offer != null ? JournalKt.string(offer, "name") : null), providerLogo));
        }
        // Assigned only after every page is built, so the view calls never see a half-filled list.
        pages = list;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int i) {
        Watching watching = pages.get(i).getWatching();
        // hasStableIds is true, and the id comes from the next episode. A page keeps its id until
        // its next episode changes, and two episode ids with equal hashes would share an id.
        return watching.getEpisodeId().hashCode();
    }

    @Override
    public RemoteViews getViewAt(int i) {
        Page page = pages.get(i);
        Watching watching = page.getWatching();
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_row_upnext);
        // Pixel size clamped to 200..1200 to bound bitmap memory. For example, 300 dp at density
        // 2.625 gives 787 px, and 400 dp at density 4 gives 1600, which is clamped to 1200.
        int width = RangesKt.coerceIn((int) dp(widthDp), 200, 1200);
        int height = RangesKt.coerceIn((int) dp(heightDp), 200, 1200);
        JSONObject detail = page.getDetail();
        String poster = detail == null ? null : JournalKt.string(detail, "detailPosterUrl");
        String logoUrl = detail == null ? null : JournalKt.string(detail, "titleLogoUrl");
        //The detail poster, or else the backdrop when there is a title logo to put over it.
        String heroUrl;
        if (poster != null) {
            heroUrl = poster;
        } else if (detail != null) {
            heroUrl = JournalKt.string(detail, "backdropUrl");
            // The backdrop counts only when a title logo exists as well. A non-null heroUrl is
            // also what allows the title logo to be downloaded further down.
            if (heroUrl == null || logoUrl == null) {
                heroUrl = null;
            }
        } else {
            heroUrl = null;
        }
        String artUrl = heroUrl;
        // If there is no hero image, the detail's plain poster is used, then the queue entry's own
        // art. The download may still return null, and composeFrame then leaves only the
        // background colour.
        if (artUrl == null) {
            artUrl = detail == null ? null : JournalKt.string(detail, "posterUrl");
            if (artUrl == null) {
                artUrl = watching.getArt();
            }
        }
        Bitmap bitmap = WidgetCollectionsKt.downloadBitmap(artUrl);
        //The theme comes from a poster where there is one.
        String themeUrl = poster;
        if (themeUrl == null) {
            themeUrl = detail == null ? null : JournalKt.string(detail, "posterUrl");
            if (themeUrl == null) {
                themeUrl = artUrl;
            }
        }
        Bitmap themeBitmap = WidgetCollectionsKt.downloadBitmap(themeUrl);
        // If the theme image cannot be downloaded, the colours are taken from the displayed art
        // instead.
        if (themeBitmap == null) {
            themeBitmap = bitmap;
        }

        ColorScheme theme;
        if (themeBitmap != null) {
            Object scheme;
            // Any Throwable from scheme extraction is wrapped in Result.Failure and treated like a
            // null palette. Either way the widget falls back to the cinema-dark scheme instead of
            // failing.
            try {
                ArtworkPalette palette = ThemeKt.artworkScheme(themeBitmap);
                scheme = palette == null ? null : palette.getScheme();
            } catch (Throwable e) {
                scheme = new Result.Failure(e);
            }
            theme = (ColorScheme) (scheme instanceof Result.Failure ? null : scheme);
            if (theme == null) {
                theme = MainActivityKt.getCinemaDark();
            }
        } else {
            theme = MainActivityKt.getCinemaDark();
        }

        // Takes the larger of the two counts. If both are 0, trackerCard draws no progress track.
        int episodes = Math.max(watching.getKnown(), detail != null ? detail.optInt("episodeCount") : 0);
        // The card is 20 dp narrower than the frame. For example, at density 2.625 and a 787 px
        // frame it is 787 - 52 = 735 px.
        Bitmap trackerCard = this.trackerCard(theme, watching, episodes, page.getProvider(), WidgetCollectionsKt.downloadBitmap(page.getProviderLogo()), width - (int) this.dp(20.0F));
        Bitmap titleLogo = heroUrl != null ? WidgetCollectionsKt.downloadBitmap(logoUrl) : null;
        // The card is drawn first because composeFrame needs its height to place the title logo
        // above it.
        Bitmap frame = composeFrame(bitmap, titleLogo, argb(theme, "Surface"), width, height, trackerCard.getHeight());
        remoteViews.setImageViewBitmap(R.id.row_art, frame);
        remoteViews.setImageViewBitmap(R.id.row_card, trackerCard);
        // Setting the row size is done only on API 31 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setViewLayoutHeight(R.id.row_click, heightDp, TypedValue.COMPLEX_UNIT_DIP);

        }
        // A tap on the row opens the title's route, and the check button carries its own fill-in
        // to mark the episode watched.
        remoteViews.setOnClickFillInIntent(R.id.row_click, StillWidgetsKt.fillOpen(watching.getRoute()));
        remoteViews.setOnClickFillInIntent(R.id.row_check, StillWidgetsKt.fillMark(watching));

        return remoteViews;
    }
    //Draws the tracker card: the service mark, the next-episode and where-to-watch lines, the check
    //button and, when the episode count is known, a progress track (one segment per episode up to 60,
    //a single bar beyond that).
    private final Bitmap trackerCard(ColorScheme theme, Watching watching, int segments, String provider, Bitmap logo, int width) {
        // The card is filled with the primary container colour. The onPrimaryContainer colour is
        // used for both text paints and the fallback icons.
        int surface = argb(theme, "PrimaryContainer");
        int glyphColor = argb(theme, "OnPrimaryContainer");
        Typeface headingGlyphs = ResourcesCompat.getFont(context, R.font.google_sans_flex_700);
        Typeface trackGlyphs = ResourcesCompat.getFont(context, R.font.google_sans_flex_550);

        // The letter spacing values are in ems.
        TextPaint headingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        headingPaint.setTypeface(headingGlyphs);
        headingPaint.setTextSize(sp(16.0F));
        headingPaint.setColor(glyphColor);
        headingPaint.setLetterSpacing(0.009375F);
        TextPaint linePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setTypeface(trackGlyphs);
        linePaint.setTextSize(sp(12.0F));
        linePaint.setColor(glyphColor);
        linePaint.setLetterSpacing(0.041666668F);
        float paddingX = dp(18.0F);
        float paddingY = dp(16.0F);
        float iconSize = dp(44.0F);
        float gapPx = dp(14.0F);
        //Progress track height: the more episodes, the thinner.
        float trackHeight;
        if (segments <= 0) {
            trackHeight = 0.0F;
        } else {
            // For example, 10 episodes give 14 dp, 30 give 10 dp and 100 give 8 dp.
            trackHeight = dp(segments > 60 ? 8.0F : segments > 24 ? 10.0F : 14.0F);
        }
        // Height = 2 × 16 dp padding + 44 dp icon row, plus a 12 dp gap and the track when there
        // is one. For example, 10 episodes give 102 dp and no episode count gives 76 dp.
        int cardHeight = (int) (paddingY * 2.0F + iconSize + (trackHeight > 0.0F ? dp(12.0F) + trackHeight : 0.0F));
        Bitmap card = Bitmap.createBitmap(width, cardHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(surface);
        float right = width;
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, (float) cardHeight), dp(28.0F), dp(28.0F), fill);
        // The icon backdrop is 35 % theme surface blended over the container colour.
        fill.setColor(blendOver(argb(theme, "Surface"), 0.35F, surface));
        float radius = iconSize / 2.0F;
        float iconX = paddingX + radius;
        float iconY = paddingY + radius;
        canvas.drawCircle(iconX, iconY, radius, fill);

        //The service's own mark, else the provider logo, else a generic series icon.
        Integer mark = TitleSourcesKt.serviceMark(provider);
        if (mark != null) {
            drawIcon(canvas, mark, dp(24.0F), iconX, iconY, glyphColor);
        } else if (logo != null) {
            float logoSize = dp(28.0F);
            int logoPx = (int) logoSize;
            // The logo is squeezed to a 28 dp square regardless of its aspect ratio, then rounded.
            Bitmap scaled = Bitmap.createScaledBitmap(logo, logoPx, logoPx, true);
            Bitmap logoMark = StillWidgetsKt.roundedBitmap(scaled, dp(8.0F));
            float half = logoSize / 2.0F;
            canvas.drawBitmap(logoMark, iconX - half, iconY - half, new Paint(Paint.FILTER_BITMAP_FLAG));
        } else {
            drawIcon(canvas, R.drawable.ms_series, dp(22.0F), iconX, iconY, glyphColor);
        }
        float contentRight = right - paddingX;
        // The check circle's centre sits 2 dp further right than contentRight minus radius, so the
        // circle reaches slightly into the right padding.
        float checkX = contentRight - radius + dp(2.0F);
        fill.setColor(argb(theme, "Primary"));
        canvas.drawCircle(checkX, iconY, radius, fill);
        drawIcon(canvas, R.drawable.ms_check, dp(22.0F), checkX, iconY, argb(theme, "OnPrimary"));
        float textLeft = paddingX + iconSize + gapPx;
        // The text fills the space between the icon plus gap and a point 10 dp left of the check
        // circle. Longer text is ellipsized.
        float textWidth = checkX - radius - dp(10.0F) - textLeft;
        // For example, season 2, episode 5 gives "Watching · S2 E5 next".
        String topLine = "Watching · S" + watching.getSeason() + " E" + watching.getNumber() + " next";
        String line = "Where to watch";
        if (segments > 0) {
            // For example, with 4 seen out of 10 and no provider, the line reads "4 of 10 episodes
            // · Where to watch".
            line = watching.getSeen() + " of " + segments + " episodes · " + (provider == null ? "Where to watch" : provider);
        } else if (provider != null) {
            line = "Watch on ".concat(provider);
        }
        float headingHeight = sp(24.0F);
        float lineHeight = sp(16.0F);
        // The two text lines (24 sp + 16 sp) are centred as one block on the 44 dp icon row.
        float textTop = (iconSize - (headingHeight + lineHeight)) / 2.0F + paddingY;

        String text = TextUtils.ellipsize(topLine, headingPaint, textWidth, TextUtils.TruncateAt.END).toString();
        // Each baseline is the middle of its slot shifted by half of (ascent + descent), which
        // centres the glyphs vertically in the slot.
        canvas.drawText(text, textLeft, headingHeight / 2.0F + textTop - (headingPaint.ascent() + headingPaint.descent()) / 2.0F, headingPaint);
        text = TextUtils.ellipsize(line, linePaint, textWidth, TextUtils.TruncateAt.END).toString();
        canvas.drawText(text, textLeft, lineHeight / 2.0F + (textTop + headingHeight) - (linePaint.ascent() + linePaint.descent()) / 2.0F, linePaint);
        if (trackHeight > 0.0F) {
            float barTop = paddingY + iconSize + dp(12.0F);
            int filled = argb(theme, "Primary");
            int trackColor = argb(theme, "SecondaryContainer");

            if (segments > 60) {
                fill.setColor(trackColor);
                float corner = trackHeight / 2.0F;
                canvas.drawRoundRect(new RectF(paddingX, barTop, contentRight, barTop + trackHeight), corner, corner, fill);
                fill.setColor(filled);
                // The filled part is proportional to seen/segments. For example, 25 of 100 covers
                // a quarter of the track. The method returns early so that segments are not drawn
                // as well.
                canvas.drawRoundRect(new RectF(paddingX, barTop, (contentRight - paddingX) * watching.getSeen() / segments + paddingX, barTop + trackHeight), corner, corner, fill);
                return card;
            }
            float gap;
            if (segments > 24) {
                gap = dp(2.0F);
            } else {
                gap = dp(4.0F);
            }
            // Segment width = (track length − gaps) / count. For example, a 600 px track with 10
            // segments and 10.5 px gaps gives (600 − 94.5) / 10 = 50.55 px.
            float segmentWidth = (contentRight - paddingX - (segments - 1) * gap) / segments;
            for (int idx = 0; idx < segments; idx++) {
                fill.setColor(idx < watching.getSeen() ? filled : trackColor);
                float originX = (segmentWidth + gap) * idx + paddingX;
                // The corner radius is half the smaller side, so narrow segments come out as
                // pills.
                canvas.drawRoundRect(new RectF(originX, barTop, originX + segmentWidth, barTop + trackHeight), Math.min(segmentWidth, trackHeight) / 2.0F, Math.min(segmentWidth, trackHeight) / 2.0F, fill);
            }
        }
        return card;
    }

    //The artwork, scaled to cover and faded out downwards over the theme colour, under a light top
    //scrim; the title logo sits just above the tracker card.
    private final Bitmap composeFrame(Bitmap art, Bitmap logo, int background, int width, int height, int cardHeight) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap frame = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(frame);
        // The background shows wherever the art has faded, and it is the whole frame when there is
        // no art.
        canvas.drawColor(background);
        if (art != null) {
            float frameWidth = width;
            float frameHeight = height;
            // Scaled to cover the frame, then centred horizontally and top-aligned, so the
            // overflow is cropped at the bottom. For example, 500×750 art into 787×1000 uses
            // max(1.574, 1.333) = 1.574, giving 787×1180.
            float scale = Math.max(frameWidth / art.getWidth(), frameHeight / art.getHeight());
            float artWidth = art.getWidth() * scale;
            float artHeight = art.getHeight() * scale;
            Bitmap faded = Bitmap.createBitmap(width, height, config);
            Canvas fadedCanvas = new Canvas(faded);
            fadedCanvas.drawBitmap(art, null, new RectF((frameWidth - artWidth) / 2.0F, 0.0F, (artWidth + frameWidth) / 2.0F, artHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
            Paint fade = new Paint();
            // With DST_IN, the art keeps its alpha multiplied by the gradient's alpha. It stays
            // fully opaque down to 62 % of the height, then fades to transparent at the bottom.
            fade.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, frameHeight, new int[]{Color.BLACK, Color.BLACK, 0},
                    new float[]{0.0F, 0.62F, 1.0F}, Shader.TileMode.CLAMP));
            fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            fadedCanvas.drawRect(0.0F, 0.0F, frameWidth, frameHeight, fade);
            canvas.drawBitmap(faded, 0.0F, 0.0F, null);
            float scrimHeight = frameHeight * 0.16F;
            Paint scrim = new Paint();
            // The scrim covers the top 16 % of the height, fading from the given colour to
            // transparent.
            scrim.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, scrimHeight, 1627389952, 0, Shader.TileMode.CLAMP));
            canvas.drawRect(0.0F, 0.0F, frameWidth, scrimHeight, scrim);
        }
        if (logo != null) {
            float frameWidth = width;
            float maxLogoHeight = dp(64.0F);
            // The logo keeps its aspect ratio and fits within 72 % of the width and 64 dp of
            // height. For example, an 800×200 logo in a 787 px frame at density 2.625 takes
            // min(0.708, 0.84) = 0.708, giving 567×142.
            float scale = Math.min(0.72F * frameWidth / logo.getWidth(), maxLogoHeight / logo.getHeight());
            float logoWidth = logo.getWidth() * scale;
            float logoHeight = logo.getHeight() * scale;
            // The logo's bottom edge sits the card height plus 10 dp plus 14 dp above the frame's
            // bottom.
            float logoBottom = height - dp(10.0F) - cardHeight - dp(14.0F);
            canvas.drawBitmap(logo, null, new RectF((frameWidth - logoWidth) / 2.0F, logoBottom - logoHeight, (frameWidth + logoWidth) / 2.0F, logoBottom), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The finished frame gets 24 dp rounded corners.
        return StillWidgetsKt.roundedBitmap(frame, dp(24.0F));
    }

    //Blends top over bottom with the given alpha, channel by channel; the result is opaque.
    private final int blendOver(int top, float alpha, int bottom) {
        // Alpha is forced to 0xff. For example, a top channel of 200 over a bottom of 100 at 0.35
        // gives 100 × 0.65 + 70 = 135.
        return mixChannel(top, alpha, bottom, 16) << 16 | 0xff000000 | mixChannel(top, alpha, bottom, 8) << 8
                | mixChannel(top, alpha, bottom, 0);
    }

    private static int channelOf(int color, int shift) {
        // The mask after the shift drops sign bits that the arithmetic shift carries in from the
        // alpha byte.
        return color >> shift & 0xff;
    }

    private static int mixChannel(int top, float alpha, int bottom, int shift) {
        float topPart = channelOf(top, shift) * alpha;
        // The cast truncates toward zero.
        return (int) ((1.0F - alpha) * channelOf(bottom, shift) + topPart);
    }

    private final void drawIcon(Canvas canvas, int icon, float size, float centerX, float centerY, int tint) {
        Drawable drawable = context.getDrawable(icon);
        if (drawable != null) {
            // Mutating first means the tint and bounds apply to this copy's state, not to other
            // users of the same drawable.
            Drawable mutated = drawable.mutate();
            if (mutated != null) {
                mutated.setTint(tint);
                float half = size / 2.0F;
                // The bounds are a size×size square centred on the given point, truncated to whole
                // pixels.
                mutated.setBounds((int) (centerX - half), (int) (centerY - half), (int) (centerX + half), (int) (centerY + half));
                mutated.draw(canvas);
            }
        }
    }

    /**
     * One ColorScheme role as an ARGB int. Kotlin compiles the role getters under names Java cannot
     * spell (getSurface-0d7_KjU and so on), so the getter is looked up by that name. The packed
     * Color long is an Android ColorLong, which Color.toArgb converts like Compose's toArgb.
     */
    private static int argb(ColorScheme scheme, String role) {
        try {
            return Color.toArgb((long) ColorScheme.class.getMethod("get" + role + "-0d7_KjU").invoke(scheme));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private final float dp(float value) {
        // For example, 16 dp at density 2.625 is 42 px.
        return value * getDensity();
    }

    private final float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    private final float sp(float value) {
        // Scaled pixels, so the user's font scale enlarges the text as well as the density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
