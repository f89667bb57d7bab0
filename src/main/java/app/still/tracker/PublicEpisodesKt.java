/*
 * Draws a show's episode browser and the pieces it is built from. PublicEpisodes only continues
 * for shows whose identity provider is "tmdb". It keeps three saveable states keyed by the show's
 * externalId: the selected season, the spoiler switch and the season numbers learned from the
 * server. It then asks MainActivityKt.Remote for that season's listing and draws the response as a
 * column of EpisodeRow cards, each of which can open an EpisodeSheet. SeasonControls draws the
 * season picker and an optional spoiler chip, and WatchedToggle is a stand-alone circular watched
 * switch. Every composable here opens a restart group, folds per-parameter change flags into
 * dirty, runs or skips its body, and then registers a block that calls it again.
 */
package app.still.tracker;

import android.os.Build;

import androidx.compose.runtime.MutableIntState;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import unnamed.AnimatedColorState;
import unnamed.BooleanContentLambda;
import unnamed.BoxAlign;
import unnamed.BoxLayout;
import unnamed.BoxPolicy;
import unnamed.BoxScopeImpl;
import unnamed.ButtonColorSet;
import unnamed.ButtonKit;
import unnamed.ButtonStyles;
import unnamed.Callback;
import unnamed.CallbackLambda;
import unnamed.CallbackPairLambda;
import unnamed.Chips;
import unnamed.CollectionOps;
import unnamed.CollectionsKt;
import unnamed.ColorAnimations;
import unnamed.ColorValue;
import unnamed.ColorsContentLambda;
import unnamed.ColumnLayout;
import unnamed.ColumnPolicy;
import unnamed.CommonUi;
import unnamed.ComparisonsKt;
import unnamed.ComposableBlock;
import unnamed.ComposeScope;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CornerShape;
import unnamed.Density;
import unnamed.DrawModifiers;
import unnamed.EffectModifiers;
import unnamed.Effects;
import unnamed.EmptyList;
import unnamed.EmptyMarker;
import unnamed.EmptyUiModifier;
import unnamed.FailureResult;
import unnamed.FlagContentLambda;
import unnamed.FontWeightSpec;
import unnamed.Hashing;
import unnamed.IntLambda;
import unnamed.IntPairLambda;
import unnamed.IntSpan;
import unnamed.IntStateImpl;
import unnamed.IntStateLambda;
import unnamed.IntrinsicsKt;
import unnamed.Invalidator;
import unnamed.Keys;
import unnamed.Lambda;
import unnamed.LayoutConstants;
import unnamed.ListOps;
import unnamed.LocalKey;
import unnamed.ModifierOps;
import unnamed.MotionSpecs;
import unnamed.NodeFactories;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.Nothing;
import unnamed.ObjectFunction;
import unnamed.PairLambda;
import unnamed.PublicEpisodesRestart;
import unnamed.ReadableState;
import unnamed.RecordingComposer;
import unnamed.RectShape;
import unnamed.RestartScope;
import unnamed.ResultKt;
import unnamed.RowContentScope;
import unnamed.RowLayout;
import unnamed.RowPolicy;
import unnamed.Saveables;
import unnamed.Scope;
import unnamed.SeasonContentLambda;
import unnamed.SeasonControlsRestart;
import unnamed.SelectLambda;
import unnamed.SemanticRole;
import unnamed.Semantics;
import unnamed.SemanticsReceiver;
import unnamed.ShapeFactory;
import unnamed.ShapePresets;
import unnamed.ShapeSpec;
import unnamed.Sheets;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.SpacingAlignment;
import unnamed.StateContentLambda;
import unnamed.StateLambda;
import unnamed.StringLambda;
import unnamed.StringsKt;
import unnamed.TaggedFunction;
import unnamed.TextContentLambda;
import unnamed.TextJoin;
import unnamed.TextKit;
import unnamed.TextStyleSpec;
import unnamed.ThemeLocals;
import unnamed.ThemeValues;
import unnamed.ToggleChips;
import unnamed.TrailingContent;
import unnamed.Transitions;
import unnamed.TripleContentLambda;
import unnamed.TripleLambda;
import unnamed.UiModifier;
import unnamed.ValuePair;
import unnamed.VerticalAlign;
import unnamed.VisibilityScope;
import unnamed.WatchedToggleRestart;
import unnamed.WeightModifier;

public final class PublicEpisodesKt {
    /**
     * Forwards to PublicEpisodes$lambda$13$0, which writes the negation of the current spoilers
     * value back into the same state, so each call flips it.
     */
    public static Nothing toggleSeasonSpoilers(Lambda spoilers) {
        return PublicEpisodes$lambda$13$0(spoilers);
    }

    /**
     * Forwards to PublicEpisodes$lambda$14$2$0$8$0, which writes false into an episode's sheetOpen
     * state so the loop in seasonContent stops drawing that episode's EpisodeSheet.
     */
    public static Nothing closeEpisodeSheet(Lambda sheetOpen) {
        return PublicEpisodes$lambda$14$2$0$8$0(sheetOpen);
    }

    /**
     * Forwards the confirm action of the mark-up-to dialog; EpisodeSheet$lambda$4$0$10$0$0 shows
     * the order in which it closes the dialog and runs the two callbacks.
     */
    public static Nothing confirmMarkUpTo(Callback onMarkUpTo, Callback onDismiss, Lambda dialogOpen) {
        return EpisodeSheet$lambda$4$0$10$0$0(onMarkUpTo, onDismiss, dialogOpen);
    }

    /**
     * The toggle's new value is never used; WatchedToggle$lambda$2$0 just calls onToggle, so the
     * caller must flip its own state.
     */
    public static Nothing onWatchedChange(Callback onToggle, boolean value) {
        return WatchedToggle$lambda$2$0(onToggle, value);
    }

    /**
     * Restart entry for the branch of PublicEpisodes that returns early for a show whose provider
     * is not "tmdb"; it re-invokes PublicEpisodes through PublicEpisodes$lambda$0 with bit 0 of
     * changed set.
     */
    public static Nothing restartPublicEpisodesEarly(Controls controls, JSONObject show, int initialSeason,
            boolean showHeader, boolean showControls, Boolean spoilersOverride, int changed, int defaults,
            Composer composer, int restartChanged) {
        return PublicEpisodes$lambda$0(controls, show, initialSeason, showHeader, showControls, spoilersOverride,
                changed, defaults, composer, restartChanged);
    }

    public static final void EpisodeRow(int number, String title, String meta, String stillUrl, int index, int count,
            Callback onClick, TrailingContent trailing, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags. Each parameter owns a three-bit slot starting at
        // bit 1 (mask 6 for number, 0x30 for title, 0x180 for meta and so on). When the caller
        // leaves a slot at zero, the composer compares the argument with the previous one and
        // stores 4·8^k if it changed or 2·8^k if not. For example, title is slot 1 and gets 32
        // when it changed and 16 when it did not.
        int dirty = changed;
        RecordingComposer recorder = (RecordingComposer) composer;
        recorder.startRestartGroup(1857886348);
        if ((changed & 6) == 0) {
            dirty = (recorder.changedInt(number) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= recorder.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= recorder.changed(meta) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= recorder.changed(stillUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= recorder.changedInt(index) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= recorder.changedInt(count) ? 131072 : 65536;
        }
        // onClick and trailing are optional: defaults bit 0x40 marks onClick as not supplied and
        // bit 0x80 marks trailing. A defaulted slot is filled with its whole mask without any
        // comparison, and inside the body the value becomes null, so whatever the caller put in
        // that position is ignored.
        int clickDefault = defaults & 0x40;
        Callback click;
        if (clickDefault != 0) {
            dirty |= 0x180000;
            click = onClick;
        } else if ((0x180000 & changed) == 0) {
            click = onClick;
            dirty |= recorder.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            click = onClick;
        }
        int contentDefault = defaults & 0x80;
        TrailingContent content;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
            content = trailing;
        } else if ((0xc00000 & changed) == 0) {
            content = trailing;
            dirty |= recorder.changedInstance(trailing) ? 8388608 : 4194304;
        } else {
            content = trailing;
        }
        // The mask keeps bit 0 and the low bit of every slot, and 4793490 equals 0x492492, which
        // is that mask without bit 0. The masked value matches only when bit 0 is clear and every
        // slot holds its "unchanged" bit. Defaulted slots always qualify, because their full masks
        // include that bit. Any changed argument therefore makes the second argument true.
        if (recorder.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are resolved only on the executing path. On the skip path click and content
            // keep the passed values, which are then captured for the restart.
            if (clickDefault != 0) {
                click = null;
            }
            content = contentDefault != 0 ? null : content;
            Scope colors = ComposeSupport.colors(recorder);
            float topCorner;
            // The corners depend on the row's position so that a run of rows reads as one card.
            // With count 3: index 0 gets top 24 and bottom 6, index 1 gets 6 and 6, and index 2
            // gets 6 and 24. With count 1 the single row gets 24 on all four corners.
            if (index == 0) {
                topCorner = 24.0F;
            } else {
                topCorner = 6.0F;
            }
            float bottomCorner;
            if (index == count - 1) {
                bottomCorner = 24.0F;
            } else {
                bottomCorner = 6.0F;
            }
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            // Full width, at least 76 high, then clipped to the position-dependent rounded shape.
            // The clip comes before the background in the chain, so the row fill is drawn inside
            // the rounded outline.
            UiModifier rowShape = DrawModifiers.clip(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 76.0F, 0.0F, 2),
                    ShapeFactory.roundedCorners(topCorner, topCorner, bottomCorner, bottomCorner));
            long rowBackground = colors.rowBackground;
            long scrim = colors.scrim;
            RectShape rectangle = ComparisonsKt.RECTANGLE;
            UiModifier background = DrawModifiers.background(rowShape, rowBackground, rectangle);
            UiModifier clickModifier;
            // The row gets a clickable modifier only when a callback survives default resolution.
            // With defaults bit 0x40 set the row is never clickable, even if onClick was non-null.
            if (click != null) {
                clickModifier = CommonUi.clickable(base, false, null, click, 15);
            } else {
                clickModifier = base;
            }
            // The 8-unit padding is added after the background and click modifiers, wrapping the
            // row's content. Children are laid out in a row with 14 units between them.
            UiModifier rowModifier = CommonUi.padding(background.then(clickModifier), 8.0F);
            VerticalAlign rowAlign = LayoutConstants.EPISODE_ROW_ALIGN;
            RowPolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 3)), rowAlign, recorder, 54);
            // This block creates a layout node, and the same steps repeat for every node in the
            // file. Capture the compound key hash and the current local map, materialize the
            // modifier, open a reusable node, create it on first insertion or reuse it otherwise,
            // then set the measure policy, locals, key hash and modifier. Each such node is closed
            // later by endGroup(true); this row's close is the last one before the restart scope.
            int rowHash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope rowLocals = recorder.currentLocalMap();
            UiModifier rowMaterialized = ModifierOps.materialize(recorder, rowModifier);
            recorder.startReusableNode();
            boolean inserting = recorder.inserting;
            TaggedFunction factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(recorder, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(recorder, setLocals, rowLocals);
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(recorder, setKeyHash, Integer.valueOf(rowHash));
            NodeUpdater.updateKeyHash(recorder);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(recorder, setModifier, rowMaterialized);
            // The thumbnail is 108 wide with an aspect ratio of 1.7777778, which makes it about
            // 60.75 high. It has 14-unit corners and is filled with the placeholder colour, which
            // stays visible where the artwork draws nothing.
            UiModifier thumbnailModifier = DrawModifiers.background(
                    DrawModifiers.clip(ModifierOps.aspectRatio(SizeModifiers.width(base, 108.0F), 1.7777778F, false),
                            ShapeFactory.roundedAll(14.0F)),
                    colors.placeholder, rectangle);
            BoxPolicy thumbnailPolicy = BoxLayout.measurePolicy(LayoutConstants.THUMBNAIL_ALIGN, false);
            int thumbnailHash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope thumbnailLocals = recorder.currentLocalMap();
            UiModifier thumbnailMaterialized = ModifierOps.materialize(recorder, thumbnailModifier);
            recorder.startReusableNode();
            if (recorder.inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeUpdater.set(recorder, setMeasurePolicy, thumbnailPolicy);
            NodeUpdater.set(recorder, setLocals, thumbnailLocals);
            Hashing.setKeyHash(thumbnailHash, recorder, setKeyHash, recorder);
            NodeUpdater.set(recorder, setModifier, thumbnailMaterialized);
            // BoxScopeImpl.INSTANCE supplies the matchParentSize and align modifiers used by the
            // children of the thumbnail box.
            BoxScopeImpl box = BoxScopeImpl.INSTANCE;
            // Every branch opens a replace group under its own key and closes it with
            // endGroup(false). This keeps group starts and ends paired whichever branch runs.
            if (stillUrl != null) {
                recorder.startReplaceGroup(-23873960);
                // A hidden title means spoilers are off, so the still is blurred or faded.
                boolean hidden = title == null;
                // When the title is hidden, the FilmCard still gets the "Episode n" fallback from
                // Hashing.prefixed as its title. The picture is blurred by 20 on SDK 31 and later,
                // and only drawn at 40% alpha on older versions.
                CinemaKt.Artwork(new FilmCard(title == null ? Hashing.prefixed(number, "Episode ") : title, "",
                        stillUrl, null, null, null, null, null),
                        box.matchParentSize().then(hidden ? Build.VERSION.SDK_INT >= 31
                                ? EffectModifiers.blur(20.0F, 20.0F, null) : ModifierOps.alpha(base, 0.4F) : base),
                        null, false, false, recorder, FilmCard.$stable, 28);
                // On top of a hidden still goes a scrim layer: 28% alpha where blur is available
                // and 50% where only the alpha fade applies. The else branch opens an empty group
                // so both paths keep the same group shape.
                if (hidden) {
                    recorder.startReplaceGroup(1938909848);
                    BoxLayout.emptyBox(DrawModifiers.background(box.matchParentSize(),
                            ColorValue.withAlpha(Build.VERSION.SDK_INT >= 31 ? 0.28F : 0.5F, scrim), rectangle),
                            recorder, 0);
                } else {
                    recorder.startReplaceGroup(-23211924);
                }
                recorder.endGroup(false);
                // The episode number badge sits at BADGE_ALIGN, 5 units in from the edge, on a
                // rounded pill filled with the scrim colour at 60% alpha. It is drawn whether or
                // not the title is hidden.
                TextKit.text(String.valueOf(number),
                        CommonUi.paddingSymmetric(DrawModifiers.background(DrawModifiers.clip(
                                CommonUi.padding(box.align(base, LayoutConstants.BADGE_ALIGN), 5.0F),
                                ShapeFactory.roundedAll(8.0F)), ColorValue.withAlpha(0.6F, scrim), rectangle), 6.0F,
                                1.0F),
                        -4294967296L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ComposeSupport.typography(recorder).caption, recorder, 384, 0, 131064);
                recorder.endGroup(false);
            } else {
                // Without a still, the thumbnail shows the number in the display style and primary
                // colour, centred. StringsKt.padStart pads the number's text to a width of 2.
                recorder.startReplaceGroup(-22796307);
                String paddedNumber = StringsKt.padStart(2, String.valueOf(number));
                UiModifier centered = box.align(base, LayoutConstants.CENTER_ALIGN);
                TextStyleSpec numberStyle = ComposeSupport.typography(recorder).numberDisplay;
                FontWeightSpec weight = FontWeightSpec.STRONG;
                TextKit.text(paddedNumber, centered, colors.primary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null,
                        numberStyle, recorder, 1572864, 0, 131000);
                recorder.endGroup(false);
            }
            // Closes the thumbnail box node opened above; the text column that follows is a
            // sibling inside the row.
            recorder.endGroup(true);
            // A weight of 1.0 lets the text column take the row width left over after the
            // thumbnail. Its lines are spaced 3 units apart.
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(3.0F, true, new SpacingAlignment((byte) 3)), LayoutConstants.COLUMN_ALIGN,
                    recorder, 6);
            int textHash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope textLocals = recorder.currentLocalMap();
            UiModifier textMaterialized = ModifierOps.materialize(recorder, textWeight);
            recorder.startReusableNode();
            if (recorder.inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeUpdater.set(recorder, setMeasurePolicy, textPolicy);
            NodeUpdater.set(recorder, setLocals, textLocals);
            Hashing.setKeyHash(textHash, recorder, setKeyHash, recorder);
            NodeUpdater.set(recorder, setModifier, textMaterialized);
            // The "EPISODE n" overline always shows the real number, even when spoilers are off.
            String label = "EPISODE " + number;
            TextStyleSpec overline = ComposeSupport.typography(recorder).overline;
            TextKit.text(label, null, colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, overline, recorder,
                    0, 0, 131066);
            // A null title falls back to the same "Episode n" text used for the artwork, so the
            // row always has a title line.
            TextKit.text(title == null ? Hashing.prefixed(number, "Episode ") : title, null, 0L, 0L, null, 0L, null,
                    0L, 2, false, 2, 0, null, ComposeSupport.typography(recorder).rowTitle, recorder, 0, 24960,
                    110590);
            // meta must not be null, because its length is read directly. An empty string skips
            // the detail line, and PublicEpisodes passes "" when spoilers are hidden and no
            // runtime is known. dirty >> 6 & 0xe moves meta's slot (bits 7–9) down to bits 1–3,
            // the flags of the text call's first parameter.
            if (meta.length() > 0) {
                recorder.startReplaceGroup(504655205);
                TextStyleSpec detail = ComposeSupport.typography(recorder).detail;
                TextKit.text(meta, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detail,
                        recorder, dirty >> 6 & 0xe, 0, 131066);
            } else {
                recorder.startReplaceGroup(504738812);
            }
            recorder.endGroup(false);
            // Closes the text column node; the trailing content, if any, becomes the row's last
            // child.
            recorder.endGroup(true);
            // dirty >> 21 & 0xe moves trailing's slot (bits 22–24) down to bits 1–3 for the
            // content call. The null branch still opens and closes a group so both paths keep the
            // same group shape.
            if (content == null) {
                recorder.startReplaceGroup(-494828727);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(1092416440);
                Hashing.invokeContent(dirty >> 21 & 0xe, content, recorder, false);
            }
            recorder.endGroup(true);
        } else {
            recorder.skipToGroupEnd();
        }
        // The restart block captures click and content after defaults were resolved, but it also
        // passes the original changed and defaults. So on the next run a defaulted slot is filled
        // again and its value replaced by null again.
        RestartScope scope = recorder.endRestartGroup();
        if (scope != null) {
            Callback restartClick = click;
            TrailingContent restartContent = content;
            scope.block = (restartComposer, restartChanged) -> restartEpisodeRow(number, title, meta, stillUrl, index,
                    count, restartClick, restartContent, changed, defaults, (Composer) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * Restart body: it ORs 1 into the saved flags before updateChangedFlags. Bit 0 is the value
     * every body here passes as shouldExecute's first argument.
     */
    private static final Nothing EpisodeRow$lambda$1(int number, String title, String meta, String stillUrl,
            int index, int count, Callback onClick, TrailingContent trailing, int changed, int defaults,
            Composer composer, int restartChanged) {
        EpisodeRow(number, title, meta, stillUrl, index, count, onClick, trailing, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    public static final void EpisodeSheet(int season, JSONObject episode, Boolean watched, boolean enabled,
            Callback onDismiss, Callback onToggleWatched, Callback onMarkUpTo, Composer composer, int changed,
            int defaults) {
        // The whole body is wrapped so that a checked exception, such as the JSONException from
        // episode.getInt when "number" is missing, is rethrown unchanged through sneakyThrow.
        try {
            int dirty = changed;
            RecordingComposer recorder = (RecordingComposer) composer;
            recorder.startRestartGroup(-1899645592);
            // The slots are numbered in parameter order: season 0, episode 1, watched 2, enabled
            // 3, onDismiss 4, onToggleWatched 5, onMarkUpTo 6. episode and the callbacks are
            // compared with changedInstance, watched with changed, and the primitives with their
            // typed checks.
            if ((changed & 6) == 0) {
                dirty = (recorder.changedInt(season) ? 4 : 2) | changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= recorder.changedInstance(episode) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= recorder.changed(watched) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= recorder.changedBoolean(enabled) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= recorder.changedInstance(onDismiss) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= recorder.changedInstance(onToggleWatched) ? 131072 : 65536;
            }
            // onMarkUpTo is optional through defaults bit 0x40. When that bit is set, the sheet
            // never offers the mark-up-to action.
            int markUpDefault = defaults & 0x40;
            Callback markUpTo;
            if (markUpDefault != 0) {
                dirty |= 0x180000;
                markUpTo = onMarkUpTo;
            } else if ((0x180000 & changed) == 0) {
                markUpTo = onMarkUpTo;
                dirty |= recorder.changedInstance(onMarkUpTo) ? 1048576 : 524288;
            } else {
                markUpTo = onMarkUpTo;
            }
            // Same skip rule as EpisodeRow, over seven slots: 599186 is 0x92492, the mask 0x92493
            // without bit 0.
            if (recorder.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                String none = null;
                if (markUpDefault != 0) {
                    markUpTo = null;
                }
                Scope colors = ((ThemeValues) recorder.consume(ThemeLocals.THEME)).colors;
                int number = episode.getInt("number");
                // The still is taken from the first source that gives a value: the snapshot
                // artwork for "stillFile", then "stillUrl", then "still_url". If all are null the
                // sheet draws no artwork.
                String still = ReviewSnapshots.INSTANCE.artwork(episode, "stillFile", "episode-stills");
                if (still == null) {
                    still = JournalKt.string(episode, "stillUrl");
                    if (still == null) {
                        still = JournalKt.string(episode, "still_url");
                    }
                }
                String stillUrl = still;
                // The air date comes from "airDate" or "air_date". It must parse as an ISO
                // yyyy-MM-dd date and is then shown in the locale's LONG format. Any failure, a
                // parse error included, becomes a FailureResult and then null, so a malformed date
                // just leaves the date out.
                String airDate = JournalKt.string(episode, "airDate");
                if (airDate == null) {
                    airDate = JournalKt.string(episode, "air_date");
                }
                String dateText;
                if (airDate != null) {
                    Object formatted;
                    try {
                        formatted = LocalDate.parse(airDate)
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
                    } catch (Throwable e) {
                        formatted = new FailureResult(e);
                    }
                    dateText = (String) (formatted instanceof FailureResult ? null : formatted);
                } else {
                    dateText = null;
                }
                // The runtime comes from "runtimeMinutes" if it is positive, else from "runtime"
                // if it is positive. For example, runtimeMinutes 0 and runtime 42 give
                // TextJoin.suffixed(42, " min"); if both are 0 or missing, no runtime text is
                // shown.
                int runtimeMinutes = episode.optInt("runtimeMinutes");
                Number minutes = runtimeMinutes;
                if (runtimeMinutes <= 0) {
                    minutes = null;
                }
                if (minutes == null) {
                    int runtime = episode.optInt("runtime");
                    minutes = runtime;
                    if (runtime <= 0) {
                        minutes = null;
                    }
                }
                String runtimeText = minutes != null ? TextJoin.suffixed(minutes.intValue(), " min") : none;
                String sheetDate = dateText;
                String sheetRuntime = runtimeText;
                Callback sheetMarkUpTo = markUpTo;
                // The modal sheet gets onDismiss as its dismiss request, and its content receives
                // every value worked out above by capture. dirty >> 12 & 0xe moves onDismiss's
                // slot (bits 13–15) down to the sheet call's first-parameter flags.
                Sheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        IntrinsicsKt.composableLambda(-791406266,
                        (Function3) (sheetScope, sheetComposer, sheetChanged) -> episodeSheetContent(stillUrl,
                        episode, number, season, colors, sheetDate, sheetRuntime, watched, onToggleWatched, onDismiss,
                        enabled, sheetMarkUpTo, (Density) sheetScope, (Composer) sheetComposer,
                        (Integer) sheetChanged), recorder), recorder, dirty >> 12 & 0xe, 8190);
            } else {
                recorder.skipToGroupEnd();
            }
            RestartScope scope = recorder.endRestartGroup();
            if (scope != null) {
                Callback restartMarkUpTo = markUpTo;
                // As in EpisodeRow, the restart captures markUpTo after defaults were resolved but
                // reuses the original changed and defaults.
                scope.block = (restartComposer, restartChanged) -> restartEpisodeSheet(season, episode, watched,
                        enabled, onDismiss, onToggleWatched, restartMarkUpTo, changed, defaults,
                        (Composer) restartComposer, (Integer) restartChanged);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final Nothing EpisodeSheet$lambda$4(String stillUrl, JSONObject episode, int number, int season,
            Scope colors, String airDate, String runtime, Boolean watched, Callback onToggleWatched,
            Callback onDismiss, boolean enabled, Callback onMarkUpTo, Density sheetScope, Composer composer,
            int changed) {
        // Content bodies with one scope parameter skip only when (changed & 0x11) equals 16: the
        // scope's "unchanged" bit is set and bit 0 is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            // The sheet body is a column with 20 units of horizontal padding and 28 at the bottom,
            // spaced 12 apart. It can scroll with a remembered scroll state, so long overviews
            // stay reachable.
            UiModifier sheetModifier = EffectModifiers.scroll(CommonUi.paddingSidesDefaults(
                    CommonUi.paddingSymmetricDefaults(base, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7),
                    EffectModifiers.rememberScroll(recorder), true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 3)), LayoutConstants.COLUMN_ALIGN,
                    recorder, 6);
            int hash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope locals = recorder.currentLocalMap();
            UiModifier materialized = ModifierOps.materialize(recorder, sheetModifier);
            recorder.startReusableNode();
            if (recorder.inserting) {
                recorder.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                recorder.useNode();
            }
            NodeUpdater.set(recorder, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(recorder, LayoutConstants.SET_LOCAL_MAP, locals);
            NodeUpdater.set(recorder, LayoutConstants.SET_KEY_HASH, Integer.valueOf(hash));
            NodeUpdater.updateKeyHash(recorder);
            NodeUpdater.set(recorder, LayoutConstants.SET_MODIFIER, materialized);
            // The artwork here runs full width at the 1.7777778 aspect ratio with 24-unit corners.
            // Its FilmCard title uses the episode's "name", or the "Episode n" fallback.
            if (stillUrl != null) {
                recorder.startReplaceGroup(1107751512);
                String artworkTitle;
                CinemaKt.Artwork(new FilmCard((artworkTitle = JournalKt.string(episode, "name")) == null
                        ? Hashing.prefixed(number, "Episode ") : artworkTitle, "", stillUrl, null, null, null, null,
                        null),
                        DrawModifiers.clip(ModifierOps.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 1.7777778F,
                                false), ShapeFactory.roundedAll(24.0F)), null, false, false, recorder,
                        FilmCard.$stable, 28);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(-19280046);
                recorder.endGroup(false);
            }
            // TextJoin.between builds the caption from the season and episode numbers with the
            // "SEASON " and " · EPISODE " pieces.
            String caption = TextJoin.between(season, number, "SEASON ", " \u00b7 EPISODE ");
            LocalKey themeKey = ThemeLocals.THEME;
            TextStyleSpec captionStyle = ((ThemeValues) recorder.consume(themeKey)).typography.caption;
            TextKit.text(caption, null, colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                    recorder, 0, 0, 131066);
            String title = JournalKt.string(episode, "name");
            TextKit.text(title == null ? Hashing.prefixed(number, "Episode ") : title, null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, ((ThemeValues) recorder.consume(themeKey)).typography.headline,
                    recorder, 0, 0, 131070);
            // The details line keeps only the non-null date and runtime texts joined by " · ". For
            // example, date null and runtime from 42 gives just the runtime text. When both are
            // null the list is emptied to null and no line is drawn.
            ArrayList details = ListOps.listOfNotNull(new String[]{airDate, runtime});
            boolean noDetails = details.isEmpty();
            String overview = null;
            if (noDetails) {
                details = null;
            }
            if (details == null) {
                recorder.startReplaceGroup(-18966141);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(-18966140);
                String detailLine = CollectionOps.joinToString(details, " \u00b7 ", null, null, null, 62);
                TextStyleSpec metaStyle = ((ThemeValues) recorder.consume(themeKey)).typography.meta;
                TextKit.text(detailLine, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        metaStyle, recorder, 0, 0, 131066);
                recorder.endGroup(false);
            }
            // The overview is drawn only when "overview" is present and not blank; whitespace-only
            // text counts as missing.
            String rawOverview = JournalKt.string(episode, "overview");
            if (rawOverview != null && !StringsKt.isBlank(rawOverview)) {
                overview = rawOverview;
            }
            if (overview == null) {
                recorder.startReplaceGroup(-18759371);
            } else {
                recorder.startReplaceGroup(-18759370);
                TextKit.text(overview, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((ThemeValues) recorder.consume(themeKey)).typography.body, recorder, 0, 0, 131070);
            }
            recorder.endGroup(false);
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The watched button appears only when watched is non-null. Because seasonContent
            // opens this sheet with watched null, its sheets never show the button.
            if (watched != null) {
                recorder.startReplaceGroup(1107776942);
                // The click callback is remembered and rebuilt only when either callback changes.
                // Its body is toggleWatchedAndDismiss, which toggles first and then closes the
                // sheet.
                boolean callbacksChanged = recorder.changed(onToggleWatched) | recorder.changed(onDismiss);
                Object remembered = recorder.rememberedValue();
                if (callbacksChanged || remembered == emptyMarker) {
                    remembered = new CallbackPairLambda(onToggleWatched, onDismiss, (byte) 1);
                    recorder.updateRememberedValue(remembered);
                }
                Callback onWatchedClick = (Callback) remembered;
                UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                UiModifier buttonModifier = SizeModifiers.heightIn(fullWidth, ButtonStyles.MIN_HEIGHT, 0.0F, 2);
                ButtonColorSet buttonColors;
                // A watched episode gets tonal colours, offering to remove the watch, and an
                // unwatched one gets filled colours. Each colour set is read in its own replace
                // group.
                if (watched) {
                    recorder.startReplaceGroup(1107782441);
                    buttonColors = ButtonStyles.tonalColors(recorder);
                } else {
                    recorder.startReplaceGroup(1107783902);
                    buttonColors = ButtonStyles.filledColors(recorder);
                }
                recorder.endGroup(false);
                ButtonKit.button(onWatchedClick, buttonModifier, enabled, null, buttonColors, null, null, null,
                        IntrinsicsKt.composableLambda(2111185678, new BooleanContentLambda(watched, (byte) 9),
                                recorder),
                        recorder, 805306368, 488);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(-18193806);
                recorder.endGroup(false);
            }
            // The mark-up-to action appears only when onMarkUpTo is supplied and watched is
            // exactly Boolean.FALSE. areEqual keeps a null watched on the empty branch instead of
            // unboxing it.
            if (onMarkUpTo != null) {
                Boolean notWatched = Boolean.FALSE;
                if (IntrinsicsKt.areEqual(watched, notWatched)) {
                    recorder.startReplaceGroup(-18103720);
                    // The dialog's open flag is remembered in this group, starting false, and has
                    // no key, so it lasts as long as this group. The next rememberedValue call
                    // returns a different object, which shows that the calls read successive
                    // slots, so their order here must not change.
                    Object rememberedState = recorder.rememberedValue();
                    if (rememberedState == emptyMarker) {
                        rememberedState = Invalidator.mutableStateOf(notWatched);
                        recorder.updateRememberedValue(rememberedState);
                    }
                    Lambda dialogOpen = (Lambda) rememberedState;
                    Object rememberedOpen = recorder.rememberedValue();
                    if (rememberedOpen == emptyMarker) {
                        rememberedOpen = new StateLambda(dialogOpen, (byte) 28);
                        recorder.updateRememberedValue(rememberedOpen);
                    }
                    Callback openDialog = (Callback) rememberedOpen;
                    UiModifier markModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F,
                            0.0F, 2);
                    ComposableSingletons$PublicEpisodesKt singletons = ComposableSingletons$PublicEpisodesKt.INSTANCE;
                    // openDialog is the callback built from dialogOpen in the slot above. The
                    // button is always created, and only its enabled flag follows the sheet's
                    // enabled argument.
                    ButtonKit.textButton(openDialog, markModifier, enabled, null, null, null,
                            singletons.getLambda$1611199168$app(), recorder, 805306422, 504);
                    // The dialog is drawn while dialogOpen holds true. Its dismiss request,
                    // confirm button (onMarkUpTo, onDismiss, dialogOpen), cancel button
                    // (dialogOpen) and title (season and number) are each built from the values
                    // shown in these calls.
                    if (EpisodeSheet$lambda$4$0$6(dialogOpen)) {
                        recorder.startReplaceGroup(1107805037);
                        Object rememberedDismiss = recorder.rememberedValue();
                        if (rememberedDismiss == emptyMarker) {
                            rememberedDismiss = new StateLambda(dialogOpen, (byte) 29);
                            recorder.updateRememberedValue(rememberedDismiss);
                        }
                        CommonUi.alertDialog((Callback) rememberedDismiss,
                                IntrinsicsKt.composableLambda(126505386,
                                        new TripleContentLambda(onMarkUpTo, onDismiss, dialogOpen, (byte) 13),
                                        recorder),
                                null,
                                IntrinsicsKt.composableLambda(-2080885972,
                                        new StateContentLambda(dialogOpen, (byte) 19), recorder),
                                IntrinsicsKt.composableLambda(6689966, new IntPairLambda(season, number, (byte) 1),
                                        recorder),
                                singletons.getLambda$1050477935$app(), null, 0L, 0L, 0L, 0L, null, recorder, 1772598,
                                16276);
                        recorder.endGroup(false);
                    } else {
                        recorder.startReplaceGroup(-17170062);
                        recorder.endGroup(false);
                    }
                    recorder.endGroup(false);
                } else {
                    recorder.startReplaceGroup(-17156174);
                    recorder.endGroup(false);
                }
            } else {
                recorder.startReplaceGroup(-17156174);
                recorder.endGroup(false);
            }
            // Closes the sheet's column node opened at the start of this body.
            recorder.endGroup(true);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$10(Callback onMarkUpTo, Callback onDismiss,
            Lambda dialogOpen, Composer composer, int changed) {
        // Bodies without a scope parameter skip only when (changed & 3) equals 2: the "unchanged"
        // bit is set and bit 0 is clear.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The confirm callback is rebuilt when either callback changes. dialogOpen is not
            // compared, because the same state object lives in the sheet's remembered slot.
            boolean callbacksChanged = recorder.changed(onMarkUpTo) | recorder.changed(onDismiss);
            Object remembered = recorder.rememberedValue();
            if (callbacksChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new TripleLambda(onMarkUpTo, onDismiss, dialogOpen, (byte) 23);
                recorder.updateRememberedValue(remembered);
            }
            ButtonKit.button((Callback) remembered, null, false, null, null, null, null, null,
                    ComposableSingletons$PublicEpisodesKt.INSTANCE.getLambda$357962138$app(), recorder, 805306368,
                    510);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$10$0$0(Callback onMarkUpTo, Callback onDismiss,
            Lambda dialogOpen) {
        // The dialog flag is cleared before either callback runs, so the dialog is closed even if
        // onMarkUpTo throws. Then the mark-up-to action runs, and then the sheet is dismissed.
        EpisodeSheet$lambda$4$0$7(dialogOpen, false);
        onMarkUpTo.invoke();
        onDismiss.invoke();
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$11(Lambda dialogOpen, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The cancel callback is remembered only on first composition, because dialogOpen is
            // the same remembered state for the whole life of this group.
            Object remembered = recorder.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new StateLambda(dialogOpen, (byte) 27);
                recorder.updateRememberedValue(remembered);
            }
            ButtonKit.textButton((Callback) remembered, null, false, null, null, null,
                    ComposableSingletons$PublicEpisodesKt.INSTANCE.getLambda$1102222441$app(), recorder, 805306374,
                    510);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$11$0$0(Lambda dialogOpen) {
        EpisodeSheet$lambda$4$0$7(dialogOpen, false);
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$12(int season, int number, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The dialog title asks "Mark up to S…?" with the season and episode numbers put in by
            // TextJoin.interleave.
            TextKit.text(TextJoin.interleave("Mark up to S", season, " E", number, "?"), null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, recorder, 0, 0, 262142);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    /**
     * Toggles the watched state first and then closes the sheet, so the sheet closes after every
     * watched change made from it.
     */
    private static final Nothing EpisodeSheet$lambda$4$0$3$0(Callback onToggleWatched, Callback onDismiss) {
        onToggleWatched.invoke();
        onDismiss.invoke();
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$4(Boolean watched, RowContentScope rowScope,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // watched must be non-null here; EpisodeSheet only builds this content inside its
            // watched != null branch. true shows the hidden icon with "Remove watch", and false
            // shows the check icon with "Mark watched".
            StillDesignKt.StillIcon_EfRbmQ0(watched.booleanValue() ? R.drawable.ms_hidden : R.drawable.ms_check, null,
                    20.0F, 0L, recorder, 384, 10);
            Spacers.spacer(recorder, SizeModifiers.width(EmptyUiModifier.INSTANCE, 8.0F));
            TextKit.text(watched.booleanValue() ? "Remove watch" : "Mark watched", null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, recorder, 0, 0, 262142);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final boolean EpisodeSheet$lambda$4$0$6(Lambda dialogOpen) {
        // Reads dialogOpen as a Boolean; the state is always created with Boolean.FALSE in
        // EpisodeSheet.
        return (Boolean) dialogOpen.getValue();
    }

    private static final void EpisodeSheet$lambda$4$0$7(Lambda dialogOpen, boolean open) {
        // The only writer of dialogOpen: the open, dismiss, cancel and confirm actions all go
        // through here.
        dialogOpen.setValue(open);
    }

    private static final Nothing EpisodeSheet$lambda$4$0$8$0(Lambda dialogOpen) {
        EpisodeSheet$lambda$4$0$7(dialogOpen, true);
        return Nothing.INSTANCE;
    }

    private static final Nothing EpisodeSheet$lambda$4$0$9$0(Lambda dialogOpen) {
        EpisodeSheet$lambda$4$0$7(dialogOpen, false);
        return Nothing.INSTANCE;
    }

    /**
     * Restart body for EpisodeSheet: it sets bit 0 of the saved flags and passes the saved
     * defaults again.
     */
    private static final Nothing EpisodeSheet$lambda$5(int season, JSONObject episode, Boolean watched,
            boolean enabled, Callback onDismiss, Callback onToggleWatched, Callback onMarkUpTo, int changed,
            int defaults, Composer composer, int restartChanged) {
        EpisodeSheet(season, episode, watched, enabled, onDismiss, onToggleWatched, onMarkUpTo, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    public static Nothing markUpToTitle(int season, int number, Composer composer, int changed) {
        return EpisodeSheet$lambda$4$0$12(season, number, composer, changed);
    }

    /**
     * Forwards to PublicEpisodes$lambda$14$1$0, which stores the server's season numbers only when
     * they differ from the stored ones.
     */
    public static Nothing syncSeasonNumbers(List available, Lambda seasonNumbers) {
        return PublicEpisodes$lambda$14$1$0(available, seasonNumbers);
    }

    /**
     * Forwards to PublicEpisodes$lambda$4$0, which picks the starting spoiler value from the
     * override or from the cached profile.
     */
    public static Lambda initialSpoilerState(Boolean spoilersOverride, Controls controls) {
        return PublicEpisodes$lambda$4$0(spoilersOverride, controls);
    }

    public static Nothing cancelMarkUpTo(Lambda dialogOpen) {
        return EpisodeSheet$lambda$4$0$11$0$0(dialogOpen);
    }

    public static final void PublicEpisodes(Controls controls, JSONObject show, int initialSeason,
            boolean showHeader, boolean showControls, Boolean spoilersOverride, Composer composer, int changed,
            int defaults) {
        try {
            // Slot order: controls 0, show 1, initialSeason 2, showHeader 3, showControls 4,
            // spoilersOverride 5. For controls, bit 3 of changed chooses between changedInstance
            // and changed for the comparison.
            RecordingComposer recorder = (RecordingComposer) composer;
            recorder.startRestartGroup(-478360595);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (((changed & 8) == 0 ? recorder.changed(controls) : recorder.changedInstance(controls))
                        ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= recorder.changedInstance(show) ? 32 : 16;
            }
            // Defaults bits 4, 8, 0x10 and 0x20 mark initialSeason, showHeader, showControls and
            // spoilersOverride as not supplied. Their slots are then filled without comparing.
            int seasonDefault = defaults & 4;
            if (seasonDefault != 0) {
                dirty |= 0x180;
            } else if ((changed & 0x180) == 0) {
                dirty |= recorder.changedInt(initialSeason) ? 256 : 128;
            }
            int headerDefault = defaults & 8;
            if (headerDefault != 0) {
                dirty |= 0xc00;
            } else if ((changed & 0xc00) == 0) {
                dirty |= recorder.changedBoolean(showHeader) ? 2048 : 1024;
            }
            int controlsDefault = defaults & 0x10;
            if (controlsDefault != 0) {
                dirty |= 0x6000;
            } else if ((changed & 0x6000) == 0) {
                dirty |= recorder.changedBoolean(showControls) ? 16384 : 8192;
            }
            int overrideDefault = defaults & 0x20;
            if (overrideDefault != 0) {
                dirty |= 0x30000;
            } else if ((changed & 0x30000) == 0) {
                dirty |= recorder.changed(spoilersOverride) ? 131072 : 65536;
            }
            RestartScope scope;
            PublicEpisodesRestart restart;
            Boolean override;
            // Skip rule over six slots: 74898 is 0x12492, the mask 0x12493 without bit 0.
            if (recorder.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
                // The defaults are season 1, header shown, controls shown and no spoiler override.
                if (seasonDefault != 0) {
                    initialSeason = 1;
                }
                if (headerDefault != 0) {
                    showHeader = true;
                }
                if (controlsDefault != 0) {
                    showControls = true;
                }
                if (overrideDefault != 0) {
                    override = null;
                } else {
                    override = spoilersOverride;
                }
                // getJSONObject and getString throw when "identity" or "externalId" is missing.
                // The catch below rethrows that unchanged.
                JSONObject identity = show.getJSONObject("identity");
                // Season listings are only available for TMDB-backed shows.
                if (!IntrinsicsKt.areEqual(JournalKt.string(identity, "provider"), "tmdb")) {
                    // A non-"tmdb" show draws nothing. The restart group is closed right here with
                    // restart variant 1 and the method returns. This return must stay, or the
                    // group would be ended a second time below.
                    scope = recorder.endRestartGroup();
                    if (scope != null) {
                        restart = new PublicEpisodesRestart(controls, show, initialSeason, showHeader, showControls,
                                override, changed, defaults, (byte) 1);
                        scope.block = restart;
                        return;
                    }
                    return;
                }
                Object[] seasonKeys = new Object[2];
                String externalId = identity.getString("externalId");
                seasonKeys[0] = externalId;
                // seasonCount is kept within 0–200. A missing value reads as 0 through optInt, 350
                // becomes 200, and a negative count becomes 0.
                int seasonCount = ResultKt.coerceIn(show.optInt("seasonCount"), 0, 200);
                seasonKeys[1] = initialSeason;
                // Only a flag of exactly 256 in initialSeason's slot means the argument changed. A
                // defaulted slot masks to 0x180, not 256. So the remembered initializer is rebuilt
                // only when a caller passes a new initial season.
                boolean seasonChanged = (dirty & 0x380) == 256;
                Object rememberedSeason = recorder.rememberedValue();
                Object emptyMarker = ComposerEmpty.EMPTY;
                if (seasonChanged || rememberedSeason == emptyMarker) {
                    rememberedSeason = new IntLambda(initialSeason, (byte) 2);
                    recorder.updateRememberedValue(rememberedSeason);
                }
                // The selected season survives saving and restoring. Its key array holds
                // externalId and initialSeason, so a different show or initial season starts from
                // a fresh state seeded by the remembered initializer.
                MutableIntState season = (MutableIntState) Saveables.rememberSaveable(seasonKeys, (Callback) rememberedSeason,
                        recorder, 0);
                // The spoiler state is keyed by externalId and the override. Its initializer is
                // rebuilt when the override slot reports a change (131072 under mask 0x70000) or
                // when controls changed. The second test uses changedInstance only when bit 3 says
                // so.
                Object[] spoilerKeys = {externalId, override};
                int controlsChanged = dirty & 0xe;
                int spoilerInputsChanged = ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | (controlsChanged != 4 && ((dirty & 8) == 0 || !recorder.changedInstance(controls)) ? 0 : 1);
                Object rememberedSpoilers = recorder.rememberedValue();
                if (spoilerInputsChanged != 0 || rememberedSpoilers == emptyMarker) {
                    rememberedSpoilers = new PairLambda(override, controls, (byte) 5);
                    recorder.updateRememberedValue(rememberedSpoilers);
                }
                Lambda spoilers = (Lambda) Saveables.rememberSaveable(spoilerKeys, (Callback) rememberedSpoilers,
                        recorder, 0);
                // The learned season numbers are keyed by externalId alone. Switching seasons
                // keeps them, and a different show starts from an empty array.
                Object[] numberKeys = {externalId};
                Object rememberedNumbers = recorder.rememberedValue();
                if (rememberedNumbers == emptyMarker) {
                    rememberedNumbers = new TaggedFunction((byte) 19);
                    recorder.updateRememberedValue(rememberedNumbers);
                }
                Lambda seasonNumbers = (Lambda) Saveables.rememberSaveable(numberKeys, (Callback) rememberedNumbers,
                        recorder, 48);
                List seasons;
                // Until a response has filled seasonNumbers, the picker uses the span from 1 to
                // max(seasonCount, initialSeason). For example, seasonCount 0 with initialSeason 3
                // gives 1 to 3, so the starting season is always among the choices.
                if (PublicEpisodes$lambda$8(seasonNumbers).length == 0) {
                    seasons = CollectionOps.toList(new IntSpan(1, Math.max(seasonCount, initialSeason), 1));
                } else {
                    // Once seasons are known, the int array is boxed into a list: a single season
                    // uses ListOps.listOf, longer arrays are copied in order.
                    int[] known = PublicEpisodes$lambda$8(seasonNumbers);
                    int length = known.length;
                    if (length != 0) {
                        if (length != 1) {
                            ArrayList boxed = new ArrayList<>(known.length);
                            for (int position = 0; position < known.length; position++) {
                                boxed.add(Integer.valueOf(known[position]));
                            }
                            seasons = boxed;
                        } else {
                            seasons = ListOps.listOf(known[0]);
                        }
                    } else {
                        seasons = EmptyList.INSTANCE;
                    }
                }
                // The header shows "Episodes" with the show's episodeCount when it is positive,
                // and with null otherwise. When controls are on, its action slot holds the spoiler
                // toggle from spoilerToggleAction.
                if (showHeader) {
                    recorder.startReplaceGroup(-143003363);
                    int episodeCount = show.optInt("episodeCount");
                    Integer count = episodeCount;
                    if (episodeCount <= 0) {
                        count = null;
                    }
                    ComposableBlock headerAction;
                    if (showControls) {
                        recorder.startReplaceGroup(-142999903);
                        headerAction = IntrinsicsKt.composableLambda(-1882247629,
                                new StateContentLambda(spoilers, (byte) 18), recorder);
                        recorder.endGroup(false);
                    } else {
                        recorder.startReplaceGroup(-137972656);
                        recorder.endGroup(false);
                        headerAction = null;
                    }
                    StillDesignKt.SectionHeader("Episodes", count, null, null, headerAction, recorder, 6, 12);
                    recorder.endGroup(false);
                } else {
                    recorder.startReplaceGroup(-137967819);
                    recorder.endGroup(false);
                }
                // SeasonControls gets the current season, the spoiler value and remembered
                // callbacks built from the season and spoilers states. Its own spoiler chip
                // appears only when the header is hidden, so the toggle is never drawn twice.
                if (showControls) {
                    recorder.startReplaceGroup(-142997063);
                    int selected = PublicEpisodes$lambda$2(season);
                    boolean spoilersShown = PublicEpisodes$lambda$5(spoilers);
                    boolean seasonStateChanged = recorder.changed(season);
                    Object rememberedSelect = recorder.rememberedValue();
                    if (seasonStateChanged || rememberedSelect == emptyMarker) {
                        rememberedSelect = new IntStateLambda(season, (byte) 4);
                        recorder.updateRememberedValue(rememberedSelect);
                    }
                    ObjectFunction onSelect = (ObjectFunction) rememberedSelect;
                    boolean spoilersChanged = recorder.changed(spoilers);
                    Object rememberedToggle = recorder.rememberedValue();
                    if (spoilersChanged || rememberedToggle == emptyMarker) {
                        rememberedToggle = new StateLambda(spoilers, (byte) 24);
                        recorder.updateRememberedValue(rememberedToggle);
                    }
                    SeasonControls(seasons, selected, spoilersShown, onSelect, (Callback) rememberedToggle,
                            !showHeader, recorder, 0, 0);
                } else {
                    recorder.startReplaceGroup(-137837867);
                }
                recorder.endGroup(false);
                // The request path carries externalId and the currently selected season, so a new
                // selection builds a new path. SeasonContentLambda carries seasonNumbers,
                // externalId, season and spoilers, the same values seasonContent takes along with
                // the response.
                MainActivityKt.Remote(controls,
                        "/catalog/seasons?id=" + externalId + "&season=" + PublicEpisodes$lambda$2(season), null,
                        null, null,
                        IntrinsicsKt.composableLambda(714704284,
                                new SeasonContentLambda(seasonNumbers, externalId, season, spoilers), recorder),
                        recorder, Controls.$stable | 0x30000 | controlsChanged, 28);
            } else {
                recorder.skipToGroupEnd();
                // On the skip path the caller's override is kept as it was, so the restart block
                // passes the same argument back.
                override = spoilersOverride;
            }
            scope = recorder.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Restart variant 0 is used for the normal path; both variants re-invoke
            // PublicEpisodes with the saved flags.
            restart = new PublicEpisodesRestart(controls, show, initialSeason, showHeader, showControls, override,
                    changed, defaults, (byte) 0);
            scope.block = restart;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restart body: sets bit 0 of the saved changed flags and calls PublicEpisodes again with the
     * saved defaults.
     */
    private static final Nothing PublicEpisodes$lambda$0(Controls controls, JSONObject show, int initialSeason,
            boolean showHeader, boolean showControls, Boolean spoilersOverride, int changed, int defaults,
            Composer composer, int restartChanged) {
        PublicEpisodes(controls, show, initialSeason, showHeader, showControls, spoilersOverride, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    /**
     * Season states start as IntStateImpl; PublicEpisodes$lambda$2 and $3 cast back to
     * IntStateImpl, so any other MutableIntState would fail there.
     */
    private static final MutableIntState PublicEpisodes$lambda$1$0(int initialSeason) {
        return new IntStateImpl(initialSeason);
    }

    private static final Nothing PublicEpisodes$lambda$11(Lambda spoilers, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The header's spoiler toggle reads the current value, and its callback is rebuilt
            // when the spoilers state object changes.
            boolean spoilersShown = PublicEpisodes$lambda$5(spoilers);
            boolean spoilersChanged = recorder.changed(spoilers);
            Object remembered = recorder.rememberedValue();
            if (spoilersChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new StateLambda(spoilers, (byte) 23);
                recorder.updateRememberedValue(remembered);
            }
            StillDesignKt.SpoilerToggle(spoilersShown, (Callback) remembered, recorder, 0);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing PublicEpisodes$lambda$11$0$0(Lambda spoilers) {
        // Flips the shared spoilers state. Every row, meta line and blur reads that state, so the
        // whole list follows the change.
        PublicEpisodes$lambda$6(spoilers, !PublicEpisodes$lambda$5(spoilers));
        return Nothing.INSTANCE;
    }

    private static final Nothing PublicEpisodes$lambda$12$0(MutableIntState season, int selected) {
        // Writes the picked season into the saveable state, which also changes the season in the
        // request path.
        PublicEpisodes$lambda$3(season, selected);
        return Nothing.INSTANCE;
    }

    private static final Nothing PublicEpisodes$lambda$13$0(Lambda spoilers) {
        PublicEpisodes$lambda$6(spoilers, !PublicEpisodes$lambda$5(spoilers));
        return Nothing.INSTANCE;
    }

    private static final Nothing PublicEpisodes$lambda$14(Lambda seasonNumbers, String externalId, MutableIntState season,
            Lambda spoilers, JSONObject response, Composer composer, int changed) {
        // Renders one season's response. It learns the real season numbers, shows a message for an
        // empty season, and then draws one EpisodeRow per episode. Each row has its own sheetOpen
        // state, and an open one draws an EpisodeSheet after the row.
        try {
            // Every season row must have an integer "number"; getInt throws otherwise, and the
            // catch rethrows it.
            Iterable seasonRows = JournalKt.rows(response, "seasons");
            ArrayList numbers = new ArrayList<>(CollectionsKt.sizeOrDefault(seasonRows, 10));
            for (JSONObject row : (Iterable<JSONObject>) seasonRows) {
                numbers.add(Integer.valueOf(row.getInt("number")));
            }
            // The numbers are deduplicated and sorted. For example, rows numbered 2, 0, 1, 1 give
            // 0, 1, 2. An empty result leaves seasonNumbers untouched, and the picker keeps its
            // fallback span.
            Collection available = CollectionOps.sorted(CollectionOps.distinct(numbers));
            boolean noSeasons = available.isEmpty();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (!noSeasons) {
                RecordingComposer recorder = (RecordingComposer) composer;
                recorder.startReplaceGroup(-363946108);
                // The sync runs as a side effect rather than during composition. Its callback is
                // rebuilt when the list instance or the state changes.
                boolean inputsChanged = recorder.changedInstance(available) | recorder.changed(seasonNumbers);
                Object remembered = recorder.rememberedValue();
                if (inputsChanged || remembered == emptyMarker) {
                    remembered = new PairLambda(available, seasonNumbers, (byte) 6);
                    recorder.updateRememberedValue(remembered);
                }
                Effects.sideEffect((Callback) remembered, recorder);
                recorder.endGroup(false);
            } else {
                RecordingComposer recorder = (RecordingComposer) composer;
                recorder.startReplaceGroup(1602703238);
                recorder.endGroup(false);
            }
            List<JSONObject> episodes = JournalKt.rows(response, "episodes");
            RecordingComposer recorder;
            // An empty episode list shows the message, but the column node below is still emitted
            // with no children.
            if (episodes.isEmpty()) {
                recorder = (RecordingComposer) composer;
                recorder.startReplaceGroup(-363939560);
                TextKit.text("No episodes are listed for this season.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, ((ThemeValues) recorder.consume(ThemeLocals.THEME)).typography.message, recorder, 6,
                        0, 131070);
            } else {
                recorder = (RecordingComposer) composer;
                recorder.startReplaceGroup(1602863942);
            }
            recorder.endGroup(false);
            Integer selectedSeason = PublicEpisodes$lambda$2(season);
            ValuePair enterKey = new ValuePair(externalId, selectedSeason);
            // quietEnter is keyed by the (externalId, season) pair, so switching show or season
            // gives the list a new key.
            UiModifier listModifier = UiModifier.of(StillDesignKt.quietEnter(EmptyUiModifier.INSTANCE, enterKey, composer, 6, 0));
            ColumnPolicy listPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(2.0F, true, new SpacingAlignment((byte) 3)), LayoutConstants.COLUMN_ALIGN,
                    composer, 6);
            RecordingComposer listComposer = (RecordingComposer) composer;
            int hash = Long.hashCode(listComposer.compoundKeyHash);
            ComposeScope locals = listComposer.currentLocalMap();
            UiModifier materialized = ModifierOps.materialize(listComposer, listModifier);
            listComposer.startReusableNode();
            if (listComposer.inserting) {
                listComposer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                listComposer.useNode();
            }
            NodeUpdater.set(listComposer, LayoutConstants.SET_MEASURE_POLICY, listPolicy);
            NodeUpdater.set(listComposer, LayoutConstants.SET_LOCAL_MAP, locals);
            NodeUpdater.set(listComposer, LayoutConstants.SET_KEY_HASH, Integer.valueOf(hash));
            NodeUpdater.updateKeyHash(listComposer);
            NodeUpdater.set(listComposer, LayoutConstants.SET_MODIFIER, materialized);
            listComposer.startReplaceGroup(-1015619329);
            Iterator<JSONObject> iterator = episodes.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                String runtime = null;
                // position is the episode index; it turns negative only after int overflow, and
                // then ListOps.throwIndexOverflow ends the loop.
                if (position < 0) {
                    ListOps.throwIndexOverflow();
                    throw null;
                }
                JSONObject episode = (JSONObject) next;
                int number = episode.getInt("number");
                String name = JournalKt.string(episode, "name");
                // The row gets a title only when spoilers are shown and the name is present and
                // not blank. Otherwise it gets null, which EpisodeRow answers with "Episode n" and
                // a hidden still.
                String title = name != null && PublicEpisodes$lambda$5(spoilers) && !StringsKt.isBlank(name) ? name
                        : null;
                // Rows read only "airDate" and use the MEDIUM format. A missing or unparsable date
                // gives null, exactly as in the sheet.
                String airDate = JournalKt.string(episode, "airDate");
                String dateText;
                if (airDate != null) {
                    Object formatted;
                    try {
                        formatted = LocalDate.parse(airDate)
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                    } catch (Throwable e) {
                        formatted = new FailureResult(e);
                    }
                    if (formatted instanceof FailureResult) {
                        formatted = null;
                    }
                    dateText = (String) formatted;
                } else {
                    dateText = null;
                }
                // Rows use only "runtimeMinutes" and ignore "runtime". A value of 0 or less gives
                // no runtime text.
                int runtimeMinutes = episode.optInt("runtimeMinutes");
                Number minutes = runtimeMinutes;
                if (runtimeMinutes <= 0) {
                    minutes = null;
                }
                if (minutes != null) {
                    runtime = TextJoin.suffixed(minutes.intValue(), " min");
                }
                // Air dates only show once spoilers are revealed.
                if (PublicEpisodes$lambda$5(spoilers)) {
                    runtime = CollectionOps.joinToString(ListOps.listOfNotNull(new String[]{runtime, dateText}),
                            " \u00b7 ", null, null, null, 62);
                } else if (runtime == null) {
                    runtime = "";
                }
                // Row stills come from the snapshot artwork or "stillUrl"; "still_url" is read
                // only by the sheet.
                String still = ReviewSnapshots.INSTANCE.artwork(episode, "stillFile", "episode-stills");
                if (still == null) {
                    still = JournalKt.string(episode, "stillUrl");
                }
                // Each episode's sheetOpen flag is rebuilt as false whenever externalId, the
                // season or the episode number differs from the last pass. An open sheet therefore
                // closes when the list changes under it. The flag is remembered inside the loop,
                // so each iteration reads its own slots in order.
                int currentSeason = PublicEpisodes$lambda$2(season);
                boolean keyChanged = listComposer.changed(externalId) | listComposer.changedInt(currentSeason)
                        | listComposer.changedInt(number);
                Object rememberedOpen = listComposer.rememberedValue();
                if (keyChanged || rememberedOpen == emptyMarker) {
                    rememberedOpen = Invalidator.mutableStateOf(Boolean.FALSE);
                    listComposer.updateRememberedValue(rememberedOpen);
                }
                Lambda sheetOpen = (Lambda) rememberedOpen;
                int count = episodes.size();
                boolean openChanged = listComposer.changed(sheetOpen);
                Object rememberedClick = listComposer.rememberedValue();
                if (openChanged || rememberedClick == emptyMarker) {
                    rememberedClick = new StateLambda(sheetOpen, (byte) 25);
                    listComposer.updateRememberedValue(rememberedClick);
                }
                // changed 0 makes EpisodeRow compare every argument. defaults 128 sets bit 0x80,
                // so the trailing slot is treated as not supplied and no trailing content is
                // drawn.
                EpisodeRow(number, title, runtime, still, position, count, (Callback) rememberedClick, null,
                        listComposer, 0, 128);
                // The sheet for a row is drawn right after it while sheetOpen is true. It is given
                // watched null, enabled false and no onMarkUpTo (defaults bit 0x40). So it shows
                // only artwork, dates, runtime and overview, and its toggle callback is never
                // reached.
                if (PublicEpisodes$lambda$14$2$0$5(sheetOpen)) {
                    listComposer.startReplaceGroup(-1825984892);
                    int sheetSeason = PublicEpisodes$lambda$2(season);
                    boolean closeChanged = listComposer.changed(sheetOpen);
                    Object rememberedClose = listComposer.rememberedValue();
                    if (closeChanged || rememberedClose == emptyMarker) {
                        rememberedClose = new StateLambda(sheetOpen, (byte) 26);
                        listComposer.updateRememberedValue(rememberedClose);
                    }
                    Callback onClose = (Callback) rememberedClose;
                    Object rememberedNoOp = listComposer.rememberedValue();
                    if (rememberedNoOp == emptyMarker) {
                        rememberedNoOp = new TaggedFunction((byte) 20);
                        listComposer.updateRememberedValue(rememberedNoOp);
                    }
                    EpisodeSheet(sheetSeason, episode, null, false, onClose, (Callback) rememberedNoOp, null,
                            listComposer, 200064, 64);
                } else {
                    listComposer.startReplaceGroup(-770851092);
                }
                listComposer.endGroup(false);
                position = nextPosition;
            }
            // The first call closes the loop's replace group and the second closes the column
            // node.
            listComposer.endGroup(false);
            listComposer.endGroup(true);
            return Nothing.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final Nothing PublicEpisodes$lambda$14$1$0(List available, Lambda seasonNumbers) {
        // Writes only when the arrays differ by content. Equal numbers arriving again leave the
        // state untouched, so the side effect sets no new value.
        int[] numbers = CollectionOps.toIntArray(available);
        if (!Arrays.equals(PublicEpisodes$lambda$8(seasonNumbers), numbers)) {
            PublicEpisodes$lambda$9(seasonNumbers, numbers);
        }
        return Nothing.INSTANCE;
    }

    private static final boolean PublicEpisodes$lambda$14$2$0$5(Lambda sheetOpen) {
        // Reads sheetOpen, which is always created with Boolean.FALSE in seasonContent.
        return (Boolean) sheetOpen.getValue();
    }

    private static final void PublicEpisodes$lambda$14$2$0$6(Lambda sheetOpen, boolean open) {
        sheetOpen.setValue(open);
    }

    private static final Nothing PublicEpisodes$lambda$14$2$0$7$0(Lambda sheetOpen) {
        PublicEpisodes$lambda$14$2$0$6(sheetOpen, true);
        return Nothing.INSTANCE;
    }

    private static final Nothing PublicEpisodes$lambda$14$2$0$8$0(Lambda sheetOpen) {
        PublicEpisodes$lambda$14$2$0$6(sheetOpen, false);
        return Nothing.INSTANCE;
    }

    /**
     * Does nothing; it backs the toggle callback given to episode sheets that have no watched
     * button.
     */
    private static final Nothing PublicEpisodes$lambda$14$2$0$9$0() {
        return Nothing.INSTANCE;
    }

    /**
     * Restart body for the normal path of PublicEpisodes; it is the same as
     * PublicEpisodes$lambda$0 apart from the restart variant that installs it.
     */
    private static final Nothing PublicEpisodes$lambda$15(Controls controls, JSONObject show, int initialSeason,
            boolean showHeader, boolean showControls, Boolean spoilersOverride, int changed, int defaults,
            Composer composer, int restartChanged) {
        PublicEpisodes(controls, show, initialSeason, showHeader, showControls, spoilersOverride, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    private static final int PublicEpisodes$lambda$2(MutableIntState season) {
        return ((IntStateImpl) season).getIntValue();
    }

    private static final void PublicEpisodes$lambda$3(MutableIntState season, int selected) {
        ((IntStateImpl) season).setIntValue(selected);
    }

    private static final Lambda PublicEpisodes$lambda$4$0(Boolean spoilersOverride, Controls controls) {
        boolean shown;
        // A non-null override wins. Otherwise the spoilers are shown only when the journal's
        // cached "/me/profile" has "spoiler_preference" equal to "show". A missing profile or any
        // other value starts with the spoilers hidden.
        if (spoilersOverride != null) {
            shown = spoilersOverride;
        } else {
            JSONObject profile = controls.getJournal().cached("/me/profile");
            shown = IntrinsicsKt.areEqual(profile != null ? JournalKt.string(profile, "spoiler_preference") : null,
                    "show");
        }
        return Invalidator.mutableStateOf(shown);
    }

    private static final boolean PublicEpisodes$lambda$5(Lambda spoilers) {
        return (Boolean) spoilers.getValue();
    }

    private static final void PublicEpisodes$lambda$6(Lambda spoilers, boolean shown) {
        spoilers.setValue(shown);
    }

    private static final Lambda PublicEpisodes$lambda$7$0() {
        // An empty array means "no seasons known yet" and makes PublicEpisodes fall back to the
        // span from 1 to the season count.
        return Invalidator.mutableStateOf(new int[0]);
    }

    private static final int[] PublicEpisodes$lambda$8(Lambda seasonNumbers) {
        // Reads the stored season numbers as an int array; the state always holds int[] from the
        // initializer or from PublicEpisodes$lambda$9.
        return (int[]) seasonNumbers.getValue();
    }

    private static final void PublicEpisodes$lambda$9(Lambda seasonNumbers, int[] numbers) {
        seasonNumbers.setValue(numbers);
    }

    public static final void SeasonControls(List<Integer> seasons, int selected, boolean spoilersShown,
            ObjectFunction onSelect, Callback onToggleSpoilers, boolean showSpoilerToggle, Composer composer,
            int changed, int defaults) {
        // Slot order: seasons 0, selected 1, spoilersShown 2, onSelect 3, onToggleSpoilers 4,
        // showSpoilerToggle 5. For seasons, bit 3 of changed chooses between changedInstance and
        // changed.
        RecordingComposer recorder = (RecordingComposer) composer;
        recorder.startRestartGroup(-1151342971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? recorder.changed(seasons) : recorder.changedInstance(seasons)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= recorder.changedInt(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= recorder.changedBoolean(spoilersShown) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= recorder.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= recorder.changedInstance(onToggleSpoilers) ? 16384 : 8192;
        }
        // showSpoilerToggle is optional through defaults bit 0x20 and falls back to false, hiding
        // the spoiler chip.
        int toggleDefault = defaults & 0x20;
        if (toggleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= recorder.changedBoolean(showSpoilerToggle) ? 131072 : 65536;
        }
        if (recorder.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (toggleDefault != 0) {
                showSpoilerToggle = false;
            }
            // The selected season is always added before deduplicating and sorting, so it is
            // always offered. For example, seasons 1 and 2 with 3 selected give 1, 2, 3. Season 0
            // is labelled "Specials" and the others use the "Season " prefix.
            Iterable numbers = CollectionOps.sorted(CollectionOps.distinct(CollectionOps.plus(seasons, selected)));
            ArrayList options = new ArrayList<>(CollectionsKt.sizeOrDefault(numbers, 10));
            for (Number value : (Iterable<Number>) numbers) {
                int seasonNumber = value.intValue();
                Integer boxed = seasonNumber;
                String label = seasonNumber == 0 ? "Specials" : Hashing.prefixed(seasonNumber, "Season ");
                options.add(new ValuePair(boxed, label));
            }
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 3)), LayoutConstants.COLUMN_ALIGN,
                    recorder, 6);
            int hash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope locals = recorder.currentLocalMap();
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            UiModifier materialized = ModifierOps.materialize(recorder, base);
            recorder.startReusableNode();
            boolean inserting = recorder.inserting;
            TaggedFunction factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(recorder, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(recorder, setLocals, locals);
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(recorder, setKeyHash, Integer.valueOf(hash));
            NodeUpdater.updateKeyHash(recorder);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(recorder, setModifier, materialized);
            // Up to three seasons fit a connected choice group; more go into a scrolling chip row.
            if (options.size() <= 3) {
                recorder.startReplaceGroup(2030198662);
                StillDesignKt.ConnectedChoices(ValuePair.reals(options), selected, onSelect, null, recorder,
                        dirty & 0x70 | dirty >> 3 & 0x380, 8);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(2030200753);
                // More than three seasons go into a full-width row that scrolls horizontally, with
                // chips spaced 8 apart.
                UiModifier scrollRow = EffectModifiers.scroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                        EffectModifiers.rememberScroll(recorder), false);
                RowPolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 3)),
                        LayoutConstants.CHIP_ROW_ALIGN, recorder, 6);
                int rowHash = Long.hashCode(recorder.compoundKeyHash);
                ComposeScope rowLocals = recorder.currentLocalMap();
                UiModifier rowMaterialized = ModifierOps.materialize(recorder, scrollRow);
                recorder.startReusableNode();
                if (recorder.inserting) {
                    recorder.createNode(factory);
                } else {
                    recorder.useNode();
                }
                NodeUpdater.set(recorder, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(recorder, setLocals, rowLocals);
                Hashing.setKeyHash(rowHash, recorder, setKeyHash, recorder);
                NodeUpdater.set(recorder, setModifier, rowMaterialized);
                recorder.startReplaceGroup(-398514272);
                int size = options.size();
                int cursor = 0;
                while (cursor < size) {
                    Object item = options.get(cursor);
                    cursor++;
                    ValuePair option = (ValuePair) item;
                    int seasonNumber = ((Number) option.first).intValue();
                    String label = (String) option.second;
                    boolean isSelected = seasonNumber == selected;
                    // A chip's select callback is rebuilt when onSelect's slot reports a change
                    // (2048 under mask 0x1c00) or when the chip's season number differs from the
                    // one remembered in that position.
                    boolean selectChanged = (dirty & 0x1c00) == 2048 | recorder.changedInt(seasonNumber);
                    Object remembered = recorder.rememberedValue();
                    if (selectChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new SelectLambda(onSelect, seasonNumber, (byte) 1);
                        recorder.updateRememberedValue(remembered);
                    }
                    // Each chip is at least 48 high and checked when its number equals selected;
                    // its label is the option's text.
                    ToggleChips.toggleChip(isSelected, (ObjectFunction) remembered,
                            SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), 0.0F, false, null, null, null, null,
                            IntrinsicsKt.composableLambda(1340910648, new TextContentLambda(label, (byte) 6),
                                    recorder),
                            recorder, 384, 384, 4088);
                }
                // Closes, in order, the chip loop's replace group, the scrolling row node and this
                // branch's replace group.
                Hashing.endGroups(recorder, false, true, false);
            }
            if (showSpoilerToggle) {
                recorder.startReplaceGroup(-1487951295);
                UiModifier chipModifier = SizeModifiers.heightIn(base, 40.0F, 0.0F, 2);
                // The filter chip shows spoilersShown and calls onToggleSpoilers. Its flags move
                // spoilersShown's slot (bits 7–9) and onToggleSpoilers's slot (bits 13–15) into
                // the chip call's first two parameter positions.
                Chips.filterChip(spoilersShown, onToggleSpoilers,
                        IntrinsicsKt.composableLambda(968123776, new FlagContentLambda((byte) 1, spoilersShown),
                                recorder),
                        chipModifier, false,
                        IntrinsicsKt.composableLambda(-306075453, new FlagContentLambda((byte) 2, spoilersShown),
                                recorder),
                        null, null, null, null, null, null, recorder,
                        dirty >> 6 & 0xe | 0x30d80 | dirty >> 9 & 0x70, 16336);
                recorder.endGroup(false);
            } else {
                recorder.startReplaceGroup(-1487607257);
                recorder.endGroup(false);
            }
            // Closes the column node that holds the season choices and the spoiler chip.
            recorder.endGroup(true);
        } else {
            recorder.skipToGroupEnd();
        }
        RestartScope scope = recorder.endRestartGroup();
        if (scope != null) {
            scope.block = new SeasonControlsRestart(seasons, selected, spoilersShown, onSelect, onToggleSpoilers,
                    showSpoilerToggle, changed, defaults);
        }
    }

    private static final Nothing SeasonControls$lambda$1$0$0$0$0(ObjectFunction onSelect, int seasonNumber,
            boolean checked) {
        // checked is ignored, so tapping the chip that is already selected reports the same season
        // again instead of clearing it.
        onSelect.invoke(seasonNumber);
        return Nothing.INSTANCE;
    }

    private static final Nothing SeasonControls$lambda$1$0$0$1(String label, RowContentScope rowScope,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, recorder, 0, 0,
                    262142);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing SeasonControls$lambda$1$1(boolean spoilersShown, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The chip text shows the current spoiler state and invites a reveal when details are
            // hidden.
            TextKit.text(spoilersShown ? "Episode details shown" : "Spoilers hidden \u00b7 Show details", null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, recorder, 0, 0, 262142);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing SeasonControls$lambda$1$2(boolean spoilersShown, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The icon shows the check when details are shown and the hidden icon otherwise, the
            // reverse of the watched button's pairing.
            StillDesignKt.StillIcon_EfRbmQ0(spoilersShown ? R.drawable.ms_check : R.drawable.ms_hidden, null, 18.0F,
                    0L, recorder, 384, 10);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing SeasonControls$lambda$2(List seasons, int selected, boolean spoilersShown,
            ObjectFunction onSelect, Callback onToggleSpoilers, boolean showSpoilerToggle, int changed, int defaults,
            Composer composer, int restartChanged) {
        // Restart body for SeasonControls; it sets bit 0 and passes the saved defaults again.
        SeasonControls(seasons, selected, spoilersShown, onSelect, onToggleSpoilers, showSpoilerToggle, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Nothing.INSTANCE;
    }

    public static final void WatchedToggle(boolean watched, boolean enabled, String label, Callback onToggle,
            Composer composer, int changed) {
        // Slot order: watched 0, enabled 1, label 2, onToggle 3. The skip rule uses mask 0x493
        // against 1170, which is 0x492.
        RecordingComposer recorder = (RecordingComposer) composer;
        recorder.startRestartGroup(546789419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (recorder.changedBoolean(watched) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= recorder.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= recorder.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= recorder.changedInstance(onToggle) ? 2048 : 1024;
        }
        if (recorder.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalKey themeKey = ThemeLocals.THEME;
            Scope colors = ((ThemeValues) recorder.consume(themeKey)).colors;
            // Both colours animate between states. The fill moves to primary when watched and to
            // 0L otherwise. The ring moves between primary and outline.
            AnimatedColorState fill = ColorAnimations.animateColor(watched ? colors.primary : 0L, null,
                    "Watched fill", recorder, 384, 10);
            AnimatedColorState ring = ColorAnimations.animateColor(watched ? colors.primary : colors.outline, null,
                    "Watched ring", recorder, 384, 10);
            UiModifier base = EmptyUiModifier.INSTANCE;
            // The touch target is a 48-unit circle. The toggleable callback is rebuilt only when
            // onToggle's slot reports a change (2048 under mask 0x1c00).
            UiModifier sized = SizeModifiers.size(base, 48.0F);
            CornerShape circle = ShapeFactory.CIRCLE;
            UiModifier clipped = DrawModifiers.clip(sized, circle);
            SemanticRole role = new SemanticRole(1);
            boolean toggleChanged = (dirty & 0x1c00) == 2048;
            Object remembered = recorder.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (toggleChanged || remembered == emptyMarker) {
                remembered = new CallbackLambda(onToggle, (byte) 3);
                recorder.updateRememberedValue(remembered);
            }
            UiModifier toggleable = DrawModifiers.toggleable(clipped, watched, enabled, role,
                    (ObjectFunction) remembered, 8);
            // The semantics block that sets label as the content description is rebuilt only when
            // label's slot reports a change (256 under mask 0x380).
            boolean labelChanged = (dirty & 0x380) == 256;
            Object rememberedSemantics = recorder.rememberedValue();
            if (labelChanged || rememberedSemantics == emptyMarker) {
                rememberedSemantics = new StringLambda(label, (byte) 14);
                recorder.updateRememberedValue(rememberedSemantics);
            }
            UiModifier described = Semantics.semantics(toggleable, false, (ObjectFunction) rememberedSemantics);
            BoxAlign center = LayoutConstants.CENTER_ALIGN;
            BoxPolicy outerPolicy = BoxLayout.measurePolicy(center, false);
            int hash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope locals = recorder.currentLocalMap();
            UiModifier materialized = ModifierOps.materialize(recorder, described);
            recorder.startReusableNode();
            boolean inserting = recorder.inserting;
            TaggedFunction factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(recorder, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCAL_MAP;
            NodeUpdater.set(recorder, setLocals, locals);
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(recorder, setKeyHash, Integer.valueOf(hash));
            NodeUpdater.updateKeyHash(recorder);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(recorder, setModifier, materialized);
            ShapeSpec shape;
            float diameter;
            // A watched badge is 34 units across in the watchedShape preset. An unwatched badge is
            // a 30-unit circle. Each case opens its own replace group so the group shape stays the
            // same either way.
            if (watched) {
                recorder.startReplaceGroup(1697210030);
                shape = Sheets.toShape(ShapePresets.watchedShape(), recorder, 0);
                recorder.endGroup(false);
                diameter = 34.0F;
            } else {
                recorder.startReplaceGroup(1697210512);
                recorder.endGroup(false);
                diameter = 30.0F;
                shape = circle;
            }
            // The inner badge is filled with the animated fill colour. Only the unwatched badge
            // gets the 1.5-unit circular border in the animated ring colour.
            UiModifier badge = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(base, diameter), shape),
                    WatchedToggle$lambda$0(fill), ComparisonsKt.RECTANGLE)
                    .then(!watched ? ButtonKit.border(base, 1.5F, WatchedToggle$lambda$1(ring), circle) : base);
            BoxPolicy innerPolicy = BoxLayout.measurePolicy(center, false);
            int innerHash = Long.hashCode(recorder.compoundKeyHash);
            ComposeScope innerLocals = recorder.currentLocalMap();
            UiModifier innerMaterialized = ModifierOps.materialize(recorder, badge);
            recorder.startReusableNode();
            if (recorder.inserting) {
                recorder.createNode(factory);
            } else {
                recorder.useNode();
            }
            NodeUpdater.set(recorder, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(recorder, setLocals, innerLocals);
            Hashing.setKeyHash(innerHash, recorder, setKeyHash, recorder);
            NodeUpdater.set(recorder, setModifier, innerMaterialized);
            MotionSpecs motion = ((ThemeValues) recorder.consume(themeKey)).motion;
            // The check mark fades and scales in from 0.92 when watched becomes true and animates
            // out the same way. Its visibility flag takes watched's slot bits from dirty.
            ListOps.animatedVisibility(watched, null,
                    Transitions.scaleIn(motion.spatialSpec(), 0.92F, 4)
                            .plus(Transitions.fadeIn(motion.effectsSpec(), 0.0F, 2)),
                    Transitions.scaleOut(motion.spatialSpec(), 0.92F, 4)
                            .plus(Transitions.fadeOut(motion.effectsSpec(), 0.0F, 2)),
                    null, IntrinsicsKt.composableLambda(-1897469625, new ColorsContentLambda(colors, (byte) 4),
                            recorder),
                    recorder, dirty & 0xe | 0x30000, 18);
            // Closes the inner badge node and then the outer 48-unit box.
            recorder.endGroup(true);
            recorder.endGroup(true);
        } else {
            recorder.skipToGroupEnd();
        }
        RestartScope scope = recorder.endRestartGroup();
        if (scope != null) {
            scope.block = new WatchedToggleRestart(watched, enabled, label, onToggle, changed);
        }
    }

    private static final long WatchedToggle$lambda$0(ReadableState fill) {
        // Reads the animated fill colour's current value as a packed long for the background call.
        return ((ColorValue) fill.getValue()).value;
    }

    private static final long WatchedToggle$lambda$1(ReadableState ring) {
        return ((ColorValue) ring.getValue()).value;
    }

    private static final Nothing WatchedToggle$lambda$2$0(Callback onToggle, boolean value) {
        // The toggle's boolean is dropped and onToggle decides the new state itself.
        onToggle.invoke();
        return Nothing.INSTANCE;
    }

    private static final Nothing WatchedToggle$lambda$3$0(String label, SemanticsReceiver receiver) {
        // Sets the label as the toggle's content description.
        Keys.setContentDescription(label, receiver);
        return Nothing.INSTANCE;
    }

    private static final Nothing WatchedToggle$lambda$4$0$0(Scope colors, VisibilityScope visibilityScope,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        RecordingComposer recorder = (RecordingComposer) composer;
        if (recorder.shouldExecute(force, shouldRun)) {
            // The check icon is 18 units and tinted onPrimary so it stands out against the primary
            // fill.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_check, null, 18.0F, colors.onPrimary, recorder, 384, 2);
        } else {
            recorder.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    private static final Nothing WatchedToggle$lambda$5(boolean watched, boolean enabled, String label,
            Callback onToggle, int changed, Composer composer, int restartChanged) {
        // Restart body for WatchedToggle; it has no defaults, so only bit 0 is added to the saved
        // flags.
        WatchedToggle(watched, enabled, label, onToggle, composer, ComposeSupport.updateChangedFlags(changed | 1));
        return Nothing.INSTANCE;
    }

    public static Nothing restartEpisodeRow(int number, String title, String meta, String stillUrl, int index,
            int count, Callback onClick, TrailingContent trailing, int changed, int defaults, Composer composer,
            int restartChanged) {
        // Entry point for EpisodeRow's restart block; see EpisodeRow$lambda$1.
        return EpisodeRow$lambda$1(number, title, meta, stillUrl, index, count, onClick, trailing, changed, defaults,
                composer, restartChanged);
    }

    public static Nothing restartSeasonControls(List seasons, int selected, boolean spoilersShown,
            ObjectFunction onSelect, Callback onToggleSpoilers, boolean showSpoilerToggle, int changed, int defaults,
            Composer composer, int restartChanged) {
        // Entry point for SeasonControls's restart; see SeasonControls$lambda$2.
        return SeasonControls$lambda$2(seasons, selected, spoilersShown, onSelect, onToggleSpoilers,
                showSpoilerToggle, changed, defaults, composer, restartChanged);
    }

    public static Nothing restartEpisodeSheet(int season, JSONObject episode, Boolean watched, boolean enabled,
            Callback onDismiss, Callback onToggleWatched, Callback onMarkUpTo, int changed, int defaults,
            Composer composer, int restartChanged) {
        // Entry point for EpisodeSheet's restart block; see EpisodeSheet$lambda$5.
        return EpisodeSheet$lambda$5(season, episode, watched, enabled, onDismiss, onToggleWatched, onMarkUpTo,
                changed, defaults, composer, restartChanged);
    }

    public static MutableIntState selectedSeasonState(int initialSeason) {
        // Creates the season state seeded with initialSeason.
        return PublicEpisodes$lambda$1$0(initialSeason);
    }

    public static Nothing markUpToCancelButton(Lambda dialogOpen, Composer composer, int changed) {
        return EpisodeSheet$lambda$4$0$11(dialogOpen, composer, changed);
    }

    public static Nothing toggleWatchedAndDismiss(Callback onToggleWatched, Callback onDismiss) {
        // Toggles the watched state and then dismisses the sheet, in that order.
        return EpisodeSheet$lambda$4$0$3$0(onToggleWatched, onDismiss);
    }

    public static Nothing dismissMarkUpDialog(Lambda dialogOpen) {
        // Closes the mark-up-to dialog without running any callback.
        return EpisodeSheet$lambda$4$0$9$0(dialogOpen);
    }

    public static Nothing restartWatchedToggle(boolean watched, boolean enabled, String label, Callback onToggle,
            int changed, Composer composer, int restartChanged) {
        return WatchedToggle$lambda$5(watched, enabled, label, onToggle, changed, composer, restartChanged);
    }

    public static Lambda seasonNumbersState() {
        // Creates the empty season-numbers state.
        return PublicEpisodes$lambda$7$0();
    }

    public static Nothing seasonChipLabel(String label, RowContentScope rowScope, Composer composer, int changed) {
        return SeasonControls$lambda$1$0$0$1(label, rowScope, composer, changed);
    }

    public static Nothing selectSeason(int selected, MutableIntState season) {
        // Note the swapped order: the selected number comes first here but second in
        // PublicEpisodes$lambda$12$0.
        return PublicEpisodes$lambda$12$0(season, selected);
    }

    public static Nothing spoilerToggleAction(Lambda spoilers, Composer composer, int changed) {
        // Draws the header's spoiler toggle for PublicEpisodes.
        return PublicEpisodes$lambda$11(spoilers, composer, changed);
    }

    public static Nothing toggleHeaderSpoilers(Lambda spoilers) {
        return PublicEpisodes$lambda$11$0$0(spoilers);
    }

    public static Nothing watchedButtonContent(Boolean watched, RowContentScope rowScope, Composer composer,
            int changed) {
        return EpisodeSheet$lambda$4$0$4(watched, rowScope, composer, changed);
    }

    public static Nothing episodeSheetContent(String stillUrl, JSONObject episode, int number, int season,
            Scope colors, String airDate, String runtime, Boolean watched, Callback onToggleWatched,
            Callback onDismiss, boolean enabled, Callback onMarkUpTo, Density sheetScope, Composer composer,
            int changed) {
        // Sheet content entry; it passes every captured value on unchanged to
        // EpisodeSheet$lambda$4.
        return EpisodeSheet$lambda$4(stillUrl, episode, number, season, colors, airDate, runtime, watched,
                onToggleWatched, onDismiss, enabled, onMarkUpTo, sheetScope, composer, changed);
    }

    public static Nothing spoilerChipLabel(boolean spoilersShown, Composer composer, int changed) {
        return SeasonControls$lambda$1$1(spoilersShown, composer, changed);
    }

    public static Nothing restartPublicEpisodes(Controls controls, JSONObject show, int initialSeason,
            boolean showHeader, boolean showControls, Boolean spoilersOverride, int changed, int defaults,
            Composer composer, int restartChanged) {
        return PublicEpisodes$lambda$15(controls, show, initialSeason, showHeader, showControls, spoilersOverride,
                changed, defaults, composer, restartChanged);
    }

    public static Nothing markUpToConfirmButton(Callback onMarkUpTo, Callback onDismiss, Lambda dialogOpen,
            Composer composer, int changed) {
        // Draws the confirm button of the mark-up-to dialog.
        return EpisodeSheet$lambda$4$0$10(onMarkUpTo, onDismiss, dialogOpen, composer, changed);
    }

    public static Nothing watchedCheckIcon(Scope colors, VisibilityScope visibilityScope, Composer composer,
            int changed) {
        return WatchedToggle$lambda$4$0$0(colors, visibilityScope, composer, changed);
    }

    public static Nothing openEpisodeSheet(Lambda sheetOpen) {
        // Sets an episode's sheetOpen to true, which makes seasonContent draw its EpisodeSheet on
        // the next pass.
        return PublicEpisodes$lambda$14$2$0$7$0(sheetOpen);
    }

    public static Nothing ignoreWatchedToggle() {
        return PublicEpisodes$lambda$14$2$0$9$0();
    }

    public static Nothing spoilerChipIcon(boolean spoilersShown, Composer composer, int changed) {
        return SeasonControls$lambda$1$2(spoilersShown, composer, changed);
    }

    public static Nothing seasonContent(Lambda seasonNumbers, String externalId, MutableIntState season, Lambda spoilers,
            JSONObject response, Composer composer, int changed) {
        // Draws one season's response.
        return PublicEpisodes$lambda$14(seasonNumbers, externalId, season, spoilers, response, composer, changed);
    }

    public static Nothing selectSeasonChip(ObjectFunction onSelect, int seasonNumber, boolean checked) {
        return SeasonControls$lambda$1$0$0$0$0(onSelect, seasonNumber, checked);
    }

    public static Nothing describeWatched(String label, SemanticsReceiver receiver) {
        return WatchedToggle$lambda$3$0(label, receiver);
    }

    public static Nothing openMarkUpDialog(Lambda dialogOpen) {
        // Sets dialogOpen to true, so the sheet draws the mark-up-to dialog on its next pass.
        return EpisodeSheet$lambda$4$0$8$0(dialogOpen);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is.
        // Callers write "throw sneakyThrow(...)" only so that the catch block ends in a throw
        // statement; the method never returns.
        throw (T) thrown;
    }
}
