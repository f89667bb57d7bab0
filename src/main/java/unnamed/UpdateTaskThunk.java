/*
 * Runs one of four deferred actions behind Function0: submitting an account form, starting an update
 * download, saving list changes or moving a title to a list. Each constructor fixes kind and fills
 * the same seven slots with different types. invoke casts the slots back according to kind before
 * calling the target, with arg among the arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.AccountKt;
import app.still.tracker.Controls;
import app.still.tracker.GitHubUpdatesKt;
import app.still.tracker.StillUpdate;
import app.still.tracker.StillUpdates;
import app.still.tracker.TitleListsKt;

import java.util.List;

import org.json.JSONObject;

public final class UpdateTaskThunk implements kotlin.jvm.functions.Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Every case passes this as its own typed argument, unlike the Object slots whose types depend
    * on kind.
    */
   public final StateHolder arg;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Fixes kind 2; sixth holds the JSONObject, which saveListChanges receives before third.
    */
   public UpdateTaskThunk(kotlin.jvm.functions.Function2 first, String second, JSONObject sixth, String third, StateHolder arg, StateHolder fourth, StateHolder fifth) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.third = third;
      this.arg = arg;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Kinds 0, 1 and 2 are set by constructors; kind 3 reaches the default case, as would any
      // other value.
      switch (kind) {
         case 0: {
            Controls controls = (Controls)first;
            String text = (String)second;
            String text1 = (String)third;
            StateHolder holder = (StateHolder)fourth;
            StateHolder holder1 = (StateHolder)fifth;
            StateHolder holder2 = (StateHolder)sixth;
            return AccountKt.submitAccountForm(controls, text, text1, this.arg, holder, holder1, holder2);
         }
         case 1: {
            StillUpdate update = (StillUpdate)first;
            StillUpdates updates = (StillUpdates)second;
            Context context = (Context)third;
            // Slots are cast out of order here: fifth is the TaskScope and fourth a StateHolder,
            // and arg is passed between them.
            TaskScope scope = (TaskScope)fifth;
            StateHolder holder = (StateHolder)fourth;
            ProgressHolder progress = (ProgressHolder)sixth;
            return GitHubUpdatesKt.startUpdateDownload(update, updates, context, scope, this.arg, holder, progress);
         }
         case 2: {
            kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2)first;
            String text = (String)second;
            JSONObject object = (JSONObject)sixth;
            String text1 = (String)third;
            StateHolder holder = (StateHolder)fourth;
            StateHolder holder1 = (StateHolder)fifth;
            return TitleListsKt.saveListChanges(callback, text, object, text1, this.arg, holder, holder1);
         }
         default:
            // fifth arrives boxed as an Integer and is passed on as one.
            return TitleListsKt.moveTitleToList((Controls)first, (JSONObject)second, (List)third, (JSONObject)fourth, (Integer)fifth, this.arg, (MutableIntState)sixth);
      }
   }

   /**
    * Fixes kind 0, with Strings in second and third and StateHolders in fourth to sixth.
    */
   public UpdateTaskThunk(Controls first, String second, String third, StateHolder arg, StateHolder fourth, StateHolder fifth, StateHolder sixth) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.arg = arg;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixes kind 3, which is reached through the default case.
    */
   public UpdateTaskThunk(Controls first, JSONObject second, List third, JSONObject fourth, Integer fifth, StateHolder arg, MutableIntState sixth) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.arg = arg;
      this.sixth = sixth;
   }

   /**
    * Fixes kind 1; the parameters come in the slot order that case 1 casts them, with fifth before
    * arg.
    */
   public UpdateTaskThunk(StillUpdate first, StillUpdates second, Context third, TaskScope fifth, StateHolder arg, StateHolder fourth, ProgressHolder sixth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.arg = arg;
      this.fourth = fourth;
      this.sixth = sixth;
   }
}
