/*
 * Adds no members of its own and only extends ElementBase.
 */
package unnamed;

public interface TrackedSource extends ElementBase {
}
