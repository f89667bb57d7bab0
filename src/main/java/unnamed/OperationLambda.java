/*
 * Packs fourteen three-argument callbacks into one Function3. kind selects the target, and the three
 * captured objects are cast to that target's types when invoke runs. Field names only label
 * storage slots; each case decides which slot plays which role. Several constructors let callers
 * pass captures in whatever order fits their types. Most cases pass a scope or item, a Composer
 * and an Integer through to a content function and return its result. Only kinds 7
 * (ExploreFiltersKt) and 8 (ExtraRatingsKt) are constructed; the other kinds' targets exist in no
 * file, so those cases throw.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.Controls;
import app.still.tracker.ExploreFiltersKt;
import app.still.tracker.ExtraRatingsKt;
import app.still.tracker.RatingKeys;

import org.json.JSONObject;

public final class OperationLambda implements kotlin.jvm.functions.Function3 {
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
   public OperationLambda(MutableIntState firstCapture, Context secondCapture, Controls thirdCapture) {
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
         // Kinds 0-6 and 9-12 and the default name targets that no file has (AccountKt.accountSectionContent,
         // accountEntryContent, accountListContent; case 3's shape outline over an unknown FieldHolder;
         // CinemaKt.cinemaPageContent, cinemaItemContent; CommunityRatingsKt.communityRatingItem;
         // PersonalReviewsKt.handleReviewResult, reviewListContent; TitlePresentationKt.presentationContent;
         // TitleSourcesKt.sourceListContent; TitlesKt.operationContent), and nothing constructs them.
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            throw new IllegalStateException("OperationLambda: no target for kind " + kind);
         case 7:
            return ExploreFiltersKt.serviceListContent((MutableValue)firstCapture, (String)thirdCapture, (kotlin.jvm.functions.Function2)secondCapture, (JSONObject)first, (Composer)second, (Integer)third);
         case 8:
            // The ListGroup content lambda hands on the real scope and composer.
            return ExtraRatingsKt.connectedKeyRow((String)thirdCapture, (RatingKeys)secondCapture, (MutableIntState)firstCapture, GroupScope.of(first), ComposerImpl.wrap((androidx.compose.runtime.Composer)second), (Integer)third);
         // Kinds from 13 up and any negative kind land here.
         default:
            throw new IllegalStateException("OperationLambda: no target for kind " + kind);
      }
   }

   /**
    * Stores a StateHolder and a kotlin.Function with a third object; this fits kinds whose casts
    * read those slots, such as 7 and 12.
    */
   public OperationLambda(StateHolder firstCapture, Object thirdCapture, kotlin.Function secondCapture, byte kind) {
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
