/*
 * Holds the fixed labels and icons used by the list and title screens: edit, save, cancel, delete
 * and copy actions, reorder arrows, search parts and a poster grid placeholder. The static
 * initializer creates one ComposableLambda per field on first class use, and each getter only
 * returns that stored object, so every caller shares one instance. Bodies come in two shapes:
 * plain ones taking a Composer and a flags int, and button ones that also take a RowScope and test
 * a different pair of bits. Every body either emits its content or calls skipToGroupEnd, then
 * returns Nothing.INSTANCE. Each invoke method is a one-line forward to its body.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function3;

import unnamed.ColorSchemeHolder;
import unnamed.ComposableBlock;
import unnamed.ComposableFunction;
import unnamed.ComposableLambda;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Icons;
import unnamed.IconKt;
import unnamed.Modifier;
import unnamed.Nothing;
import unnamed.PaddingKt;
import unnamed.RowScope;
import unnamed.ScopedBlock;
import unnamed.ScopedBlockAlt;
import unnamed.TextKt;
import unnamed.ThemeLocals;
import unnamed.UiHelpers;

public final class ComposableSingletons$TitleListsKt {
    /**
     * Sole instance, created during class initialization alongside the lambdas below.
     */
    public static final ComposableSingletons$TitleListsKt INSTANCE = new ComposableSingletons$TitleListsKt();
    private static ComposableFunction reorderIconLambda;
    private static ComposableFunction moveUpIconLambda;
    private static ComposableFunction moveDownIconLambda;
    /**
     * Function3 fields hold the button contents whose bodies take a RowScope, a Composer and a
     * flags int. ComposableFunction fields hold contents taking only a Composer and flags.
     */
    private static Function3 saveButtonLambda;
    private static Function3 cancelButtonLambda;
    private static ComposableFunction searchFilmsButtonLambda;
    private static ComposableFunction clearSearchIconLambda;
    private static ComposableFunction emptySearchIconLambda;
    private static ComposableFunction posterGridSkeletonLambda;
    private static Function3 exploreButtonLambda;
    private static Function3 createListButtonLambda;
    private static ComposableFunction listActionsIconLambda;
    private static Function3 doneButtonLambda;
    private static Function3 undoButtonLambda;
    private static ComposableFunction editIconLambda;
    private static Function3 addTitlesButtonLambda;
    private static Function3 saveListButtonLambda;
    private static Function3 copyListsButtonLambda;
    private static Function3 copySelectedListsButtonLambda;
    private static ComposableFunction removeListDescriptionLambda;
    private static ComposableFunction editListButtonLambda;
    private static Function3 deleteListButtonLambda;

    static {
        // Runs once when the class is first used, so all twenty-two fields are set before any
        // getter reads them. ComposableFunction fields always get ComposableBlock instances, while
        // Function3 fields get ScopedBlock or ScopedBlockAlt ones. The same byte tag can appear
        // under different block classes, as 26 does for editIconBlock and exploreBlock, so a tag
        // alone does not tell two blocks apart.
        ComposableBlock reorderBlock = new ComposableBlock((byte) 24); reorderIconLambda = new ComposableLambda(-893814631, false, reorderBlock);
        ComposableBlock moveUpBlock = new ComposableBlock((byte) 27); moveUpIconLambda = new ComposableLambda(680895339, false, moveUpBlock);
        ComposableBlock moveDownBlock = new ComposableBlock((byte) 28); moveDownIconLambda = new ComposableLambda(211139810, false, moveDownBlock);
        ScopedBlockAlt saveBlock = new ScopedBlockAlt((byte) 1); saveButtonLambda = new ComposableLambda(134268824, false, saveBlock);
        ScopedBlockAlt cancelBlock = new ScopedBlockAlt((byte) 6); cancelButtonLambda = new ComposableLambda(959281452, false, cancelBlock);
        ComposableBlock searchFilmsBlock = new ComposableBlock((byte) 21); searchFilmsButtonLambda = new ComposableLambda(-964647995, false, searchFilmsBlock);
        ComposableBlock clearSearchBlock = new ComposableBlock((byte) 20); clearSearchIconLambda = new ComposableLambda(821210540, false, clearSearchBlock);
        ComposableBlock emptySearchBlock = new ComposableBlock((byte) 22); emptySearchIconLambda = new ComposableLambda(-316420538, false, emptySearchBlock);
        ComposableBlock posterGridBlock = new ComposableBlock((byte) 19); posterGridSkeletonLambda = new ComposableLambda(-2002346660, false, posterGridBlock);
        ScopedBlock exploreBlock = new ScopedBlock((byte) 26); exploreButtonLambda = new ComposableLambda(540286726, false, exploreBlock);
        ScopedBlockAlt createListBlock = new ScopedBlockAlt((byte) 0); createListButtonLambda = new ComposableLambda(1703819229, false, createListBlock);
        ComposableBlock listActionsBlock = new ComposableBlock((byte) 23); listActionsIconLambda = new ComposableLambda(1692524568, false, listActionsBlock);
        ScopedBlockAlt doneBlock = new ScopedBlockAlt((byte) 3); doneButtonLambda = new ComposableLambda(1473243412, false, doneBlock);
        ScopedBlockAlt undoBlock = new ScopedBlockAlt((byte) 4); undoButtonLambda = new ComposableLambda(1489706453, false, undoBlock);
        ComposableBlock editIconBlock = new ComposableBlock((byte) 26); editIconLambda = new ComposableLambda(1291988820, false, editIconBlock);
        ScopedBlockAlt addTitlesBlock = new ScopedBlockAlt((byte) 2); addTitlesButtonLambda = new ComposableLambda(1665789160, false, addTitlesBlock);
        ScopedBlock saveListBlock = new ScopedBlock((byte) 28); saveListButtonLambda = new ComposableLambda(-1686581146, false, saveListBlock);
        ScopedBlock copyListsBlock = new ScopedBlock((byte) 27); copyListsButtonLambda = new ComposableLambda(1798286005, false, copyListsBlock);
        ScopedBlock copySelectedBlock = new ScopedBlock((byte) 29); copySelectedListsButtonLambda = new ComposableLambda(-435848296, false, copySelectedBlock);
        ComposableBlock removeBlock = new ComposableBlock((byte) 29); removeListDescriptionLambda = new ComposableLambda(-524410702, false, removeBlock);
        ComposableBlock editListBlock = new ComposableBlock((byte) 25); editListButtonLambda = new ComposableLambda(-862041097, false, editListBlock);
        ScopedBlockAlt deleteListBlock = new ScopedBlockAlt((byte) 5); deleteListButtonLambda = new ComposableLambda(614453290, false, deleteListBlock);
    }
    /**
     * The getters below return the field set in the static block and never rebuild it, so two
     * calls give the same object.
     */
    public final ComposableFunction getReorderIconLambda() {
        return reorderIconLambda;
    }
    public final ComposableFunction getMoveUpIconLambda() {
        return moveUpIconLambda;
    }
    public final ComposableFunction getMoveDownIconLambda() {
        return moveDownIconLambda;
    }
    public final Function3 getSaveButtonLambda() {
        return saveButtonLambda;
    }
    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }
    public final ComposableFunction getSearchFilmsButtonLambda() {
        return searchFilmsButtonLambda;
    }
    public final ComposableFunction getClearSearchIconLambda() {
        return clearSearchIconLambda;
    }
    public final ComposableFunction getEmptySearchIconLambda() {
        return emptySearchIconLambda;
    }
    public final ComposableFunction getPosterGridSkeletonLambda() {
        return posterGridSkeletonLambda;
    }
    public final Function3 getExploreButtonLambda() {
        return exploreButtonLambda;
    }
    public final Function3 getCreateListButtonLambda() {
        return createListButtonLambda;
    }
    public final ComposableFunction getListActionsIconLambda() {
        return listActionsIconLambda;
    }
    public final Function3 getDoneButtonLambda() {
        return doneButtonLambda;
    }
    public final Function3 getUndoButtonLambda() {
        return undoButtonLambda;
    }
    public final ComposableFunction getEditIconLambda() {
        return editIconLambda;
    }
    public final Function3 getAddTitlesButtonLambda() {
        return addTitlesButtonLambda;
    }
    public final Function3 getSaveListButtonLambda() {
        return saveListButtonLambda;
    }
    public final Function3 getCopyListsButtonLambda() {
        return copyListsButtonLambda;
    }
    public final Function3 getCopySelectedListsButtonLambda() {
        return copySelectedListsButtonLambda;
    }
    public final ComposableFunction getRemoveListDescriptionLambda() {
        return removeListDescriptionLambda;
    }
    public final ComposableFunction getEditListButtonLambda() {
        return editListButtonLambda;
    }
    public final Function3 getDeleteListButtonLambda() {
        return deleteListButtonLambda;
    }

    private static final Nothing editListButtonBody(Composer composer, int code) {
        // A code of 2 gives 2 & 3 = 2, so changed is false; codes 0, 1 and 3 give true. Bit 0 goes
        // on separately as param, and shouldExecute takes both values to pick between emitting the
        // label and skipping.
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Plain label: the argument that tinted labels fill with a theme color is null here,
            // and the call ends with 262142.
            TextKt.Text("Edit list", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            // The skip branch emits nothing for this group, so the label is neither built nor laid
            // out on this pass.
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    /**
     * Static entry point that passes the composer and flags through untouched; the shared lambda
     * field is a separate object built in the static block.
     */
    public static Nothing invokeEditListButton(Composer composer, int flags) {
        return editListButtonBody(composer, flags);
    }

    private static final Nothing removeListDescriptionBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Same call shape as the edit label, with only the string changed.
            TextKt.Text("This removes the list and its memberships.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeRemoveListDescription(Composer composer, int flags) {
        return removeListDescriptionBody(composer, flags);
    }

    private static final Nothing copySelectedListsButtonBody(RowScope $this$Button, Composer composer, int code) {
        // Button bodies test bits 0 and 4 instead of bits 0 and 1. A code of 16 gives 16 & 17 =
        // 16, so changed is false, while 0, 1 or 17 give true. Bit 0 is still what reaches
        // shouldExecute as param.
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // The text color is read from ThemeLocals.ColorScheme through impl.consume each time
            // this branch runs, taking the primary slot. The call also ends with 131070, where the
            // uncolored labels pass 262142.
            TextKt.Text("Copy selected lists", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.consume(ThemeLocals.ColorScheme)).colors.primary, impl, 6, 0, 131070);
        } else {
            // On the skip path the theme is not consumed at all, since consume is only called
            // inside the emit branch.
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    /**
     * Forwards all three arguments unchanged, the RowScope receiver included.
     */
    public static Nothing invokeCopySelectedListsButton(RowScope rowScope, Composer composer, int flags) {
        return copySelectedListsButtonBody(rowScope, composer, flags);
    }

    private static final Nothing editIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Draws the edit drawable at 20.0F with no label, using the same trailing 432 and 8 as
            // the reorder and add icons.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_edit, null, 20.0F, 0L, impl, 432, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeEditIcon(Composer composer, int flags) {
        return editIconBody(composer, flags);
    }

    private static final Nothing copyListsButtonBody(RowScope $this$Button, Composer composer, int code) {
        // Same bit 0 and bit 4 test as every other RowScope body in this class.
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Uncolored label. Compare copySelectedListsButtonBody, which tints its text with the
            // primary color.
            TextKt.Text("Copy lists from this device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeCopyListsButton(RowScope rowScope, Composer composer, int flags) {
        return copyListsButtonBody(rowScope, composer, flags);
    }

    private static final Nothing saveListButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Uses the secondary color slot, as addTitlesButtonBody does, while save, create and
            // copy-selected use primary.
            TextKt.Text("Save list", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.consume(ThemeLocals.ColorScheme)).colors.secondary, impl, 6, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeSaveListButton(RowScope rowScope, Composer composer, int flags) {
        return saveListButtonBody(rowScope, composer, flags);
    }

    private static final Nothing addTitlesButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Emits three children in this order: the add icon, an 8.0F wide spacer, then the
            // label. Moving these calls changes their order in the button row, and the spacer
            // alone sets the gap between icon and text.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_add, null, 20.0F, 0L, impl, 432, 8);
            UiHelpers.spacer(impl, PaddingKt.width(Modifier.Companion, 8.0F));
            // The secondary color is consumed after the icon and spacer are emitted, still inside
            // the same emit branch.
            TextKt.Text("Add titles", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.consume(ThemeLocals.ColorScheme)).colors.secondary, impl, 6, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeAddTitlesButton(RowScope rowScope, Composer composer, int flags) {
        return addTitlesButtonBody(rowScope, composer, flags);
    }

    private static final Nothing emptySearchIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Reuses the search drawable with a null label and trailing 0 and 14. It differs from
            // the labelled search icon in ComposableSingletons$StillDesignKt only in those values.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_search, null, 0.0F, 0L, impl, 0, 14);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeEmptySearchIcon(Composer composer, int flags) {
        return emptySearchIconBody(composer, flags);
    }

    private static final Nothing exploreButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Uncolored label with the same call shape as undo, done, cancel and delete.
            TextKt.Text("Explore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeExploreButton(RowScope rowScope, Composer composer, int flags) {
        return exploreButtonBody(rowScope, composer, flags);
    }

    private static final Nothing clearSearchIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Draws a vector from Icons.filled() labelled "Clear search", rather than a drawable
            // through StillIcon_EfRbmQ0 like the other icons in this class.
            IconKt.vectorIcon(Icons.filled(), "Clear search", null, 0L, impl, 48, 12);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeClearSearchIcon(Composer composer, int flags) {
        return clearSearchIconBody(composer, flags);
    }

    private static final Nothing undoButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Plain label. Like the other button bodies, it reaches this call only when
            // shouldExecute returns true for the bit 0 and bit 4 test.
            TextKt.Text("Undo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeUndoButton(RowScope rowScope, Composer composer, int flags) {
        return undoButtonBody(rowScope, composer, flags);
    }

    private static final Nothing doneButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Same plain shape as the undo label; only the string differs.
            TextKt.Text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeDoneButton(RowScope rowScope, Composer composer, int flags) {
        return doneButtonBody(rowScope, composer, flags);
    }

    private static final Nothing saveButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Primary-tinted, with the same pattern as copySelectedListsButtonBody and
            // createListButtonBody.
            TextKt.Text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.consume(ThemeLocals.ColorScheme)).colors.primary, impl, 6, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeSaveButton(RowScope rowScope, Composer composer, int flags) {
        return saveButtonBody(rowScope, composer, flags);
    }

    private static final Nothing posterGridSkeletonBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // The column count comes from TitlesKt.adaptiveColumns during this same composition
            // and is passed straight to PosterGridSkeleton with 2 as its second argument. Nothing
            // stores it, so every pass that gets past shouldExecute asks for it again.
            StillDesignKt.PosterGridSkeleton(TitlesKt.adaptiveColumns(impl, 0), 2, impl, 48, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokePosterGridSkeleton(Composer composer, int flags) {
        return posterGridSkeletonBody(composer, flags);
    }

    private static final Nothing moveDownIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Move down uses the expand drawable and move up the collapse drawable. Both carry a
            // text label and share 20.0F and the trailing 432 and 8.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_expand, "Move down", 20.0F, 0L, impl, 432, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeMoveDownIcon(Composer composer, int flags) {
        return moveDownIconBody(composer, flags);
    }

    private static final Nothing moveUpIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Mirror of moveDownIconBody; only the drawable and label differ.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_collapse, "Move up", 20.0F, 0L, impl, 432, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeMoveUpIcon(Composer composer, int flags) {
        return moveUpIconBody(composer, flags);
    }

    private static final Nothing cancelButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Plain label with a null color argument, unlike the primary-tinted save label.
            TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeCancelButton(RowScope rowScope, Composer composer, int flags) {
        return cancelButtonBody(rowScope, composer, flags);
    }

    private static final Nothing searchFilmsButtonBody(Composer composer, int code) {
        // Takes no RowScope, so it uses the two-bit test even though its content is a label.
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Plain label; unlike the button bodies, it is reached through the Composer-only
            // invoke method.
            TextKt.Text("Search films and series", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeSearchFilmsButton(Composer composer, int flags) {
        return searchFilmsButtonBody(composer, flags);
    }

    private static final Nothing createListButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Primary-tinted label built the same way as the save label.
            TextKt.Text("Create a list", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.consume(ThemeLocals.ColorScheme)).colors.primary, impl, 6, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeCreateListButton(RowScope rowScope, Composer composer, int flags) {
        return createListButtonBody(rowScope, composer, flags);
    }

    private static final Nothing reorderIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Reorder handle icon with no label, at 20.0F.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_reorder, null, 20.0F, 0L, impl, 432, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeReorderIcon(Composer composer, int flags) {
        return reorderIconBody(composer, flags);
    }

    private static final Nothing listActionsIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Same argument shape as the labelled search icon in
            // ComposableSingletons$StillDesignKt: a label, 0.0F, and trailing 48 and 12.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_more, "List actions", 0.0F, 0L, impl, 48, 12);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeListActionsIcon(Composer composer, int flags) {
        return listActionsIconBody(composer, flags);
    }

    private static final Nothing deleteListButtonBody(RowScope $this$Button, Composer composer, int code) {
        boolean changed = (code & 17) != 16;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Plain label; the delete label gets no theme color, unlike the primary-tinted save
            // and create labels.
            TextKt.Text("Delete list", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    /**
     * Forwards unchanged. The returned Nothing.INSTANCE carries no result for the caller.
     */
    public static Nothing invokeDeleteListButton(RowScope rowScope, Composer composer, int flags) {
        return deleteListButtonBody(rowScope, composer, flags);
    }

}
