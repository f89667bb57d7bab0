/*
 * Packs fourteen three-argument callbacks into one Fn3. kind selects the target, and the three
 * captured objects are cast to that target's types when invoke runs. Field names only label
 * storage slots; each case decides which slot plays which role. Several constructors let callers
 * pass captures in whatever order fits their types. Most cases pass a scope or item, a UiComposer
 * and an Integer through to a content function and return its result.
 */
package unnamed;

import android.content.Context;

import app.still.tracker.AccountKt;
import app.still.tracker.CinemaKt;
import app.still.tracker.CommunityRatingsKt;
import app.still.tracker.Controls;
import app.still.tracker.ExploreFiltersKt;
import app.still.tracker.ExtraRatingsKt;
import app.still.tracker.Operation;
import app.still.tracker.PersonalReviewEntry;
import app.still.tracker.PersonalReviewsKt;
import app.still.tracker.RatingKeys;
import app.still.tracker.TitlePresentationKt;
import app.still.tracker.TitleSourcesKt;
import app.still.tracker.TitlesKt;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class OperationLambda implements Fn3 {
   /**
    * Selects the case in invoke; the first constructor fixes it at 1, while the others take it
    * from the caller.
    */
   public final byte kind;
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;

   /**
    * Fixes kind 1, whose casts expect exactly these three types in these slots.
    */
   public OperationLambda(ValueHolder firstCapture, Context secondCapture, Controls thirdCapture) {
      this.kind = 1;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.thirdCapture = thirdCapture;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Object firstCapture = this.firstCapture;
      Object thirdCapture = this.thirdCapture;
      Object secondCapture = this.secondCapture;
      // Each cast must match what the constructor stored; a mismatched kind and capture set fails
      // with ClassCastException when invoke runs, not when the object is built.
      switch (kind) {
         case 0:
            return AccountKt.accountSectionContent((Controls)thirdCapture, (Context)secondCapture, (StateHolder)firstCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         case 1:
            return AccountKt.accountEntryContent((ValueHolder)firstCapture, (Context)secondCapture, (Controls)thirdCapture, (JSONObject)first, (UiComposer)second, (Integer)third);
         case 2:
            return AccountKt.accountListContent((List)secondCapture, (ModelHolder)firstCapture, (Controls)thirdCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         case 3: {
            FieldHolder holder = (FieldHolder)thirdCapture;
            ShapeProvider shape = (ShapeProvider)secondCapture;
            DensityInfo density = (DensityInfo)firstCapture;
            Canvas2D canvas = (Canvas2D)first;
            SelectionValue selection = (SelectionValue)second;
            LayoutDir direction = (LayoutDir)third;
            // The holder's current state supplies the rectangle for the range built from 0 and the
            // selection's range, and that rectangle's size and the layout direction shape the
            // outline drawn on the canvas.
            FloatRect rect = holder.state.current().boundsOf(TextRanges.of(0L, selection.range));
            Drawing.drawOutline(canvas, shape.createOutline(rect.getSize(), direction, density));
            float left = rect.left;
            float top = rect.top;
            // Packs both coordinates into one long: x in the high bits, y in the low bits.
            canvas.offsetBy((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
            // Case 3 works only through its canvas and returns the shared unit value.
            return UnitValue.INSTANCE;
         }
         case 4:
            return CinemaKt.cinemaPageContent((List)secondCapture, (Controls)thirdCapture, (List)firstCapture, (Integer)first, (UiComposer)second, (Integer)third);
         case 5:
            return CinemaKt.cinemaItemContent((String)secondCapture, (Controls)thirdCapture, (String)firstCapture, (JSONObject)first, (UiComposer)second, (Integer)third);
         case 6:
            return CommunityRatingsKt.communityRatingItem((String)secondCapture, (JSONObject)firstCapture, (Controls)thirdCapture, (JSONObject)first, (UiComposer)second, (Integer)third);
         case 7:
            return ExploreFiltersKt.filterOptionItem((StateHolder)firstCapture, (String)thirdCapture, (Fn2)secondCapture, (JSONObject)first, (UiComposer)second, (Integer)third);
         case 8:
            return ExtraRatingsKt.extraRatingsContent((String)thirdCapture, (RatingKeys)secondCapture, (ValueHolder)firstCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         case 9:
            // Unlike the other cases, this one receives an Integer, a String and a JSONObject
            // rather than a composer pair.
            return PersonalReviewsKt.handleReviewResult((Controls)thirdCapture, (PersonalReviewEntry)secondCapture, (StateHolder)firstCapture, (Integer)first, (String)second, (JSONObject)third);
         case 10:
            return PersonalReviewsKt.reviewListContent((List)thirdCapture, (ZoneId)secondCapture, (StateHolder)firstCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         case 11:
            return TitlePresentationKt.presentationContent((String)thirdCapture, (List)secondCapture, (JSONObject)firstCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         case 12:
            return TitleSourcesKt.sourceListContent((StateHolder)firstCapture, (List)thirdCapture, (Fn1)secondCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
         // Kinds from 13 up and any negative kind land here.
         default:
            return TitlesKt.operationContent((Operation)secondCapture, (Controls)thirdCapture, (ArrayList)firstCapture, (LayoutScope)first, (UiComposer)second, (Integer)third);
      }
   }

   /**
    * Stores a StateHolder and an Fn with a third object; this fits kinds whose casts read those
    * slots, such as 7 and 12.
    */
   public OperationLambda(StateHolder firstCapture, Object thirdCapture, Fn secondCapture, byte kind) {
      this.kind = kind;
      this.firstCapture = firstCapture;
      this.thirdCapture = thirdCapture;
      this.secondCapture = secondCapture;
   }

   /**
    * Puts Controls in thirdCapture, matching the cases that read Controls from that slot, such as
    * 4, 5, 6, 9 and the default.
    */
   public OperationLambda(Object secondCapture, Controls thirdCapture, Object firstCapture, byte kind) {
      this.kind = kind;
      this.secondCapture = secondCapture;
      this.thirdCapture = thirdCapture;
      this.firstCapture = firstCapture;
   }

   /**
    * Fills the same slots as the previous constructor with its first two parameters swapped, so
    * either capture order can be passed.
    */
   public OperationLambda(Object secondCapture, Object firstCapture, Controls thirdCapture, byte kind) {
      this.kind = kind;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
      this.thirdCapture = thirdCapture;
   }

   /**
    * Fully untyped form; nothing here checks that the three objects suit the given kind.
    */
   public OperationLambda(Object thirdCapture, Object secondCapture, Object firstCapture, byte kind) {
      this.kind = kind;
      this.thirdCapture = thirdCapture;
      this.secondCapture = secondCapture;
      this.firstCapture = firstCapture;
   }
}
