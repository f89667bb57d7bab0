/*
 * Supplies four small icon contents (person, check, search and next) both as shared composable
 * values and as static entry points. A static initializer builds one ComposableLambda per field
 * when the class is first used, and the getters only hand back those stored objects. Each private
 * body reads its flags word and asks the Composer whether to emit its icon or skip its group. Each
 * public invoke method forwards straight to its body. Every path returns the same
 * Nothing.INSTANCE, so callers never get a value back.
 */
package app.still.tracker;

import unnamed.ComposableBlock;
import unnamed.ComposableLambda;
import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconKt;
import unnamed.Modifier;
import unnamed.Nothing;
import unnamed.PaddingKt;
import unnamed.UiHelpers;

public final class ComposableSingletons$StillDesignKt {
    public static final ComposableSingletons$StillDesignKt INSTANCE = new ComposableSingletons$StillDesignKt();
    private static ComposableFunction nextIconLambda;
    private static ComposableFunction personIconLambda;
    private static ComposableFunction searchIconLambda;
    private static ComposableFunction checkIconLambda;

    static {
        // Runs once, on first use of the class, so every field below is set before any getter can
        // read it, and each getter keeps returning that same object afterwards. Each lambda gets
        // its own int key and a block built with its own byte tag.
        ComposableBlock searchBlock = new ComposableBlock((byte) 14); searchIconLambda = new ComposableLambda(-516657028, false, searchBlock);
        ComposableBlock personBlock = new ComposableBlock((byte) 15); personIconLambda = new ComposableLambda(-1794822023, false, personBlock);
        ComposableBlock nextBlock = new ComposableBlock((byte) 16); nextIconLambda = new ComposableLambda(39078194, false, nextBlock);
        ComposableBlock checkBlock = new ComposableBlock((byte) 17); checkIconLambda = new ComposableLambda(-2018072657, false, checkBlock);
    }
    /**
     * Getters do no work beyond returning the field filled in the static block, and never build a
     * new lambda.
     */
    public final ComposableFunction getNextIconLambda() {
        return nextIconLambda;
    }
    public final ComposableFunction getPersonIconLambda() {
        return personIconLambda;
    }
    public final ComposableFunction getSearchIconLambda() {
        return searchIconLambda;
    }
    public final ComposableFunction getCheckIconLambda() {
        return checkIconLambda;
    }

    private static final Nothing personIconBody(Composer composer, int code) {
        // Only the low two bits matter here. A code of 2 gives 2 & 3 = 2, so changed is false;
        // codes 0, 1 and 3 give true. Bit 0 alone goes on as param, and shouldExecute takes both
        // values to pick between drawing and skipping.
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Passes the drawable, a text label, 22.0F and fixed trailing ints to
            // StillIcon_EfRbmQ0; only this icon here uses 22.0F.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_person, "Account and settings", 22.0F, 0L, impl, 432, 8);
        } else {
            // The else branch emits nothing and ends the current group, so the icon call above is
            // not reached on this pass.
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    /**
     * Forwards the composer and flags unchanged; the result is always Nothing.INSTANCE.
     */
    public static Nothing invokePersonIcon(Composer composer, int flags) {
        return personIconBody(composer, flags);
    }

    private static final Nothing checkIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Unlike the other three icons, the check mark goes through painterResource and a
            // 16.0F size modifier instead of StillIcon_EfRbmQ0, and it passes null where they pass
            // a label.
            IconKt.painterIcon(UiHelpers.painterResource(R.drawable.ms_check, impl, 0), null, PaddingKt.size(Modifier.Companion, 16.0F), 0L, impl, 56, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeCheckIcon(Composer composer, int flags) {
        return checkIconBody(composer, flags);
    }

    private static final Nothing searchIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_search, "Search", 0.0F, 0L, impl, 48, 12);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeSearchIcon(Composer composer, int flags) {
        return searchIconBody(composer, flags);
    }

    private static final Nothing nextIconBody(Composer composer, int code) {
        boolean changed = (code & 3) != 2;
        int param = code & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(param, changed)) {
            // Draws the next drawable with a null label at 20.0F, where the search body passes a
            // label and 0.0F.
            StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_next, null, 20.0F, 0L, impl, 384, 10);
        } else {
            impl.skipToGroupEnd();
        }
        return Nothing.INSTANCE;
    }

    public static Nothing invokeNextIcon(Composer composer, int flags) {
        return nextIconBody(composer, flags);
    }

}
