/*
 * Runs one of twenty-eight actions picked by kind, casting owner and argument to the types that
 * kind expects, so each constructor call must pair a kind with matching objects or run() fails
 * with a ClassCastException. Kinds 0 to 26 have their own cases, and every other value falls to
 * the default topic-refresh branch. The actions include logging stream headers and closes,
 * completing tasks from callables, running work and then releasing a semaphore or handle, reacting
 * to credential and reachability changes in the sync layer, and updating activity views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.AppUpdateActivity;
import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.RtpActivity;
import com.drabelix.app.VipPlaykingApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 26 selects the default branch.
     */
    public final int kind;
    /**
     * Receiver whose state the chosen case reads or updates; its type depends on kind.
     */
    public final Object owner;
    /**
     * Input for the chosen case, such as headers, a status, a runnable, a callable or a topic set,
     * depending on kind.
     */
    public final Object argument;

    public DispatchRunnable3(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                StreamOwner owner = (StreamOwner) this.owner;
                Headers headers = (Headers) this.argument;
                RetryingStream stream = (RetryingStream) owner.stream;
                HashMap headerMap = new HashMap<>();
                Set headerNames;
                // With no headers the shared empty set is used and no HashSet is allocated.
                if (headers.size == 0) {
                    headerNames = Collections.EMPTY_SET;
                } else {
                    HashSet names = new HashSet<>(headers.size);
                    for (int i = 0; i < headers.size; i++) {
                        // The String constructor with hibyte 0 turns each byte into the char of
                        // the same value, so names are read as single-byte text.
                        names.add(new String(headers.name(i), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }

                for (String headerName : (Set<String>) headerNames) {
                    // Only names on the LoggedHeaders list are copied; lowercasing with
                    // Locale.ENGLISH keeps the match independent of the device locale, which for a
                    // Turkish default would lowercase "I" to a dotless i.
                    if (LoggedHeaders.names.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                        AsciiMarshaller marshaller = Headers.asciiMarshaller;
                        headerMap.put(headerName, (String) headers.get(new HeaderKey(headerName, marshaller)));
                    }
                }

                // Nothing is logged when none of the received headers is on the list.
                if (!headerMap.isEmpty()) {
                    AuthStateHelper.log(1, stream.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                            System.identityHashCode(stream), headerMap);
                }
                return;
            }
            case 1: {
                StreamOwner owner = (StreamOwner) this.owner;
                Status2 status = (Status2) this.argument;
                boolean ok = status.isOk();
                RetryingStream stream = (RetryingStream) owner.stream;
                // A clean close logs at level 1; any other status logs at level 2 and includes the
                // status.
                if (ok) {
                    AuthStateHelper.log(1, stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    AuthStateHelper.log(2, stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status);
                }

                // Closing is guarded by a check that the stream was started, using the given
                // message.
                StateChecks.checkState(stream.isStarted(), "Can't handle server close on non-started stream!");
                // Clean and failed closes both pass StreamState.Error, so only the status tells
                // them apart.
                stream.close(StreamState.Error, status);
                return;
            }
            case 2: {
                ReleaseHandle owner = (ReleaseHandle) this.owner;
                Runnable runnable = (Runnable) this.argument;

                // The release runs in finally, so the handle is freed even when the runnable
                // throws; the exception still propagates.
                try {
                    runnable.run();
                } finally {
                    owner.release();
                }

                return;
            }
            case 3: {
                AppUpdateActivity owner = (AppUpdateActivity) this.owner;
                File apkFile = (File) this.argument;
                // The verified file is stored on the activity before any view is touched.
                owner.apkFile = apkFile;
                ProgressBar progressBar = owner.progressBar;
                if (progressBar == null) {
                    // These lateinit views throw UninitializedPropertyAccessException naming the
                    // property if the layout was never bound.
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }

                progressBar.setProgress(100);
                TextView statusText = owner.statusText;
                if (statusText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusText");
                    throw null;
                }

                statusText.setText("APK resmi terverifikasi. Siap membuka installer Android.");
                TextView actionButton = owner.actionButton;
                if (actionButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    throw null;
                }

                actionButton.setText("INSTALL UPDATE");
                View button = owner.actionButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    throw null;
                }

                button.setEnabled(true);
                button = owner.actionButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    throw null;
                }

                // The click listener captures the activity and the file, so a later press can act
                // on the same APK.
                button.setOnClickListener(new ActionClickListener(2, owner, apkFile));
                // Installation starts at once, without waiting for the button press.
                owner.installApk(apkFile);
                return;
            }
            case 4: {
                AppUpdateActivity owner = (AppUpdateActivity) this.owner;
                Throwable throwable = (Throwable) this.argument;
                String message = throwable.getMessage();
                if (message == null) {
                    // Fallback text so showError always receives a non-null message.
                    message = "Update gagal diverifikasi.";
                }

                owner.showError(message);
                return;
            }
            case 5: {
                TaskCompletionSource owner = (TaskCompletionSource) this.owner;
                Callable callable = (Callable) this.argument;

                try {
                    // A returned value completes the task; an Exception fails it and is also
                    // reported, while an Error is not caught.
                    owner.setResult(callable.call());
                } catch (Exception e) {
                    owner.setException(e);
                    ErrorReporter.report(e);
                }

                return;
            }
            case 6: {
                Runnable owner = (Runnable) this.owner;
                SemaphoreHandle handle = (SemaphoreHandle) this.argument;

                // The permit is released in finally so a throwing runnable still frees it.
                try {
                    owner.run();
                } finally {
                    ((SemaphoreHolder) handle).semaphore.release();
                }

                return;
            }
            case 7: {
                ProviderHolder owner = (ProviderHolder) this.owner;
                InstanceSource instance = (InstanceSource) this.argument;
                // Only the first provide() stores the instance; later calls find value no longer
                // UNSET and go to t0.o with the message.
                if (owner.value == ProviderHolder.UNSET) {
                    ProviderCallback callback;
                    // The callback is taken and cleared together with setting value under the
                    // owner lock, and then invoked outside the lock.
                    synchronized (owner) {
                        callback = owner.callback;
                        owner.callback = null;
                        owner.value = instance;
                    }

                    callback.onProvided(instance);
                } else {
                    t0.o("provide() can be called only once.");
                }
                return;
            }
            case 8: {
                PendingProviders owner = (PendingProviders) this.owner;
                InstanceSource provider = (InstanceSource) this.argument;
                synchronized (owner) {
                    // While instances is null the source is queued unresolved in pendingSources;
                    // once the list exists the source is resolved with get() at once. Both happen
                    // under the owner lock, so no source can slip between the check and the add.
                    if (owner.instances == null) {
                        owner.pendingSources.add(provider);
                    } else {
                        owner.instances.add(provider.get());
                    }
                }
                return;
            }
            case 9: {
                ThreadConfig owner = (ThreadConfig) this.owner;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy apply to the calling thread, so they hold while
                // runnable runs below; a null policy leaves the thread's current policy in place.
                android.os.Process.setThreadPriority(owner.priority);
                StrictMode.ThreadPolicy threadPolicy = owner.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }

                runnable.run();
                return;
            }
            case 10: {
                AppCheckRetriever owner = (AppCheckRetriever) this.owner;
                TaskCompletionSource result = (TaskCompletionSource) this.argument;
                ChatViewModel storage = owner.storage;
                String tag = ChatViewModel.logger.tag;
                wo0 preferences = storage.preferences;
                String tokenTypeName = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                uv token = null;
                // If either preference key is missing, no token is parsed and the load just
                // completes.
                if (tokenTypeName != null && storedToken != null) {
                    // 1 = default token, 2 = unknown token, 0 = invalid name
                    int tokenType = 2;

                    try {
                        if (tokenTypeName != null) {
                            if (tokenTypeName.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                tokenType = 1;
                            } else if (!tokenTypeName.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                t0.n("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                        .concat(tokenTypeName));
                                tokenType = 0;
                            }
                        } else {
                            ErrorLogger.fail("Name is null");
                            tokenType = 0;
                        }

                        // The parsed token kind picks the parser: the first ordinal uses
                        // parseDefault, the second parseUnknown.
                        int ordinal = HashUtils.ordinal(tokenType);
                        if (ordinal == 0) {
                            token = uv.parseDefault(storedToken);
                        } else if (ordinal == 1) {
                            token = uv.parseUnknown(storedToken);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(tag, "Failed to parse TokenType of stored token  with type [" + tokenTypeName + "] with exception: " + e.getMessage(), null);
                        ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                        token = null;
                    }
                }

                // A previously cached token is kept when nothing was parsed.
                if (token != null) {
                    owner.cachedToken = token;
                }

                // The task is completed with null on every path, so waiters learn that loading
                // finished, not which token it found.
                result.setResult(null);
                return;
            }
            case 11: {
                Callable callable = (Callable) this.owner;
                ResultSlot result = (ResultSlot) this.argument;

                try {
                    Object value = callable.call();
                    ResultNode node = (ResultNode) result.future;
                    // A null result is stored as Completion.nullValue, so a completed null is
                    // distinguishable from the empty slot.
                    Object stored = value == null ? Completion.nullValue : value;
                    // The compare-and-set from null succeeds only if the future is still
                    // incomplete; otherwise the value is dropped and complete() is not called.
                    if (Completion.atomicHelper.casValue(node, null, stored)) {
                        Completion.complete(node);
                    }
                } catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 12: {
                TimedTask owner = (TimedTask) this.owner;
                BackoffStateTask state = (BackoffStateTask) this.argument;
                // Wall-clock time is recorded before running, so lastRunMillis marks the start
                // even if state.run() throws.
                owner.lastRunMillis = new Date().getTime();
                state.run();
                return;
            }
            case 13:
                ((IntentReceiver) this.owner).handleIntent((Intent) this.argument);
                return;
            case 14: {
                FirebaseMessaging owner = (FirebaseMessaging) this.owner;
                TaskCompletionSource result = (TaskCompletionSource) this.argument;

                try {
                    // Any Exception from blockingGetToken fails the task instead of escaping.
                    result.setResult(owner.blockingGetToken());
                } catch (Exception e) {
                    result.setException(e);
                }

                return;
            }
            case 15: {
                FirestoreHolder owner = (FirestoreHolder) this.owner;
                CredentialUser user = (CredentialUser) this.argument;
                StateChecks.checkState(owner.syncEngine != null, "SyncEngine not yet initialized");
                AuthStateHelper.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                k2 syncEngine = (k2) owner.syncEngine;
                // The equality test uses the previous user, so it must come before currentUser is
                // replaced.
                boolean sameUser = ((CredentialUser) syncEngine.currentUser).equals(user);
                syncEngine.currentUser = user;
                // When the user is unchanged, only the stream restart further down runs.
                if (!sameUser) {
                    HashMap pendingWriteTasks = (HashMap) syncEngine.pendingWriteTasks;
                    Iterator entries = pendingWriteTasks.entrySet().iterator();
                    while (entries.hasNext()) {
                        // Every waiter in every list fails with CANCELLED, and the map is then
                        // emptied.
                        for (TaskCompletionSource source : (List<TaskCompletionSource>) ((Map.Entry) entries.next()).getValue()) {
                            source.setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.",
                                    FirestoreErrorCode.CANCELLED));
                        }
                    }

                    pendingWriteTasks.clear();
                    ViewEngine localStore = (ViewEngine) syncEngine.localStore;
                    RemoteEngine remoteEngine = (RemoteEngine) localStore.remoteEngine;
                    // Batches read before handleUserChange belong to the previous user and those
                    // read after belong to the new one, so both sets of keys get refreshed.
                    List oldBatches = ((e3) localStore.queryEngine).allBatches();
                    localStore.handleUserChange(user);
                    // Both startup tasks run between the user switch and the second batch read.
                    remoteEngine.runTask(new mt0(localStore, 0), "Start IndexManager");
                    remoteEngine.runTask(new mt0(localStore, 1), "Start MutationQueue");
                    List newBatches = ((e3) localStore.queryEngine).allBatches();
                    // insert returns a new set that is reassigned; for example, old mutations on A
                    // and B plus new ones on B and C give a set holding A, B and C.
                    KeySet changedKeys = Comparable2.emptySet;
                    for (Iterator lists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator(); lists.hasNext();) {
                        List batches = (List) lists.next();
                        Iterator batchIterator = batches.iterator();
                        while (batchIterator.hasNext()) {
                            for (r31 mutation : (List<r31>) ((Rank) batchIterator.next()).mutations) {
                                changedKeys = changedKeys.insert(mutation.key);
                            }
                        }
                    }

                    // Views registered for the changed keys are looked up and emitted with a null
                    // second argument.
                    syncEngine.emitChanges(((ListenerRegistry) localStore.listenerRegistry).lookup(changedKeys), null);
                }

                RemoteStoreHolder remoteStore = (RemoteStoreHolder) syncEngine.remoteStore;
                // Streams restart whenever the network is enabled, even if the user did not
                // change.
                if (remoteStore.networkEnabled) {
                    AuthStateHelper.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartNetwork();
                }

                return;
            }
            case 16: {
                Callable owner = (Callable) this.owner;
                TaskCompletionSource result = (TaskCompletionSource) this.argument;

                try {
                    result.setResult(owner.call());
                } catch (Exception e) {
                    result.setException(e);
                }

                return;
            }
            case 17: {
                JobService service = (JobInfoSchedulerService) this.owner;
                JobParameters params = (JobParameters) this.argument;
                // Passing false tells JobScheduler that the job should not be rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 18: {
                hq0 limiter = (hq0) this.owner;
                Runnable runnable = (Runnable) this.argument;
                Semaphore semaphore = (Semaphore) limiter.semaphore;

                // The permit is released and scheduleNext still runs in finally, so a throwing
                // runnable neither keeps the permit nor skips the next scheduling.
                try {
                    runnable.run();
                } finally {
                    semaphore.release();
                    limiter.scheduleNext();
                }
                return;
            }
            case 19: {
                kotlin.jvm.internal.Ref.ObjectRef target = (kotlin.jvm.internal.Ref.ObjectRef) this.owner;
                LiveScoreActivity activity = (LiveScoreActivity) this.argument;
                View chip = (View) target.element;
                // element is null when no chip was chosen, and then nothing scrolls.
                if (chip != null) {
                    HorizontalScrollView dateScroll = activity.dateScroll;
                    if (dateScroll == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dateScroll");
                        throw null;
                    }

                    // Leaves a dpToPx(16) margin left of the chip; if the chip sits at 20 px and
                    // the margin is 48 px, offset -28 is clamped to 0.
                    int offset = chip.getLeft() - activity.dpToPx(16);
                    dateScroll.smoothScrollTo(offset < 0 ? 0 : offset, 0);
                }

                return;
            }
            case 20: {
                ViewEngine engine = (ViewEngine) this.owner;
                ArrayList changes = (ArrayList) this.argument;
                SparseArray targetStates = (SparseArray) engine.targetStates;
                ViewAccumulator accumulator = (ViewAccumulator) engine.accumulator;
                // Each ChangeSet carries a target id plus added and removed key sets.
                int size = changes.size();
                int index = 0;

                while (index < size) {
                    Object item = changes.get(index);
                    index++;
                    ChangeSet change = (ChangeSet) item;
                    int targetId = change.targetId;
                    KeySet added = change.added;
                    Iterator addedIterator = added.iterator();

                    // Each added key becomes an Entry of key and targetId, inserted into both
                    // byKey and byTarget; inserts return new sets that are reassigned.
                    while (true) {
                        KeySetIterator keys = (KeySetIterator) addedIterator;
                        if (!((Iterator) keys.delegate).hasNext()) {
                            break;
                        }
                        Comparable2 key = (Comparable2) keys.next();
                        Entry entry = new Entry(key, targetId);
                        accumulator.byKey = ((KeySet) accumulator.byKey).insert(entry);
                        accumulator.byTarget = ((KeySet) accumulator.byTarget).insert(entry);
                    }

                    KeySet removed = change.removed;
                    Iterator removedIterator = removed.iterator();

                    // Every removed key first has its reference removed through the reference
                    // delegate, and a second pass then drops its entries from both indexes.
                    while (true) {
                        KeySetIterator keys = (KeySetIterator) removedIterator;
                        if (!((Iterator) keys.delegate).hasNext()) {
                            break;
                        }
                        Comparable2 key = (Comparable2) keys.next();
                        ((RemoteEngine) engine.remoteEngine).referenceDelegate().removeReference(key);
                    }

                    Iterator removedEntries = removed.iterator();

                    while (true) {
                        KeySetIterator keys = (KeySetIterator) removedEntries;
                        if (!((Iterator) keys.delegate).hasNext()) {
                            break;
                        }
                        Comparable2 key = (Comparable2) keys.next();
                        Entry entry = new Entry(key, targetId);
                        accumulator.byKey = ((KeySet) accumulator.byKey).remove(entry);
                        accumulator.byTarget = ((KeySet) accumulator.byTarget).remove(entry);
                    }

                    // Only changes not served from cache update the target state.
                    if (!change.fromCache) {
                        zw1 state = (zw1) targetStates.get(targetId);
                        // The check fails for a target id missing from targetStates.
                        StateChecks.checkState(state != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        jr1 snapshotVersion = state.snapshotVersion;
                        // The copy repeats snapshotVersion in the next slot, which the check
                        // message calls the limbo-free snapshot version; the other fields are
                        // kept.
                        zw1 updated = new zw1(state.target, state.targetId, state.sequenceNumber, state.purpose, snapshotVersion, snapshotVersion, state.resumeToken, state.expectedCount);
                        targetStates.put(targetId, updated);
                        // The updated state is written to the target store only when shouldPersist
                        // allows it.
                        if (ViewEngine.shouldPersist(state, updated, null)) {
                            ((TargetStore) engine.targetStore).updateTarget(updated);
                        }
                    }
                }

                return;
            }
            case 21: {
                ViewEngine engine = (ViewEngine) this.owner;
                ViewState viewState = (ViewState) this.argument;
                e3 queryEngine = (e3) engine.queryEngine;
                // The new view state is set before refresh() so the refresh sees it.
                queryEngine.viewState = viewState;
                queryEngine.refresh();
                return;
            }
            case 22: {
                RemoteStoreHolder store = (RemoteStoreHolder) this.owner;
                Reachability reachability = (Reachability) this.argument;
                NetworkState networkState = store.onlineState;
                // No restart when the network is reachable and state already equals 2, or
                // unreachable and state already equals 3; otherwise streams restart if the network
                // is enabled, as for REACHABLE with state 3.
                if ((!reachability.equals(Reachability.REACHABLE) || !HashUtils.isEqual(networkState.state, 2)) && (!reachability.equals(Reachability.UNREACHABLE) || !HashUtils.isEqual(networkState.state, 3)) && store.networkEnabled) {
                    AuthStateHelper.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    store.restartNetwork();
                }

                return;
            }
            case 23:
                ((ResourcesCompat.FontCallback) this.owner).onFontRetrieved((Typeface) this.argument);
                return;
            case 24: {
                RtpActivity activity = (RtpActivity) this.owner;
                TextView label = (TextView) this.argument;
                float width = label.getPaint().measureText(label.getText().toString());
                // Width is clamped to 1 so empty text still yields a gradient of non-zero length.
                if (width < 1.0F) {
                    width = 1.0F;
                }

                float start = -width;
                // The gradient spans three text widths with the bright centre stop at the middle;
                // -1 is opaque white as an ARGB int, so text 100 px wide gives a gradient from
                // -100 to 200.
                LinearGradient shader = new LinearGradient(start, 0.0F, width * 2.0F, 0.0F, new int[]{Color.parseColor("#B87A09"), Color.parseColor("#FFD86A"), -1, Color.parseColor("#FFD86A"), Color.parseColor("#B87A09")}, new float[]{0.0F, 0.35F, 0.5F, 0.65F, 1.0F}, Shader.TileMode.CLAMP);
                label.getPaint().setShader(shader);
                Matrix matrix = new Matrix();
                ValueAnimator previous = activity.shimmerAnimator;
                // A running shimmer is cancelled first so repeated calls do not stack animators on
                // the label.
                if (previous != null) {
                    previous.cancel();
                }

                // With width 100 the value goes from -100 to 100 over 2400 ms; a repeat count of
                // -1 is ValueAnimator.INFINITE.
                ValueAnimator animator = ValueAnimator.ofFloat(start, width);
                animator.setDuration(2400L);
                animator.setRepeatCount(-1);
                // The listener gets the matrix, shader and label used for each animation frame.
                animator.addUpdateListener(new ShimmerUpdateListener(matrix, shader, label));
                animator.start();
                activity.shimmerAnimator = animator;
                return;
            }
            case 25: {
                ListenerMap owner = (ListenerMap) this.owner;
                Object listener = this.argument;
                // A null listener throws before the lock is taken.
                Objects.requireNonNull(listener);
                // The map, the queue and the tracker are all updated under one monitor, so other
                // holders of the lock never see the listener in only some of them.
                synchronized (((gt1) owner.lock).monitor) {
                    ((HashMap) owner.listeners).remove(listener);
                    ((ConcurrentLinkedQueue) owner.queue).remove(listener);
                    ObjectTracker.instance.release(listener);
                }
                return;
            }
            case 26: {
                cw0 owner = (cw0) this.owner;
                // The permit is released in finally so it is freed even when the runnable throws.
                try {
                    ((Runnable) this.argument).run();
                } finally {
                    ((Semaphore) owner.semaphore).release();
                }
                return;
            }
            default: {
                VipPlaykingApplication app = (VipPlaykingApplication) this.owner;
                Set topics = (Set) this.argument;
                // Nothing happens until the application has started and has a session.
                if (app.started && app.getSession() != null) {
                    // Either of the two topics triggers one notification token refresh, whose
                    // result is delivered through an ApplicationCallback.
                    if (topics.contains("notifications") || topics.contains("app_update")) {
                        FirebaseAuth auth = app.auth;
                        if (auth == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auth");
                            throw null;
                        }
                        NotificationHelper.refreshNotificationToken(auth, app, new ApplicationCallback(app, 1));
                    }

                    if (topics.contains("app_control")) {
                        app.refreshToken();
                    }

                    // Activity-specific refreshes run only when the resumed activity is a
                    // MainActivity that is neither finishing nor destroyed.
                    Object resumed = app.resumedActivity.get();
                    MainActivity mainActivity;
                    if (resumed instanceof MainActivity) {
                        mainActivity = (MainActivity) resumed;
                    } else {
                        mainActivity = null;
                    }

                    if (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                        if (topics.contains("servers")) {
                            mainActivity.refreshTokenForChat(true);
                        }

                        if (topics.contains("app_control")) {
                            mainActivity.refreshTokenForServer(true);
                        }

                        if (topics.contains("app_update")) {
                            FirebaseAuth instance = FirebaseAuth.getInstance();
                            FirebaseAuthBinder.bind(mainActivity, instance);
                        }
                    }

                    // resumedActivity is read again for each activity type, and only a matching
                    // activity is refreshed.
                    if (topics.contains("stories")) {
                        Object current = app.resumedActivity.get();
                        LiveChatActivity chatActivity;
                        if (current instanceof LiveChatActivity) {
                            chatActivity = (LiveChatActivity) current;
                        } else {
                            chatActivity = null;
                        }

                        if (chatActivity != null) {
                            chatActivity.refreshMemberToken();
                        }

                        Object latest = app.resumedActivity.get();
                        AdminProfileActivity profileActivity;
                        if (latest instanceof AdminProfileActivity) {
                            profileActivity = (AdminProfileActivity) latest;
                        } else {
                            profileActivity = null;
                        }

                        if (profileActivity != null) {
                            profileActivity.refreshStories();
                        }
                    }
                }
                return;
            }
        }
    }
}
