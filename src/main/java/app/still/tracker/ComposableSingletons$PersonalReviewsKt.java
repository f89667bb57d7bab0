/*
 * Holds one shared instance of each small piece of composable content used by the personal-review
 * screens: button captions, prompts, hints and icons. Each static field wraps a dispatcher object
 * in a ComposableLambdaImpl when the class loads, and the public getters hand out those same
 * objects, so callers reuse them instead of building new ones on every composition. The public
 * static render methods forward to private content methods. Each content method first asks the
 * composer whether it must run, and otherwise skips its group. Three-argument content receives a
 * Scope it never reads, while two-argument content takes only the composer and the flags.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Modifier;
import unnamed.Nothing;
import unnamed.ScopedLambda;
import unnamed.Scope;
import unnamed.SizeKt;
import unnamed.SpacerKt;
import unnamed.StillTheme;
import unnamed.TextKt;
import unnamed.ThemeLocals;
import unnamed.UnscopedLambda;

public final class ComposableSingletons$PersonalReviewsKt {
    /**
     * This is the single instance through which the getters below are reached. The lambda fields
     * are static, so every caller of a getter receives the same object whichever way it is
     * reached.
     */
    public static final ComposableSingletons$PersonalReviewsKt INSTANCE = new ComposableSingletons$PersonalReviewsKt();

    /**
     * Each field pairs a fixed integer key with a dispatcher, and every wrapper here passes false
     * as its second argument. The getter for each field carries the same key in its name, with a
     * leading underscore when the key is negative. For example, the key -577728453 is read through
     * getLambda$_577728453$app.
     */
    private static Function3 editButtonLambda = new ComposableLambdaImpl(-577728453, false,
            new ScopedLambda((byte) 9));
    /**
     * Fields built on ScopedLambda are typed Function3 and those built on UnscopedLambda are
     * typed Function2, matching the three- and two-argument render methods. The byte tags are
     * numbered separately for each dispatcher type, so the same byte can appear once as scoped and
     * once as unscoped.
     */
    private static Function3 writeReviewButtonLambda = new ComposableLambdaImpl(2066382512, false,
            new ScopedLambda((byte) 11));
    /**
     * This is the only piece here that renders an icon with a content description rather than
     * text.
     */
    private static Function2 clearRatingIconLambda = new ComposableLambdaImpl(-1054578626, false,
            new UnscopedLambda((byte) 5));
    private static Function2 reviewPromptLambda = new ComposableLambdaImpl(1539309870, false,
            new UnscopedLambda((byte) 6));
    private static Function3 addDetailsButtonLambda = new ComposableLambdaImpl(1379654999, false,
            new ScopedLambda((byte) 13));
    private static Function2 privateNotesLabelLambda = new ComposableLambdaImpl(-1193457028, false,
            new UnscopedLambda((byte) 7));
    private static Function2 fullWebAddressHintLambda = new ComposableLambdaImpl(1933007016, false,
            new UnscopedLambda((byte) 8));
    private static Function2 videoOrEssayHintLambda = new ComposableLambdaImpl(1827789427, false,
            new UnscopedLambda((byte) 9));
    private static Function2 linkIconLambda = new ComposableLambdaImpl(2139180498, false,
            new UnscopedLambda((byte) 10));
    private static Function3 saveButtonLambda = new ComposableLambdaImpl(1045161507, false,
            new ScopedLambda((byte) 15));
    private static Function3 deleteReviewButtonLambda = new ComposableLambdaImpl(-1193632695, false,
            new ScopedLambda((byte) 14));
    private static Function3 doneButtonLambda = new ComposableLambdaImpl(-1294123663, false,
            new ScopedLambda((byte) 16));
    private static Function3 openTitleButtonLambda = new ComposableLambdaImpl(1088496030, false,
            new ScopedLambda((byte) 12));
    /**
     * Shows the same "Cancel" caption as cancelButtonLambda but is a separate object with its own
     * key, so either can change without affecting the other.
     */
    private static Function3 cancelEditButtonLambda = new ComposableLambdaImpl(600210223, false,
            new ScopedLambda((byte) 17));
    private static Function3 discardButtonLambda = new ComposableLambdaImpl(1331110158, false,
            new ScopedLambda((byte) 18));
    private static Function3 keepEditingButtonLambda = new ComposableLambdaImpl(1716972560, false,
            new ScopedLambda((byte) 19));
    private static Function2 discardChangesPromptLambda = new ComposableLambdaImpl(-2139974635, false,
            new UnscopedLambda((byte) 11));
    private static Function3 deleteButtonLambda = new ComposableLambdaImpl(-1362691091, false,
            new ScopedLambda((byte) 20));
    private static Function3 cancelButtonLambda = new ComposableLambdaImpl(-976828689, false,
            new ScopedLambda((byte) 21));
    private static Function2 deleteReviewPromptLambda = new ComposableLambdaImpl(-538808588, false,
            new UnscopedLambda((byte) 12));
    private static Function3 showAllButtonLambda = new ComposableLambdaImpl(-1678584437, false,
            new ScopedLambda((byte) 10));

    // Static entry points for the lambda dispatchers created above.
    public static Nothing renderDeleteReviewPrompt(Composer composer, int flags) {
        // Forwards the composer and the change flags unchanged; all skip logic lives in the
        // private content method.
        return deleteReviewPromptContent(composer, flags);
    }

    public static Nothing renderShowAllButton(Scope scope, Composer composer, int flags) {
        // Scoped variant: the scope is passed through, but none of the content methods read it.
        return showAllButtonContent(scope, composer, flags);
    }

    public static Nothing renderDeleteButton(Scope scope, Composer composer, int flags) {
        return deleteButtonContent(scope, composer, flags);
    }

    public static Nothing renderDiscardButton(Scope scope, Composer composer, int flags) {
        return discardButtonContent(scope, composer, flags);
    }

    public static Nothing renderCancelButton(Scope scope, Composer composer, int flags) {
        return cancelButtonContent(scope, composer, flags);
    }

    public static Nothing renderDoneButton(Scope scope, Composer composer, int flags) {
        return doneButtonContent(scope, composer, flags);
    }

    public static Nothing renderClearRatingIcon(Composer composer, int flags) {
        return clearRatingIconContent(composer, flags);
    }

    public static Nothing renderEditButton(Scope scope, Composer composer, int flags) {
        return editButtonContent(scope, composer, flags);
    }

    public static Nothing renderPrivateNotesLabel(Composer composer, int flags) {
        return privateNotesLabelContent(composer, flags);
    }

    public static Nothing renderFullWebAddressHint(Composer composer, int flags) {
        return fullWebAddressHintContent(composer, flags);
    }

    public static Nothing renderOpenTitleButton(Scope scope, Composer composer, int flags) {
        return openTitleButtonContent(scope, composer, flags);
    }

    public static Nothing renderLinkIcon(Composer composer, int flags) {
        return linkIconContent(composer, flags);
    }

    public static Nothing renderKeepEditingButton(Scope scope, Composer composer, int flags) {
        return keepEditingButtonContent(scope, composer, flags);
    }

    public static Nothing renderVideoOrEssayHint(Composer composer, int flags) {
        return videoOrEssayHintContent(composer, flags);
    }

    public static Nothing renderWriteReviewButton(Scope scope, Composer composer, int flags) {
        return writeReviewButtonContent(scope, composer, flags);
    }

    public static Nothing renderDiscardChangesPrompt(Composer composer, int flags) {
        return discardChangesPromptContent(composer, flags);
    }

    public static Nothing renderSaveButton(Scope scope, Composer composer, int flags) {
        return saveButtonContent(scope, composer, flags);
    }

    public static Nothing renderReviewPrompt(Composer composer, int flags) {
        return reviewPromptContent(composer, flags);
    }

    public static Nothing renderCancelEditButton(Scope scope, Composer composer, int flags) {
        return cancelEditButtonContent(scope, composer, flags);
    }

    public static Nothing renderAddDetailsButton(Scope scope, Composer composer, int flags) {
        return addDetailsButtonContent(scope, composer, flags);
    }

    public static Nothing renderDeleteReviewButton(Scope scope, Composer composer, int flags) {
        return deleteReviewButtonContent(scope, composer, flags);
    }

    private static final Nothing editButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs only if shouldExecute agrees. For scoped content the second argument masks bits 0
        // and 4 of the flags. For example, flags = 16 gives 16 & 17 = 16, which yields false,
        // while flags = 17 gives 17, which yields true, and flags & 1 supplies the low bit on its
        // own.
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Plain caption call: only the text and the composer are given, and every other
            // styling slot keeps its zero or null value.
            TextKt.Text("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        // When the composer declines to run the body, the group must still be closed by skipping
        // to its end, so the composer's position stays aligned with the content emitted earlier.
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing deleteReviewPromptContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Unscoped content masks only bits 0 and 1. For example, flags = 2 gives 2 & 3 = 2, so the
        // body is skipped, while flags = 3 gives 3 & 3 = 3, so the text is emitted.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        TextKt.Text("Delete your review?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing showAllButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Show all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing deleteButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing deleteReviewButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Delete review", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing cancelButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing keepEditingButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Keep editing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing discardChangesPromptContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        TextKt.Text("Discard changes?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing discardButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Discard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing cancelEditButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Emits the same text as cancelButtonContent; the two are kept as distinct functions
            // behind distinct lambdas.
            TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing doneButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextKt.Text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing addDetailsButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Draws the add icon at size 20 with a null description, leaving the caption below to
            // carry the meaning.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_add, null, 20.0f, 0L, composerImpl, 432, 8);
            // Adds an 8-unit-high spacer between the icon and the caption.
            SpacerKt.Spacer(composerImpl, SizeKt.height(Modifier.Companion, 8.0f));
            // The theme is read inside the executing branch, so a skipped run never touches
            // ThemeLocals.
            StillTheme stillTheme = (StillTheme) composerImpl.consume(ThemeLocals.stillTheme);
            // Passes the accent colour in the slot that plain captions leave null, and the
            // trailing argument changes from 262142 to 131070 along with it, as in every coloured
            // caption here.
            TextKt.Text("Add more details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stillTheme.colors.accent, composerImpl, 6, 0, 131070);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing openTitleButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same scoped skip check as the plain captions; only the accent colouring
        // differs.
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            StillTheme stillTheme = (StillTheme) composerImpl.consume(ThemeLocals.stillTheme);
            TextKt.Text("Open title", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stillTheme.colors.accent, composerImpl, 6, 0, 131070);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing writeReviewButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Uses a smaller icon (16) and spacer (6) than add-details, which uses 20 and 8.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_edit, null, 16.0f, 0L, composerImpl, 432, 8);
            SpacerKt.Spacer(composerImpl, SizeKt.height(Modifier.Companion, 6.0f));
            StillTheme stillTheme = (StillTheme) composerImpl.consume(ThemeLocals.stillTheme);
            // Coloured with the theme's label colour rather than the accent used by Save, Open
            // title and Add more details.
            TextKt.Text("Write a review", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stillTheme.colors.label, composerImpl, 6, 0, 131070);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing saveButtonContent(Scope scope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            StillTheme stillTheme = (StillTheme) composerImpl.consume(ThemeLocals.stillTheme);
            // Save is coloured with the accent colour, while its sibling Cancel, Discard and
            // Delete captions use the default colour.
            TextKt.Text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stillTheme.colors.accent, composerImpl, 6, 0, 131070);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing clearRatingIconContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // Supplies "Clear rating" as the icon's description, because no text accompanies this
        // icon.
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Clear rating", 20.0f, 0L, composerImpl, 432, 8);
        return Nothing.value;
    }

    private static final Nothing reviewPromptContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // Prompt text only: the "(optional)" wording is part of the string, and nothing here
        // enforces or checks it.
        TextKt.Text("What did you think? (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing privateNotesLabelContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // A single fixed label string; none of its parts are built from data.
        TextKt.Text("Private notes: quotes, who you watched with, where", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing fullWebAddressHintContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // A static hint; no address is validated in this code.
        TextKt.Text("Use a full web address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing videoOrEssayHintContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        TextKt.Text("A video or essay about it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    private static final Nothing linkIconContent(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // Takes the tint from the theme's icon colours, read during composition, and passes 0 as
        // the last argument where the other icons pass 8.
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_link, null, 20.0f, ((StillTheme) composerImpl.consume(ThemeLocals.stillTheme)).icons.tint, composerImpl, 432, 0);
        return Nothing.value;
    }

    /**
     * Returns the static field built when the class loaded, so repeated calls always yield the
     * identical object. These getters are instance methods even though they read only static
     * state.
     */
    public final Function2 getLambda$_1054578626$app() {
        return clearRatingIconLambda;
    }

    public final Function2 getLambda$_1193457028$app() {
        return privateNotesLabelLambda;
    }

    public final Function2 getLambda$_538808588$app() {
        return deleteReviewPromptLambda;
    }

    public final Function3 getLambda$_1193632695$app() {
        return deleteReviewButtonLambda;
    }

    /**
     * The key here is positive, so the name carries no underscore.
     */
    public final Function3 getLambda$1331110158$app() {
        return discardButtonLambda;
    }

    public final Function2 getLambda$_2139974635$app() {
        return discardChangesPromptLambda;
    }

    public final Function3 getLambda$_1294123663$app() {
        return doneButtonLambda;
    }

    public final Function3 getLambda$_1362691091$app() {
        return deleteButtonLambda;
    }

    public final Function3 getLambda$_1678584437$app() {
        return showAllButtonLambda;
    }

    /**
     * The scoped getters return Function3 and the unscoped ones return Function2, mirroring
     * each field's declared type.
     */
    public final Function3 getLambda$_577728453$app() {
        return editButtonLambda;
    }

    public final Function3 getLambda$_976828689$app() {
        return cancelButtonLambda;
    }

    public final Function3 getLambda$1045161507$app() {
        return saveButtonLambda;
    }

    public final Function3 getLambda$1088496030$app() {
        return openTitleButtonLambda;
    }

    public final Function3 getLambda$1379654999$app() {
        return addDetailsButtonLambda;
    }

    public final Function2 getLambda$1539309870$app() {
        return reviewPromptLambda;
    }

    public final Function3 getLambda$1716972560$app() {
        return keepEditingButtonLambda;
    }

    public final Function2 getLambda$1827789427$app() {
        return videoOrEssayHintLambda;
    }

    public final Function2 getLambda$1933007016$app() {
        return fullWebAddressHintLambda;
    }

    public final Function3 getLambda$2066382512$app() {
        return writeReviewButtonLambda;
    }

    public final Function2 getLambda$2139180498$app() {
        return linkIconLambda;
    }

    /**
     * cancelEditButtonLambda is the second Cancel caption, reached through its own key rather than
     * the one used by getLambda$_976828689$app.
     */
    public final Function3 getLambda$600210223$app() {
        return cancelEditButtonLambda;
    }
}
