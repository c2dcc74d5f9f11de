/*
 * Runs the click behaviour for several screens through one View.OnClickListener, choosing the
 * branch by actionId and casting target and payload to whatever that branch expects. The caller
 * must pair each id with the matching target and payload types, or the cast throws
 * ClassCastException at click time. Branches open screens through intents, record update
 * dismissals in preferences, change tab and filter state on the live score and match detail
 * screens, and build a floating menu. Branches 3 and 4 share the static update dialog in
 * FirebaseAuthBinder and dismiss it before doing anything else.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.AdminStoryActivity;
import com.drabelix.app.AppUpdateActivity;
import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.MatchDetailActivity;
import com.drabelix.app.NotificationDetailActivity;
import com.drabelix.app.R;
import com.drabelix.app.RtpActivity;
import com.drabelix.app.VipPlaykingApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: ids 0 to 11 each have their own case, and any other value,
     * negative included, falls through to the WhatsApp maintenance message.
     */
    public final int actionId;
    /**
     * What target and payload hold depends on actionId; for example, id 2 pairs an
     * AppUpdateActivity target with a File payload.
     */
    public final Object target;
    public final Object payload;

    public ActionClickListener(int i, Object target, Object payload) {
        this.actionId = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object payload = this.payload;
        Object target = this.target;
        switch (actionId) {
            case 0: {
                Dialog dialog = (Dialog) target;
                AdminProfileActivity activity = (AdminProfileActivity) payload;
                dialog.dismiss();
                ActivityResultLauncher launcher = activity.storyLauncher;
                List stories = activity.stories;
                String displayName = activity.displayName;
                // The getClass calls fail fast with a NullPointerException if stories or
                // displayName is null, before any intent is built.
                stories.getClass();
                displayName.getClass();
                Intent intent = new Intent(activity, AdminStoryActivity.class);
                // Copies the stories into a new ArrayList, so the extra holds a snapshot of the
                // list as it was at click time.
                intent.putExtra("admin_stories", new ArrayList(stories));
                intent.putExtra("start_index", 0);
                String trimmedName = StringsKt.trim(displayName).toString();
                // Falls back to a fixed display name when the trimmed name is blank.
                intent.putExtra("admin_display_name", StringsKt.isBlank(trimmedName) ? "SKYLINE77" : trimmedName);
                // Starts the story screen through the activity's result launcher, so the activity
                // gets a result when that screen closes.
                launcher.launch(intent);
                return;
            }
            case 1: {
                HomeFeedAdapter adapter = (HomeFeedAdapter) target;
                AdminStory item = (AdminStory) payload;
                ((AdminStoryActionHandler) adapter.listener).invoke(item);
                return;
            }
            case 2: {
                AppUpdateActivity activity = (AppUpdateActivity) target;
                File file = (File) payload;
                activity.installApk(file);
                return;
            }
            case 3: {
                Context context = (Context) target;
                MemberNotification config = (MemberNotification) payload;
                // Dismisses the shared update dialog, if one is showing, before opening the update
                // screen.
                Dialog dialog = FirebaseAuthBinder.updateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppUpdateInfo release = config.appUpdate;
                if (release != null) {
                    // A release that is not flagged mandatory still counts as mandatory when
                    // minimumVersionCode is present and greater than 8; for example, 9 gives
                    // mandatory, while 8 or null gives optional.
                    boolean mandatory;
                    if (!release.mandatory) {
                        Number number = release.minimumVersionCode;
                        mandatory = number != null && 8 < number.intValue();
                    } else {
                        mandatory = true;
                    }
                    Intent intent = new Intent(context, AppUpdateActivity.class);
                    intent.putExtra("appUpdateTitle", config.title);
                    intent.putExtra("appUpdateBody", config.body);
                    intent.putExtra("appUpdateVersionName", release.versionName);
                    intent.putExtra("appUpdateVersionCode", release.versionCode);
                    intent.putExtra("appUpdateDownloadUrl", release.downloadUrl);
                    intent.putExtra("appUpdateSha256", release.sha256);
                    intent.putExtra("appUpdateMandatory", mandatory);
                    context.startActivity(intent);
                } else {
                    // Reached when appUpdate is null; by then the update dialog has already been
                    // dismissed.
                    throw new IllegalStateException("Required value was null.");
                }
                return;
            }
            case 4: {
                SharedPreferences preferences = (SharedPreferences) target;
                AppUpdateInfo update = (AppUpdateInfo) payload;
                // Stores the dismissed versionCode and a deadline 86,400,000 ms (24 hours) ahead;
                // for example, a click at time T stores T + 86400000. apply writes the change
                // asynchronously.
                preferences.edit().putInt("optionalDismissedVersion", update.versionCode).putLong("optionalDismissedUntil", System.currentTimeMillis() + 86400000L).apply();
                Dialog dialog = FirebaseAuthBinder.updateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 5: {
                LiveScoreActivity activity = (LiveScoreActivity) target;
                StreamStatus status = (StreamStatus) payload;
                // Clicking the tab that is already selected does nothing, so the list keeps its
                // scroll position and no reload happens.
                if (activity.selectedTab != status) {
                    activity.selectedTab = status;
                    // Ordinal 1 moves the reference time one day ahead through MatchUtils.addDays,
                    // and ordinals 0, 2 and 3 use the current time. Any other ordinal throws
                    // BaseStringException after selectedTab has already been set.
                    int ordinal = status.ordinal();
                    long currentTimeMillis;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new BaseStringException();
                                }
                                currentTimeMillis = System.currentTimeMillis();
                            } else {
                                currentTimeMillis = System.currentTimeMillis();
                            }
                        } else {
                            currentTimeMillis = MatchUtils.addDays(1, System.currentTimeMillis());
                        }
                    } else {
                        currentTimeMillis = System.currentTimeMillis();
                    }
                    activity.referenceTime = currentTimeMillis;
                    // Filters are rendered and content refreshed before the list scrolls to the
                    // top; only then are scores reloaded with false and the next refresh
                    // scheduled.
                    activity.renderFilters();
                    activity.refreshContent();
                    RecyclerView recyclerView = activity.matchList;
                    // A missing matchList ends in the lateinit failure naming the field instead of a plain
                    // NullPointerException.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("matchList");
                        throw null;
                    }
                    recyclerView.scrollToPosition(0);
                    activity.loadScores(false);
                    activity.scheduleRefresh();
                }
                return;
            }
            case 6: {
                LiveScoreActivity activity = (LiveScoreActivity) target;
                // The league is set without an equality check, so clicking the same league again
                // still re-renders and scrolls to the top. Unlike a tab change, this branch does
                // not reload scores.
                activity.selectedLeague = (String) payload;
                activity.renderFilters();
                activity.refreshContent();
                RecyclerView recyclerView = activity.matchList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("matchList");
                    throw null;
                }
                recyclerView.scrollToPosition(0);
                return;
            }
            case 7: {
                MatchDetailActivity activity = (MatchDetailActivity) target;
                activity.selectedTab = (MatchTab) payload;
                // Rebuilds the whole screen for the newly chosen tab.
                activity.buildLayout();
                return;
            }
            case 8: {
                Context context = (NotificationDetailActivity) target;
                String url = (String) payload;
                // Opens the URL with a generic VIEW intent. If no installed app handles it,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            case 9: {
                RtpActivity activity = (RtpActivity) target;
                TextView textView = (TextView) payload;
                int flag = RtpActivity.INIT_MARKER;
                // Shows the clicked TextView's current text as a short toast.
                Toast.makeText(activity, textView.getText(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                RecommendedGame recommendedGame = (RecommendedGame) target;
                HomeFeedAdapter adapter = (HomeFeedAdapter) payload;
                // A null game is ignored, so the listener is only ever called with a non-null
                // game.
                if (recommendedGame != null) {
                    ((ChatActionDispatcher) adapter.listener).invoke(recommendedGame);
                }
                return;
            }
            case 11: {
                VipPlaykingApplication application = (VipPlaykingApplication) target;
                MainActivity activity = (MainActivity) payload;
                // Reads the last valid saved config and falls back to the defaults when there is
                // none, so the menu still follows feature flags when no fresh config is available.
                AppConfig appConfig = AppControlConfig.loadLastValidSnapshot(activity);
                if (appConfig == null) {
                    appConfig = AppControlConfig.defaultConfig();
                }
                FeatureFlags featureFlags = appConfig.features;
                boolean liveEnabled = featureFlags.liveScoreEnabled;
                boolean rtpEnabled = featureFlags.rtpEnabled;
                // When both features are off, a short toast is shown and no menu is built.
                if (!liveEnabled && !rtpEnabled) {
                    Toast.makeText(activity, "Menu tambahan sementara tidak tersedia", Toast.LENGTH_SHORT).show();
                } else {
                    LinearLayout layout = new LinearLayout(activity);
                    // Orientation 1 is vertical, and shape 0 below is a rectangle, rounded by the
                    // 18dp corner radius.
                    layout.setOrientation(1);
                    layout.setPadding(application.dp(7), application.dp(7), application.dp(7), application.dp(7));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(0);
                    drawable.setCornerRadius(application.dp(18));
                    drawable.setColor(Color.parseColor("#17191E"));
                    drawable.setStroke(application.dp(1), Color.parseColor("#765B20"));
                    layout.setBackground(drawable);
                    // The popup is 190dp wide, wrap_content (-2) tall and focusable (true). The
                    // transparent window background lets the rounded layout background show
                    // through.
                    PopupWindow window = new PopupWindow(layout, application.dp(190), -2, true);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setOutsideTouchable(true);
                    window.setElevation(application.dp(12));
                    if (liveEnabled) {
                        // Each menu item gets the window, the activity and an index: 0 for live
                        // score and 1 for RTP.
                        layout.addView(application.createMenuItem(activity, "\u26bd", "LIVE SCORE", new PopupMenuAction(window, activity, 0)));
                    }
                    // The divider is added only when both items are present. It is 1dp tall and
                    // full width, less a 10dp margin on each side.
                    if (liveEnabled && rtpEnabled) {
                        View divider = new View(activity);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, application.dp(1));
                        params.setMarginStart(application.dp(10));
                        params.setMarginEnd(application.dp(10));
                        divider.setLayoutParams(params);
                        divider.setBackgroundColor(Color.parseColor("#303238"));
                        layout.addView(divider);
                    }
                    if (rtpEnabled) {
                        layout.addView(application.createMenuItem(activity, "RTP", "RTP SLOT", new PopupMenuAction(window, activity, 1)));
                    }
                    View bottomNavigation = activity.findViewById(R.id.bottomNavigation);
                    View decorView = activity.getWindow().getDecorView();
                    int xOffset = application.dp(12);
                    // Gravity 8388693 is bottom|end, so the popup sits 12dp in from the end edge
                    // and 8dp above the bottom navigation. If that view is not found, 74dp is used
                    // instead of its height; for example, a 150px navigation with dp(8) = 24px
                    // gives a y offset of 174px.
                    int navHeight = bottomNavigation != null ? bottomNavigation.getHeight() : application.dp(74);
                    window.showAtLocation(decorView, 8388693, xOffset, application.dp(8) + navHeight);
                }
                return;
            }
            default: {
                // Handles every id outside 0 to 11, and target must be an Activity. A null session
                // gives an empty name and an empty id, so the message helper never receives null
                // values.
                Activity activity = (Activity) target;
                MemberSession adminInfo = (MemberSession) payload;
                String name;
                if (adminInfo != null) {
                    name = adminInfo.displayName;
                } else {
                    name = null;
                }
                String adminName = name == null ? "" : name;
                String id;
                if (adminInfo != null) {
                    id = adminInfo.memberId;
                } else {
                    id = null;
                }
                NotificationHelper.openWhatsApp(activity, 
                    "Halo {adminName}, aplikasi SKYLINE77 sedang maintenance. Mohon informasi perkiraan selesai. Username: {username}, ID Member: {memberId}.", 
                    adminName, id == null ? "" : id);
                return;
            }
        }
    }
}
