/*
 * Builds the overlay once in the constructor and keeps it hidden until show is called. show sets
 * the label, attaches the container to the activity's content frame on first use, centred, then
 * makes it visible and raises it. hide only sets it to GONE, so the same attached view is reused
 * by later show calls.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small busy indicator (spinner and label) laid over the middle of an activity's content, for
 * loading and upload progress. It is added to the content view the first time it is shown.
 */
public final class StatusView {
    public final Activity activity;
    public final LinearLayout container;
    public final TextView label;

    public StatusView(Activity activity) {
        this.activity = activity;
        // Sizes are in dp and converted to pixels with this density. For example, at density 2.0
        // the padding is 28 px on three sides and 28 + 14 = 42 px at the end.
        float density = activity.getResources().getDisplayMetrics().density;
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (14 * density);
        container.setPadding(padding, padding, padding + padding / 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E6141418"));
        background.setCornerRadius(14 * density);
        container.setBackground(background);
        container.setElevation(10 * density);
        ProgressBar spinner = new ProgressBar(activity);
        int size = (int) (22 * density);
        container.addView(spinner, new LinearLayout.LayoutParams(size, size));
        label = new TextView(activity);
        label.setTextColor(Color.WHITE);
        label.setTextSize(14.0F);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.setMarginStart((int) (12 * density));
        container.addView(label, labelParams);
        // The container starts hidden, so creating a StatusView never shows anything by itself.
        container.setVisibility(View.GONE);
    }

    /** Shows the indicator with this text; a blank text shows "Memuat...". */
    public void show(String text) {
        label.setText(StringUtils.isBlank(text) ? "Memuat..." : text);
        // A null parent means the view has not been attached yet. Adding it a second time would
        // fail, because a view that already has a parent cannot be added again.
        if (container.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content == null) {
                // Without a content frame the method returns before the view is made visible,
                // though the label text is already set. The next show call tries to attach the
                // view again.
                return;
            }
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        container.setVisibility(View.VISIBLE);
        // Raising it keeps the indicator drawn above any views added to the content frame after
        // it.
        container.bringToFront();
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
