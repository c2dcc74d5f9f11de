/*
 * Runs one of many small deferred jobs, chosen by an integer task id, against a payload object
 * whose type depends on that id. Each branch casts the payload and acts on it: opening a stream,
 * recreating an activity, loading emoji font metadata, running timers, animating text gradients,
 * moving lifecycle events and starting screens. Callers build an instance with the payload and id
 * and hand it to a handler, executor or view to run later.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.drabelix.app.AppUpdateActivity;
import com.drabelix.app.ImageViewerActivity;
import com.drabelix.app.LoginActivity;
import com.drabelix.app.MemberProfileActivity;
import com.drabelix.app.NotificationDetailActivity;
import com.drabelix.app.SplashActivity;
import com.drabelix.app.ZoomImageView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
   /**
    * Selects the branch in run(); an id with no case of its own, such as 14 or 18, falls to the
    * default branch, which casts the payload to the splash activity.
    */
   public final int taskId;
   /**
    * Cast to a different type in each branch, so a payload that does not match its id fails with a
    * ClassCastException.
    */
   public final Object payload;

   public DispatchRunnable2(Object payload, int taskId) {
      this.taskId = taskId;
      this.payload = payload;
   }

   /**
    * Joins the queued entries into one string, each followed by a comma, so a queue holding "a"
    * and "b" is saved as "a,b,".
    */
   private final void persistTopicQueue() {
      PersistedStore queueHelper = (PersistedStore)this.payload;
      // Holding the queue's lock while iterating keeps other threads from changing it mid-loop, so
      // the saved string is one consistent snapshot.
      synchronized((ArrayDeque)queueHelper.queue) {
         SharedPreferences.Editor editor = ((SharedPreferences)queueHelper.preferences).edit();
         StringBuilder stb = new StringBuilder();
         for (String item : (ArrayDeque<String>)queueHelper.queue) {
            stb.append(item).append(",");
         }
         // apply() writes asynchronously, so the value may not yet be on disk when this method
         // returns.
         editor.putString("topic_operation_queue", stb.toString()).apply();
      }
   }

   @Override
   public final void run() {
      switch(this.taskId) {
      case 0: {
         RetryingStream stream = (RetryingStream)((StreamObserver)this.payload).stream;
         String streamName = stream.getClass().getSimpleName();
         Object[] logArgs = new Object[]{System.identityHashCode(stream)};
         AuthStateHelper.log(1, streamName, "(%x) Stream is open", logArgs);
         // The state is set to Open before the listener is told, so a listener that checks the
         // stream's state sees it open.
         stream.state = StreamState.Open;
         stream.listener.onOpen();
         // Only schedules a health check when none is pending, so reopening does not stack timers;
         // it fires after 10000 ms.
         if (stream.healthCheck == null) {
            stream.healthCheck = stream.workQueue.scheduleAfter(TimerKind.HEALTH_CHECK_TIMEOUT, 10000L, new BackoffStateTask(stream, 1));
         }

         return;
      }
      case 1: {
         Activity activity = (Activity)this.payload;
         if (!activity.isFinishing()) {
            Handler mainHandler = RecreateHelper.mainHandler;
            Method relaunchMethod = RecreateHelper.relaunchActivityMethod;
            int sdk = Build.VERSION.SDK_INT;
            // From API 28 the framework's own recreate() is used directly, with no reflection.
            if (sdk >= 28) {
               activity.recreate();
               return;
            }

            boolean recreated = false;
            // API 26/27 need the relaunch method; every level needs one of the stop hooks.
            if ((sdk != 26 && sdk != 27 || relaunchMethod != null) && (RecreateHelper.stopMethodPrimary != null || RecreateHelper.stopMethodFallback != null)) {
               try {
                  Object token = RecreateHelper.tokenField.get(activity);
                  if (token != null) {
                     Object activityThread = RecreateHelper.mainThreadField.get(activity);
                     if (activityThread != null) {
                        Application application = activity.getApplication();
                        // The callbacks are registered before the relaunch so they see the
                        // activity's lifecycle events during it; the two posted runnables run
                        // later on the main handler, and the one in the finally block is posted
                        // even when the relaunch throws.
                        RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                        application.registerActivityLifecycleCallbacks(callbacks);
                        mainHandler.post(new PairRunnable(callbacks, token, 2, false));
                        try {
                           // On 26 and 27 the relaunch goes through the reflected method; other
                           // levels below 28 call recreate() while the callbacks are registered.
                           if (sdk == 26 || sdk == 27) {
                              relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                           } else {
                              activity.recreate();
                           }
                        } finally {
                           mainHandler.post(new PairRunnable(application, callbacks, 3, false));
                        }

                        // Only set once a relaunch path finished without throwing; a null token or
                        // thread leaves it false, so the plain recreate below runs.
                        recreated = true;
                     }
                  }
               } catch (Throwable e) {
                  // Any failure falls back to a plain recreate below.
               }
            }

            if (!recreated) {
               activity.recreate();
            }
         }

         return;
      }
      case 2: {
         AppUpdateActivity updateActivity = (AppUpdateActivity)this.payload;
         updateActivity.startDownload();
         return;
      }
      case 3: {
         Throwable cause = (Throwable)this.payload;
         // Running this on a thread rethrows the failure there; an out-of-memory cause is wrapped
         // in a new OutOfMemoryError with a clearer message and the original as its cause.
         if (cause instanceof OutOfMemoryError) {
            OutOfMemoryError error = new OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
            error.initCause(cause);
            throw error;
         }

         throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", cause);
      }
      case 4: {
         DelayedTask delayedTask = (DelayedTask)this.payload;
         ((SerialQueue)delayedTask.queue).checkOnQueue();
         if ((ScheduledFuture)delayedTask.scheduledFuture != null) {
            // The task is marked done before it runs, so any check made during the run finds it no
            // longer pending.
            delayedTask.markDone();
            ((Runnable)delayedTask.task).run();
         }

         return;
      }
      case 5: {
         SessionTimeout timeout = (SessionTimeout)this.payload;
         SessionController session = timeout.session;
         if (session != null) {
            SessionStatus status = (SessionStatus)session.status;
            // A session already closed or cancelled is left alone; the pending task is cleared in
            // every case so a new timeout can be set.
            if (!status.closed && !status.cancelled) {
               session.finish();
            }
         }

         timeout.pendingTask = null;
         return;
      }
      case 6: {
         ChatAdapter messageView = (ChatAdapter)this.payload;
         int count = messageView.messages.size();
         // Passing a payload lets bound views update only their time text instead of being fully
         // rebound; then the next refresh is scheduled.
         messageView.notifyItemRangeChanged(0, count, "payload_time");
         messageView.scheduleMidnightRefresh();
         return;
      }
      case 7:
         ((ClearTextEndIconDelegate)this.payload).animateEndIcon(true);
         return;
      case 8:
         ((Activity)this.payload).invalidateOptionsMenu();
         return;
      case 9: {
         PendingAction pending = (PendingAction)this.payload;
         Runnable action = pending.action;
         if (action != null) {
            action.run();
            // The action is cleared only after it returns, so it runs once; if it throws, it stays
            // set.
            pending.action = null;
         }

         return;
      }
      case 10:
         ViewUpdater.apply((ViewUpdater)this.payload);
         return;
      case 11: {
         DismissAction dropdown = (DismissAction)this.payload;
         boolean popupShowing = dropdown.autoCompleteTextView.isPopupShowing();
         dropdown.setEndIconChecked(popupShowing);
         // The end icon and the dirty flag both copy whether the popup is showing at this moment.
         dropdown.dropdownPopupDirty = popupShowing;
         return;
      }
      case 12: {
         FontMetadataLoader loader = (FontMetadataLoader)this.payload;
         synchronized(loader.lock) {
            // A null callback means nothing waits for the result, so no font fetch is done.
            if (loader.callback == null) {
               return;
            }
         }

         Throwable failure;
         try {
            FontsContractCompat.FontInfo font = loader.fetchFont();
            int resultCode = font.getResultCode();
            if (resultCode == 2) {
               // Only touches the lock; a non-zero code still ends in the error path below.
               synchronized(loader.lock) {
               }
            }

            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            // Both trace sections are closed in finally blocks in reverse order, so tracing stays
            // balanced even when building the typeface or the repo throws.
            MetadataRepo metadata;
            try {
               Method traceMethod = TraceHelper.isTagEnabledMethod;
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.context;
               Typeface typeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{font});
               ByteBuffer data = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
               // The typeface and the memory-mapped font data are both needed to build the repo;
               // either being null is treated as a failure.
               if (data == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  metadata = MetadataRepo.create(typeface, data);
               } finally {
                  Trace.endSection();
               }
            } finally {
               Trace.endSection();
            }

            // The callback is read again under the lock because another thread may have cleared it
            // while the font was loading.
            synchronized(loader.lock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
               if (callback != null) {
                  callback.onLoaded(metadata);
               }
            }

            // cleanUp runs on both the success and failure paths, after the callback has been
            // told.
            loader.cleanUp();
            return;
         } catch (Throwable e) {
            failure = e;
         }

         // Any throwable from fetching, building or loading ends here and is passed to onFailed.
         synchronized(loader.lock) {
            EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
            if (callback != null) {
               callback.onFailed(failure);
            }
         }

         loader.cleanUp();
         return;
      }
      case 13: {
         ImageLoader imageBinding = ((ImageViewerActivity)this.payload).binding;
         // The binding is a late-initialised property; reading it before it is set throws an
         // uninitialized-property exception instead of a NullPointerException.
         if (imageBinding != null) {
            ((ZoomImageView)imageBinding.imageView).fitToView();
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      case 15: {
         View fadeView = (View)this.payload;
         // Fades the view up to full opacity over 300 ms from whatever alpha it has now.
         fadeView.animate().alpha(1.0F).setDuration(300L).start();
         return;
      }
      case 16: {
         TextView title = (TextView)this.payload;
         Paint paint = title.getPaint();
         float width = title.getWidth();
         // Clamps the gradient end to at least 1, so a view not yet laid out (width 0) still gets
         // a gradient with a non-zero span.
         float gradientWidth = width < 1.0F ? 1.0F : width;
         int[] colors = new int[]{Color.parseColor(""), Color.parseColor(""), Color.parseColor(""), Color.parseColor("")};
         // Four stops at 0, 0.34, 0.72 and 1; CLAMP repeats the edge colors past the gradient's
         // span.
         float[] positions = new float[]{0.0F, 0.34F, 0.72F, 1.0F};
         Shader.TileMode tileMode = Shader.TileMode.CLAMP;
         paint.setShader(new LinearGradient(0.0F, 0.0F, gradientWidth, 0.0F, colors, positions, tileMode));
         title.invalidate();
         return;
      }
      case 17: {
         LoginActivity login = (LoginActivity)this.payload;
         LoginBinding loginBinding = login.binding;
         if (loginBinding != null) {
            View content = loginBinding.content;
            // The binding is read and checked again before each use, so each read has its own
            // uninitialized check.
            loginBinding = login.binding;
            if (loginBinding != null) {
               int width = loginBinding.content.getWidth();
               loginBinding = login.binding;
               if (loginBinding != null) {
                  int height = loginBinding.content.getHeight();
                  Rect viewRect = new Rect(0, 0, width, height);
                  // Asks the parents to scroll so the whole content view, from (0,0) to its width
                  // and height, is brought on screen.
                  content.requestRectangleOnScreen(viewRect, false);
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      case 19: {
         ProfileBinding profileBinding = ((MemberProfileActivity)this.payload).binding;
         if (profileBinding != null) {
            ((ScrollView)profileBinding.scrollView).smoothScrollTo(0, ((EditText)profileBinding.lastEditText).getBottom());
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      case 20: {
         NotificationDetailActivity detail = (NotificationDetailActivity)this.payload;
         // readMarked is set before the reachability and id checks, so the read mark is attempted
         // at most once per activity, even when those checks fail.
         if (detail.hasWindowFocus() && !detail.readMarked) {
            detail.readMarked = true;
            FirebaseAuth auth = FirebaseAuth.getInstance();
            String notificationId = detail.notificationId;
            if (ApiClient.isServerReachable() && !StringUtils.isBlank(notificationId)) {
               FirebaseUser user = auth.getCurrentUser();
               if (user != null) {
                  // getIdToken(false) may return a cached token; on success the listener sends the
                  // read mark using the notification id.
                  Task task = user.getIdToken(false);
                  NotificationReadCallback processor = new NotificationReadCallback(2, notificationId);
                  task.addOnSuccessListener(new SuccessListener(processor, 26));
               }
            }
         }

         return;
      }
      case 21: {
         ConnectivityTracker tracker = (ConnectivityTracker)this.payload;
         // The timer reference is cleared first because it has just fired, and the check asserts
         // the tracker is still in state 1 before moving it to state 3.
         tracker.onlineStateTimer = null;
         Assertions.check(tracker.state == 1, "Timer should be canceled if we transitioned to a different state.");
         tracker.logWarning("Backend didn't respond within 10 seconds\n");
         tracker.setState(3);
         return;
      }
      case 22:
         ((ScheduledStep)this.payload).execute();
         return;
      case 23: {
         ShimmerTextController shimmer = (ShimmerTextController)this.payload;
         if (shimmer.enabled && !shimmer.paused) {
            TextView textView = shimmer.textView;
            int width = textView.getWidth();
            // Width is checked again after the flag test so an unlaid view with width 0 gets no
            // shader or animator.
            if (shimmer.enabled && !shimmer.paused && width > 0) {
               ValueAnimator running = shimmer.animator;
               // A running animator is kept unless the width changed; a new width means a new
               // span, so the old animator is cancelled and rebuilt.
               if (running == null || !running.isRunning() || shimmer.lastWidth != width) {
                  ValueAnimator previous = shimmer.animator;
                  if (previous != null) {
                     previous.cancel();
                  }

                  shimmer.lastWidth = width;
                  // The span is 1.65 times the width but never less than 210 dp; for width 400 at
                  // density 2, max(660, 420) gives 660.
                  float span = Math.max(width * 1.65F, textView.getResources().getDisplayMetrics().density * 210.0F);
                  int[] colors = new int[]{Color.parseColor(""), Color.parseColor(""), Color.parseColor(""), Color.parseColor(""), Color.parseColor(""), Color.parseColor(""), Color.parseColor("")};
                  float[] positions = new float[]{0.0F, 0.18F, 0.34F, 0.5F, 0.66F, 0.83F, 1.0F};
                  Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                  LinearGradient gradient = new LinearGradient(0.0F, 0.0F, span, 0.0F, colors, positions, tileMode);
                  textView.getPaint().setShader(gradient);
                  textView.invalidate();
                  // Sliding from minus span to plus span, with MIRROR tiling, moves the highlight
                  // across the whole text; the update listener applies each value to the gradient.
                  ValueAnimator animator = ValueAnimator.ofFloat(-span, span);
                  animator.setDuration(5200L);
                  // A repeat count of -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each
                  // 5200 ms linear pass starts again from the left.
                  animator.setRepeatCount(-1);
                  animator.setRepeatMode(1);
                  animator.setInterpolator(new LinearInterpolator());
                  animator.addUpdateListener(new GradientUpdateListener(shimmer, gradient));
                  animator.start();
                  shimmer.animator = animator;
               }
            }
         }

         return;
      }
      case 24: {
         AppLifecycleTracker lifecycle = (AppLifecycleTracker)this.payload;
         LifecycleRegistry registry = lifecycle.registry;
         // Pause is sent only when no activity is resumed, and stop only when none is started and
         // pause was already sent, keeping the pause-then-stop order.
         if (lifecycle.resumedCount == 0) {
            lifecycle.pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (lifecycle.startedCount == 0 && lifecycle.pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            lifecycle.stopSent = true;
         }

         return;
      }
      case 27:
         this.persistTopicQueue();
         return;
      case 28: {
         SettleTracker settleTracker = (SettleTracker)this.payload;
         // Clearing the flag first lets a later call post a new settle step.
         settleTracker.settlingPosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)settleTracker.behavior;
         ViewDragHelper dragHelper = settleTracker.viewDragHelper;
         // While the drag helper is still settling, another step is posted toward the same target;
         // once settled, a behavior still in state 2 is set to the target state.
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            settleTracker.continueSettlingToState(settleTracker.targetState);
         } else if (behavior.getState() == 2) {
            behavior.setState(settleTracker.targetState);
         }

         return;
      }
      default: {
         SplashActivity splash = (SplashActivity)this.payload;
         splash.startActivity(new Intent(splash, LoginActivity.class));
         splash.finish();
         // Called right after startActivity and finish, so the fade replaces the default
         // transition for this switch.
         splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      }
   }
}
