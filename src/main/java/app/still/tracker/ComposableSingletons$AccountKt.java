/*
 * Builds a fixed set of reusable UI content pieces for account and settings screens: dialog
 * titles, a dialog message, a close icon and button labels. A static initializer wraps each piece
 * in a ScopedContentLambda or ContentLambda with its own byte tag, then in a
 * TrackedComposableLambda with its own integer key, and stores the result in a private static
 * field. Callers read these objects through the instance getters on INSTANCE. When a piece is
 * drawn, the matching public entry point forwards to a private body that either emits text or an
 * icon, or calls skipToGroupEnd on the composer.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function3;

import unnamed.AlertDialogTypeAlias;
import unnamed.ButtonRowScope;
import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.NoResult;
import unnamed.ScopedContentLambda;
import unnamed.TextComponents;
import unnamed.TrackedComposableLambda;
import unnamed.UiComposerImpl;

/**
 * Holds no per-instance state; every field is static and the class is reached through the single
 * INSTANCE object.
 */
public final class ComposableSingletons$AccountKt {
    /**
     * Created during class initialization, before the static block runs, so the getters on it see
     * fields that are already filled in.
     */
    public static final ComposableSingletons$AccountKt INSTANCE = new ComposableSingletons$AccountKt();
    /**
     * Function3 fields hold three-argument bodies taking (ButtonRowScope, Composer, int), each
     * built from a ScopedContentLambda.
     */
    private static Function3 clearCacheButtonLambda;
    private static Function3 cancelSignOutButtonLambda;
    /**
     * AlertDialogTypeAlias fields hold two-argument bodies taking (Composer, int), each built
     * from a ContentLambda; this one renders the "Clear image cache?" title text.
     */
    private static AlertDialogTypeAlias clearImageCacheDialogLambda;
    private static Function3 cancelButtonLambda;
    /**
     * Renders only the sign-out title string, not a whole dialog.
     */
    private static AlertDialogTypeAlias signOutDialogLambda;
    /**
     * Renders the longer explanatory paragraph shown with the sign-out title.
     */
    private static AlertDialogTypeAlias signOutMessageLambda;
    private static Function3 postTestAlertButtonLambda;
    private static Function3 markAllReadButtonLambda;
    private static Function3 loadEarlierWatchesButtonLambda;
    private static Function3 preparePreviewButtonLambda;
    private static Function3 applyImportButtonLambda;
    private static Function3 cancelImportButtonLambda;
    private static Function3 cancelApplyImportButtonLambda;
    /**
     * Renders only the delete-account title string.
     */
    private static AlertDialogTypeAlias deleteAccountDialogLambda;
    private static Function3 continueWithGoogleButtonLambda;
    /**
     * Draws the close icon through StillIcon_EfRbmQ0 rather than text.
     */
    private static AlertDialogTypeAlias clearIconLambda;

    static {
        // Each field is assigned exactly once here and never reassigned in this class, so each
        // getter returns the same object on every call.
        ScopedContentLambda clearCacheContent = new ScopedContentLambda((byte) 6);
        clearCacheButtonLambda = new TrackedComposableLambda(-1370502646, false, clearCacheContent);
        // Byte tags for ScopedContentLambda run from 6 to 16 and each appears once in this block;
        // ContentLambda tags run from 7 to 11, also once each, so two objects of the same class
        // never share a tag.
        ScopedContentLambda cancelSignOutContent = new ScopedContentLambda((byte) 15);
        cancelSignOutButtonLambda = new TrackedComposableLambda(1867733448, false, cancelSignOutContent);
        ContentLambda clearImageCacheContent = new ContentLambda((byte) 11);
        clearImageCacheDialogLambda = new TrackedComposableLambda(1926972579, false, clearImageCacheContent);
        // This "Cancel" label is separate from the two other "Cancel" bodies below; each has its
        // own key and field even though all three render the same text.
        ScopedContentLambda cancelContent = new ScopedContentLambda((byte) 16);
        cancelButtonLambda = new TrackedComposableLambda(757104831, false, cancelContent);
        // ContentLambda is the two-argument wrapper, matching the AlertDialogTypeAlias field type
        // it is stored in.
        ContentLambda signOutTitleContent = new ContentLambda((byte) 7);
        signOutDialogLambda = new TrackedComposableLambda(1851334874, false, signOutTitleContent);
        ContentLambda signOutMessageContent = new ContentLambda((byte) 8);
        signOutMessageLambda = new TrackedComposableLambda(898133241, false, signOutMessageContent);
        ScopedContentLambda postTestAlertContent = new ScopedContentLambda((byte) 7);
        postTestAlertButtonLambda = new TrackedComposableLambda(849148422, false, postTestAlertContent);
        ScopedContentLambda markAllReadContent = new ScopedContentLambda((byte) 8);
        markAllReadButtonLambda = new TrackedComposableLambda(-2080143646, false, markAllReadContent);
        ScopedContentLambda loadEarlierWatchesContent = new ScopedContentLambda((byte) 9);
        loadEarlierWatchesButtonLambda = new TrackedComposableLambda(2025730679, false, loadEarlierWatchesContent);
        ScopedContentLambda preparePreviewContent = new ScopedContentLambda((byte) 10);
        preparePreviewButtonLambda = new TrackedComposableLambda(-2082713367, false, preparePreviewContent);
        ScopedContentLambda applyImportContent = new ScopedContentLambda((byte) 11);
        applyImportButtonLambda = new TrackedComposableLambda(-1378834054, false, applyImportContent);
        ScopedContentLambda cancelImportContent = new ScopedContentLambda((byte) 12);
        cancelImportButtonLambda = new TrackedComposableLambda(-946295038, false, cancelImportContent);
        // Third "Cancel" button body, used by the apply-import flow, with its own tag 13 and key.
        ScopedContentLambda cancelApplyImportContent = new ScopedContentLambda((byte) 13);
        cancelApplyImportButtonLambda = new TrackedComposableLambda(-169246529, false, cancelApplyImportContent);
        ContentLambda deleteAccountContent = new ContentLambda((byte) 9);
        deleteAccountDialogLambda = new TrackedComposableLambda(-110007398, false, deleteAccountContent);
        ScopedContentLambda continueWithGoogleContent = new ScopedContentLambda((byte) 14);
        continueWithGoogleButtonLambda = new TrackedComposableLambda(792359031, false, continueWithGoogleContent);
        // Tag 10 of ContentLambda is the only one that leads to an icon instead of text.
        ContentLambda clearIconContent = new ContentLambda((byte) 10);
        clearIconLambda = new TrackedComposableLambda(1380305462, false, clearIconContent);
    }

    // Entry points called by the shared lambda classes.
    public static NoResult clearImageCacheTitleContent(Composer composer, int changed) {
        return lambda_1926972579$lambda$0(composer, changed);
    }

    public static NoResult signOutTitleContent(Composer composer, int changed) {
        return lambda_1851334874$lambda$0(composer, changed);
    }

    /**
     * Forwards the scope, composer and change flags unchanged to the matching private body that
     * renders the "Cancel" label.
     */
    public static NoResult cancelButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda_757104831$lambda$0(scope, composer, changed);
    }

    public static NoResult applyImportButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__1378834054$lambda$0(scope, composer, changed);
    }

    public static NoResult clearIconContent(Composer composer, int changed) {
        return lambda_1380305462$lambda$0(composer, changed);
    }

    public static NoResult preparePreviewButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__2082713367$lambda$0(scope, composer, changed);
    }

    /**
     * Forwards to the body that renders the sign-in button label.
     */
    public static NoResult continueWithGoogleButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda_792359031$lambda$0(scope, composer, changed);
    }

    public static NoResult clearCacheButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__1370502646$lambda$0(scope, composer, changed);
    }

    public static NoResult postTestAlertButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda_849148422$lambda$0(scope, composer, changed);
    }

    public static NoResult cancelImportButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__946295038$lambda$0(scope, composer, changed);
    }

    public static NoResult markAllReadButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__2080143646$lambda$0(scope, composer, changed);
    }

    public static NoResult deleteAccountTitleContent(Composer composer, int changed) {
        return lambda__110007398$lambda$0(composer, changed);
    }

    /**
     * Draws an 18-unit close icon with the content description "Clear", or skips it when the
     * composer allows.
     */
    private static final NoResult lambda_1380305462$lambda$0(Composer composer, int changed) {
        // Two-argument bodies test the low two bits: changed 2 gives 2 != 2, so false, while
        // changed 0 or 3 gives true.
        boolean notSkippable = (changed & 3) != 2;
        // Bit 0 of changed is passed apart from the skip test, so shouldExecute receives both
        // values.
        int forceBit = changed & 1;
        // Requires the composer to be a UiComposerImpl; any other Composer implementation makes
        // this cast throw ClassCastException.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            // Draws the close drawable at 18.0F with the "Clear" label; the remaining numeric
            // arguments are passed unchanged from this call.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Clear", 18.0F, 0L, composerImpl, 432, 8);
        } else {
            // When shouldExecute returns false nothing is emitted, and the composer is moved to
            // the end of the current group instead.
            composerImpl.skipToGroupEnd();
        }
        // Every body returns the shared NoResult.INSTANCE, whichever branch ran.
        return NoResult.INSTANCE;
    }

    /**
     * Renders the plain text "Sign out of Still?" using the default arguments of
     * TextComponents.text.
     */
    private static final NoResult lambda_1851334874$lambda$0(Composer composer, int changed) {
        boolean notSkippable = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Sign out of Still?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Three-argument bodies take the ButtonRowScope first; the skip test and rendering use only
     * the composer and changed.
     */
    private static final NoResult lambda_1867733448$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        // Masks bits 0 and 4 together: changed 16 gives 16 & 0x11 = 16, so false; changed 17 gives
        // 17 and changed 0 gives 0, both true.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            // One of three bodies that render "Cancel"; this one is stored in
            // cancelSignOutButtonLambda.
            TextComponents.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    private static final NoResult lambda_1926972579$lambda$0(Composer composer, int changed) {
        boolean notSkippable = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Clear image cache?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Load earlier watches" button label, with the same skip test as the other button
     * bodies.
     */
    private static final NoResult lambda_2025730679$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Load earlier watches", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders "Cancel" for cancelButtonLambda; the steps are the same as in the other two Cancel
     * bodies.
     */
    private static final NoResult lambda_757104831$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the sign-in button label that continueWithGoogleButtonLambda points to.
     */
    private static final NoResult lambda_792359031$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Continue with Google", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Post a test alert" button label.
     */
    private static final NoResult lambda_849148422$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Post a test alert", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the two-sentence sign-out explanation as a single text element.
     */
    private static final NoResult lambda_898133241$lambda$0(Composer composer, int changed) {
        boolean notSkippable = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            // The whole paragraph is passed as one string, so any line wrapping is left to the
            // text component.
            TextComponents.text("Your library and history stay on your account. Any changes not yet synced are kept safe on this phone until you sign back in.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the delete-account title text; it is reached through deleteAccountTitleContent and
     * stored in deleteAccountDialogLambda.
     */
    private static final NoResult lambda__110007398$lambda$0(Composer composer, int changed) {
        boolean notSkippable = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Delete your Still account?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Clear cache" button label; paired with tag 6 of ScopedContentLambda in the
     * static block.
     */
    private static final NoResult lambda__1370502646$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Clear cache", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Apply import" button label.
     */
    private static final NoResult lambda__1378834054$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Apply import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders "Cancel" for cancelApplyImportButtonLambda, tag 13.
     */
    private static final NoResult lambda__169246529$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Mark all read" button label.
     */
    private static final NoResult lambda__2080143646$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Mark all read", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Prepare preview" button label.
     */
    private static final NoResult lambda__2082713367$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Prepare preview", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Renders the "Cancel import" button label, which differs in text from the plain "Cancel"
     * bodies.
     */
    private static final NoResult lambda__946295038$lambda$0(ButtonRowScope scope, Composer composer, int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, notSkippable)) {
            TextComponents.text("Cancel import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Entry point for the sign-out paragraph body; like the ones above, it only forwards its
     * arguments.
     */
    public static NoResult signOutMessageContent(Composer composer, int changed) {
        return lambda_898133241$lambda$0(composer, changed);
    }

    /**
     * Forwards to the first "Cancel" body, the one tied to cancelSignOutButtonLambda.
     */
    public static NoResult cancelSignOutButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda_1867733448$lambda$0(scope, composer, changed);
    }

    public static NoResult loadEarlierWatchesButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda_2025730679$lambda$0(scope, composer, changed);
    }

    /**
     * Forwards to the "Cancel" body tied to cancelApplyImportButtonLambda.
     */
    public static NoResult cancelApplyImportButtonContent(ButtonRowScope scope, Composer composer, int changed) {
        return lambda__169246529$lambda$0(scope, composer, changed);
    }

    /**
     * Getters are instance methods but read static fields, so callers go through INSTANCE; the
     * underscore after the dollar sign in a getter name marks a negative key.
     */
    public final AlertDialogTypeAlias getLambda$_110007398$app() {
        return deleteAccountDialogLambda;
    }

    /**
     * Returns the "Clear cache" button body, created with key -1370502646.
     */
    public final Function3 getLambda$_1370502646$app() {
        return clearCacheButtonLambda;
    }

    public final Function3 getLambda$_1378834054$app() {
        return applyImportButtonLambda;
    }

    public final Function3 getLambda$_169246529$app() {
        return cancelApplyImportButtonLambda;
    }

    public final Function3 getLambda$_2080143646$app() {
        return markAllReadButtonLambda;
    }

    public final Function3 getLambda$_2082713367$app() {
        return preparePreviewButtonLambda;
    }

    public final Function3 getLambda$_946295038$app() {
        return cancelImportButtonLambda;
    }

    /**
     * Returns the close-icon body; its type is AlertDialogTypeAlias even though it draws an icon.
     */
    public final AlertDialogTypeAlias getLambda$1380305462$app() {
        return clearIconLambda;
    }

    /**
     * Returns the sign-out title body, not the message; the message comes from the getter for
     * 898133241.
     */
    public final AlertDialogTypeAlias getLambda$1851334874$app() {
        return signOutDialogLambda;
    }

    /**
     * Returns the Cancel body for sign-out; the other two Cancel bodies are read through the
     * 757104831 and _169246529 getters.
     */
    public final Function3 getLambda$1867733448$app() {
        return cancelSignOutButtonLambda;
    }

    public final AlertDialogTypeAlias getLambda$1926972579$app() {
        return clearImageCacheDialogLambda;
    }

    public final Function3 getLambda$2025730679$app() {
        return loadEarlierWatchesButtonLambda;
    }

    /**
     * Returns the general "Cancel" button body with key 757104831.
     */
    public final Function3 getLambda$757104831$app() {
        return cancelButtonLambda;
    }

    public final Function3 getLambda$792359031$app() {
        return continueWithGoogleButtonLambda;
    }

    public final Function3 getLambda$849148422$app() {
        return postTestAlertButtonLambda;
    }

    /**
     * Returns the sign-out explanation body, used together with the title from the 1851334874
     * getter.
     */
    public final AlertDialogTypeAlias getLambda$898133241$app() {
        return signOutMessageLambda;
    }
}
