/*
 * Immutable holder for a tracker slot's button, companion flag, sheet end function and sheet top,
 * each exposed through a read-only getter.
 */
package app.still.tracker;

import unnamed.ButtonSlot;
import unnamed.DefaultConstructorMarker;
import unnamed.SheetTop;
import unnamed.TriFunction;

public final class TrackerSlot {
    public static final int $stable;
    private final ButtonSlot button;
    private final boolean companion;
    private final TriFunction sheetEnd;
    private final SheetTop sheetTop;

    static {
        $stable = 0;
    }

    public TrackerSlot(ButtonSlot buttonSlot, boolean flag, TriFunction triFunction, SheetTop sheet) {
        this.button = buttonSlot;
        this.companion = flag;
        this.sheetEnd = triFunction;
        this.sheetTop = sheet;
    }

    public final ButtonSlot getButton() {
        return this.button;
    }

    public final boolean getCompanion() {
        return this.companion;
    }

    public final TriFunction getSheetEnd() {
        return this.sheetEnd;
    }

    public final SheetTop getSheetTop() {
        return this.sheetTop;
    }

    /**
     * Defaults-aware constructor. Bit value 2 in n forces companion to true and bit value 4 forces
     * sheetEnd to null, ignoring the passed arguments; other bits have no effect. For example, n =
     * 6 gives companion true and sheetEnd null.
     */
    public TrackerSlot(ButtonSlot buttonSlot, boolean z, TriFunction function, SheetTop sheetTop, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonSlot,
                ((n & 2) != 0 ? true : z),
                ((n & 4) != 0 ? null : function),
                sheetTop);
    }
}
