/*
 * Defines eight steps in a fixed order, which are also exposed as EnumEntries.
 */
package app.still.tracker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<AuthStep> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthStep> getEntries() {
        return entries;
    }
}
