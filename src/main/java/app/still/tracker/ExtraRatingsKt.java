/*
 * Draws the sources-and-artwork settings screen and manages the single optional artwork API key
 * kept by RatingKeys. RatingSourcesScreen remembers a RatingKeys tied to the current Context and a
 * change counter. It then shows either a connected row for a stored key, or a text field with save
 * and get-key buttons. Save and clear both write through RatingKeys.save under "fanart" and then
 * increment the counter, which re-keys a movable group so the key is read again. The private Body
 * methods hold the logic, and the public methods with matching names only forward to them.
 */
package app.still.tracker;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.UriHandler;

import unnamed.ButtonComposables;
import unnamed.Callback;
import unnamed.ChangedBits;
import unnamed.ClearLambda;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ComposerNodes;
import unnamed.CounterImpl;
import unnamed.Failure;
import unnamed.GroupScope;
import unnamed.InitLambda;
import unnamed.LocalKey;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.Modifiers;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.ObjectFunction;
import unnamed.OperationLambda;
import unnamed.RecomposeAction;
import unnamed.RecomposeScope;
import unnamed.RememberSaveable;
import unnamed.ResultKt;
import unnamed.RowContentScope;
import unnamed.RowContentScopeInstance;
import unnamed.RowLambda;
import unnamed.RowLayout;
import unnamed.SaveLambda;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignment;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.StillTheme;
import unnamed.StillThemeValues;
import unnamed.StringsKt;
import unnamed.TextAppearance;
import unnamed.TextComposables;
import unnamed.UiLocals;
import unnamed.UiNode;
import unnamed.UnitValue;
import unnamed.UriOpenerImpl;
import unnamed.UriOpenLambda;
import unnamed.ValueChangeLambda;

public final class ExtraRatingsKt {
   /**
    * Composes the whole screen inside one restart group. When shouldExecute reports nothing to
    * redo, it skips to the group end. Either way, endRestartGroup must close the group before the
    * recompose action is attached.
    */
   public static final void RatingSourcesScreen(Controls controls, Composer composer, int changed) {
      // Fails fast with a NullPointerException when controls is null.
      controls.getClass();
      ComposerImpl $composer = (ComposerImpl) composer;
      $composer.startRestartGroup(299088274);
      int forceBit = changed & 1;
      if ($composer.shouldExecute(forceBit, forceBit != 0)) {
         Context localContext = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = $composer.changed(localContext);
         Object localKeys = $composer.rememberedValue();
         Object empty = ComposerDefaults.EMPTY;
         // The key store is rebuilt whenever the Context instance changes, not only on first
         // composition. The counter below is created once and then kept across recompositions.
         if (contextChanged || localKeys == empty) {
            localKeys = new RatingKeys(localContext);
            $composer.updateRememberedValue(localKeys);
         }
         RatingKeys keys = (RatingKeys) localKeys;
         Object localTaps = $composer.rememberedValue();
         // The counter starts at 0; only its changes matter, since each change gives the movable
         // group a new key.
         if (localTaps == empty) {
            localTaps = new CounterImpl(0);
            $composer.updateRememberedValue(localTaps);
         }
         MutableIntState taps = (MutableIntState) localTaps;
         UriHandler localUriHandler = (UriHandler) $composer.consume(UiLocals.uriHandler);
         MainActivityKt.Heading("Sources & artwork", $composer, 6);
         StillDesignKt.SectionHeader("Built-in ratings", null, null, null, null, $composer, 6, 30);
         ComposableSingletons$ExtraRatingsKt singletons = ComposableSingletons$ExtraRatingsKt.INSTANCE;
         StillDesignKt.ListGroup(singletons.getLambda$1130251148$app(), $composer, 6);
         StillDesignKt.SectionHeader("Character artwork", null, null, null, null, $composer, 6, 30);
         LocalKey themeLocal = StillTheme.local;
         TextAppearance bodyStyle = ((StillThemeValues) $composer.consume(themeLocal)).typography.body;
         TextComposables.text("One optional fanart.tv key unlocks character artwork for genre tiles. It stays encrypted on this phone.",
               null, ((StillThemeValues) $composer.consume(themeLocal)).colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 131066);
         // Keyed on the change counter so the stored key is read again after a save or removal.
         $composer.startMovableGroup(-338949993, tapCount(taps));
         // Read inside the movable group on every pass. A null result selects the entry form, and
         // any string selects the connected row.
         String fanart = keys.fanart();
         Object[] inputs = new Object[0];
         Object draftInit = $composer.rememberedValue();
         if (draftInit == empty) {
            draftInit = new InitLambda((byte) 20);
            $composer.updateRememberedValue(draftInit);
         }
         // rememberSaveable restores the draft across recreation. With an empty inputs array, it
         // is never reset because of input changes.
         StateHolder draft$delegate = (StateHolder) RememberSaveable.rememberSaveable(inputs, (Callback) draftInit, $composer, 48);
         Object errorState = $composer.rememberedValue();
         // Plain remember, so an error message does not survive recreation. A null value means
         // there is no error to show.
         if (errorState == empty) {
            errorState = StateFactory.mutableStateOf(null);
            $composer.updateRememberedValue(errorState);
         }
         StateHolder error$delegate = (StateHolder) errorState;
         if (fanart != null) {
            $composer.startReplaceGroup(-338944349);
            // The connected row closes over fanart, keys and taps, so its clear action bumps the
            // same counter the screen is keyed on.
            StillDesignKt.ListGroup(ComposableLambdas.remember(2057190048, new OperationLambda(fanart, keys, taps, (byte) 8), $composer), $composer, 6);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-1917054095);
            String key = fanartKeyValue(draft$delegate);
            boolean draftChanged = $composer.changed(draft$delegate);
            Object value$iv = $composer.rememberedValue();
            if (draftChanged || value$iv == empty) {
               value$iv = new ValueChangeLambda(draft$delegate, error$delegate, (byte) 1);
               $composer.updateRememberedValue(value$iv);
            }
            ObjectFunction onKeyChange = (ObjectFunction) value$iv;
            String error = fanartError(error$delegate);
            // The supporting text shows the last save error, and falls back to the paste hint
            // while the error is null.
            StillDesignKt.StillTextField(key, onKeyChange, "fanart.tv API key", null, error == null ? "Paste your key" : error,
                  false, null, null, null, $composer, 384, 488);
            // Builds the button row by hand: items spaced 8 apart and centred vertically. The node
            // is created on first insertion and reused afterwards, then its policy, locals, key
            // hash and modifier are set.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 3)), NodeSetters.CENTER_VERTICALLY, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.currentLocalMap();
            Modifier modifier = ModifierFactory.materialize($composer, Modifiers.EMPTY);
            UiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(ComposerNodes.LAYOUT_NODE);
            } else {
               $composer.useNode();
            }
            NodeSetter.set($composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeSetter.set($composer, NodeSetters.SET_LOCAL_MAP, locals);
            Integer keyHashValue = keyHash;
            NodeSetter.set($composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeSetter.updateKeyHash($composer);
            NodeSetter.set($composer, NodeSetters.SET_MODIFIER, modifier);
            // Uses | rather than || so both changed checks always run, which keeps the slot order
            // the same on every pass.
            boolean saveChanged = $composer.changedInstance(keys) | $composer.changed(draft$delegate);
            Object onSave = $composer.rememberedValue();
            if (saveChanged || onSave == empty) {
               SaveLambda save = new SaveLambda(keys, draft$delegate, taps, error$delegate, (byte) 3);
               $composer.updateRememberedValue(save);
               onSave = save;
            }
            // The save button is enabled only when the draft holds a non-blank character, so a
            // draft of only spaces keeps it disabled.
            ButtonComposables.primaryButton((Callback) onSave, null, !StringsKt.isBlank(fanartKeyValue(draft$delegate)), null, null, null, null,
                  singletons.getLambda$1083633497$app(), $composer, 805306368, 506);
            // The get-key handler is rebuilt only when a different UriHandler instance is supplied.
            boolean uriHandlerChanged = $composer.changedInstance(localUriHandler);
            Object onGetKey = $composer.rememberedValue();
            if (uriHandlerChanged || onGetKey == empty) {
               onGetKey = new UriOpenLambda(localUriHandler, (byte) 19);
               $composer.updateRememberedValue(onGetKey);
            }
            ButtonComposables.textButton((Callback) onGetKey, null, false, null, null, null, singletons.getLambda$_1987513340$app(), $composer, 805306368, 510);
            // Closes the row node first, then the replace group, mirroring the order in which they
            // were started.
            $composer.endGroup(true);
            $composer.endGroup(false);
         }
         // Closes the movable group that was opened with the counter value as its key.
         $composer.endGroup(false);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      // A returned scope's block is given controls and changed, the inputs a later re-run of this
      // screen needs. A null scope gets nothing.
      if (scope != null) {
         scope.block = new RecomposeAction(controls, changed, (byte) 15);
      }
   }

   /**
    * Shows the stored key masked to its ending, with a check icon and a trailing clear action
    * built by RowLambda.
    */
   private static final UnitValue connectedKeyRowBody(String fanart, RatingKeys keys, MutableIntState taps, GroupScope scope, Composer composer, int changed) {
      scope.getClass();
      boolean dirty = (changed & 0x11) != 16;
      int forceBit = changed & 1;
      ComposerImpl $composer = (ComposerImpl) composer;
      if ($composer.shouldExecute(forceBit, dirty)) {
         // Throws a NullPointerException if no key string is given.
         fanart.getClass();
         // Shows at most the last four characters. A 10-character key gives substring(6), which is
         // its final four; a 2-character key gives substring(0), which is the whole key.
         int length = fanart.length();
         StillDesignKt.ListRow("Connected", 0, 1,
               "Key ending ".concat(fanart.substring(length - (4 > length ? length : 4))), R.drawable.ms_check, null,
               ComposableLambdas.remember(1460552533, new RowLambda(keys, taps, (byte) 13), $composer), null, $composer, 1573302, 160);
      } else {
         $composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Trailing action of the connected row. The clear handler is remembered and rebuilt only when
    * the RatingKeys instance changes.
    */
   private static final UnitValue keyActionRowBody(RatingKeys keys, MutableIntState taps, Composer composer, int changed) {
      boolean dirty = (changed & 3) != 2;
      int forceBit = changed & 1;
      ComposerImpl $composer = (ComposerImpl) composer;
      if ($composer.shouldExecute(forceBit, dirty)) {
         boolean keysChanged = $composer.changedInstance(keys);
         Object onClear = $composer.rememberedValue();
         if (keysChanged || onClear == ComposerDefaults.EMPTY) {
            onClear = new ClearLambda(keys, taps, (byte) 22);
            $composer.updateRememberedValue(onClear);
         }
         ButtonComposables.textButton((Callback) onClear, null, false, null, null, null,
               ComposableSingletons$ExtraRatingsKt.INSTANCE.getLambda$1298372690$app(), $composer, 805306368, 510);
      } else {
         $composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Removes the stored key by saving null, then bumps the counter. The screen then re-reads the
    * key, finds null and returns to the entry form.
    */
   private static final UnitValue clearFanartKeyBody(RatingKeys keys, MutableIntState taps) {
      keys.save("fanart", null);
      tapCountSet(taps, tapCount(taps) + 1);
      return UnitValue.INSTANCE;
   }

   /**
    * Each edit caps the text with StringsKt.truncate at 80 and wipes any earlier error, so an
    * error shows only until the user types again.
    */
   private static final UnitValue setFanartKeyDraftBody(StateHolder draft$delegate, StateHolder error$delegate, String it) {
      it.getClass();
      setFanartKeyValue(draft$delegate, StringsKt.truncate(80, it));
      setFanartError(error$delegate, null);
      return UnitValue.INSTANCE;
   }

   /**
    * Any Throwable from the save is caught. The counter is bumped only after save returns, so a
    * failed save keeps the form and the typed draft. The error then takes the exception's message,
    * and a success resets it to null.
    */
   private static final UnitValue saveFanartKeyBody(RowContentScope rowScope, RatingKeys keys, StateHolder draft$delegate, MutableIntState taps, StateHolder error$delegate) {
      String message = null;
      Failure failure;
      try {
         keys.save("fanart", fanartKeyValue(draft$delegate));
         tapCountSet(taps, tapCount(taps) + 1);
         failure = null;
      } catch (Throwable e) {
         failure = new Failure(e);
      }
      Throwable cause = ResultKt.exceptionOrNull(failure);
      setFanartError(error$delegate, cause != null ? cause.getMessage() : message);
      return UnitValue.INSTANCE;
   }

   /**
    * Opens the key sign-up page through the given UriHandler.
    */
   private static final UnitValue openFanartSignupBody(UriHandler uriHandler) {
      ((UriOpenerImpl) uriHandler).open("https://fanart.tv/get-an-api-key/");
      return UnitValue.INSTANCE;
   }

   /**
    * Re-runs RatingSourcesScreen with invalid | 1, passed through ChangedBits.update, as its
    * changed mask.
    */
   private static final UnitValue ratingSourcesScreenContentBody(Controls controls, int invalid, Composer composer, int changed) {
      RatingSourcesScreen(controls, composer, ChangedBits.update(invalid | 1));
      return UnitValue.INSTANCE;
   }

   /**
    * Reads and writes of the tap counter cast to CounterImpl, the only counter type this file
    * creates for taps.
    */
   private static final int tapCount(MutableIntState taps) {
      return ((CounterImpl) taps).getIntValue();
   }

   private static final void tapCountSet(MutableIntState taps, int value) {
      ((CounterImpl) taps).setIntValue(value);
   }

   /**
    * Fresh draft holders start as the empty string, which leaves the save button disabled.
    */
   private static final StateHolder newFanartKeyStateBody() {
      return StateFactory.mutableStateOf("");
   }

   private static final String fanartKeyValue(StateHolder draft$delegate) {
      return (String) draft$delegate.getValue();
   }

   private static final void setFanartKeyValue(StateHolder draft$delegate, String value) {
      draft$delegate.setValue(value);
   }

   /**
    * The error holder stores a String; null means no error is shown.
    */
   private static final String fanartError(StateHolder error$delegate) {
      return (String) error$delegate.getValue();
   }

   private static final void setFanartError(StateHolder error$delegate, String value) {
      error$delegate.setValue(value);
   }

   /**
    * The public methods from here down add no logic and forward straight to the matching private
    * bodies.
    */
   public static UnitValue openFanartSignup(UriHandler uriHandler) {
      return openFanartSignupBody(uriHandler);
   }

   public static StateHolder newFanartKeyState() {
      return newFanartKeyStateBody();
   }

   public static UnitValue ratingSourcesScreenContent(Controls controls, int invalid, Composer composer, int changed) {
      return ratingSourcesScreenContentBody(controls, invalid, composer, changed);
   }

   public static UnitValue clearFanartKey(RatingKeys keys, MutableIntState taps) {
      return clearFanartKeyBody(keys, taps);
   }

   public static UnitValue setFanartKeyDraft(StateHolder draft$delegate, StateHolder error$delegate, String it) {
      return setFanartKeyDraftBody(draft$delegate, error$delegate, it);
   }

   public static UnitValue connectedKeyRow(String fanart, RatingKeys keys, MutableIntState taps, GroupScope scope, Composer composer, int changed) {
      return connectedKeyRowBody(fanart, keys, taps, scope, composer, changed);
   }

   /**
    * Supplies the shared RowContentScopeInstance as the row scope argument.
    */
   public static UnitValue saveFanartKey(RatingKeys keys, StateHolder draft$delegate, MutableIntState taps, StateHolder error$delegate) {
      return saveFanartKeyBody(RowContentScopeInstance.INSTANCE, keys, draft$delegate, taps, error$delegate);
   }

   public static UnitValue keyActionRow(RatingKeys keys, MutableIntState taps, Composer composer, int changed) {
      return keyActionRowBody(keys, taps, composer, changed);
   }
}
