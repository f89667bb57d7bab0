/*
 * Defines eight steps in a fixed order, which are also exposed as an EntryList.
 */
package app.still.tracker;

import unnamed.EntryList;
import unnamed.EntryLists;

enum AuthStep {
    Welcome,
    Genres,
    Films,
    Import,
    CreateAccount,
    SignIn,
    Recover,
    CheckEmail;

    /**
     * Built once from values(), so its order matches the declaration: Welcome comes first and
     * CheckEmail last.
     */
    private static final EntryList entries = EntryLists.of(values());

    public static EntryList getEntries() {
        return entries;
    }
}
