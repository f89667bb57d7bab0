/*
 * Routes one-argument callbacks to one of thirty behaviours chosen by the kind byte fixed at
 * construction, casting the stored target and the argument to the types that branch needs. The
 * only state a dispatcher holds is those two fields, so each branch reads or changes just its
 * target and its argument. Most branches run for their side effect and return the shared
 * ImagineArbitrary.INSTANCE. Others return a computed value, a boolean filter result, a drag
 * consumption amount or a new Forwarder. The caller must pair each kind with a target of the
 * matching type, or the cast in that branch throws a ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.inputmethod.InputConnection;

import app.still.tracker.MainActivity;
import app.still.tracker.MainActivityKt;
import app.still.tracker.PersonalReviewsKt;

import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class LambdaDispatch implements ObjectFunction
{
    /**
     * Selects the branch of invoke: values 0 through 28 each have their own case, and any other
     * value reaches the default branch, which expects a Header target.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch; its runtime type must match the type that branch casts it
     * to.
     */
    public final Object target;

    public LambdaDispatch(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatch(Object target, Object unused, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1)
    {
        byte kind = this.kind;

        switch (kind)
        {
            case 0:
            {
                // The target is cast to EmitterImpl even though it is then used only through the
                // Emitter type.
                Emitter e = (EmitterImpl) this.target;
                ImagineArbitrary nothing = ImagineArbitrary.INSTANCE;

                // The compareAndSet on the shared FirstCallGuard.triggered flag lets only the
                // first call that wins it emit, across every instance that reaches this branch;
                // later calls still return the unit value without emitting.
                if (FirstCallGuard.triggered.compareAndSet(false, true))
                    e.emit(nothing);

                return nothing;
            }

            case 1:
            {
                Effect effect = (Effect) this.target;
                Scope scope   = (Scope)  p1;

                Holder capturedMeta = effect.clipPath;

                // Clipping applies only when the effect asks for a clip, is attached and has a
                // captured clip path; otherwise the effect runs directly against the scope.
                if (effect.clip && effect.attached && capturedMeta != null)
                {
                    Frame frame = scope.frame();
                    // The mark records the frame position, so the finally block can roll back
                    // whatever begin and append pushed, even when run throws.
                    long mark   = frame.mark();

                    frame.writer().begin();

                    // The captured clip is appended to the writer of the frame reached through the
                    // link, and the effect runs while that clip is in place.
                    try
                    {
                        ((Frame) ((FrameLink) frame.link).target).writer().append(capturedMeta);
                        effect.run(scope);
                    }
                    finally
                    {
                        Frames.release(frame, mark);
                    }
                }
                else
                {
                    effect.run(scope);
                }

                return ImagineArbitrary.INSTANCE;
            }

            case 2:
            {
                Hook hook = (Hook) this.target;
                Scope scope = (Scope) p1;

                FrameWriter writer = scope.frame().writer();
                Action2 action = hook.action;
                
                // With no action set, the hook does nothing; otherwise the action gets the scope's
                // writer and the frame state cast to Effect.
                if (action != null)
                    action.invoke(writer, (Effect) scope.frame().state);

                return ImagineArbitrary.INSTANCE;
            }

            case 3:
            {
                ChangeNotifier notifier = (ChangeNotifier) this.target;
                Event env = (Event) p1;
                // The notifier's update runs before the optional onChange callback receives the
                // same event.
                notifier.update(env);
                ObjectFunction f1 = notifier.onChange;

                if (f1 != null)
                    f1.invoke(env);

                return ImagineArbitrary.INSTANCE;
            }

            case 4:
            {
                OffsetBasedEpsilon s = (OffsetBasedEpsilon) this.target;
                TraversalResult result;

                // A node that asks to skip its children disables the target and stops the
                // traversal; any other node lets the traversal continue and leaves enabled
                // unchanged.
                if (((Active) p1).skipChildren)
                {
                    s.enabled = false;
                    result = TraversalResult.CancelTraversal;
                }
                else
                {
                    result = TraversalResult.ContinueTraversal;
                }

                return result;
            }

            case 5:
            {
                EdgeModifier modifier = (EdgeModifier) this.target;
                DrawParams params = (DrawParams) p1;

                // The band height in pixels is the Dp value times the density; for example, 2 dp
                // at density 3 gives 6.
                DpValue p = (DpValue) modifier.sizeState.read();
                float paint = p.value * params.density();
                Holder outline = PathFactory.create();
                OutlineShape shape = modifier.shape;
                // Without an explicit shape, one is built from the value Locals.current returns
                // for wrappedKey, passed to ShapeFactory.create with 5.
                if (shape == null)
                    shape = ShapeFactory.create(((Wrapped) Locals.current(modifier, ModifierKeys.wrappedKey)).value, 5);

                Drawing.addOutline(outline, shape.createOutline(params.scope.packedSize(), params.scope.getLayoutDirection(), params));
                Holder clip = PathFactory.create();

                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits as float bits. diff is the top of a band of that height along the bottom
                // edge; for example, height 100 and a band of 6 give a top of 94.
                float diff = Float.intBitsToFloat((int) (params.scope.packedSize() & 4294967295L)) - paint;
                float mlx  = Float.intBitsToFloat((int) (params.scope.packedSize() >> 32));
                float mly = Float.intBitsToFloat((int) (params.scope.packedSize() & 4294967295L));
                // A NaN in any edge is reported through PathFactory.error before the rectangle is
                // set.
                if (Float.isNaN(diff) || Float.isNaN(mlx) || Float.isNaN(mly))
                    PathFactory.error("Invalid rectangle, make sure no value is NaN");

                RectF r = clip.rect;
                // The RectF is created the first time a holder needs one and is reused on later
                // calls.
                if (r == null)
                {
                    r = new RectF();
                    clip.rect = r;
                }

                r.set(0.0f, diff, mlx, mly);
                Path impl = clip.path;

                RectF r2 = clip.rect;
                impl.addRect(r2, Path.Direction.CCW);
                Holder path = PathFactory.create();
                // The bottom band and the shape outline are combined with operation 1 into a fresh
                // path, which a kind 21 Thunk carries together with the modifier for params to
                // record.
                path.combine(clip, outline, 1);
                Thunk content = new Thunk(path, modifier, (byte) 21);
                return params.record(content);
            }

            case 6:
            {
                Session session = (Session) this.target;
                ConnectionHandle connection = (ConnectionHandle) p1;
                InputConnection attachment = connection.inputConnection;
                // The input connection is closed and cleared first, so the handle no longer holds
                // it once it is removed.
                if (attachment != null)
                {
                    attachment.closeConnection();
                    connection.inputConnection = null;
                }

                ObserverList store = session.connections;
                Object[] array = store.items;
                
                // A linear search with Equality.areEqual finds the first matching observer; an
                // index of -1 means the handle was not registered, and nothing is removed.
                int index = -1;
                int count = store.size;
                for (int i = 0; i < count; ++i)
                {
                    if (Equality.areEqual((ConnectionObserver) array[i], connection))
                    {
                        index = i;
                        break;
                    }
                }

                if (index >= 0)
                    store.removeAt(index);

                // onEmpty fires whenever the list is empty after this call, including when it was
                // already empty and nothing was removed.
                if (store.size == 0)
                    session.onEmpty.invoke();

                return ImagineArbitrary.INSTANCE;
            }

            case 7:
            {
                IntMapper m = (IntMapper) this.target;
                return m.map((Integer) p1);
            }

            case 8:
            {
                ScrollDrag drag = (ScrollDrag) this.target;

                PointerState states = drag.valueState;
                boolean enable = drag.dispatchEnabled;
                // The incoming delta is negated into scroll direction, and every return negates
                // again, so the caller gets the consumed amount in its own sign.
                float scrollValue = -(Float) p1;

                // Scrolling toward an edge that cannot move consumes nothing, and -0.0f is
                // returned.
                if ((scrollValue < 0.0f && !drag.canScrollBackward()) || (scrollValue > 0.0f && !drag.canScrollForward()))
                    return -0.0f;

                // Leftover pending scroll above half a pixel is only reported, not cleared, before
                // the new delta is added to it.
                if (!(Math.abs(drag.pendingScroll) <= 0.5f))
                    DragChecks.report("entered drag with non-zero pending scroll");

                drag.pendingScroll += scrollValue;
                float maskLeft = drag.pendingScroll;

                // Movement happens only once the accumulated amount exceeds half a step; for
                // example, pending 0.3 plus 0.4 gives 0.7, which rounds to a move of 1.
                if (Math.abs(maskLeft) > 0.5f)
                {
                    int trackSize = Rounding.roundToInt(maskLeft);
                    Anchor dragValue = (Anchor) drag.anchorState.getValue();
                    boolean cursor = !drag.forward;
                    // The anchor is moved by the rounded amount, with the direction flag inverted
                    // from forward; a null result means that move is not possible from the current
                    // anchor.
                    Anchor start = dragValue.offsetBy(trackSize, cursor);
                    Anchor next = null;

                    if (start != null)
                    {
                        // When a target anchor exists, it must also shift by the same amount;
                        // otherwise the move is abandoned and next stays null.
                        if (drag.targetAnchor != null)
                        {
                            Anchor rebased = drag.targetAnchor.offsetBy(trackSize, true);
                            if (rebased != null)
                            {
                                drag.targetAnchor = rebased;
                                next = start;
                            }
                        }
                        else
                        {
                            next = start;
                        }
                    }

                    if (next != null)
                    {
                        cursor = drag.forward;
                        // After snapping, the change signal is set, and j is the part of the
                        // pending amount that snapTo used up, measured as its value before the
                        // call minus its value after.
                        drag.snapTo(next, cursor, true);
                        drag.changeSignal.setValue(ImagineArbitrary.INSTANCE);
                        float j = maskLeft - drag.pendingScroll;
                        Controller controller = drag.controller();

                        if (controller != null && enable)
                            controller.onDrag((DragValue) states.getValue(), j, next);
                    }
                    else
                    {
                        // When no anchor move is possible, any pending task is cancelled and the
                        // controller receives the current anchor with whatever change
                        // pendingScroll showed.
                        PendingTask job = drag.pendingTask;
                        if (job != null)
                            job.cancel();

                        float delta = maskLeft - drag.pendingScroll;
                        Anchor h = drag.currentAnchor();
                        Controller controller = drag.controller();

                        if (controller != null && enable)
                            controller.onDrag((DragValue) states.getValue(), delta, h);
                    }
                }

                // A remainder above half a pixel counts as unconsumed: it is taken off the
                // returned amount and pendingScroll is reset to zero. For example, an input of -10
                // that leaves 2 pending returns -8.
                if (!(Math.abs(drag.pendingScroll) <= 0.5f))
                {
                    float j = drag.pendingScroll;
                    scrollValue -= j;
                    drag.pendingScroll = 0.0f;
                    return -scrollValue;
                }

                return -scrollValue;
            }

            case 9:
            {
                Provider provider = (Provider) this.target;
                Environment env = (Environment) p1;
                return new Forwarder(provider, (byte) 9);
            }

            case 10:
            {
                Provider2 provider = (Provider2) this.target;
                Environment env = (Environment) p1;
                return new Forwarder(provider, (byte) 11);
            }

            case 11:
            {
                Lookup table = (Lookup) this.target;
                return table.find((Integer) p1, table.defaults);
            }

            case 12:
            {
                // Applies the same accumulation as kind 8 to a PagerDrag, but also sets dragging,
                // rounds with Math.round and hands the payload read on entry to the dispatcher.
                PagerDrag drag = (PagerDrag) this.target;

                Payload p = drag.payload;
                boolean enable = drag.dispatchEnabled;
                float scrollValue = -(Float) p1;

                if ((scrollValue < 0.0f && !drag.canScrollBackward()) || (scrollValue > 0.0f && !drag.canScrollForward()))
                    return -0.0f;

                if (!(Math.abs(drag.pendingScroll) <= 0.5f))
                    DragChecks.report("entered drag with non-zero pending scroll");

                // dragging is set before any movement is attempted, and this branch never clears
                // it.
                drag.dragging = true;
                drag.pendingScroll += scrollValue;
                float maskLeft = drag.pendingScroll;
                if (Math.abs(maskLeft) > 0.5f)
                {
                    int trackSize = Math.round(maskLeft);
                    AnchorItem dragValue = (AnchorItem) drag.anchorState.getValue();
                    boolean cursor = !drag.forward;
                    AnchorItem start = dragValue.offsetBy(trackSize, cursor);
                    AnchorItem next = null;

                    if (start != null)
                    {
                        if (drag.targetAnchor != null)
                        {
                            AnchorItem rebased = drag.targetAnchor.offsetBy(trackSize, true);
                            if (rebased != null)
                            {
                                drag.targetAnchor = rebased;
                                next = start;
                            }
                        }
                        else
                        {
                            next = start;
                        }
                    }

                    if (next != null)
                    {
                        cursor = drag.forward;
                        drag.snapTo(next, cursor, true);
                        drag.changeSignal.setValue(ImagineArbitrary.INSTANCE);
                        float j = maskLeft - drag.pendingScroll;
                        Dispatcher controller = drag.dispatcher();
                        if (controller != null && enable)
                        {
                            controller.onDrag(p, j, next);
                        }
                    }
                    else
                    {
                        PendingTask job = drag.pendingTask;
                        if (job != null)
                            job.cancel();
                        float delta = maskLeft - drag.pendingScroll;
                        AnchorItem h = drag.currentAnchor();
                        Dispatcher controller = drag.dispatcher();
                        if (controller != null && enable)
                        {
                            controller.onDrag(p, delta, h);
                        }
                    }
                }

                // Applies the same remainder rule as kind 8: a remainder within half a pixel
                // leaves pendingScroll as it is.
                if (Math.abs(drag.pendingScroll) <= 0.5f)
                    return -scrollValue;
                else
                {
                    float j = drag.pendingScroll;
                    scrollValue -= j;
                    drag.pendingScroll = 0.0f;
                    return -scrollValue;
                }
            }

            case 13:
            {
                Filter checker = (Filter) this.target;
                // A null filter accepts every value.
                boolean result = true;
                if (checker != null)
                    result = checker.accepts(p1);

                return result;
            }

            case 14:
            {
                MainActivity activity = (MainActivity) this.target;
                Boolean lightBg = (Boolean) p1;
                return MainActivity.applySystemBarAppearance(activity, lightBg);
            }

            case 15:
            {
                JSONObject json = (JSONObject) this.target;
                String key = (String) p1;
                return MainActivityKt.stringField(json, key);
            }

            case 16:
            {
                ScreenMetrics metrics = (ScreenMetrics) this.target;
                HorizontalAlign horizontal = (HorizontalAlign) p1;
                return MainActivityKt.alignContent(metrics, horizontal);
            }

            case 17:
            {
                Slot slot = (Slot) this.target;
                Integer index = (Integer) p1;
                return slot.select(index);
            }

            case 18:
            {
                Dialog dialog = (AppDialog) this.target;
                Environment env = (Environment) p1;
                // The dialog is shown at once, and the returned kind 12 Forwarder wraps it.
                dialog.show();
                return new Forwarder(dialog, (byte) 12);
            }

            case 19:
            {
                Completer deferred = (Completer) this.target;
                Throwable err = (Throwable) p1;
                // The deferred is completed with null, whatever throwable arrives.
                deferred.complete(null);
                return ImagineArbitrary.INSTANCE;
            }

            case 20:
            {
                Sender sender = (Sender) this.target;
                sender.send((OutboundMessage) p1);
                return Boolean.TRUE;
            }

            case 21:
            {
                Slider slider = (Slider) this.target;
                float value = (Float) p1;
                SliderState state = slider.state;

                float position;
                // A zero item size gives a position of 0, which avoids dividing by zero. Otherwise
                // the offset becomes a count of whole items; for example, 240 over an item size of
                // 100 is 2.4, which rounds to 2 items past the current index before clamping.
                if (state.itemSize() != 0)
                    position = value / state.itemSize();
                else
                    position = 0.0f;

                int roundedPosition = Rounding.roundToInt(position);
                int newIdx = state.clampIndex(state.scrollPosition.indexState.current() + roundedPosition);

                state.target.setIndex(newIdx);
                return ImagineArbitrary.INSTANCE;
            }

            case 22:
            {
                RatingState state = (RatingState) this.target;
                RatingEvent event = (RatingEvent) p1;
                return PersonalReviewsKt.handleRating(state, event);
            }

            case 23:
            {
                Fraction fraction = (Fraction) this.target;
                SemanticsReceiver receiver = (SemanticsReceiver) p1;
                // The property is set only for a positive fraction, and fraction.invoke is called
                // again to get the value it stores.
                if (fraction.invoke() > 0.0F)
                    Keys.set(receiver, new Property(fraction.invoke(), new Weight(1.0F)));

                return ImagineArbitrary.INSTANCE;
            }

            case 24:
            {
                Accept c = (Accept) this.target;
                c.accept(p1);
                return ImagineArbitrary.INSTANCE;
            }

            case 25:
            {
                CompositionScheduler recomposer = (CompositionScheduler) this.target;
                Throwable cause = (Throwable) p1;
                // The completion cause becomes the cause of the new CancellationException, so the
                // shutdown carries it.
                CancellationException cancel = new CancellationException("Recomposer effect job completed");
                cancel.initCause(cause);

                // Every state change below happens under the scheduler lock, so the runner, state
                // and close cause change together.
                synchronized (recomposer.lock)
                {
                    JobHandle list = recomposer.runner;
                    // With a runner present, the state moves to ShuttingDown, the runner is
                    // cancelled, pendingJob is cleared and a kind 9 Completion is registered
                    // through onCompletion. Without a runner, the close cause is recorded and the
                    // state goes straight to ShutDown.
                    if (list != null)
                    {
                        StateCell state = recomposer.state;
                        SchedulerState shutdownCause = SchedulerState.ShuttingDown;
                        state.update(null, shutdownCause);
                        list.cancel(cancel);
                        recomposer.pendingJob = null;
                        list.onCompletion(new Completion(recomposer, cause, (byte) 9));
                    }
                    else
                    {
                        recomposer.closeCause = cancel;
                        StateCell state = recomposer.state;
                        SchedulerState shutdownCause = SchedulerState.ShutDown;
                        state.update(null, shutdownCause);
                    }
                }

                return ImagineArbitrary.INSTANCE;
            }

            case 26:
            {
                Listener listener = (Listener) this.target;
                Notice notice = (Notice) p1;

                listener.onEvent((Notice) p1);
                return ImagineArbitrary.INSTANCE;
            }

            case 27:
            {
                // Uses the same filter rule as kind 13, with the predicate read from a Holder3; a
                // null predicate accepts every value.
                Filter checker = ((Holder3)this.target).predicate;
                boolean result = true;
                if (checker != null)
                    result = checker.accepts(p1);

                return result;
            }

            case 28:
            {
                RequestMatcher matcher = (RequestMatcher) this.target;
                Request request = (Request) p1;
                // The request runs only when the matcher accepts its key.
                if (matcher.matches(request.key))
                    request.run();

                return ImagineArbitrary.INSTANCE;
            }

            // Handles kind 29 and every other kind without its own case, storing the header name
            // on the receiver through Keys.put.
            default: // 29
            {
                Header header = (Header) this.target;
                Keys.put((SemanticsReceiver) p1, header.name);
                return ImagineArbitrary.INSTANCE;
            }
        }
    }
}
