/*
 * Hands on to androidx.compose.runtime.ComposerImpl (Compose runtime, R8's name): a ComposerImpl
 * wrapper under the member names R8 gave: O(flags, parametersChanged) is shouldExecute (arguments
 * swapped, as ComposerImpl.shouldExecute takes them), R() is skipToGroupEnd() and j(local) is
 * consume(local). of(composer) gives any composer this type.
 */
package unnamed;

public class tu0 extends ComposerImpl implements g10 {
    public tu0(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer itself when it already is a tu0, otherwise a tu0 around its real composer. */
    public static tu0 of(androidx.compose.runtime.Composer composer) {
        return composer instanceof tu0 ? (tu0) composer : new tu0(composer);
    }

    public final boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final Object j(LocalKey local) {
        return consume(local);
    }
}
