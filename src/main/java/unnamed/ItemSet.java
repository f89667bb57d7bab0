/*
 * Joins Set, Collection and ReadOnlyMarker into one type, adding no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ItemSet extends Set, Collection, ReadOnlyMarker {
}
