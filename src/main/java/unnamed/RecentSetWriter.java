/*
 * Callback whose invoke handles one of two results, chosen by kind. Kind 1 reacts to a server
 * lookup result on the main screen, and any other kind passes a picked image URI to the profile
 * screen along with the stored key and value. The two constructors fill value and extra with
 * different types, so these fields only make sense together with kind.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import com.drabelix.app.MainActivity;
import com.drabelix.app.MemberProfileActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSetWriter implements Invocable {
	public final int kind;
	public final Object value;
	public final Object extra;
	public final String key;

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 1:
				MainActivity mainActivity = (MainActivity) this.value;
				final VipServer server = (VipServer) this.extra;
				ResultHolder resultHolder = (ResultHolder) obj;
				Object result = resultHolder.value;
				// A non-failure result is a server info. An active, connecting or invalid status
				// re-enables the button and warns the user instead of activating.
				if (!(result instanceof Failure)) {
					ServerInfo serverInfo = (ServerInfo) result;
					if (CommonUtils.setOf(new String[]{"ACTIVE", "CONNECTING", "INVALID"}).contains(serverInfo.access.status)) {
						ActivityBinding activityBinding = mainActivity.binding;
						if (activityBinding != null) {
							activityBinding.activateButton.setEnabled(true);
							Toast.makeText(mainActivity, "Akun ini masih memiliki server aktif", Toast.LENGTH_LONG).show();
						} else {
							// A binding that was never set throws here instead of touching the
							// button.
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					} else {
						mainActivity.serverActive = true;
						mainActivity.setServerActionBusy();
						String id = serverInfo.access.version;
						mainActivity.cancelAutoActivate();
						mainActivity.showConnectingProgress(0, server);
						// Random delay of 3000 to 5000 ms inclusive, because the upper bound 5001
						// is exclusive. The poll task receives it together with the current
						// elapsed time.
						long delay = kotlin.random.Random.Default.nextLong(3000L, 5001L);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						ProgressPollTask progressPollTask = mainActivity.autoActivateTask = new ProgressPollTask(mainActivity, elapsedRealtime, delay, server, this.key, id);
						mainActivity.mainHandler.post(progressPollTask);
					}
				}
				// When an error is found, this branch re-enables the button and reports the
				// failure.
				Throwable error = ResultHolder.exceptionOf(result);
				if (error != null) {
					ActivityBinding errorBinding = mainActivity.binding;
					if (errorBinding != null) {
						errorBinding.activateButton.setEnabled(true);
						mainActivity.showServerError("mengaktifkan", error);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				return UnitValue.INSTANCE;

			default:
				final MemberProfileActivity memberProfileActivity = (MemberProfileActivity) this.extra;
				final String fieldValue = (String) this.value;
				Uri uri = (Uri) obj;
				memberProfileActivity.onImagePicked(this.key, uri.toString(), fieldValue, memberProfileActivity.uploadTarget);
				return UnitValue.INSTANCE;
		}
	}

	public RecentSetWriter(MainActivity mainActivity, VipServer vipServer, String key) {
		this.kind = 1;
		this.value = mainActivity;
		this.extra = vipServer;
		this.key = key;
	}

	public RecentSetWriter(MemberProfileActivity memberProfileActivity, String key, String value) {
		this.kind = 2;
		this.extra = memberProfileActivity;
		this.key = key;
		this.value = value;
	}
}
