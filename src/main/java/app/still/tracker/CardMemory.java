/*
 * Keeps a process-wide cache of JSON cards keyed by string, holding at most 120 entries and
 * dropping the least recently used one when full. register derives the key from the card through
 * titleRoute and silently skips any card it cannot key. stash takes an explicit key, and recall
 * looks a card up. All three lock on the map itself, so they can be called from any thread.
 */
package app.still.tracker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Result;

public final class CardMemory {
    public static final CardMemory INSTANCE = new CardMemory();
    /**
     * The third constructor argument turns on access order: each get or put moves that entry to
     * the end, so the first entry is always the least recently used. The initial capacity of 64
     * and load factor of 0.75 only affect resizing.
     */
    private static final LinkedHashMap cards = new LinkedHashMap<String, JSONObject>(64, 0.75f, true) {
        public /* bridge */ boolean containsKey(String key) {
            return super.containsKey(key);
        }

        public /* bridge */ boolean containsValue(JSONObject card) {
            return super.containsValue(card);
        }

        public /* bridge */ Set getEntries() {
            return super.entrySet();
        }

        public /* bridge */ JSONObject get(String key) {
            return super.get(key);
        }

        public /* bridge */ JSONObject getOrDefault(String key, JSONObject card) {
            return super.getOrDefault(key, card);
        }

        public /* bridge */ Set getKeys() {
            return super.keySet();
        }

        public /* bridge */ JSONObject remove(String key) {
            return super.remove(key);
        }

        public /* bridge */ boolean remove(String key, JSONObject card) {
            return super.remove(key, card);
        }

        public /* bridge */ int getSize() {
            return super.size();
        }

        public /* bridge */ Collection getValues() {
            return super.values();
        }

        @Override
        public boolean removeEldestEntry(Map.Entry entry) {
            // Checked after each put. Inserting a 121st distinct key makes the size 121, so the
            // eldest entry is removed and the map stays at 120.
            return size() > 120;
        }
    };

    private CardMemory() {
    }

    public final void register(JSONObject card) {
        card.getClass();
        Object routeResult;
        try {
            routeResult = MainActivityKt.titleRoute(card);
        } catch (Throwable e) {
            routeResult = new Result.Failure(e);
        }
        String route = (String) (routeResult instanceof Result.Failure ? null : routeResult);
        if (route == null) {
            return;
        }
        synchronized (cards) {
            cards.put(route, card);
        }
    }

    public final void stash(String key, JSONObject card) {
        key.getClass();
        card.getClass();
        synchronized (cards) {
            cards.put(key, card);
        }
    }

    public final JSONObject recall(String key) {
        JSONObject card;
        key.getClass();
        synchronized (cards) {
            // In access-order mode get reorders the map, so even a read must hold the lock.
            // Returns null when the key is absent or has been evicted.
            card = (JSONObject) cards.get(key);
        }
        return card;
    }
}
