/*
 * Holds the full argument set of a source card, a source row or a filter panel, and renders the
 * chosen one when invoked with a Composer and an Integer. Several Object fields change type with
 * kind: JSONObjects and Function0 callbacks for kinds 0 and 1; Strings, a Map and a Function2 for
 * kind 2, which is what the second constructor builds.
 */
package unnamed;

import app.still.tracker.Controls;
import app.still.tracker.ExploreFiltersKt;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class TitleSourceFunction implements kotlin.jvm.functions.Function2 {
   public final byte kind;
   public final Controls controls;
   public final String endpoint;
   public final String method;
   /**
    * Typed Object because its content depends on kind: a JSONObject for the card and row, a String
    * for the filter panel. query, replaceBy and onLastTap vary the same way.
    */
   public final Object mediaType;
   public final Object query;
   public final boolean locked;
   public final boolean loadReplace;
   public final Function0 emptyState;
   public final Function0 errorContent;
   public final Object replaceBy;
   public final Function onLastTap;
   public final int requestTimeout;
   public final int loadTimeout;
   public final int replaceTimeout;

   /**
    * Takes kind from the caller and stores JSONObjects and Function0 callbacks, so only kinds 0
    * and 1 fit the casts. Any other kind reaches the filter panel's String and Map casts and fails
    * there.
    */
   public TitleSourceFunction(Controls controls, JSONObject mediaType, String endpoint, JSONObject query, Function0 emptyState, String method, boolean locked, Function0 errorContent, Function0 replaceBy, Function0 onLastTap, boolean loadReplace, int requestTimeout, int loadTimeout, int replaceTimeout, byte kind) {
      this.kind = kind;
      this.controls = controls;
      this.mediaType = mediaType;
      this.endpoint = endpoint;
      this.query = query;
      this.emptyState = emptyState;
      this.method = method;
      this.locked = locked;
      this.errorContent = errorContent;
      this.replaceBy = replaceBy;
      this.onLastTap = onLastTap;
      this.loadReplace = loadReplace;
      this.requestTimeout = requestTimeout;
      this.loadTimeout = loadTimeout;
      this.replaceTimeout = replaceTimeout;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Function onLastTap = this.onLastTap;
      Object replaceBy = this.replaceBy;
      Object query = this.query;
      Object mediaType = this.mediaType;
      // first is always the composer and second the Integer, whatever the kind.
      switch (kind) {
         case 0: {
            JSONObject object = (JSONObject)mediaType;
            JSONObject object1 = (JSONObject)query;
            Function0 replaceCallback = (Function0)replaceBy;
            Function0 tapCallback = (Function0)onLastTap;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // TitleSourcesKt.sourceCard is in no file, and nothing constructs kind 0.
            throw new IllegalStateException("TitleSourceFunction: no target for kind 0");
         }
         // Passes the same arguments as the card, in the same order; only the target differs.
         case 1: {
            JSONObject object = (JSONObject)mediaType;
            JSONObject object1 = (JSONObject)query;
            Function0 replaceCallback = (Function0)replaceBy;
            Function0 tapCallback = (Function0)onLastTap;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // TitleSourcesKt.sourceRow is in no file, and nothing constructs kind 1.
            throw new IllegalStateException("TitleSourceFunction: no target for kind 1");
         }
         default: {
            String type = (String)mediaType;
            String text = (String)query;
            Map map = (Map)replaceBy;
            kotlin.jvm.functions.Function2 tapCallback = (kotlin.jvm.functions.Function2)onLastTap;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The filter panel (ExploreFiltersKt.ExploreFilterSheet's restart) takes these values in a
            // different order from the card and row, with endpoint and method ahead of the cast captures.
            return ExploreFiltersKt.exploreFilterSheetRestart(this.controls, this.endpoint, this.method, type, text, this.locked, this.loadReplace, (Callback)this.emptyState, (Callback)this.errorContent, map, tapCallback, this.requestTimeout, this.loadTimeout, this.replaceTimeout, composer, changed);
         }
      }
   }

   /**
    * Fixes kind 2, the only kind whose casts match a String mediaType and query, a Map and a
    * Function2.
    */
   public TitleSourceFunction(Controls controls, String endpoint, String method, String mediaType, String query, boolean locked, boolean loadReplace, Function0 emptyState, Function0 errorContent, Map replaceBy, kotlin.jvm.functions.Function2 onLastTap, int requestTimeout, int loadTimeout, int replaceTimeout) {
      this.kind = 2;
      this.controls = controls;
      this.endpoint = endpoint;
      this.method = method;
      this.mediaType = mediaType;
      this.query = query;
      this.locked = locked;
      this.loadReplace = loadReplace;
      this.emptyState = emptyState;
      this.errorContent = errorContent;
      this.replaceBy = replaceBy;
      this.onLastTap = onLastTap;
      this.requestTimeout = requestTimeout;
      this.loadTimeout = loadTimeout;
      this.replaceTimeout = replaceTimeout;
   }
}
