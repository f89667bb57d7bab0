/*
 * Renders the account-creation step of onboarding by emitting a layout tree through an explicit
 * composer: a full-screen box holding a column with a top bar above a scrolling form, and a pinned
 * action bar drawn over the bottom of the box. The caller owns the name and email text, the saved
 * names and favourites, the loading flag, the error text and every callback. The password text and
 * its show/hide flag live only in remembered state here. That password reaches the caller's submit
 * callback only when the primary button is pressed. The small private helpers read and write those
 * two remembered states and rebuild the password toggle button and its icon.
 */
package app.still.tracker

import org.json.JSONObject
import unnamed.ArrangementAlignment
import unnamed.Arrangements
import unnamed.BoxLayout
import unnamed.ChangedFlags
import unnamed.CollectionHelpers
import unnamed.ColorUtils
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.ComposerSentinels
import unnamed.CornerShapes
import unnamed.DefaultColumnScope
import unnamed.DrawModifiers
import unnamed.IconButtonLayout
import unnamed.KeyboardConfig
import unnamed.Lambda
import unnamed.ListBuilders
import unnamed.ModifierMaterializer
import unnamed.ModifierRoot
import unnamed.NodeFactories
import unnamed.NodeKeyHash
import unnamed.NodeUpdater
import unnamed.PaddingModifiers
import unnamed.PasswordMasking
import unnamed.RowLayout
import unnamed.RuntimeComposer
import unnamed.ScrollModifiers
import unnamed.ShapeResolver
import unnamed.Shapes
import unnamed.SizeModifiers
import unnamed.SpacedArrangement
import unnamed.SpacerLayout
import unnamed.StateFactory
import unnamed.TextHelpers
import unnamed.TextLayout
import unnamed.ThemeLocals
import unnamed.ThemeValues
import unnamed.UiConstants
import unnamed.VisualTransformations
import unnamed.WeightElement

/**
 * Each parameter gets a three-bit slot in the i flags (slot k starting at bit 3k+1), and the last
 * three parameters get the same kind of slot in i2. A caller can pass a slot already filled to
 * skip the comparison here, or pass it as zero to have it checked.
 */
private fun CreateAccountStep(
    localDrawableId: Int,
    localDrawableId2: Int,
    letterCount: String,
    invoke: (String) -> Unit,
    letterCount2: String,
    invoke2: (String) -> Unit,
    letterCount3: List<String>,
    anyRight: List<JSONObject>,
    isLoading: Boolean,
    copy: String?,
    letterCount5: () -> Unit,
    letterCount6: () -> Unit,
    invoke5: (String) -> Unit,
    composer: Composer,
    i: Int,
    i2: Int,
) {
    // The flags are copied so that this call's own change checks can be ORed in without touching
    // the values that are handed back to the restart block.
    var dirty = i
    var dirty1 = i2
    val runtime = composer as RuntimeComposer
    runtime.startRestartGroup(986375055)
    // An example of the slot coding: when localDrawableId differs from the last run, slot 1
    // becomes 4, otherwise 2. Later slots use the same pair shifted left by three bits each time
    // (32/16, 256/128 and so on).
    if ((i and 6) == 0) {
        dirty = (if (runtime.changedInt(localDrawableId)) 4 else 2) or i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInt(localDrawableId2)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedValue(letterCount)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changedInstance(invoke)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changedValue(letterCount2)) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        dirty = dirty or (if (runtime.changedInstance(invoke2)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        // For the list parameters, bit 0x200000 in i picks an identity comparison
        // (changedInstance) instead of a value comparison.
        val namesChanged = if ((i and 0x200000) == 0) runtime.changedValue(letterCount3) else runtime.changedInstance(letterCount3)
        dirty = dirty or (if (namesChanged) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        val postersChanged = if ((i and 0x1000000) == 0) runtime.changedValue(anyRight) else runtime.changedInstance(anyRight)
        dirty = dirty or (if (postersChanged) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        dirty = dirty or (if (runtime.changedFlag(isLoading)) 67108864 else 33554432)
    }
    if ((i and 0x30000000) == 0) {
        dirty = dirty or (if (runtime.changedValue(copy)) 536870912 else 268435456)
    }
    // The second flag word starts from i2 directly, so its first slot is simply ORed into the
    // caller's bits.
    if ((i2 and 6) == 0) {
        dirty1 = i2 or (if (runtime.changedInstance(letterCount5)) 4 else 2)
    }
    if ((i2 and 0x30) == 0) {
        dirty1 = dirty1 or (if (runtime.changedInstance(letterCount6)) 32 else 16)
    }
    val dirty2 = if ((i2 and 0x180) == 0) dirty1 or (if (runtime.changedInstance(invoke5)) 256 else 128) else dirty1
    // Skip the body when nothing relevant changed
    if (runtime.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)) {
        val empty = ComposerSentinels.empty
        // These rememberedValue calls carry no key, so every slot is matched by its position. The
        // same reads must happen in the same order on every run, and the empty sentinel marks the
        // first run.
        var passwordSlot = runtime.rememberedValue()
        if (passwordSlot === empty) {
            passwordSlot = StateFactory.mutableState("")
            runtime.updateRememberedValue(passwordSlot)
        }
        val letterCount7 = passwordSlot as Lambda
        var visibilitySlot = runtime.rememberedValue()
        if (visibilitySlot === empty) {
            visibilitySlot = StateFactory.mutableState(false)
            runtime.updateRememberedValue(visibilitySlot)
        }
        val passwordStepFlag = visibilitySlot as Lambda
        // This holds the password-length rule, whatever its name says. It is true once the
        // remembered password text reaches 12 characters, so "abcdefghijkl" passes and an
        // 11-character text does not.
        val fullNameCheck = createAccountStepLengthOf(letterCount7).length >= 12
        // The primary button is enabled only when the trimmed email contains "@" and the password
        // passes the length rule. No other email format is checked.
        val emailLooksValid = TextHelpers.contains(TextHelpers.trim(letterCount2).toString(), "@", false) && fullNameCheck

        // Subtitle summarising the favourites and names collected so far
        val namesSnapshot = CollectionHelpers.copyOf(letterCount3)
        val favouriteCount = anyRight.size
        // The subtitle is rebuilt only when the copied names list or the favourites count differs.
        // Any other change to the favourite objects leaves the cached text in place.
        val keysChanged = runtime.changedValue(namesSnapshot) or runtime.changedInt(favouriteCount)
        var subtitleSlot = runtime.rememberedValue()
        // Example: two favourites and names ["Ana", "Bo", "Cy"] give "2 favourites · Ana, Bo —
        // saved privately to your account". With no favourites and no names, the generic sync
        // sentence is used instead.
        if (keysChanged || subtitleSlot === empty) {
            val parts = ListBuilders.create()
            if (!anyRight.isEmpty()) {
                parts.add("${anyRight.size} ${if (anyRight.size == 1) "favourite" else "favourites"}")
            }
            if (!letterCount3.isEmpty()) {
                parts.add(CollectionHelpers.joinToString(CollectionHelpers.take(letterCount3, 2), ", ", null, null, null, 62))
            }
            val built = ListBuilders.build(parts)
            subtitleSlot = if (built.isEmpty()) {
                "Sync your watches, lists and reminders across devices"
            } else {
                CollectionHelpers.joinToString(built, " \u00b7 ", null, null, null, 62) + " \u2014 saved privately to your account"
            }
            runtime.updateRememberedValue(subtitleSlot)
        }
        val onboardingHeader = subtitleSlot as String

        // Full-screen background box
        val fill = SizeModifiers.fillMax
        val background = cinemaDark.background
        val rectangle = Shapes.rectangle
        val rootModifier = DrawModifiers.background(fill, background, rectangle)
        val rootPolicy = BoxLayout.measurePolicy(UiConstants.alignTopStart, false)
        val rootKeyHash = runtime.compoundKeyHash.hashCode()
        val rootLocals = runtime.currentLocals()
        val rootNodeModifier = ModifierMaterializer.materialize(runtime, rootModifier)
        runtime.startReusableNode()
        val inserting = runtime.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        NodeUpdater.set(runtime, setMeasurePolicy, rootPolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(runtime, setLocals, rootLocals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(runtime, setKeyHash, rootKeyHash)
        NodeUpdater.finishKeyHash(runtime)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(runtime, setModifier, rootNodeModifier)

        // Outer column: top bar above the scrolling content
        val alignStart = UiConstants.alignStart
        val top = Arrangements.top
        val outerPolicy = ColumnLayout.measurePolicy(top, alignStart, runtime, 0)
        val outerKeyHash = runtime.compoundKeyHash.hashCode()
        val outerLocals = runtime.currentLocals()
        val outerNodeModifier = ModifierMaterializer.materialize(runtime, fill)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        NodeUpdater.set(runtime, setMeasurePolicy, outerPolicy)
        NodeUpdater.set(runtime, setLocals, outerLocals)
        NodeKeyHash.apply(outerKeyHash, runtime, setKeyHash, runtime)
        NodeUpdater.set(runtime, setModifier, outerNodeModifier)
        // shl 6 moves the two callback slots of dirty2 from bits 1–6 up to bits 7–12. That lines
        // them up with OnboardingTopBar's third and fourth parameters, while dirty's first two
        // slots pass through unchanged.
        val shifted = dirty2 shl 6
        OnboardingTopBar(
            localDrawableId, localDrawableId2, letterCount5, letterCount6, "Not now", runtime,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
            0,
        )

        // Scrolling content column, padded so the pinned action bar doesn't cover it
        val contentModifier = PaddingModifiers.padding(
            PaddingModifiers.paddingSymmetric(
                ScrollModifiers.verticalScroll(WeightElement(1.0f, true), ScrollModifiers.rememberScrollState(runtime), true),
                24.0f, 0.0f, 2,
            ),
            0.0f, 0.0f, 0.0f, 148.0f, 7,
        )
        val contentPolicy = ColumnLayout.measurePolicy(top, alignStart, runtime, 0)
        val contentKeyHash = runtime.compoundKeyHash.hashCode()
        val contentLocals = runtime.currentLocals()
        val contentNodeModifier = ModifierMaterializer.materialize(runtime, contentModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        NodeUpdater.set(runtime, setMeasurePolicy, contentPolicy)
        NodeUpdater.set(runtime, setLocals, contentLocals)
        NodeKeyHash.apply(contentKeyHash, runtime, setKeyHash, runtime)
        NodeUpdater.set(runtime, setModifier, contentNodeModifier)
        val modifierRoot = ModifierRoot.empty
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 10.0f))
        // The two branches use separate replace-group keys, so switching between the poster
        // preview and the placeholder replaces that part of the tree instead of reusing it. The
        // preview receives at most the first three favourites.
        if (!anyRight.isEmpty()) {
            runtime.startReplaceGroup(-840232518)
            PosterFanPreview(CollectionHelpers.take(anyRight, 3), runtime, 0)
            runtime.endGroup(false)
        } else {
            runtime.startReplaceGroup(-840143455)
            // Round placeholder with a film icon when there are no posters
            val iconModifier = DrawModifiers.background(
                DrawModifiers.clip(
                    SizeModifiers.size(modifierRoot, 64.0f),
                    ShapeResolver.resolve(CornerShapes.circle(), runtime, 0),
                ),
                cinemaDark.surface,
                rectangle,
            )
            val iconPolicy = BoxLayout.measurePolicy(UiConstants.alignCenter, false)
            val iconKeyHash = runtime.compoundKeyHash.hashCode()
            val iconLocals = runtime.currentLocals()
            val iconNodeModifier = ModifierMaterializer.materialize(runtime, iconModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(nodeFactory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, setMeasurePolicy, iconPolicy)
            NodeUpdater.set(runtime, setLocals, iconLocals)
            NodeKeyHash.apply(iconKeyHash, runtime, setKeyHash, runtime)
            NodeUpdater.set(runtime, setModifier, iconNodeModifier)
            StillIcon(R.drawable.ms_film, null, 30.0f, cinemaDark.iconTint, runtime, 432, 0)
            // This closes the placeholder's box node, and the next line closes its replace group.
            runtime.endGroup(true)
            runtime.endGroup(false)
        }
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 18.0f))
        val themeLocal = ThemeLocals.localTheme
        val headlineStyle = (runtime.consume(themeLocal) as ThemeValues).typography.headline
        TextLayout.text(
            "Save your space", null, cinemaDark.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, headlineStyle, runtime, 6, 0, 131066,
        )
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 6.0f))
        val bodyStyle = (runtime.consume(themeLocal) as ThemeValues).typography.body
        TextLayout.text(
            onboardingHeader, null, cinemaDark.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, runtime, 0,
            0, 131066,
        )
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 24.0f))

        // shr 6 brings the slots for letterCount and invoke (slots 3 and 4) down to slots 1 and 2,
        // which are the first two parameters of StillTextField.
        val nameFlags = dirty shr 6
        StillTextField(
            letterCount, invoke, "Your name (optional)", null, null, false, null, null, null, runtime,
            (nameFlags and 0xe) or 0x180 or (nameFlags and 0x70), 504,
        )
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 12.0f))

        val emailKeyboard = KeyboardConfig(6, 0, 123)
        // shr 12 does the same for the email text and its callback, which sit in slots 5 and 6.
        val emailFlags = dirty shr 12
        StillTextField(
            letterCount2, invoke2, "Email", null, null, false, emailKeyboard, null, null, runtime,
            (emailFlags and 0xe) or 0x180180 or (emailFlags and 0x70), 440,
        )
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 12.0f))

        // The password field is bound only to local remembered state and never to a caller
        // parameter. Its change handler captures only that state, so it is remembered once and not
        // re-keyed.
        val passwordValue = createAccountStepLengthOf(letterCount7)
        var passwordChangeSlot = runtime.rememberedValue()
        if (passwordChangeSlot === empty) {
            passwordChangeSlot = { value: String -> createAccountStepFieldChanged(letterCount7, value) }
            runtime.updateRememberedValue(passwordChangeSlot)
        }
        // The masking transformation is applied while the visibility flag is false. The trailing
        // content is the toggle button built by createAccountStepToggle.
        @Suppress("UNCHECKED_CAST")
        StillTextField(
            passwordValue,
            passwordChangeSlot as (String) -> Unit,
            "Password",
            null,
            null,
            false,
            KeyboardConfig(7, 0, 123),
            if (createAccountStepIsVisible(passwordStepFlag)) VisualTransformations.none else PasswordMasking(),
            ComposableLambdas.rememberLambda(
                1118774291,
                { toggleComposer: Composer, toggleChanged: Int -> createAccountStepToggle(passwordStepFlag, toggleComposer, toggleChanged) },
                runtime,
            ),
            runtime,
            102236592,
            56,
        )
        SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 8.0f))

        // Password length hint row
        val hintModifier = PaddingModifiers.padding(modifierRoot, 6.0f, 0.0f, 0.0f, 0.0f, 14)
        val alignCenterVertically = UiConstants.alignCenterVertically
        val hintPolicy = RowLayout.measurePolicy(
            SpacedArrangement(6.0f, true, ArrangementAlignment(3.toByte())), alignCenterVertically, runtime, 54,
        )
        val hintKeyHash = runtime.compoundKeyHash.hashCode()
        val hintLocals = runtime.currentLocals()
        val hintNodeModifier = ModifierMaterializer.materialize(runtime, hintModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        NodeUpdater.set(runtime, setMeasurePolicy, hintPolicy)
        NodeUpdater.set(runtime, setLocals, hintLocals)
        NodeKeyHash.apply(hintKeyHash, runtime, setKeyHash, runtime)
        NodeUpdater.set(runtime, setModifier, hintNodeModifier)
        val checkPalette = cinemaDark
        StillIcon(
            R.drawable.ms_check, null, 15.0f,
            if (fullNameCheck) checkPalette.accent else ColorUtils.withAlpha(0.5f, checkPalette.textSecondary),
            runtime, 432, 0,
        )
        val captionStyle = (runtime.consume(themeLocal) as ThemeValues).typography.caption
        val hintPalette = cinemaDark
        TextLayout.text(
            "At least 12 characters", null, if (fullNameCheck) hintPalette.accent else hintPalette.textSecondary, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, captionStyle, runtime, 6, 0, 131066,
        )
        // This closes the hint row node.
        runtime.endGroup(true)

        // The banner and its spacer appear only when the error text is non-null. dirty shr 27
        // moves the tenth slot (bits 28–30) into slot 1 for AuthErrorBanner.
        if (copy != null) {
            runtime.startReplaceGroup(-837165936)
            SpacerLayout.spacer(runtime, SizeModifiers.height(modifierRoot, 14.0f))
            AuthErrorBanner(copy, runtime, (dirty shr 27) and 0xe)
            runtime.endGroup(false)
        } else {
            runtime.startReplaceGroup(-837057343)
            runtime.endGroup(false)
        }
        // These two ends close the scrolling column and then the outer column. As a result, the
        // action bar below is a direct child of the root box and sits over the content instead of
        // in the column flow.
        runtime.endGroup(true)
        runtime.endGroup(true)

        // While loading, the label changes and the button is disabled, even if the form is valid.
        val accountCreateLabel = if (isLoading) "Creating account\u2026" else "Create account"
        val allowGuestLabel = emailLooksValid && !isLoading
        // The submit handler is rebuilt only when invoke5's slot in dirty2 holds the "changed"
        // code 256. In every other case the cached lambda is reused.
        val submitChanged = (dirty2 and 0x380) == 256
        var submitSlot = runtime.rememberedValue()
        if (submitChanged || submitSlot === empty) {
            // The handler reads the password state only when it is clicked, so it always submits
            // the latest text without being rebuilt on each keystroke.
            submitSlot = { createAccountStepInvoke(invoke5, letterCount7) }
            runtime.updateRememberedValue(submitSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onSubmit = submitSlot as () -> Unit
        // The secondary action calls letterCount6. Shifting dirty2 left by 12 moves that
        // callback's slot (bits 4–6) to bits 16–18, the sixth parameter slot of PinnedActionBar.
        PinnedActionBar(
            DefaultColumnScope.instance, accountCreateLabel, allowGuestLabel, onSubmit, "Keep on this device for now", letterCount6, runtime,
            0x6006 or ((dirty2 shl 12) and 0x70000), 0,
        )
        runtime.endGroup(true)
    } else {
        runtime.skipToGroupEnd()
    }
    // A non-null scope means this group can be invalidated. It then gets a block that re-invokes
    // the step with the same arguments and the original flags.
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        // Re-run with the same arguments when the scope is invalidated
        scope.block = { nextComposer: Composer, nextChanged: Int ->
            createAccountStepRecompose(
                localDrawableId, localDrawableId2, letterCount, invoke, letterCount2, invoke2, letterCount3, anyRight,
                isLoading, copy, letterCount5, letterCount6, invoke5, i, i2, nextComposer, nextChanged,
            )
        }
    }
}

/**
 * This returns the remembered password text itself, not its length. The cast assumes the state was
 * created with a String.
 */
private fun createAccountStepLengthOf(accountStatus: Lambda): String = accountStatus.value as String

private fun createAccountStepSetText(accountStatus: Lambda, value: String) {
    accountStatus.value = value
}

private fun createAccountStepIsVisible(passwordStepFlag: Lambda): Boolean = passwordStepFlag.value as Boolean

private fun createAccountStepSetVisible(passwordStepFlag: Lambda, value: Boolean) {
    passwordStepFlag.value = value
}

/**
 * The password field calls this on every edit, and it stores the new text in the remembered state.
 */
private fun createAccountStepFieldChanged(formSubmitted: Lambda, nameLength: String) {
    createAccountStepSetText(formSubmitted, nameLength)
}

/**
 * The button's body runs unless the low two bits of changed equal 2. The click handler captures
 * only the visibility state, so it is remembered once.
 */
private fun createAccountStepToggle(password: Lambda, composer: Composer, changed: Int) {
    val shouldRun = (changed and 3) != 2
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(changed and 1, shouldRun)) {
        var toggleHandler = runtime.rememberedValue()
        if (toggleHandler === ComposerSentinels.empty) {
            toggleHandler = { createAccountStepToggleAction(password) }
            runtime.updateRememberedValue(toggleHandler)
        }
        @Suppress("UNCHECKED_CAST")
        IconButtonLayout.iconButton(
            1572870,
            62,
            runtime,
            toggleHandler as () -> Unit,
            ComposableLambdas.rememberLambda(
                -272312015,
                { iconComposer: Composer, iconChanged: Int -> createAccountStepIcon(password, iconComposer, iconChanged) },
                runtime,
            ),
            null,
            null,
            null,
            false,
        )
    } else {
        runtime.skipToGroupEnd()
    }
}

/**
 * Each press flips the remembered visibility flag. The icon and the field's masking read that same
 * flag on their next run.
 */
private fun createAccountStepToggleAction(band: Lambda) {
    val wasVisible = createAccountStepIsVisible(band)
    createAccountStepSetVisible(band, !wasVisible)
}

/**
 * While the password is shown, the icon offers to hide it, and the reverse while it is masked. The
 * content description follows the same flag.
 */
private fun createAccountStepIcon(password: Lambda, composer: Composer, changed: Int) {
    val shouldRun = (changed and 3) != 2
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(changed and 1, shouldRun)) {
        StillIcon(
            if (createAccountStepIsVisible(password)) R.drawable.ms_visibility_off else R.drawable.ms_hidden,
            if (createAccountStepIsVisible(password)) "Hide password" else "Show password",
            20.0f,
            0L,
            runtime,
            384,
            8,
        )
    } else {
        runtime.skipToGroupEnd()
    }
}

/**
 * This passes the password text held at the moment of the call to the caller's submit callback.
 */
private fun createAccountStepInvoke(invoke: (String) -> Unit, formSubmitted: Lambda) {
    invoke.invoke(createAccountStepLengthOf(formSubmitted))
}

/**
 * This is called from the restart block. It sets bit 0 of the first flag word before passing it
 * through ChangedFlags.update, so the skip test in CreateAccountStep sees that bit as set on a
 * restarted run.
 */
private fun createAccountStepRecompose(
    accountStatus: Int,
    s: Int,
    length: String,
    invoke: (String) -> Unit,
    invoke2: String,
    invoke3: (String) -> Unit,
    joinToString: List<String>,
    element: List<JSONObject>,
    item: Boolean,
    copy: String?,
    i: () -> Unit,
    i2: () -> Unit,
    invoke4: (String) -> Unit,
    i3: Int,
    invoke5: Int,
    modifier: Composer,
    changed: Int,
) {
    CreateAccountStep(
        accountStatus, s, length, invoke, invoke2, invoke3, joinToString, element, item, copy, i, i2, invoke4,
        modifier,
        ChangedFlags.update(i3 or 1),
        ChangedFlags.update(invoke5),
    )
}
