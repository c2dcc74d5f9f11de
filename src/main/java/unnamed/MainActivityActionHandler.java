/*
 * Dispatches callbacks for MainActivity, with the mode fixed at construction choosing which branch
 * of invoke handles the incoming object. Mode 0 reacts to a banner tap, modes 4 to 6 finish
 * refresh steps after document reads, and mode 7 handles a server activation result. Mode 1 and
 * any mode outside 0 to 7 take an auth token and submit an ApiRequestTask paired with a new
 * handler, whose mode 3 or mode 2 then consumes the ResultHolder that comes back. Every branch
 * returns UnitValue.INSTANCE, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.RtpActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MainActivityActionHandler implements Invocable {
    /**
     * Branch selector: 0 to 7 have their own cases, and any other value runs the default token
     * branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityActionHandler(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    // Runs the MainActivity callback selected by mode.
    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        // The try lets checked exceptions such as JSONException from JSONObject.put leave a method
        // that declares none.
        try {
            UnitValue unitValue;
            switch (this.mode) {
                case 0: {
                    Banner it = (Banner) obj;
                    String action = it.actionDestination;
                    String link = it.actionUrl;
                    // A non-blank link wins over actionDestination; a null or unmatched
                    // destination with no link does nothing.
                    if (link != null && !StringUtils.isBlank(link)) {
                        ServerLookup.open(this.activity, link);
                    } else if (Intrinsics.areEqual(action, "LIVE_CHAT")) {
                        this.activity.hideWithdrawPopup();
                        Intent intent = new Intent(this.activity, LiveChatActivity.class);
                        PromoInfo promo = PromoRepository.find(null);
                        if (promo != null) {
                            // promo_id is only added when PromoRepository finds a promo.
                            intent.putExtra("promo_id", promo.id);
                        }
                        this.activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(action, "SERVER")) {
                        ActivityBinding activityBinding = this.activity.binding;
                        if (activityBinding != null) {
                            // Posting defers MainActivityTask code 3 to the main content view's
                            // message queue instead of running it inside this callback.
                            activityBinding.mainContent.post(new MainActivityTask(this.activity, 3));
                        } else {
                            // This Kotlin intrinsic always throws when binding was never set, so
                            // the throw null below is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(action, "")) {
                        // An empty-string destination opens RtpActivity; a null destination does
                        // not match here.
                        this.activity.startActivity(new Intent(this.activity, RtpActivity.class));
                    } else if (Intrinsics.areEqual(action, "LIVE_SCORE")) {
                        this.activity.startActivity(new Intent(this.activity, LiveScoreActivity.class));
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 1: {
                    AuthToken authToken = (AuthToken) obj;
                    String token = authToken.token;
                    if (token != null) {
                        // Request type and handler mode match: type 3 results arrive at case 3,
                        // just as the default branch sends type 2 results to case 2.
                        ApiClient.submitTask(new MainActivityActionHandler(this.activity, 3), new ApiRequestTask(3, token));
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 2: {
                    ResultHolder result = (ResultHolder) obj;
                    Object value = result.value;
                    // Failures are dropped with no visible effect in this branch.
                    if (!(value instanceof Failure)) {
                        AppConfig serverState = (AppConfig) value;
                        // State is only applied while the activity is alive; hasServerState is set
                        // and the snapshot saved before the UI is updated.
                        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                            this.activity.hasServerState = true;
                            AppControlConfig.saveSnapshot(this.activity, serverState);
                            this.activity.applyServerState(serverState);
                        }
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 3: {
                    ResultHolder result = (ResultHolder) obj;
                    Object value = result.value;
                    if (!(value instanceof Failure)) {
                        UserSession response = (UserSession) value;
                        List<MemberServerCatalogItem> items = response.items;
                        // Only items that pass the filter are cached; the activity below is still
                        // given the full, unfiltered list.
                        Iterable validItems = ServerCatalogFilter.validItems(items);
                        JSONArray payload = new JSONArray();
                        for (MemberServerCatalogItem item : (Iterable<MemberServerCatalogItem>) validItems) {
                            payload.put(new JSONObject().put("serverId", item.serverId).put("name", item.name).put("flag", item.flag).put("demoIp", item.demoIp).put("displayOrder", item.displayOrder));
                        }
                        MainActivity mainActivity = this.activity;
                        // The cached items and their revision are written together in one
                        // asynchronous apply(), so the pair stays consistent.
                        mainActivity.getSharedPreferences("vip_server_catalog", Context.MODE_PRIVATE).edit().putString("last_valid_items", payload.toString()).putString("last_valid_revision", response.revision).apply();
                        this.activity.updateServerList(items);
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 4: {
                    DocumentSnapshot document = (DocumentSnapshot) obj;
                    String rawUsername = document.getString("username");
                    // Trims the field; a missing field becomes the empty string, and a blank name
                    // leaves the stored username untouched.
                    String username = (rawUsername != null ? StringUtils.trim(rawUsername) : null) != null ? StringUtils.trim(rawUsername).toString() : null;
                    if (username == null) {
                        username = "";
                    }
                    if (!StringUtils.isBlank(username)) {
                        this.activity.getPrefs().edit().putString("username", username).apply();
                        this.activity.updateWelcomeName();
                    }
                    // The refresh step is reported done whether or not a name was saved; modes 5
                    // and 6 report it without reading the document.
                    this.activity.onRefreshStepDone(null);
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 5: {
                    DocumentSnapshot document = (DocumentSnapshot) obj;
                    this.activity.onRefreshStepDone(null);
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 6: {
                    DocumentSnapshot document = (DocumentSnapshot) obj;
                    this.activity.onRefreshStepDone(null);
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                case 7: {
                    ResultHolder result = (ResultHolder) obj;
                    // Cleared before the outcome is checked, so it is false after both success and
                    // failure.
                    this.activity.chatBannerVisible = false;
                    Object value = result.value;
                    if (!(value instanceof Failure)) {
                        UnitValue done = (UnitValue) value;
                        ActivityBinding activityBinding = this.activity.binding;
                        if (activityBinding != null) {
                            activityBinding.serverStatusText.setText("100% • SERVER TERHUBUNG");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Throwable error = ResultHolder.exceptionOrNull(value);
                    // On failure the server is marked inactive, the action control reset, and the
                    // error shown with the action label passed along.
                    if (error != null) {
                        this.activity.serverActive = false;
                        this.activity.setServerActionIdle();
                        this.activity.showInactiveServer();
                        this.activity.showServerError("mengaktifkan", error);
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
                default: {
                    // Reached for any mode outside 0 to 7; mirrors case 1 but routes a type 2
                    // request to a mode 2 handler, which applies the returned AppConfig.
                    AuthToken authToken = (AuthToken) obj;
                    String token = authToken.token;
                    if (token != null) {
                        ApiClient.submitTask(new MainActivityActionHandler(this.activity, 2), new ApiRequestTask(2, token));
                    }
                    unitValue = UnitValue.INSTANCE;
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
