/*
 * Bundles six captured values with a kind byte so that one three-argument function type can stand
 * for several screen builders. Each constructor stores its arguments in the six generic slots and
 * fixes kind. invoke then unpacks those slots, casts them back and forwards them, together with
 * the three call-time arguments, to the matching builder in PersonalReviewsKt, TitleListsKt or
 * TitleSourcesKt. Slot use differs from one constructor to the next, so a constructor and its case
 * must agree on which slot holds which value.
 */
package unnamed;

import app.still.tracker.Controls;
import app.still.tracker.PersonalReviewEntry;
import app.still.tracker.PersonalReviewsKt;
import app.still.tracker.TitleListsKt;
import app.still.tracker.TitleSourcesKt;

import java.time.ZoneId;
import java.util.List;

import org.json.JSONObject;

public final class SwitchFunction3 implements kotlin.jvm.functions.Function3 {
    /**
     * Set by each constructor to a value from 0 to 5; kind 5 has no case of its own and is served
     * by the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // For case 4
    public SwitchFunction3(Scope scope, String firstText, List list, Callback callback, Transform transform, String secondText) {
        kind = 4;
        this.third = scope;
        this.first = firstText;
        this.fourth = list;
        this.fifth = callback;
        this.sixth = transform;
        this.second = secondText;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte b = this.kind;
        // The slots are renamed out of order: value5 is second, value2 is fourth, value3 is third
        // and value4 is fifth. Every case relies on this mapping.
        Object value6 = this.sixth;
        Object value5 = this.second;
        Object value4 = this.fifth;
        Object value3 = this.third;
        Object value2 = this.fourth;
        Object value1 = this.first;
        switch (b) {
            case 0:
                String personName = (String) value1;
                String name = (String) value5;
                // Kind 0 takes its call arguments as an Integer, a String and a JSONObject, while
                // the other kinds take a Density, a Composer and an Integer.
                return PersonalReviewsKt.personalReviewContent(personName, name, (JSONObject) value2, (String) value3, (Controls) value4, (Lambda) value6, (Integer) arg1, (String) arg2, (JSONObject) arg3);
            case 1:
                PersonalReviewEntry entry = (PersonalReviewEntry) value1;
                return PersonalReviewsKt.reviewReaderScreen(entry, (Scope) value5, (ZoneId) value3, (Transform) value2, (Callback) value4, (Callback) value6, (Density) arg1, (Composer) arg2, (Integer) arg3);
            case 2:
                return TitleListsKt.saveToListsItem((List) value5, (Controls) value4, (Lambda) value6, (String) value1, (Lambda) value3, (Scope) value2, (Density) arg1, (Composer) arg2, (Integer) arg3);
            case 3:
                return TitleListsKt.saveToListsRows((JSONObject) value2, (Controls) value4, (String) value1, (JSONObject) value5, (Lambda) value6, (Lambda) value3, (Density) arg1, (Composer) arg2, (Integer) arg3);
            case 4:
                Scope scope = (Scope) value3;
                // Its constructor stored the scope in third, so it is read back from value3.
                return TitleSourcesKt.ticketSellerList(scope, (String) value1, (List) value2, (Callback) value4, (Transform) value6, (String) value5, (Density) arg1, (Composer) arg2, (Integer) arg3);
            default:
                // Kind 5 reads the site from first, the JSONObject from fourth, the year from
                // third and the scope from fifth.
                return TitleSourcesKt.ratingStripItem((String) value1, (JSONObject) value2, (Integer) value3, (Scope) value4, (String) value5, (Transform) value6, (Density) arg1, (Composer) arg2, (Integer) arg3);
        }
    }


    /**
     * Kind 1 is the only kind that stores its values in constructor order, first through sixth.
     */
    public SwitchFunction3(PersonalReviewEntry personalReviewEntry, Scope scope, ZoneId zoneId, Transform transform, Callback callback, Callback callback2) {
        kind = 1;
        this.first = personalReviewEntry;
        this.second = scope;
        this.third = zoneId;
        this.fourth = transform;
        this.fifth = callback;
        this.sixth = callback2;
    }


// For case 0
    public SwitchFunction3(String personName, String name, JSONObject listNames, String creditedName, Controls isBingeWatchProp, Lambda kinopoiskUrl) {
        // Changing where a constructor stores an argument requires the same change to the cast and
        // position in its case in invoke; otherwise the wrong value is cast, causing a
        // ClassCastException or a swapped argument.
        kind = 0;
        this.first = personName;
        this.second = name;
        this.fourth = listNames;
        this.third = creditedName;
        this.fifth = isBingeWatchProp;
        this.sixth = kinopoiskUrl;
    }

    // For case 5
    public SwitchFunction3(String site, JSONObject listNames, Integer releaseYear, Scope scope, String titleKey, Transform onOpenRating) {
        kind = 5;
        this.first = site;
        this.fourth = listNames;
        this.third = releaseYear;
        this.fifth = scope;
        this.second = titleKey;
        this.sixth = onOpenRating;
    }

    // For case 2
    public SwitchFunction3(List lists, Controls inWishlist, Lambda saveToList, String genesKey, Lambda markSeen, Scope scope) {
        kind = 2;
        this.second = lists;
        this.fifth = inWishlist;
        this.sixth = saveToList;
        this.first = genesKey;
        this.third = markSeen;
        this.fourth = scope;
    }

    // For case 3
    public SwitchFunction3(JSONObject listNames, Controls inWishlist, String genesKey, JSONObject lists, Lambda saveToList, Lambda markSeen) {
        kind = 3;
        this.fourth = listNames;
        this.fifth = inWishlist;
        this.first = genesKey;
        this.second = lists;
        this.sixth = saveToList;
        this.third = markSeen;
    }
}
