/*
 * Bundles many unrelated deferred tasks in one Runnable. run() picks the task by the kind number
 * given at construction and casts target to the type that task needs. The tasks include closing
 * streams and sockets, delivering transport frames, draining a reference queue, drag and list
 * auto-scrolling, bottom-sheet settling, scrollbar fading, a countdown, periodic screen refreshes,
 * and channel idle and keepalive handling. Kinds 3, 5, 8, 18 and 21 re-post this same instance to
 * a handler or view, so one object keeps looping until a stop condition in its branch is met or it
 * is removed. Only kind 9 uses controller and operation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.MatchDetailActivity;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run() takes. Each value expects target to be of one specific type,
     * and a mismatch fails with ClassCastException inside run().
     */
    public final int kind;
    /**
     * The object a branch acts on. For kind 9 it is the list of pending operations.
     */
    public final Object target;
    /**
     * Set only by the kind 9 constructor, together with operation. It stays null for every other
     * kind.
     */
    public EffectsController controller;
    public PendingOperation operation;

    /**
     * Used for every kind except 9. The caller must pair kind with a target of the type that
     * branch casts to.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9: once the operation completes, it is taken off the pending list and the controller
     * applies its container changes.
     */
    public DispatchRunnable(EffectsController controller, ArrayList pendingOperations, PendingOperation operation) {
        this.kind = 9;
        this.target = pendingOperations;
        this.controller = controller;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 closes the stream with StreamState.Initial and OK status only while it is
                // still open, so a run after closing does nothing.
                RetryingStream managedStream = (RetryingStream) this.target;
                if (managedStream.isOpen()) {
                    managedStream.close(StreamState.Initial, Status2.OK);
                    return;
                }
                return;
            case 1:
                StreamTransportState transportState = (StreamTransportState) this.target;
                // Kind 1: the outer catch sends any Throwable from delivery, including one
                // rethrown by the inner block, to onDeframeFailed instead of letting it escape.
                try {
                    PerfTracer.startTask();
                    TracerImpl tracer;
                    try {
                        tracer = PerfTracer.impl;
                        tracer.getClass();
                        MessageReader reader = transportState.reader;
                        // A closed reader gets nothing. Otherwise one more pending delivery is
                        // counted before deliver() is called.
                        if (!reader.isClosed()) {
                            reader.pendingDeliveries += 1L;
                            reader.deliver();
                        }
                    } catch (Throwable th) {
                        try {
                            PerfTracer.impl.getClass();
                        } catch (Throwable th2) {
                            // A second failure during handling is attached as suppressed, so the
                            // original Throwable is the one rethrown.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    tracer.getClass();
                } catch (Throwable th) {
                    transportState.onDeframeFailed(th);
                }
                return;
            case 2:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                // This branch blocks on the reference queue until its thread is interrupted, so
                // this kind needs a thread of its own.
                while (true) {
                    try {
                        // remove() blocks until a tracked reference is enqueued, and each dequeued
                        // reference is handed to cleanUp.
                        registry.cleanUp((TrackedReference) ((ReferenceQueue) registry.referenceQueue).remove());
                    } catch (InterruptedException unused) {
                        // The interrupt flag is set again for the owner, and the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 3:
                AdminProfileActivity adminProfileActivity = (AdminProfileActivity) this.target;
                // Kind 3 refreshes the admin profile and re-posts itself every 30 seconds, so it
                // repeats until it is removed from the handler.
                adminProfileActivity.refresh();
                adminProfileActivity.handler.postDelayed(this, 30000L);
                return;
            case 4:
                SocketSink socketSink = (SocketSink) this.target;
                // Kind 4 flushes buffered bytes, closes the sink, then closes the socket. Each
                // step reports its own IOException to the transport, so a failure in one step does
                // not skip the later ones.
                HttpTransport transport = socketSink.exceptionHandler;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    FrameSink frameSink = socketSink.sink;
                    if (frameSink != null) {
                        DataBuffer dataBuffer = socketSink.buffer;
                        long j = dataBuffer.size;
                        // Only a non-empty buffer is written, and its whole size is passed in one
                        // call.
                        if (j > 0) {
                            frameSink.write(dataBuffer, j);
                        }
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    FrameSink frameSink2 = socketSink.sink;
                    if (frameSink2 != null) {
                        frameSink2.close();
                    }
                } catch (IOException e2) {
                    transport.onException(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    transport.onException(e3);
                    return;
                }
            case 5:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                DropDownList dropDownList = autoScroller.targetView;
                ScrollRamp scrollRamp = autoScroller.scroller;
                // Kind 5 runs one list auto-scroll frame. Nothing happens unless animating is set,
                // and a pending reset first restarts the ramp clock and clears stopTime.
                if (autoScroller.animating) {
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scrollRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.stopTime = -1L;
                        scrollRamp.deltaTime = scrollRamp.startTime;
                        scrollRamp.stopValue = 0.5f;
                    }
                    // Scrolling goes on while the ramp is unstopped, or stopped but still within
                    // rampDownDuration, and shouldAnimate() agrees. Otherwise animating is cleared
                    // and the loop ends.
                    if ((scrollRamp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollRamp.stopTime + scrollRamp.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // A synthetic event with action 3 (MotionEvent.ACTION_CANCEL) is sent
                        // once, so the list ends its current touch gesture before it is scrolled.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            dropDownList.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // deltaTime is zero only if the ramp was never started. That case is
                        // raised as a failure and no further frame is posted.
                        if (scrollRamp.deltaTime == 0) {
                            Failures.raise("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollRamp.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scrollRamp.deltaTime;
                        scrollRamp.deltaTime = currentAnimationTimeMillis;
                        // The ramp value v is shaped by 4v − 4v², which peaks at 1 when v is 0.5.
                        // Example: 16 ms elapsed, v 0.5 and velocity 2 give 16 × 1 × 2 = 32
                        // pixels, and the product is truncated to int.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollRamp.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap weakHashMap = WeakViewMap.views;
                        // The runnable is re-posted for the next animation frame, so scrolling
                        // continues frame by frame.
                        dropDownList.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 6:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // Kind 6 clears this flag first, so a new settling runnable can be posted.
                settlingTracker.runnablePosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                ViewDragHelper viewPagerAdapter = settlingTracker.viewDragHelper;
                // While the drag helper still reports settling, the sheet keeps moving toward
                // targetState. Once the helper is done, a sheet still in state 2
                // (BottomSheetBehavior.STATE_SETTLING) is set to targetState.
                if (viewPagerAdapter != null && viewPagerAdapter.continueSettling(true)) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    return;
                } else if (bottomSheetBehavior.getState() == 2) {
                    bottomSheetBehavior.setState(settlingTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 7:
                // Kind 7 triggers a back press. An IllegalStateException or NullPointerException
                // is swallowed only when its message matches the exact text below, and any other
                // exception is rethrown.
                try {
                    ((Activity) this.target).onBackPressed();
                    return;
                } catch (IllegalStateException e4) {
                    String message = e4.getMessage();
                    // Matching uses the exact message text, so a differently worded exception is
                    // rethrown.
                    if (TextUtils.equals(message, "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e4;
                    }
                } catch (NullPointerException e5) {
                    if (TextUtils.equals(e5.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e5;
                }
            case 8:
                ChatBannerController chatBannerController = (ChatBannerController) this.target;
                // Kind 8 updates the chat banner and re-posts itself every 30 seconds on the
                // controller's handler.
                chatBannerController.updateBanner();
                chatBannerController.handler.postDelayed(this, 30000L);
                return;
            case 9:
                ArrayList arrayList = (ArrayList) this.target;
                // Kind 9: the contains check means an operation already taken off the list does
                // not get its container changes applied a second time.
                if (arrayList.contains(this.operation)) {
                    arrayList.remove(this.operation);
                    this.controller.applyContainerChanges(this.operation);
                }
                return;
            case 10:
                TransitionEndAction endAction = (TransitionEndAction) this.target;
                // Kind 10 ends the container's view transition first, then signals completion to
                // the callback.
                endAction.container.endViewTransition(null);
                endAction.callback.complete();
                return;
            // Kind 11 runs any queued fragment transactions immediately.
            case 11:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 12:
                ((CallbackHolder) this.target).callback.invoke();
                return;
            case 13:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Kind 13 passes the fragment's current dialog to onDismiss.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 14:
                DropDownList dropDownList2 = (DropDownList) this.target;
                // Kind 14 clears the reference to this pending runnable, then refreshes the
                // drawable state.
                dropDownList2.resolveHoverRunnable = null;
                dropDownList2.drawableStateChanged();
                return;
            case 15:
                ScrollbarFader scrollbarFader = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = scrollbarFader.showHideAnimator;
                int i3 = scrollbarFader.animationState;
                // Kind 15: in state 1 the running animator is cancelled first, in state 2 fading
                // starts directly, and any other state returns unchanged. Both fading paths set
                // state 3 and animate down to 0 over 500 ms.
                if (i3 != 1) {
                    if (i3 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarFader.animationState = 3;
                // Fading starts from getAnimatedValue(), so an interrupted animation continues
                // from where it was.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 16:
                ((UpdateTarget) this.target).update(true);
                return;
            case 17:
                SubchannelConnection connection = (SubchannelConnection) ((TaskHolder) this.target).owner;
                // Kind 17 reads the transport, then clears both fields before shutting it down
                // with an UNAVAILABLE status.
                ManagedTransport managedTransport = connection.shutdownTransport;
                connection.shutdownTask = null;
                connection.shutdownTransport = null;
                managedTransport.shutdown(Status2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 18:
                ItemDragHelper dragHelper = (ItemDragHelper) this.target;
                ItemTouchHelper.Callback dragCallback = dragHelper.callback;
                // Kind 18 runs one drag auto-scroll frame. Without a selected item nothing happens
                // and no frame is posted.
                if (dragHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j3 = dragHelper.dragScrollStartTime;
                    // This is the elapsed drag-scroll time. Long.MIN_VALUE marks that no drag
                    // scroll is in progress, which gives 0.
                    long j4 = j3 != Long.MIN_VALUE ? currentTimeMillis - j3 : 0L;
                    RecyclerView.LayoutManager layoutManager = dragHelper.recyclerView.getLayoutManager();
                    Rect rect = dragHelper.tmpRect;
                    // The Rect is created once and cached in tmpRect for later frames.
                    if (rect == null) {
                        rect = new Rect();
                        dragHelper.tmpRect = rect;
                    }
                    View view = dragHelper.selected.itemView;
                    RecyclerView recyclerView = dragHelper.recyclerView;
                    if (recyclerView == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        // The selected view's item decoration insets go into tmpRect, so its edges
                        // are measured including decorations.
                        layoutManager.calculateItemDecorationsForChild(view, rect);
                    }
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // Horizontal overshoot: dragging left keeps a negative value when the
                        // item's left edge passes the left padding. Dragging right gives how far
                        // its right edge passes the right padding, clamped at zero. No horizontal
                        // drag gives 0.
                        int i5 = (int) (dragHelper.selectedStartX + dragHelper.dX);
                        scrollX = (i5 - dragHelper.tmpRect.left) - dragHelper.recyclerView.getPaddingLeft();
                        float f = dragHelper.dX;
                        if (!(f < 0.0f) || scrollX >= 0) {
                            if (!(f > 0.0f)) {
                                scrollX = 0;
                            } else {
                                scrollX = ((dragHelper.selected.itemView.getWidth() + i5) + dragHelper.tmpRect.right) - (dragHelper.recyclerView.getWidth() - dragHelper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.canScrollVertically()) {
                        int i6 = (int) (dragHelper.selectedStartY + dragHelper.dY);
                        int i7 = (i6 - dragHelper.tmpRect.top) - dragHelper.recyclerView.getPaddingTop();
                        float f2 = dragHelper.dY;
                        // The same rule applies vertically. Example: start y 10 and dY −30, with
                        // no decoration or padding, give −20, so the list scrolls up 20 before
                        // interpolation.
                        if (f2 < 0.0f && i7 < 0) {
                            scrollY = i7;
                        } else if (f2 > 0.0f) {
                            int height = ((dragHelper.selected.itemView.getHeight() + i6) + dragHelper.tmpRect.bottom) - (dragHelper.recyclerView.getHeight() - dragHelper.recyclerView.getPaddingBottom());
                            if (height > 0) {
                                scrollY = height;
                            }
                        }
                    }
                    if (scrollX != 0) {
                        RecyclerView recyclerView2 = dragHelper.recyclerView;
                        int width = dragHelper.selected.itemView.getWidth();
                        dragHelper.recyclerView.getWidth();
                        // The callback rescales each non-zero overshoot using the view size, the
                        // list size and the elapsed time j4.
                        scrollX = dragCallback.interpolateOutOfBoundsScroll(recyclerView2, width, scrollX, recyclerView2.getWidth(), j4);
                    }
                    if (scrollY != 0) {
                        RecyclerView recyclerView3 = dragHelper.recyclerView;
                        int height2 = dragHelper.selected.itemView.getHeight();
                        dragHelper.recyclerView.getHeight();
                        scrollY = dragCallback.interpolateOutOfBoundsScroll(recyclerView3, height2, scrollY, recyclerView3.getHeight(), j4);
                    }
                    if (scrollX != 0 || scrollY != 0) {
                        // The start time is recorded only on the first scrolling frame, so j4
                        // grows across frames.
                        if (dragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                            dragHelper.dragScrollStartTime = currentTimeMillis;
                        }
                        dragHelper.recyclerView.scrollBy(scrollX, scrollY);
                        RecyclerView.ViewHolder recyclerViewHolder = dragHelper.selected;
                        if (recyclerViewHolder != null) {
                            // After scrolling, the selected item may sit over another position, so
                            // a possible move is checked.
                            dragHelper.moveIfNecessary(recyclerViewHolder);
                        }
                        // Any queued scrollRunnable is removed before this instance is re-posted
                        // for the next animation frame.
                        dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable);
                        View view2 = dragHelper.recyclerView;
                        WeakHashMap weakHashMap2 = WeakViewMap.views;
                        view2.postOnAnimation(this);
                        return;
                    }
                    // With no overshoot on either axis, the loop ends and the scroll clock is
                    // reset.
                    dragHelper.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }
                return;
            case 19:
                Object pendingValue;
                // Kind 19 takes the pending value and resets it to NOT_SET while holding dataLock.
                // setValue then runs after the lock is released.
                synchronized (((ObservableData) this.target).dataLock) {
                    pendingValue = ((ObservableData) this.target).pendingData;
                    ((ObservableData) this.target).pendingData = ObservableData.NOT_SET;
                }
                ((ObservableData) this.target).setValue(pendingValue);
                return;
            case 20:
                LiveScoreActivity liveScoreActivity = (LiveScoreActivity) this.target;
                StreamStatus streamStatus;
                // Kind 20 reloads scores only while started and on the LIVE or PREDICTION tab.
                // scheduleRefresh runs either way, so the cycle continues.
                if (liveScoreActivity.isStarted && ((streamStatus = liveScoreActivity.selectedTab) == StreamStatus.LIVE || streamStatus == StreamStatus.PREDICTION)) {
                    liveScoreActivity.loadScores(false);
                }
                liveScoreActivity.scheduleRefresh();
                return;
            case 21:
                MainActivity mainActivity = (MainActivity) this.target;
                // Kind 21: this is the time left in milliseconds until lastChatCheckMillis. Zero
                // or less means the countdown has ended.
                long currentTimeMillis2 = mainActivity.lastChatCheckMillis - System.currentTimeMillis();
                ActivityBinding activityBinding = mainActivity.binding;
                if (currentTimeMillis2 <= 0) {
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // At expiry the text shows zeros, the countdown is cancelled, the deadline is
                    // reset to 0, and the member session is verified with false.
                    activityBinding.countdownText.setText("00:00:00");
                    mainActivity.cancelCountdown();
                    mainActivity.lastChatCheckMillis = 0L;
                    mainActivity.verifyMemberSession(false);
                    return;
                }
                // Example: 3,725,000 ms left gives 3725 s, which is 1 hour, (3725 mod 3600) / 60 =
                // 2 minutes and 3725 mod 60 = 5 seconds, shown as 01:02:05.
                long j5 = currentTimeMillis2 / 1000;
                long j6 = j5 / 3600;
                long j7 = 60;
                long j8 = (j5 % 3600) / j7;
                long j9 = j5 % j7;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Locale.US keeps the digits ASCII whatever the device locale is.
                String format = String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j6), Long.valueOf(j8), Long.valueOf(j9)}, 3));
                activityBinding.countdownText.setText(format);
                // The runnable is re-posted every second until the time left reaches zero.
                mainActivity.mainHandler.postDelayed(this, 1000L);
                return;
            case 22:
                ((Level2) ((aq) this.target).a).exitIdleMode();
                return;
            case 23:
                Level2 level2 = ((ChannelListener) this.target).channel;
                Logger logger = Level2.logger;
                // Kind 23 always cancels the idle timer. The delayed transport is released only if
                // shutdown was requested.
                level2.idleTimer.cancel();
                if (level2.shutdownRequested) {
                    level2.delayedTransport.release();
                    return;
                }
                return;
            case 24:
                SubchannelConnection connection2 = ((SubchannelHolder) this.target).subchannel;
                Status2 status2 = Level2.shutdownStatus;
                // Kind 24 runs the subchannel task, carrying the shared shutdown status, on the
                // subchannel's own executor rather than on this thread.
                connection2.executor.execute(new SubchannelTask(connection2, status2, 0));
                return;
            case 25:
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) this.target;
                if (matchDetailActivity.isStarted) {
                    ScoreMatch scoreMatch = matchDetailActivity.currentMatch;
                    // Kind 25 reloads match data only while started and the current match is live,
                    // and a null match skips it. scheduleRefresh runs in every case.
                    if (scoreMatch != null && scoreMatch.state.isLive) {
                        matchDetailActivity.loadMatchData(false);
                    }
                }
                matchDetailActivity.scheduleRefresh();
                return;
            case 26:
                KeepAliveIncrease keepAliveIncrease = (KeepAliveIncrease) this.target;
                long j10 = keepAliveIncrease.currentValue;
                // Kind 26 doubles the keepalive time. If 2 × value overflows to a negative number,
                // max keeps the old value. Example: 10 s becomes 20 s.
                long max = Math.max(2 * j10, j10);
                // compareAndSet succeeds only if no other thread changed the value since it was
                // read. If the race is lost, nothing is logged or retried.
                if (((KeepAliveSettings) keepAliveIncrease.owner).keepAliveTimeNanos.compareAndSet(j10, max)) {
                    Logger logger2 = KeepAliveSettings.logger;
                    Level level = Level.WARNING;
                    logger2.log(level, "Increased {0} to {1}", new Object[]{"keepalive time nanos", Long.valueOf(max)});
                    return;
                }
                return;
            // Kind 27 starts the frame handler on the executor first. Then, under the lock, it
            // lifts the stream limit to Integer.MAX_VALUE and starts the waiting streams.
            case 27:
                ((HttpTransport) this.target).executor.execute(((HttpTransport) this.target).frameHandler);
                synchronized (((HttpTransport) this.target).lock) {
                    HttpTransport httpTransport = (HttpTransport) this.target;
                    httpTransport.maxConcurrentStreams = Integer.MAX_VALUE;
                    httpTransport.startPendingStreams();
                }
                return;
            case 28:
                RetryScheduler retryScheduler = (RetryScheduler) this.target;
                // Kind 28 clears the pending task first. retry runs only while the state is
                // active.
                retryScheduler.pendingTask = null;
                if (retryScheduler.state.isActive()) {
                    retryScheduler.retry();
                    return;
                }
                return;
            // Any kind not matched above resumes the delegate's continuation.
            default:
                ((Continuations) ((DelegateHolder) this.target).delegate).resume();
                return;
        }
    }
}
