/*
 * Runs one of several deferred actions picked by the kind number, with target holding the object
 * that case casts and acts on. The one-argument constructor fixes kind 10 and rejects a null
 * queue, while other kinds come from the two-argument constructor. Any kind without its own case
 * is treated as an RPC timeout on a task completion source.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.drabelix.app.VipPlaykingApplication;

import java.io.IOException;
import java.util.Objects;

public final class DispatchRunnable4 implements Runnable {
	public final int kind;
	public final Object target;

	public DispatchRunnable4(CallbackQueue callbackQueue) {
		this.kind = 10;
		Objects.requireNonNull(callbackQueue);
		this.target = callbackQueue;
	}

	@Override
	public final void run() {
		final int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				ConnectionTask connectionTask = (ConnectionTask) obj;
				connectionTask.owner.execute(connectionTask);
				return;
			case 1:
				SessionManager sessionManager = (SessionManager) obj;
				// A closed session manager skips starting its pending call.
				if (!sessionManager.closed) {
					sessionManager.pendingCall.start();
					return;
				}
				return;
			case 2:
				ResumeRequest resumeRequest = (ResumeRequest) obj;
				SessionManager manager = (SessionManager) resumeRequest.holder.manager;
				ChannelWriter writer = resumeRequest.writer;
				SessionLog sessionLog = SessionManager.LOG;
				manager.resume(writer);
				return;

			case 3:
				((DeferredTask) obj).runPending();
				return;

			case 4:
				((StaggeredGridLayoutManager) obj).invalidateSpanAssignments();
				return;

			case 5:
				((Toolbar) obj).showOverflowMenu();
				return;

			case 6:
				((ViewPagerAdapter) obj).selectPage(0);
				return;

			case 7:
				VipPlaykingApplication application = (VipPlaykingApplication) obj;
				if (application.started) {
					application.markOnline();
					// Reposts this same runnable every 30 seconds, so the online mark repeats
					// until started turns false.
					application.mainHandler.postDelayed(this, 30000L);
					return;
				}
				return;

			case 8:
				((ConnectionManager) obj).connect();
				return;

			case 9:
				ClientConnection clientConnection = ((ConnectionManager) ((ConnectionHolder) obj).manager).client;
				String message = clientConnection.getClass().getName().concat(" disconnecting because it was signed out.");
				((DisconnectableClient) clientConnection).disconnect(message);
				return;

			case 10:
				// Delivers a failed connection result, built with code 4 and no resolution or
				// message, to the queued callback.
				ConnectionResult errorResult = new ConnectionResult(4, null, null);
				((CallbackQueue) obj).callback.onResult(errorResult);
				return;

			case 11:
				WakeLockRef wakeLock = (WakeLockRef) obj;
				Object lock = wakeLock.lock;
				// Checked under the wake lock's own lock object. If clearing references still
				// leaves the lock held, the count is forced to 1 so that a single release frees
				// it.
				synchronized(lock) {
					if (wakeLock.isHeld()) {
						Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
						wakeLock.clearReferences();
						if (!wakeLock.isHeld()) {
							return;
						}
						wakeLock.refCount = 1;
						wakeLock.releaseLock();
						return;
					}
					return;
				}

			default:
				IOException timeout = new IOException("TIMEOUT");
				// Logs only when this timeout actually failed the task, not when the task had
				// already completed.
				if (((TaskCompletionSource) this.target).trySetException(timeout)) {
					Log.w("Rpc", "No response");
					return;
				}
				return;
		}
	}

	public DispatchRunnable4(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}
}
