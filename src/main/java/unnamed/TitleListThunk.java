/*
 * Wraps one of thirty no-argument handlers behind the Function0 interface, chosen by kind and applied to
 * the single captured StateHolder. Cases 0 to 17 go to TitleListsKt, 18 to 21 go to
 * TitlePresentationKt, and the rest go to TitleSourcesKt, so one class serves many callbacks that
 * differ only in their target.
 */
package unnamed;

import app.still.tracker.TitleListsKt;
import app.still.tracker.TitlePresentationKt;
import app.still.tracker.TitleSourcesKt;

public final class TitleListThunk implements kotlin.jvm.functions.Function0 {
   /**
    * Picks the handler in invoke; it is fixed at construction.
    */
   public final byte kind;
   public final StateHolder arg;

   public TitleListThunk(StateHolder arg, byte kind) {
      this.kind = kind;
      // The same StateHolder is handed to whichever handler kind selects.
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      // The handler's return value is passed straight back to the caller of invoke.
      byte kind = this.kind;
      StateHolder arg = this.arg;
      // Kind is compared as a signed byte, so values outside 0 to 28, including negatives, fall to
      // the default case.
      switch (kind) {
         case 0:
            return TitleListsKt.onCreateListClick(arg);
         case 1:
            return TitleListsKt.onCreateListDismiss(arg);
         case 2:
            return TitleListsKt.onRenameListClick(arg);
         case 3:
            return TitleListsKt.onRenameListDismiss(arg);
         case 4:
            return TitleListsKt.onDeleteListClick(arg);
         case 5:
            return TitleListsKt.onDeleteListDismiss(arg);
         case 6:
            return TitleListsKt.onSortMenuOpen(arg);
         case 7:
            return TitleListsKt.onSortMenuClose(arg);
         case 8:
            return TitleListsKt.onFilterMenuOpen(arg);
         case 9:
            return TitleListsKt.onFilterMenuClose(arg);
         case 10:
            return TitleListsKt.onShareListClick(arg);
         case 11:
            return TitleListsKt.onShareListDismiss(arg);
         case 12:
            return TitleListsKt.onImportListClick(arg);
         case 13:
            return TitleListsKt.onImportListDismiss(arg);
         case 14:
            return TitleListsKt.onExportListClick(arg);
         case 15:
            return TitleListsKt.onExportListDismiss(arg);
         case 16:
            return TitleListsKt.onListMenuOpen(arg);
         case 17:
            return TitleListsKt.onListMenuClose(arg);
         case 18:
            return TitlePresentationKt.onPosterClick(arg);
         case 19:
            return TitlePresentationKt.onPosterDismiss(arg);
         case 20:
            return TitlePresentationKt.onDetailsExpand(arg);
         case 21:
            return TitlePresentationKt.onDetailsCollapse(arg);
         case 22:
            return TitleSourcesKt.onSourcePickerOpen(arg);
         case 23:
            return TitleSourcesKt.onSourcePickerClose(arg);
         case 24:
            return TitleSourcesKt.onSourceEditOpen(arg);
         case 25:
            return TitleSourcesKt.onSourceEditClose(arg);
         case 26:
            return TitleSourcesKt.onSourceDeleteOpen(arg);
         case 27:
            return TitleSourcesKt.onSourceDeleteClose(arg);
         case 28:
            return TitleSourcesKt.onSourceMenuOpen(arg);
         // Kind 29 and every unmatched value end here, so an unexpected kind calls
         // onSourceMenuClose rather than failing.
         default:
            return TitleSourcesKt.onSourceMenuClose(arg);
      }
   }
}
