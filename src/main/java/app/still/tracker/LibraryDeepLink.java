/*
 * Holds one process-wide observable filter string, starting as null, that any caller can set and
 * read. Reads made during composition follow later changes.
 */
package app.still.tracker;

import unnamed.StateFactory;
import unnamed.StateHolder;

public final class LibraryDeepLink {
   public static final int $stable = 0;
   public static final LibraryDeepLink INSTANCE = new LibraryDeepLink();
   private static final StateHolder filterState = StateFactory.mutableStateOf(null);

   private LibraryDeepLink() {
   }

   public final String getFilter() {
      return (String)filterState.getValue();
   }

   public final void setFilter(String filter) {
      filterState.setValue(filter);
   }
}
