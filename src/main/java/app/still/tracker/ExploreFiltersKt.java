/*
 * Builds the Explore screen's filter UI through the composer. It has a scrolling row of removable
 * filter pills, a pill button for filtering, a "Filter & sort" bottom sheet with sort tiles and
 * genre/service rows, and a picker sheet that lists sorts, genres or streaming services. The
 * static browseSorts map is the one ordered table of sort keys and labels; the row, both sheets
 * and the public getter all read it. exploreGenres builds the genre table when a caller passes
 * none. Every composable here follows one pattern: fold parameter comparisons into a dirty mask,
 * then run or skip the body, then register a restart block that calls back in with the force bit
 * set. Choices leave only through callbacks, and the only state the sheets keep is the service
 * search text.
 */
package app.still.tracker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import unnamed.ActiveFilterPillUpdate;
import unnamed.AllOptionClick;
import unnamed.ArrangementDefaults;
import unnamed.BottomSheet;
import unnamed.BoxLayouts;
import unnamed.Buttons;
import unnamed.Callback;
import unnamed.CallbackKind;
import unnamed.ChangedFlags;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComposeAlignments;
import unnamed.ComposeIntrinsics;
import unnamed.ComposeNode;
import unnamed.ComposeNodeFactories;
import unnamed.ComposedModifiers;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CornerShapes;
import unnamed.DrawModifiers;
import unnamed.EmptyValue;
import unnamed.FilterOptionContent;
import unnamed.FilterRowUpdate;
import unnamed.HorizontalAlignment;
import unnamed.IconComposables;
import unnamed.IconsHolder;
import unnamed.Invalidator;
import unnamed.LabelContent;
import unnamed.LabelPair;
import unnamed.ListHelpers;
import unnamed.ListRowClick;
import unnamed.MapCapacity;
import unnamed.MapHelpers;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.ObjectFunction;
import unnamed.OperationLambda;
import unnamed.OptionClick;
import unnamed.PaddingModifiers;
import unnamed.RecomposeAction;
import unnamed.RecomposeScope;
import unnamed.ResetFilterRow;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.RowScope;
import unnamed.Saveables;
import unnamed.Scope;
import unnamed.ScrollModifiers;
import unnamed.SetStateCallback;
import unnamed.ShapeCorner;
import unnamed.SharedDefaults;
import unnamed.SizeModifiers;
import unnamed.SpacedBy;
import unnamed.SpacerLayouts;
import unnamed.SpacingKind;
import unnamed.StatusClick;
import unnamed.StillTheme;
import unnamed.StillThemeLocal;
import unnamed.StringHelpers;
import unnamed.StringPlus;
import unnamed.SurfaceLayout;
import unnamed.SwitchClick;
import unnamed.TextComposables;
import unnamed.TextStyle;
import unnamed.TitleSourceFunction;
import unnamed.TuneNarrowBody;
import unnamed.TuneSheetBody;
import unnamed.UnitValue;
import unnamed.Updater;
import unnamed.VerticalAlignment;

public final class ExploreFiltersKt {
    /**
     * Maps each sort key to its display label in insertion order, and that order is the order in
     * which tiles and options appear. "popular" is treated as the default everywhere below, so
     * only the other five keys produce a sort pill or make filtersActive true.
     */
    private static final LinkedHashMap<String, String> browseSorts;

    static {
        // Six pairs, with the key first and the label second. A sort added here shows up in both
        // sheets. Any key other than "top", "upcoming", "trending" or "recommended" gets the film
        // icon in the tune sheet.
        LabelPair[] sorts = {new LabelPair("popular", "Popular"), new LabelPair("trending", "Trending"),
                new LabelPair("recent", "Recent"), new LabelPair("top", "Top rated"),
                new LabelPair("upcoming", "Upcoming"), new LabelPair("recommended", "For you")};
        // Sized for six entries up front to match the array. A LinkedHashMap is needed because
        // both sheets iterate it and rely on its order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(MapCapacity.forSize(6));
        MapHelpers.putAll(map, sorts);
        browseSorts = map;
    }

    // Entry points used by the generated lambda classes.
    public static UnitValue tuneSheetSortClick(ObjectFunction onSortChange, String sortKey, Callback onDismiss) {
        return ExploreTuneSheet$lambda$1$0$0$0$0$0$0$0(onSortChange, sortKey, onDismiss);
    }

    /**
     * Draws one accent-coloured, fully rounded pill that shows a label and a close icon; a tap
     * anywhere on it calls onClear. ExploreFilterRow builds its pills from it. Changed bits follow
     * the usual layout: label in bits 1-3 and onClear in bits 4-6, with bit 0 as the force flag.
     */
    private static final void ActiveFilterPill(String label, Callback onClear, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key identifies this call site in the composition. Every path must close it
        // with exactly one endRestartGroup below.
        composerImpl.startRestartGroup(1074481643);
        int dirty;
        // When the caller left the label slot at zero, the composer is asked: 4 means the label
        // differs from the last pass and 2 means it is the same. A non-zero slot means the caller
        // already knows, so its bits are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same scheme applies to onClear, compared by instance and placed in bits 4-6: 32
        // means changed and 16 means same.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClear) ? 32 : 16) : dirty;
        // The body is skipped only when the force bit is clear and both slots report same.
        // Example: label same (2) and onClear same (16) give 2|16 = 18, which equals the masked
        // value, so the pill keeps its previous output.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            CompositionLocal themeLocal = StillThemeLocal.LOCAL;
            // Colours are read from the theme local on every run of the body, so a theme change
            // recolours the pill.
            Scope colors = ((StillTheme) composerImpl.consume(themeLocal)).colors;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The modifier order matters: minimum height 38, clip to a 50 percent corner shape,
            // paint the accent background, make it clickable with the description "Clear <label>",
            // then pad 14/6/10/6 so the padding stays inside the tappable coloured area. onClear's
            // bits 4-6 shifted left 9 become bits 13-15, the slot of the clickable's fifth
            // argument, the click handler.
            Modifier pillModifier = PaddingModifiers.padding(StillDesignKt.bouncyClickable(
                    DrawModifiers.background(DrawModifiers.clip(SizeModifiers.heightIn(base, 38.0F, 0.0F, 2),
                    CornerShapes.percent(50)), colors.accent, SharedDefaults.RectangleShape),
                    false, StringPlus.plus("Clear ", label), 0.0F, onClear, composerImpl, dirtyAll << 9 & 0xe000, 5),
                    14.0F, 6.0F, 10.0F, 6.0F);
            VerticalAlignment centerVertically = ComposeAlignments.CenterVertically;
            // Children sit in a row, 6 apart and centred vertically.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedBy(6.0F, true, new SpacingKind((byte) 3)),
                    centerVertically, composerImpl, 54);
            // The standard node emission follows: capture the key hash and locals, materialize the
            // modifier, then create a layout node or reuse the existing one.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, pillModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            // inserting is true only on the first composition of this group; on later passes the
            // node from the previous pass is reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // The setters must run after the node is created or reused, because they write the
            // measure policy, locals, key hash and modifier onto that node.
            Updater.set(composerImpl, ComposeAlignments.SetMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeAlignments.SetCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeAlignments.SetCompositeKeyHash, keyHashValue);
            Updater.applyPending(composerImpl);
            Updater.set(composerImpl, ComposeAlignments.SetModifier, materialized);
            TextStyle labelStyle = ((StillTheme) composerImpl.consume(themeLocal)).typography.label;
            // The label's bits (dirtyAll & 0xe) are passed on so Text can skip when the label is
            // unchanged.
            TextComposables.Text(label, null, colors.onAccent, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    labelStyle, composerImpl, dirtyAll & 0xe, 24960, 110586);
            // The close icon repeats the "Clear <label>" description, so both the pill and its
            // icon carry the same spoken text.
            IconComposables.Icon(IconsHolder.close(), StringPlus.plus("Clear ", label), SizeModifiers.size(base, 16.0F),
                    colors.onAccent, composerImpl, 384, 0);
            // Closes the row node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // Nothing changed, so the composer keeps the children from the last pass.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to re-run. Otherwise the pill is re-invoked later
        // with the original label, callback and changed value.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActiveFilterPillUpdate(label, onClear, changed, (byte) 7);
        }
    }

    /**
     * Restart path: re-invokes the pill with the original changed value plus force bit 1, so the
     * next shouldExecute cannot skip. updateFlags is not read.
     */
    private static final UnitValue ActiveFilterPill$lambda$1(String label, Callback onClear, int changed,
            Composer composer, int updateFlags) {
        ActiveFilterPill(label, onClear, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Public bridge to the private body of the tune sheet.
     */
    public static UnitValue tuneSheetContent(boolean filtersActive, List sortOptions, String sortKey,
            ObjectFunction onSortChange, Callback onDismiss, String genreLabel, Callback onOpenGenre,
            String serviceLabel, Callback onOpenService, Callback onReset, Scope colors, ColumnScope columnScope,
            Composer composer, int changed) {
        return ExploreTuneSheet$lambda$1(filtersActive, sortOptions, sortKey, onSortChange, onDismiss, genreLabel,
                onOpenGenre, serviceLabel, onOpenService, onReset, colors, columnScope, composer, changed);
    }

    /**
     * Shows the active filters as a scrolling row of removable pills: an optional sort pill first,
     * then genre, then service. genreLabel and serviceLabel are null when no filter of that kind
     * is set. Bits in defaults mark arguments the caller omitted: 0x10 for showSort, 0x20 for
     * onClearGenre, 0x40 for onClearService and 0x80 for onResetSort. Omitted callbacks are
     * replaced by remembered objects.
     */
    public static final void ExploreFilterRow(String genreLabel, String serviceLabel, String sortKey, String region,
            boolean showSort, Callback onClearGenre, Callback onClearService, Callback onResetSort,
            ObjectFunction onSortChange, Composer composer, int changed, int defaults) {
        // Kept aside so the sort pill can show the raw key when browseSorts has no label for it.
        String sortFallback = sortKey;
        // Both calls throw a NullPointerException for a null sortKey or onSortChange before any
        // group is started.
        sortKey.getClass();
        onSortChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1328426041);
        int dirty;
        // Each slot is 3 bits wide and starts right after the previous one: genre 1-3, service
        // 4-6, sortKey 7-9, region 10-12, showSort 13-15, then the three clear callbacks at 16-18,
        // 19-21 and 22-24, and onSortChange at 25-27.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(genreLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(serviceLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(sortKey) ? 256 : 128;
        }
        // An omitted showSort gets the 0x6000 slot value, so it never counts as changed. The value
        // itself becomes true only inside the body.
        int showSortDefault = defaults & 0x10;
        if (showSortDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(showSort) ? 16384 : 8192;
        }
        int genreClearDefault = defaults & 0x20;
        Callback genreClear;
        // For an omitted callback the slot is forced to 0x30000, so it is never compared. The
        // local still holds the passed argument until the body swaps in the remembered default.
        if (genreClearDefault != 0) {
            dirty |= 0x30000;
            genreClear = onClearGenre;
        } else if ((0x30000 & changed) == 0) {
            genreClear = onClearGenre;
            dirty |= composerImpl.changedInstance(onClearGenre) ? 131072 : 65536;
        } else {
            genreClear = onClearGenre;
        }
        int serviceClearDefault = defaults & 0x40;
        Callback serviceClear;
        if (serviceClearDefault != 0) {
            dirty |= 0x180000;
            serviceClear = onClearService;
        } else if ((0x180000 & changed) == 0) {
            serviceClear = onClearService;
            dirty |= composerImpl.changedInstance(onClearService) ? 1048576 : 524288;
        } else {
            serviceClear = onClearService;
        }
        int sortResetDefault = defaults & 0x80;
        Callback sortReset;
        if (sortResetDefault != 0) {
            dirty |= 0xc00000;
            sortReset = onResetSort;
        } else if ((0xc00000 & changed) == 0) {
            sortReset = onResetSort;
            dirty |= composerImpl.changedInstance(onResetSort) ? 8388608 : 4194304;
        } else {
            sortReset = onResetSort;
        }
        RecomposeScope restartScope;
        FilterRowUpdate update;
        // 0x492093 selects the force bit plus the low bit of the genre, service, sortKey, showSort
        // and three callback slots. 4792466 is that mask with only those 'same' bits set. A
        // changed slot (4, 32, ...) clears its low bit, and the force bit sets bit 0; either way
        // the values differ and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x492093 & dirty) != 4792466)) {
            if (showSortDefault != 0) {
                showSort = true;
            }
            // EMPTY is the marker the composer returns for a slot where nothing has been
            // remembered yet.
            Object empty = EmptyValue.EMPTY;
            // Each omitted callback is created once and kept in the composition. The pill then
            // sees the same instance on every pass, and its changedInstance check stays 'same'.
            if (genreClearDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new CallbackKind((byte) 17);
                    composerImpl.updateRememberedValue(remembered);
                }
                genreClear = (Callback) remembered;
            }
            if (serviceClearDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new CallbackKind((byte) 18);
                    composerImpl.updateRememberedValue(remembered);
                }
                serviceClear = (Callback) remembered;
            }
            if (sortResetDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new CallbackKind((byte) 19);
                    composerImpl.updateRememberedValue(remembered);
                }
                sortReset = (Callback) remembered;
            }
            int sortActive;
            // The sort pill appears only when sorting is shown and the key is not the default.
            // Example: showSort true with "top" gives 1 and a pill labelled "Top rated"; "popular"
            // or showSort false gives 0.
            if (showSort && !sortKey.equals("popular")) {
                sortActive = 1;
            } else {
                sortActive = 0;
            }
            // Nothing to show: no pills at all.
            if (genreLabel == null && serviceLabel == null && sortActive == 0) {
                // With no pills the row emits no layout node at all. The restart group is closed
                // here and the method returns at once, so the closing code at the end does not run
                // a second time for this pass.
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    // The restart block captures the resolved callbacks rather than the originals,
                    // together with the original changed and defaults.
                    update = new FilterRowUpdate(genreLabel, serviceLabel, sortKey, region, showSort, genreClear,
                            serviceClear, sortReset, onSortChange, changed, defaults, (byte) 0);
                    restartScope.updateBlock = update;
                    return;
                }
                return;
            }
            // Full width and horizontally scrollable, so many or long pills scroll instead of
            // wrapping.
            Modifier rowModifier = ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    ScrollModifiers.rememberScrollState(composerImpl), false);
            // Pills are 8 apart and aligned to the top.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedBy(8.0F, true, new SpacingKind((byte) 3)),
                    ComposeAlignments.Top, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeAlignments.SetMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeAlignments.SetCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeAlignments.SetCompositeKeyHash, keyHashValue);
            Updater.applyPending(composerImpl);
            Updater.set(composerImpl, ComposeAlignments.SetModifier, materialized);
            // Each optional pill has its own replace group, with distinct keys for the shown and
            // hidden cases. Adding or removing one pill therefore leaves the groups of the others
            // intact.
            if (sortActive != 0) {
                composerImpl.startReplaceGroup(1418751541);
                // Example: "recent" shows "Recent". An unknown key such as "foo" has no entry, so
                // the pill shows "foo" itself.
                String sortLabel = browseSorts.get(sortKey);
                // sortReset's bits 22-24 shifted right 18 land in bits 4-6, the pill's onClear
                // slot. The label slot stays 0 because the label is computed here, so the pill
                // compares it itself.
                ActiveFilterPill(sortLabel == null ? sortFallback : sortLabel, sortReset, composerImpl,
                        dirty >> 18 & 0x70);
            } else {
                composerImpl.startReplaceGroup(1031686317);
            }
            composerImpl.end(false);
            if (genreLabel != null) {
                composerImpl.startReplaceGroup(1418754466);
                // The genre slot's bits 1-3 map straight onto the pill's label slot, and
                // genreClear's bits 16-18 shifted right 12 give bits 4-6.
                ActiveFilterPill(genreLabel, genreClear, composerImpl, dirty & 0xe | dirty >> 12 & 0x70);
            } else {
                composerImpl.startReplaceGroup(1031758733);
            }
            composerImpl.end(false);
            if (serviceLabel != null) {
                composerImpl.startReplaceGroup(1418756870);
                // serviceLabel's bits 4-6 shifted right 3 become bits 1-3, and serviceClear's bits
                // 19-21 shifted right 15 become bits 4-6.
                ActiveFilterPill(serviceLabel, serviceClear, composerImpl, dirty >> 3 & 0xe | dirty >> 15 & 0x70);
            } else {
                composerImpl.startReplaceGroup(1031837101);
            }
            composerImpl.end(false);
            // Closes the row node opened above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Normal exit: registers the restart block with the resolved callbacks. It differs from
        // the early-exit block only in its trailing byte.
        update = new FilterRowUpdate(genreLabel, serviceLabel, sortKey, region, showSort, genreClear, serviceClear,
                sortReset, onSortChange, changed, defaults, (byte) 1);
        restartScope.updateBlock = update;
    }

    /**
     * No-op default for an omitted clear callback; it returns unit and touches nothing.
     */
    private static final UnitValue ExploreFilterRow$lambda$0$0() {
        return UnitValue.INSTANCE;
    }

    /**
     * Same no-op, for the service clear default.
     */
    private static final UnitValue ExploreFilterRow$lambda$1$0() {
        return UnitValue.INSTANCE;
    }

    /**
     * Same no-op, for the sort reset default.
     */
    private static final UnitValue ExploreFilterRow$lambda$2$0() {
        return UnitValue.INSTANCE;
    }

    /**
     * Restart for the early-exit path. It calls the row again with the force bit set on the
     * original changed and the same defaults, so omitted callbacks are read back from their
     * remembered slots.
     */
    private static final UnitValue ExploreFilterRow$lambda$3(String genreLabel, String serviceLabel, String sortKey,
            String region, boolean showSort, Callback onClearGenre, Callback onClearService, Callback onResetSort,
            ObjectFunction onSortChange, int changed, int defaults, Composer composer, int updateFlags) {
        ExploreFilterRow(genreLabel, serviceLabel, sortKey, region, showSort, onClearGenre, onClearService,
                onResetSort, onSortChange, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Restart for the normal path; it re-runs the row the same way as the early-exit restart.
     */
    private static final UnitValue ExploreFilterRow$lambda$5(String genreLabel, String serviceLabel, String sortKey,
            String region, boolean showSort, Callback onClearGenre, Callback onClearService, Callback onResetSort,
            ObjectFunction onSortChange, int changed, int defaults, Composer composer, int updateFlags) {
        ExploreFilterRow(genreLabel, serviceLabel, sortKey, region, showSort, onClearGenre, onClearService,
                onResetSort, onSortChange, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a bottom sheet that picks one value of the given kind: "sort", "genre" or "service";
     * any other kind gives an empty sheet. onSelect receives a key and a label, and each 'All' row
     * sends null with an empty label. Bit 0x200 in defaults means genres was omitted and is built
     * from mediaType. onSelect does not fit in the first changed int, so its bits arrive in
     * changed1.
     */
    public static final void ExploreFilterSheet(Controls controls, String kind, String mediaType, String region,
            String selectedKey, boolean canRecommend, boolean hideTrending, Callback onDismiss,
            Callback onChangeCountry, Map<String, String> genres, Function2 onSelect, Composer composer,
            int changed, int changed1, int defaults) {
        // Null checks on the required arguments. region, selectedKey and genres are not checked.
        controls.getClass();
        kind.getClass();
        mediaType.getClass();
        onDismiss.getClass();
        onChangeCountry.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1992645845);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides how controls is compared: by equality when the bit is
            // clear, by instance when it is set.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(controls) : composerImpl.changedInstance(controls))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(kind) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(mediaType) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(region) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selectedKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(canRecommend) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(hideTrending) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onChangeCountry) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // When genres was omitted, its slot reports 'same' without any comparison, because the
            // map is built inside the body. Bit 0x40000000 picks instance comparison instead of
            // equality.
            dirty |= (defaults & 0x200) == 0 && ((0x40000000 & changed) == 0 ? composerImpl.changed(genres)
                    : composerImpl.changedInstance(genres)) ? 536870912 : 268435456;
        }
        // onSelect is the eleventh argument, so it takes the first slot of changed1, bits 1-3.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(onSelect) ? 4 : 2) : changed1;
        Map<String, String> resolvedGenres;
        // The body is skipped only when the force bit is clear, every slot in changed reports
        // 'same', and onSelect's slot in changed1 reads 2.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Default arguments are resolved inside a defaults group, so the composer can skip
            // re-resolving them on a restart.
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // passed genres is reused; the restart block always carries the map resolved earlier.
            // Otherwise an omitted map is built from mediaType. In both omitted cases 0x8fffffff
            // clears the genres slot, bits 28-30.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                resolvedGenres = genres;
            } else if ((defaults & 0x200) != 0) {
                resolvedGenres = exploreGenres(mediaType);
                dirty &= 0x8fffffff;
            } else {
                resolvedGenres = genres;
            }
            composerImpl.endDefaults();
            // The service search text is kept across configuration changes and keyed on region, so
            // a change of region gives a freshly initialised query.
            Object[] saveKeys = {region};
            // The initialiser object is remembered itself, so the same instance is passed on every
            // pass.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == EmptyValue.EMPTY) {
                remembered = new CallbackKind((byte) 16);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue serviceQuery = (MutableValue) Saveables.rememberSaveable(saveKeys, (Callback) remembered,
                    composerImpl, 48);
            // A separate final variable, so the sheet content lambda can capture the resolved map.
            Map genresForContent = resolvedGenres;
            // onDismiss's slot, bits 22-24, shifted right 21 becomes the sheet's first slot at
            // bits 1-3. The defaults mask 8190 sets bits 1 to 12, leaving every other sheet
            // argument at its default.
            BottomSheet.show(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposeIntrinsics.composableLambda(-1885550413,
                    (Function3) (columnScope, innerComposer, innerChanged) -> exploreFilterSheetContent(kind,
                    selectedKey, onSelect, genresForContent, region, onChangeCountry, serviceQuery, controls,
                    canRecommend, hideTrending, (ColumnScope) columnScope, (Composer) innerComposer,
                    (Integer) innerChanged), composerImpl), composerImpl, dirty >> 21 & 0xe, 8190);
        } else {
            // On a skip the restart block still needs a genres value, so the passed one is used.
            composerImpl.skipToGroupEnd();
            resolvedGenres = genres;
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TitleSourceFunction(controls, kind, mediaType, region, selectedKey,
                    canRecommend, hideTrending, onDismiss, onChangeCountry, resolvedGenres, onSelect, changed,
                    changed1, defaults);
        }
    }

    /**
     * Initial service search state, holding an empty string.
     */
    private static final MutableValue ExploreFilterSheet$lambda$0$0() {
        return Invalidator.mutableStateOf("");
    }

    /**
     * Reads the current search text from the state. A read during composition ties the caller to
     * later changes.
     */
    private static final String ExploreFilterSheet$lambda$1(MutableValue serviceQuery) {
        return (String) serviceQuery.getValue();
    }

    /**
     * Writes new search text into the state, which makes the readers compose again.
     */
    private static final void ExploreFilterSheet$lambda$2(MutableValue serviceQuery, String query) {
        serviceQuery.setValue(query);
    }

    /**
     * Body of the picker sheet: a full-width column capped at 500 tall that scrolls, padded 20 at
     * the sides and 18 at the bottom, with 4 between rows. It chooses its content by kind and
     * passes every choice to onSelect.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3(String kind, String selectedKey,
            Function2 onSelect, Map genres, String region, Callback onChangeCountry,
            MutableValue serviceQuery, Controls controls, boolean canRecommend, boolean hideTrending,
            ColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();
        // The body is skipped only when bit 0 is clear and bit 4 is set, so the masked value is
        // exactly 16.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingModifiers.paddingOrDefault(PaddingModifiers.symmetricOrDefault(
                    ScrollModifiers.scroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 500.0F,
                    1), ScrollModifiers.rememberScrollState(composerImpl), true), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    18.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedBy(4.0F, true, new SpacingKind((byte) 3)), ComposeAlignments.Start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeAlignments.SetMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, ComposeAlignments.SetCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeAlignments.SetCompositeKeyHash, keyHashValue);
            Updater.applyPending(composerImpl);
            Updater.set(composerImpl, ComposeAlignments.SetModifier, materialized);
            // kind is matched by hash and then by equals, so only the exact strings "sort",
            // "genre" and "service" reach a branch. Any other value, including one with a
            // colliding hash, falls to an empty replace group.
            int kindHash = kind.hashCode();
            Object empty = EmptyValue.EMPTY;
            if (kindHash != 3536286) {
                if (kindHash != 98240899) {
                    if (kindHash == 1984153269 && kind.equals("service")) {
                        composerImpl.startReplaceGroup(-488815920);
                        MainActivityKt.Subhead("Streaming service", composerImpl, 6);
                        // Turns the region code into a country name in the default display locale.
                        // setRegion throws for a malformed code. With no region the name is null,
                        // and the button falls back to "Choose a country".
                        String countryName = region != null
                                ? new Locale.Builder().setRegion(region).build().getDisplayCountry() : null;
                        // A separate content lambda builds the button label from the country name;
                        // a tap calls onChangeCountry.
                        Buttons.TextButton(onChangeCountry, null, false, null, null, null,
                                ComposeIntrinsics.composableLambda(1603952096, new LabelContent(countryName, (byte) 4),
                                composerImpl), composerImpl, 805306368, 510);
                        // The 'All services' row is selected when no key is selected. Its click
                        // object is rebuilt only when onSelect changes.
                        boolean allSelected = selectedKey == null;
                        boolean selectChanged = composerImpl.changed(onSelect);
                        Object remembered = composerImpl.rememberedValue();
                        if (selectChanged || remembered == empty) {
                            remembered = new AllOptionClick(onSelect, (byte) 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        FilterOption("All services", allSelected, (Callback) remembered, composerImpl, 6);
                        // The search field and the fetched list appear only once a country is
                        // known, because the request path needs it.
                        if (region != null) {
                            composerImpl.startReplaceGroup(-488409975);
                            // Reading the query here makes this content compose again whenever the
                            // text changes.
                            String query = ExploreFilterSheet$lambda$1(serviceQuery);
                            boolean queryChanged = composerImpl.changed(serviceQuery);
                            Object rememberedQuery = composerImpl.rememberedValue();
                            if (queryChanged || rememberedQuery == empty) {
                                rememberedQuery = new SetStateCallback(serviceQuery, (byte) 28);
                                composerImpl.updateRememberedValue(rememberedQuery);
                            }
                            // Each edit goes through the remembered callback, which is rebuilt
                            // only when the state object itself changes.
                            StillDesignKt.StillTextField(query, (ObjectFunction) rememberedQuery, "Find a service",
                                    SizeModifiers.fillMaxWidth(base, 1.0F), null, false, null, null, null,
                                    composerImpl, 3456, 496);
                            // Fetches the service catalogue for this region through Remote. The
                            // content lambda renders the response using the search state, the
                            // selected id and onSelect.
                            MainActivityKt.Remote(controls, "/catalog/services?country=".concat(region), null, null,
                                    null, ComposeIntrinsics.composableLambda(-840204175,
                                    new OperationLambda(serviceQuery, selectedKey, onSelect, (byte) 7), composerImpl),
                                    composerImpl, Controls.$stable | 0x30000, 28);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-487645019);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-487613275);
                        composerImpl.end(false);
                    }
                } else if (kind.equals("genre")) {
                    // Genre branch: an 'All genres' row, then one row per map entry in the map's
                    // own order. For exploreGenres that order is alphabetical by name.
                    composerImpl.startReplaceGroup(-489495595);
                    MainActivityKt.Subhead("Genre", composerImpl, 6);
                    boolean allSelected = selectedKey == null;
                    boolean selectChanged = composerImpl.changed(onSelect);
                    Object remembered = composerImpl.rememberedValue();
                    if (selectChanged || remembered == empty) {
                        remembered = new AllOptionClick(onSelect, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FilterOption("All genres", allSelected, (Callback) remembered, composerImpl, 6);
                    for (Map.Entry entry : (Set<Map.Entry>) genres.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // Selection is by key. Example: selectedKey "35" marks the row whose key
                        // is "35". A null selectedKey marks only the 'All' row.
                        boolean selected = ComposeIntrinsics.areEqual(selectedKey, key);
                        // The remembered click is rebuilt when onSelect, key or label changes. The
                        // three calls are joined with | rather than ||, so each comparison runs on
                        // every pass and the composer's remembered slots stay in step.
                        boolean optionChanged = composerImpl.changed(onSelect) | composerImpl.changed(key)
                                | composerImpl.changed(value);
                        Object rememberedOption = composerImpl.rememberedValue();
                        if (optionChanged || rememberedOption == empty) {
                            rememberedOption = new OptionClick(onSelect, key, value, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedOption);
                        }
                        FilterOption(value, selected, (Callback) rememberedOption, composerImpl, 0);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-487613275);
                    composerImpl.end(false);
                }
            } else if (kind.equals("sort")) {
                // Sort branch, with the tune sheet's visibility rules: "recommended" is dropped
                // unless canRecommend is set, and "trending" is dropped when hideTrending is set.
                // Example: canRecommend false with hideTrending true leaves popular, recent, top
                // and upcoming.
                composerImpl.startReplaceGroup(-489167522);
                MainActivityKt.Subhead("Sort", composerImpl, 6);
                Map sorts = browseSorts;
                // A new map is built on each pass; browseSorts itself is never modified here.
                LinkedHashMap visibleSorts = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) sorts.entrySet()) {
                    String key = (String) entry.getKey();
                    if (ComposeIntrinsics.areEqual(key, "recommended") && !canRecommend
                            || ComposeIntrinsics.areEqual(key, "trending") && hideTrending) {
                        continue;
                    }
                    visibleSorts.put(entry.getKey(), entry.getValue());
                }
                for (Map.Entry entry : (Set<Map.Entry>) visibleSorts.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    boolean selected = ComposeIntrinsics.areEqual(selectedKey, key);
                    // Rebuilt when onSelect, key or label changes; the non-short-circuit | keeps
                    // every comparison running.
                    boolean optionChanged = composerImpl.changed(onSelect) | composerImpl.changed(key)
                            | composerImpl.changed(value);
                    Object remembered = composerImpl.rememberedValue();
                    if (optionChanged || remembered == empty) {
                        remembered = new OptionClick(onSelect, key, value, (byte) 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The option's label is the browseSorts label, and the click object hands the
                    // key and label to onSelect.
                    FilterOption(value, selected, (Callback) remembered, composerImpl, 0);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-487613275);
                composerImpl.end(false);
            }
            // Closes the column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Clears the choice by sending a null key with an empty label.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$0$0(Function2 onSelect) {
        onSelect.invoke(null, "");
        return UnitValue.INSTANCE;
    }

    /**
     * Reports the chosen genre key with its display label.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$1$0$0(Function2 onSelect, String key,
            String label) {
        onSelect.invoke(key, label);
        return UnitValue.INSTANCE;
    }

    /**
     * Reports the chosen sort key with its display label.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$3$0$0(Function2 onSelect, String key,
            String label) {
        onSelect.invoke(key, label);
        return UnitValue.INSTANCE;
    }

    /**
     * Shows "<country> · Change country", or "Choose a country" when the name is null. The middle
     * dot is written as a Unicode escape.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$5(String countryName, RowScope rowScope,
            Composer composer, int changed) {
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Null check first, so the concatenation never sees a null name.
            TextComposables.Text(countryName == null ? "Choose a country" : countryName.concat(" \u00b7 Change country"),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ExploreFilterSheet$lambda$3$0$6$0(Function2 onSelect) {
        onSelect.invoke(null, "");
        return UnitValue.INSTANCE;
    }

    /**
     * Rejects a null query, then stores at most its first 80 characters, so longer input is cut
     * before it reaches the state.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$7$0(MutableValue serviceQuery, String query) {
        query.getClass();
        ExploreFilterSheet$lambda$2(serviceQuery, StringHelpers.take(80, query));
        return UnitValue.INSTANCE;
    }

    /**
     * Renders the fetched services, filtered by the search text. response must hold an "items"
     * array of objects, each with string "id" and "name". A missing field makes getString throw a
     * JSONException, which sneakyThrow rethrows unchanged because this method cannot declare it.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$8(MutableValue serviceQuery, String selectedId,
            Function2 onSelect, JSONObject response, Composer composer, int changed) {
        try {
            response.getClass();
            Iterable services = JournalKt.rows(response, "items");
            ArrayList matches = new ArrayList<>();
            for (Object item : services) {
                String name = ((JSONObject) item).getString("name");
                name.getClass();
                // The query is trimmed on every item and matched against the name. Example: " net
                // " is matched as "net".
                if (StringHelpers.contains(name, StringHelpers.trim(ExploreFilterSheet$lambda$1(serviceQuery)).toString(),
                        true)) {
                    matches.add(item);
                }
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // With no matches a message stands in for the list. The two cases use different
            // replace-group keys, so switching between them replaces the group cleanly.
            if (matches.isEmpty()) {
                composerImpl.startReplaceGroup(17646094);
                TextComposables.Text("No matching services.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 6, 0, 262142);
            } else {
                composerImpl.startReplaceGroup(547056785);
            }
            composerImpl.end(false);
            int size = matches.size();
            int index = 0;
            // Indexed loop over the matches, in the order the response gave them.
            while (index < size) {
                Object item = matches.get(index);
                index++;
                JSONObject service = (JSONObject) item;
                String id = service.getString("id");
                String name = service.getString("name");
                name.getClass();
                // The service whose id equals selectedId is marked selected. A null selectedId
                // marks none of them, only the 'All services' row.
                boolean selected = ComposeIntrinsics.areEqual(selectedId, id);
                // Rebuilt when onSelect, id or name changes, with | so every comparison runs.
                boolean optionChanged = composerImpl.changed(onSelect) | composerImpl.changed(id)
                        | composerImpl.changed(name);
                Object remembered = composerImpl.rememberedValue();
                if (optionChanged || remembered == EmptyValue.EMPTY) {
                    remembered = new OptionClick(onSelect, id, name, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                FilterOption(name, selected, (Callback) remembered, composerImpl, 0);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the service id together with its display name.
     */
    private static final UnitValue ExploreFilterSheet$lambda$3$0$8$1$0$0(Function2 onSelect, String id,
            String name) {
        name.getClass();
        onSelect.invoke(id, name);
        return UnitValue.INSTANCE;
    }

    /**
     * Restart: sets the force bit on changed, passes changed1 through without it, and keeps
     * defaults. An originally omitted genres map is therefore still treated as omitted, and the
     * map resolved earlier is reused.
     */
    private static final UnitValue ExploreFilterSheet$lambda$4(Controls controls, String kind, String mediaType,
            String region, String selectedKey, boolean canRecommend, boolean hideTrending, Callback onDismiss,
            Callback onChangeCountry, Map genres, Function2 onSelect, int changed, int changed1, int defaults,
            Composer composer, int updateFlags) {
        ExploreFilterSheet(controls, kind, mediaType, region, selectedKey, canRecommend, hideTrending, onDismiss,
                onChangeCountry, genres, onSelect, composer, ChangedFlags.update(changed | 1),
                ChangedFlags.update(changed1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the "Filter & sort" bottom sheet: sort tiles in a two-column grid, rows that open the
     * genre and service pickers, and a reset button when anything differs from the default.
     * mediaType must be non-null, but it only flows into the restart block.
     */
    public static final void ExploreTuneSheet(String mediaType, String sortKey, String genreLabel, String serviceLabel,
            boolean canRecommend, boolean hideTrending, Callback onDismiss, ObjectFunction onSortChange,
            Callback onOpenGenre, Callback onOpenService, Callback onReset, Composer composer, int changed,
            int changed1) {
        // dirty starts from changed because mediaType's slot, bits 1-3, is never compared here.
        int dirty = changed;
        mediaType.getClass();
        sortKey.getClass();
        onDismiss.getClass();
        onSortChange.getClass();
        onOpenGenre.getClass();
        onOpenService.getClass();
        onReset.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-703354842);
        // sortKey sits in bits 4-6: 32 means changed, 16 means same.
        if ((changed & 0x30) == 0) {
            dirty = (composerImpl.changed(sortKey) ? 32 : 16) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(genreLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(serviceLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(canRecommend) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(hideTrending) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSortChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenGenre) ? 67108864 : 33554432;
        }
        // onOpenService is the tenth argument and takes bits 28-30; onReset spills over into
        // changed1.
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composerImpl.changedInstance(onOpenService) ? 536870912 : 268435456) : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(onReset) ? 4 : 2) : changed1;
        // The mask 0x12492491 leaves out bit 1, the mediaType slot, so mediaType alone never makes
        // the body run. The body is skipped when the force bit is clear, every other slot reports
        // 'same', and onReset's slot reads 2.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492491) != 306783376 || (dirty1 & 3) != 2)) {
            Scope colors = ((StillTheme) composerImpl.consume(StillThemeLocal.LOCAL)).colors;
            Map sorts = browseSorts;
            LinkedHashMap visibleSorts = new LinkedHashMap<>();
            // Keeps a sort unless it is "recommended" without canRecommend, or "trending" with
            // hideTrending; order follows browseSorts. Example: both flags true keeps popular,
            // recent, top, upcoming and recommended, five in all.
            for (Map.Entry entry : (Set<Map.Entry>) sorts.entrySet()) {
                String key = (String) entry.getKey();
                if ((!ComposeIntrinsics.areEqual(key, "recommended") || canRecommend)
                        && (!ComposeIntrinsics.areEqual(key, "trending") || !hideTrending)) {
                    visibleSorts.put(entry.getKey(), entry.getValue());
                }
            }
            // Converted to a list of key/label pairs so it can be cut into rows.
            List sortOptions = MapHelpers.toList(visibleSorts);
            // Controls the reset button. Example: sortKey "popular" with no genre and no service
            // gives false and hides the button; a genre label alone gives true. showSort plays no
            // part here.
            boolean filtersActive = !sortKey.equals("popular") || genreLabel != null || serviceLabel != null;
            // onDismiss's slot, bits 19-21, shifted right 18 becomes the sheet's first slot.
            BottomSheet.show(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposeIntrinsics.composableLambda(-1124403448, new TuneSheetBody(filtersActive, sortOptions,
                    sortKey, onSortChange, onDismiss, genreLabel, onOpenGenre, serviceLabel, onOpenService, onReset,
                    colors), composerImpl), composerImpl, dirtyAll >> 18 & 0xe, 8190);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes the sheet through the public restart bridge with the
            // original flags.
            restartScope.updateBlock = (innerComposer, innerChanged) -> exploreTuneSheetRestart(mediaType, sortKey,
                    genreLabel, serviceLabel, canRecommend, hideTrending, onDismiss, onSortChange, onOpenGenre,
                    onOpenService, onReset, changed, changed1, (Composer) innerComposer, (Integer) innerChanged);
        }
    }

    /**
     * Lays out the tune sheet in order: title, "Sort by" label, the sort grid, "Narrow down"
     * label, a grouped list of two rows, then the optional reset button. The column is full width
     * and scrolls, with 20 padding at the sides, 24 at the bottom and 8 between children.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1(boolean filtersActive, List sortOptions, String sortKey,
            ObjectFunction onSortChange, Callback onDismiss, String genreLabel, Callback onOpenGenre,
            String serviceLabel, Callback onOpenService, Callback onReset, Scope colors, ColumnScope columnScope,
            Composer composer, int changed) {
        // The node setters are kept in locals because every node emitted below uses all four.
        NodeSetter setModifier = ComposeAlignments.SetModifier;
        NodeSetter setKeyHash = ComposeAlignments.SetCompositeKeyHash;
        NodeSetter setLocalMap = ComposeAlignments.SetCompositionLocalMap;
        NodeSetter setMeasurePolicy = ComposeAlignments.SetMeasurePolicy;
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingModifiers.paddingOrDefault(PaddingModifiers.symmetricOrDefault(
                    ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                    ScrollModifiers.rememberScrollState(composerImpl), true), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F,
                    7);
            SpacedBy spacing = new SpacedBy(8.0F, true, new SpacingKind((byte) 3));
            HorizontalAlignment start = ComposeAlignments.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, localMap);
            NodeHelpers.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materialized);
            MainActivityKt.Subhead("Filter & sort", composerImpl, 6);
            TrackingSheetKt.SheetLabel("Sort by", composerImpl, 6);
            // The grid is a column of its own, with 8 between rows and no extra modifier.
            ColumnMeasurePolicy gridPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedBy(8.0F, true, new SpacingKind((byte) 3)), start, composerImpl, 6);
            int gridKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap gridLocalMap = composerImpl.currentLocalMap();
            Modifier gridModifier = ComposedModifiers.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, gridPolicy);
            Updater.set(composerImpl, setLocalMap, gridLocalMap);
            NodeHelpers.setKeyHash(gridKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, gridModifier);
            // One replace group wraps all rows, so the number of rows can change between passes.
            composerImpl.startReplaceGroup(96632574);
            // Sort options are laid out two per row.
            ArrayList chunks = ListHelpers.chunked(2, sortOptions);
            // Example: five visible sorts give chunks of 2, 2 and 1.
            int chunkCount = chunks.size();
            int chunkIndex = 0;
            Object empty;
            while (true) {
                // Assigned on every iteration but always the same marker. The break comes only
                // after the assignment, so the reset button below has it even when there are no
                // sort options.
                empty = EmptyValue.EMPTY;
                if (chunkIndex >= chunkCount) {
                    break;
                }
                Object chunk = chunks.get(chunkIndex);
                chunkIndex++;
                List rowOptions = (List) chunk;
                // Each row spans the full width, and the tiles share it by weight.
                Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                        new SpacedBy(8.0F, true, new SpacingKind((byte) 3)), ComposeAlignments.Top, composerImpl, 6);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                ComposeNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updater.set(composerImpl, setLocalMap, rowLocalMap);
                NodeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, rowMaterialized);
                composerImpl.startReplaceGroup(-245673103);
                for (LabelPair option : (List<LabelPair>) rowOptions) {
                    String key = (String) option.first;
                    String label = (String) option.second;
                    int iconRes;
                    // Icon chosen by key: star for top, ticket for upcoming, today for trending,
                    // person for recommended, and film for anything else, including popular and
                    // recent.
                    switch (key) {
                        case "top":
                            iconRes = R.drawable.ms_star_filled;
                            break;
                        case "upcoming":
                            iconRes = R.drawable.ms_ticket;
                            break;
                        case "trending":
                            iconRes = R.drawable.ms_today;
                            break;
                        case "recommended":
                            iconRes = R.drawable.ms_person;
                            break;
                        default:
                            iconRes = R.drawable.ms_film;
                            break;
                    }
                    // The tile whose key matches the current sortKey is shown selected.
                    boolean selected = ComposeIntrinsics.areEqual(sortKey, key);
                    // Weight 1 gives each tile an equal share of the row.
                    Modifier tileModifier = RowScope.weight(1.0F);
                    // The click object is rebuilt when onSortChange, key or onDismiss changes. The
                    // non-short-circuit | makes every comparison run.
                    boolean clickChanged = composerImpl.changed(onSortChange) | composerImpl.changed(key)
                            | composerImpl.changed(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        remembered = new StatusClick(onSortChange, key, onDismiss, (byte) 11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    TrackingSheetKt.StatusTile(label, iconRes, selected, true, tileModifier, (Callback) remembered,
                            composerImpl, 3072, 0);
                }
                composerImpl.end(false);
                // A lone tile in the last row gets a spacer of weight 1, which keeps it at half
                // width instead of stretching. Example: with five sorts the third row holds one
                // tile plus the spacer.
                if (rowOptions.size() == 1) {
                    composerImpl.startReplaceGroup(-245650680);
                    SpacerLayouts.Spacer(composerImpl, RowScope.weight(1.0F));
                } else {
                    composerImpl.startReplaceGroup(974789461);
                }
                composerImpl.end(false);
                // Closes this row's node.
                composerImpl.end(true);
            }
            // Closes the group around all rows, then the grid column.
            composerImpl.end(false);
            composerImpl.end(true);
            TrackingSheetKt.SheetLabel("Narrow down", composerImpl, 6);
            // The genre and service rows are drawn inside ListGroup by a content lambda that
            // receives both labels and both open callbacks.
            StillDesignKt.ListGroup(ComposeIntrinsics.composableLambda(462020036,
                    new TuneNarrowBody(genreLabel, onOpenGenre, serviceLabel, onOpenService, (byte) 5), composerImpl),
                    composerImpl, 6);
            // The reset button appears only when filtersActive is true. Its replace-group keys
            // differ for the shown and hidden cases.
            if (filtersActive) {
                composerImpl.startReplaceGroup(-437663600);
                // Full-width box with 6 at the top that centres the button.
                Modifier boxModifier = PaddingModifiers.paddingOrDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                        6.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeAlignments.Center, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap boxLocalMap = composerImpl.currentLocalMap();
                Modifier boxMaterialized = ComposedModifiers.materialize(composerImpl, boxModifier);
                ComposeNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Updater.set(composerImpl, setLocalMap, boxLocalMap);
                NodeHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, boxMaterialized);
                // The click object is rebuilt when onReset or onDismiss changes.
                boolean resetChanged = composerImpl.changed(onReset) | composerImpl.changed(onDismiss);
                Object remembered = composerImpl.rememberedValue();
                if (resetChanged || remembered == empty) {
                    remembered = new SwitchClick(onReset, onDismiss, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Minimum height 48. The label comes from a content lambda that is given the theme
                // colours.
                Buttons.TextButton((Callback) remembered, SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), false, null,
                        null, null, ComposeIntrinsics.composableLambda(1622213788, new ResetFilterRow(colors, (byte) 3),
                        composerImpl), composerImpl, 805306416, 508);
                // Closes the box node, then the reset replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-682406396);
                composerImpl.end(false);
            }
            // Closes the outer column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The chosen sort is reported first, then the sheet is asked to close.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$0$0$0$0$0$0(ObjectFunction onSortChange,
            String sortKey, Callback onDismiss) {
        onSortChange.invoke(sortKey);
        onDismiss.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Two list rows: genre at position 0 and service at position 1 of 2. Each shows the chosen
     * label, or "All genres" / "All services" when that label is null. A tap only calls the row's
     * open callback and clears nothing.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$1(String genreLabel, Callback onOpenGenre,
            String serviceLabel, Callback onOpenService, ColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            String genreValue = genreLabel == null ? "All genres" : genreLabel;
            Integer genreIcon = R.drawable.ms_frames;
            boolean genreChanged = composerImpl.changed(onOpenGenre);
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptyValue.EMPTY;
            // The genre click object is rebuilt only when onOpenGenre changes.
            if (genreChanged || remembered == empty) {
                remembered = new ListRowClick(onOpenGenre, (byte) 2);
                composerImpl.updateRememberedValue(remembered);
            }
            StillDesignKt.ListRow("Genre", 0, 2, genreValue, genreIcon, null, null, (Callback) remembered, composerImpl,
                    438, 96);
            String serviceValue = serviceLabel == null ? "All services" : serviceLabel;
            Integer serviceIcon = R.drawable.ms_play;
            boolean serviceChanged = composerImpl.changed(onOpenService);
            Object rememberedService = composerImpl.rememberedValue();
            // The same rule for the service row and onOpenService.
            if (serviceChanged || rememberedService == empty) {
                rememberedService = new ListRowClick(onOpenService, (byte) 3);
                composerImpl.updateRememberedValue(rememberedService);
            }
            StillDesignKt.ListRow("Streaming service", 1, 2, serviceValue, serviceIcon, null, null,
                    (Callback) rememberedService, composerImpl, 438, 96);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Opens the genre picker without passing anything.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$1$0$0(Callback onOpenGenre) {
        onOpenGenre.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Opens the service picker without passing anything.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$1$1$0(Callback onOpenService) {
        onOpenService.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Resets first, then closes the sheet, in that order.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$2$0$0(Callback onReset, Callback onDismiss) {
        onReset.invoke();
        onDismiss.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the "Reset filters" label in the theme's primary colour.
     */
    private static final UnitValue ExploreTuneSheet$lambda$1$0$2$1(Scope colors, RowScope rowScope, Composer composer,
            int changed) {
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            TextComposables.Text("Reset filters", null, colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart for the tune sheet: the force bit is set on changed, while changed1 is passed
     * through without it.
     */
    private static final UnitValue ExploreTuneSheet$lambda$2(String mediaType, String sortKey, String genreLabel,
            String serviceLabel, boolean canRecommend, boolean hideTrending, Callback onDismiss,
            ObjectFunction onSortChange, Callback onOpenGenre, Callback onOpenService, Callback onReset, int changed,
            int changed1, Composer composer, int updateFlags) {
        ExploreTuneSheet(mediaType, sortKey, genreLabel, serviceLabel, canRecommend, hideTrending, onDismiss,
                onSortChange, onOpenGenre, onOpenService, onReset, composer, ChangedFlags.update(changed | 1),
                ChangedFlags.update(changed1));
        return UnitValue.INSTANCE;
    }

    /**
     * One full-width selectable row, at least 52 tall, on a surface with corners of radius 16. The
     * surface takes the accent container colour when selected and 0L otherwise, and a tap calls
     * onClick. Slots: label in bits 1-3, selected in 4-6, onClick in 7-9.
     */
    private static final void FilterOption(String label, boolean selected, Callback onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2010204175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 selects the force bit and the low bit of each slot, and 146 is 2|16|128, meaning
        // all three are 'same'.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Scope colors = ((StillTheme) composerImpl.consume(StillThemeLocal.LOCAL)).colors;
            ShapeCorner shape = CornerShapes.rounded(16.0F);
            long background = selected ? colors.accentContainer : 0L;
            // onClick's bits 7-9 shifted right 6 land in bits 1-3 of Surface, whose first argument
            // is the click handler.
            SurfaceLayout.Surface(onClick, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE,
                    1.0F), 52.0F, 0.0F, 2), false, shape, background, 0L, 0.0F, null, null,
                    ComposeIntrinsics.composableLambda(510312444, new FilterOptionContent((byte) 0, colors, label,
                    selected), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30, 996);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeAction(label, selected, onClick, changed, (byte) 0);
        }
    }

    /**
     * Content of a row: padded 16 at the sides, with the label taking all spare width and 14 above
     * and below, and a check icon of size 20 at the end only when selected. The text uses the
     * on-accent-container colour when selected and on-surface otherwise.
     */
    private static final UnitValue FilterOption$lambda$0(boolean selected, Scope colors, String label,
            Composer composer, int changed) {
        // Skipped only when bit 0 is clear and bit 1 is set.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            Modifier rowModifier = PaddingModifiers.symmetricOrDefault(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2);
            VerticalAlignment centerVertically = ComposeAlignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ArrangementDefaults.START, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeAlignments.SetMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeAlignments.SetCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeAlignments.SetCompositeKeyHash, keyHashValue);
            Updater.applyPending(composerImpl);
            Modifier textModifier = PaddingModifiers.symmetricOrDefault(NodeHelpers.setModifierThenWeight(composerImpl,
                    materialized, ComposeAlignments.SetModifier, 1.0F, true), 0.0F, 14.0F, 1);
            TextStyle bodyStyle = ((StillTheme) composerImpl.consume(StillThemeLocal.LOCAL)).typography.body;
            TextComposables.Text(label, textModifier, selected ? colors.onAccentContainer : colors.onSurface, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064);
            // The check icon's replace group is added and removed as the selection changes.
            if (selected) {
                composerImpl.startReplaceGroup(-1786918987);
                StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_check, "Selected", 20.0F, colors.onAccentContainer,
                        composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(440167938);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue FilterOption$lambda$1(String label, boolean selected, Callback onClick, int changed,
            Composer composer, int updateFlags) {
        FilterOption(label, selected, onClick, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Pill button that opens filtering: a filter icon plus a label in a fully rounded row at least
     * 38 tall. When active, the background is accent and the icon and text are on-accent. When
     * inactive, they are surface-variant, primary and on-surface. The click description is always
     * "Filter and sort", whatever the label says.
     */
    public static final void SortPillButton(String label, boolean active, Callback onClick, Composer composer,
            int changed) {
        label.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(713441781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocal themeLocal = StillThemeLocal.LOCAL;
            Scope colors = ((StillTheme) composerImpl.consume(themeLocal)).colors;
            // onClick's bits 7-9 shifted left 6 become bits 13-15, the clickable's fifth slot.
            // 0x180 fills the slot of the fixed description, its third argument.
            Modifier pillModifier = PaddingModifiers.symmetric(StillDesignKt.bouncyClickable(DrawModifiers.background(
                    DrawModifiers.clip(SizeModifiers.heightIn(ModifierCompanion.INSTANCE, 38.0F, 0.0F, 2),
                    CornerShapes.percent(50)), active ? colors.accent : colors.surfaceVariant,
                    SharedDefaults.RectangleShape), false, "Filter and sort", 0.0F, onClick, composerImpl,
                    dirty << 6 & 0xe000 | 0x180, 5), 14.0F, 7.0F);
            VerticalAlignment centerVertically = ComposeAlignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedBy(6.0F, true, new SpacingKind((byte) 3)),
                    centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, pillModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeAlignments.SetMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeAlignments.SetCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeAlignments.SetCompositeKeyHash, keyHashValue);
            Updater.applyPending(composerImpl);
            Updater.set(composerImpl, ComposeAlignments.SetModifier, materialized);
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_filter, null, 16.0F, active ? colors.onAccent : colors.primary,
                    composerImpl, 432, 0);
            TextStyle labelStyle = ((StillTheme) composerImpl.consume(themeLocal)).typography.label;
            // The label's bits are passed on so Text can skip an unchanged label.
            TextComposables.Text(label, null, active ? colors.onAccent : colors.onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, null, labelStyle, composerImpl, dirty & 0xe, 24576, 114682);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeAction(label, active, onClick, changed, (byte) 1);
        }
    }

    private static final UnitValue SortPillButton$lambda$1(String label, boolean active, Callback onClick, int changed,
            Composer composer, int updateFlags) {
        SortPillButton(label, active, onClick, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Public bridge to the pill's restart handler.
     */
    public static UnitValue sortPillButtonRestart(String label, boolean active, Callback onClick, int changed,
            Composer composer, int updateFlags) {
        return SortPillButton$lambda$1(label, active, onClick, changed, composer, updateFlags);
    }

    /**
     * Public bridge to the reset-then-dismiss handler.
     */
    public static UnitValue tuneSheetResetClick(Callback onReset, Callback onDismiss) {
        return ExploreTuneSheet$lambda$1$0$2$0$0(onReset, onDismiss);
    }

    /**
     * Public bridge to the genre 'All' handler, which sends a null key.
     */
    public static UnitValue genreClearClick(Function2 onSelect) {
        return ExploreFilterSheet$lambda$3$0$0$0(onSelect);
    }

    /**
     * Public bridge to the filter pill's restart handler.
     */
    public static UnitValue activeFilterPillRestart(String label, Callback onClear, int changed, Composer composer,
            int updateFlags) {
        return ActiveFilterPill$lambda$1(label, onClear, changed, composer, updateFlags);
    }

    /**
     * Public bridge that opens the service picker.
     */
    public static UnitValue serviceRowClick(Callback onOpenService) {
        return ExploreTuneSheet$lambda$1$0$1$1$0(onOpenService);
    }

    // Genre ids mapped to display names, sorted by name.
    public static final Map<String, String> exploreGenres(String mediaType) {
        // Throws a NullPointerException for a null mediaType.
        mediaType.getClass();
        // Eight genres shared by every media type. Keys are id strings, used as selection keys,
        // and values are display names.
        LabelPair[] common = {new LabelPair("16", "Animation"), new LabelPair("35", "Comedy"),
                new LabelPair("80", "Crime"), new LabelPair("99", "Documentary"), new LabelPair("18", "Drama"),
                new LabelPair("10751", "Family"), new LabelPair("9648", "Mystery"), new LabelPair("37", "Western")};
        LinkedHashMap genres = new LinkedHashMap<>(MapCapacity.forSize(8));
        MapHelpers.putAll(genres, common);
        // Movies add six genres for 14 in total, and series add three for 11. Any other mediaType
        // keeps only the eight shared ones.
        if (mediaType.equals("movie")) {
            genres = MapHelpers.plus(genres,
                    MapHelpers.mapOf(new LabelPair("28", "Action"), new LabelPair("14", "Fantasy"),
                    new LabelPair("27", "Horror"), new LabelPair("10749", "Romance"),
                    new LabelPair("878", "Science fiction"), new LabelPair("53", "Thriller")));
        } else if (mediaType.equals("series")) {
            genres = MapHelpers.plus(genres,
                    MapHelpers.mapOf(new LabelPair("10759", "Action & adventure"),
                    new LabelPair("10765", "Sci-fi & fantasy"), new LabelPair("10764", "Reality")));
        }
        // Pairs are sorted by display name with a plain string comparison, then turned back into a
        // map; the genre picker iterates that map in this order. Example for "movie": Action,
        // Animation, Comedy, Crime, Documentary, Drama, Family, Fantasy, and so on.
        return MapHelpers.toMap(ListHelpers.sortedWith(MapHelpers.toList(genres), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return SharedDefaults.compareValues((String) ((LabelPair) first).second,
                        (String) ((LabelPair) second).second);
            }
        }));
    }

    /**
     * Public access to the no-op service clear default.
     */
    public static UnitValue filterRowDefaultServiceClear() {
        return ExploreFilterRow$lambda$1$0();
    }

    /**
     * Public access to the no-op sort reset default.
     */
    public static UnitValue filterRowDefaultSortReset() {
        return ExploreFilterRow$lambda$2$0();
    }

    /**
     * Returns the same map instance that the row and both sheets read.
     */
    public static final LinkedHashMap<String, String> getBrowseSorts() {
        return browseSorts;
    }

    /**
     * Public bridge to the country button's label content.
     */
    public static UnitValue countryButtonLabel(String countryName, RowScope rowScope, Composer composer, int changed) {
        return ExploreFilterSheet$lambda$3$0$5(countryName, rowScope, composer, changed);
    }

    public static UnitValue filterOptionRestart(String label, boolean selected, Callback onClick, int changed,
            Composer composer, int updateFlags) {
        return FilterOption$lambda$1(label, selected, onClick, changed, composer, updateFlags);
    }

    public static UnitValue filterOptionContent(boolean selected, Scope colors, String label, Composer composer,
            int changed) {
        return FilterOption$lambda$0(selected, colors, label, composer, changed);
    }

    public static UnitValue serviceOptionClick(Function2 onSelect, String id, String name) {
        return ExploreFilterSheet$lambda$3$0$8$1$0$0(onSelect, id, name);
    }

    /**
     * Initial state for the service search, holding empty text.
     */
    public static MutableValue serviceQueryInit() {
        return ExploreFilterSheet$lambda$0$0();
    }

    /**
     * Public bridge to the service list renderer; response must hold the "items" array.
     */
    public static UnitValue serviceListContent(MutableValue serviceQuery, String selectedId,
            Function2 onSelect, JSONObject response, Composer composer, int changed) {
        return ExploreFilterSheet$lambda$3$0$8(serviceQuery, selectedId, onSelect, response, composer, changed);
    }

    public static UnitValue genreOptionClick(Function2 onSelect, String key, String label) {
        return ExploreFilterSheet$lambda$3$0$1$0$0(onSelect, key, label);
    }

    /**
     * Public bridge to the query setter, which applies the 80-character cut.
     */
    public static UnitValue serviceQueryChange(MutableValue serviceQuery, String query) {
        return ExploreFilterSheet$lambda$3$0$7$0(serviceQuery, query);
    }

    public static UnitValue resetFiltersLabel(Scope colors, RowScope rowScope, Composer composer, int changed) {
        return ExploreTuneSheet$lambda$1$0$2$1(colors, rowScope, composer, changed);
    }

    public static UnitValue serviceClearClick(Function2 onSelect) {
        return ExploreFilterSheet$lambda$3$0$6$0(onSelect);
    }

    public static UnitValue genreRowClick(Callback onOpenGenre) {
        return ExploreTuneSheet$lambda$1$0$1$0$0(onOpenGenre);
    }

    public static UnitValue sortOptionClick(Function2 onSelect, String key, String label) {
        return ExploreFilterSheet$lambda$3$0$3$0$0(onSelect, key, label);
    }

    public static UnitValue filterRowDefaultGenreClear() {
        return ExploreFilterRow$lambda$0$0();
    }

    /**
     * Public bridge to the row's early-exit restart.
     */
    public static UnitValue filterRowEarlyRestart(String genreLabel, String serviceLabel, String sortKey,
            String region, boolean showSort, Callback onClearGenre, Callback onClearService, Callback onResetSort,
            ObjectFunction onSortChange, int changed, int defaults, Composer composer, int updateFlags) {
        return ExploreFilterRow$lambda$3(genreLabel, serviceLabel, sortKey, region, showSort, onClearGenre,
                onClearService, onResetSort, onSortChange, changed, defaults, composer, updateFlags);
    }

    public static UnitValue exploreFilterSheetRestart(Controls controls, String kind, String mediaType, String region,
            String selectedKey, boolean canRecommend, boolean hideTrending, Callback onDismiss,
            Callback onChangeCountry, Map genres, Function2 onSelect, int changed, int changed1, int defaults,
            Composer composer, int updateFlags) {
        return ExploreFilterSheet$lambda$4(controls, kind, mediaType, region, selectedKey, canRecommend, hideTrending,
                onDismiss, onChangeCountry, genres, onSelect, changed, changed1, defaults, composer, updateFlags);
    }

    public static UnitValue exploreTuneSheetRestart(String mediaType, String sortKey, String genreLabel,
            String serviceLabel, boolean canRecommend, boolean hideTrending, Callback onDismiss,
            ObjectFunction onSortChange, Callback onOpenGenre, Callback onOpenService, Callback onReset, int changed,
            int changed1, Composer composer, int updateFlags) {
        return ExploreTuneSheet$lambda$2(mediaType, sortKey, genreLabel, serviceLabel, canRecommend, hideTrending,
                onDismiss, onSortChange, onOpenGenre, onOpenService, onReset, changed, changed1, composer, updateFlags);
    }

    public static UnitValue filterRowRestart(String genreLabel, String serviceLabel, String sortKey, String region,
            boolean showSort, Callback onClearGenre, Callback onClearService, Callback onResetSort,
            ObjectFunction onSortChange, int changed, int defaults, Composer composer, int updateFlags) {
        return ExploreFilterRow$lambda$5(genreLabel, serviceLabel, sortKey, region, showSort, onClearGenre,
                onClearService, onResetSort, onSortChange, changed, defaults, composer, updateFlags);
    }

    /**
     * Public bridge to the picker sheet body; kind picks the branch.
     */
    public static UnitValue exploreFilterSheetContent(String kind, String selectedKey, Function2 onSelect,
            Map genres, String region, Callback onChangeCountry, MutableValue serviceQuery, Controls controls,
            boolean canRecommend, boolean hideTrending, ColumnScope columnScope, Composer composer, int changed) {
        return ExploreFilterSheet$lambda$3(kind, selectedKey, onSelect, genres, region, onChangeCountry, serviceQuery,
                controls, canRecommend, hideTrending, columnScope, composer, changed);
    }

    public static UnitValue tuneSheetNarrowContent(String genreLabel, Callback onOpenGenre, String serviceLabel,
            Callback onOpenService, ColumnScope columnScope, Composer composer, int changed) {
        return ExploreTuneSheet$lambda$1$0$1(genreLabel, onOpenGenre, serviceLabel, onOpenService, columnScope,
                composer, changed);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
