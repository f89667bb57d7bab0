/*
 * Holds one process-wide observable filter string, starting as null, that any caller can set and
 * read. Reads made during composition follow later changes.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LibraryDeepLink {
   public static final int $stable = 0;
   public static final LibraryDeepLink INSTANCE = new LibraryDeepLink();
   private static final MutableState<String> filterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

   private LibraryDeepLink() {
   }

   public final String getFilter() {
      return filterState.getValue();
   }

   public final void setFilter(String filter) {
      filterState.setValue(filter);
   }
}
