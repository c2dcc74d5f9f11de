/*
 * Drives the clear-text end icon of a text input layout, showing it only while the attached field
 * or the icon has focus and the field holds text, and animating it in and out. setUp must run
 * before animateEndIcon, because it builds the show and hide animators that animateEndIcon starts
 * and cancels. Text edits drive the animation when no suffix text is set, and suffix visibility
 * changes drive it when suffix text is set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.drabelix.app.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextIconController extends EndIconController {
	public final ClickActions clickListener;
	public EditText editText;
	public final FocusChangeDelegate focusChangeListener;
	/**
	 * Fade duration comes from the theme's short motion duration, defaulting to 100 ms, and is
	 * also used for the hide fade.
	 */
	public final int fadeInDuration;
	public ValueAnimator hideAnimator;
	public final TimeInterpolator linearInterpolator;
	public final TimeInterpolator emphasizedInterpolator;
	public final int scaleDuration;
	public AnimatorSet showAnimator;

	public ClearTextIconController(TextInputLayoutHost textInputLayoutHost) {
		super(textInputLayoutHost);
		this.clickListener = new ClickActions(this, 1);
		this.focusChangeListener = new FocusChangeDelegate(this,
				1);
		this.fadeInDuration = ThemeUtil.resolveInteger(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 100);
		this.scaleDuration = ThemeUtil.resolveInteger(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 150);
		this.linearInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayoutHost.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
		this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(textInputLayoutHost.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
	}

	@Override
	public final void afterEditTextChanged() {
		// With suffix text present, onSuffixVisibilityChanged drives icon visibility instead, so
		// text edits are ignored here.
		if (endLayout.suffixText != null) {
			return;
		}
		animateEndIcon(shouldShowEndIcon());
	}

	@Override
	public final int contentDescriptionRes() {
		return R.string.clear_text_end_icon_content_description;
	}

	@Override
	public final int iconRes() {
		return R.drawable.mtrl_ic_cancel;
	}

	@Override
	public final View.OnFocusChangeListener editTextFocusListener() {
		return this.focusChangeListener;
	}

	@Override
	public final View.OnClickListener iconClickListener() {
		return this.clickListener;
	}

	@Override
	public final View.OnFocusChangeListener iconFocusListener() {
		return this.focusChangeListener;
	}

	@Override
	public final void onEditTextAttached(EditText editText) {
		this.editText = editText;
		// Sets the initial visibility directly, without animating, from the current focus and text
		// state.
		this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
	}

	@Override
	public final void onSuffixVisibilityChanged(boolean z) {
		if (endLayout.suffixText == null) {
			return;
		}
		animateEndIcon(z);
	}

	// Builds the show animation (scale and fade in) and the hide animation (fade out).
	@Override
	public final void setUp() {
		// The show animation scales from 80% to full size with the emphasized interpolator while a
		// linear fade runs from transparent to opaque.
		ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
		scaleAnimator.setInterpolator(this.emphasizedInterpolator);
		scaleAnimator.setDuration(this.scaleDuration);
		scaleAnimator.addUpdateListener(new ViewAnimationUpdater(this,
				1));
		ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		fadeInAnimator.setInterpolator(this.linearInterpolator);
		fadeInAnimator.setDuration(this.fadeInDuration);
		fadeInAnimator.addUpdateListener(new ViewAnimationUpdater(this,
				0));
		this.showAnimator = new AnimatorSet();
		this.showAnimator.playTogether(scaleAnimator, fadeInAnimator);
		this.showAnimator.addListener(new AnimatorStateListener(this, 0));
		ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
		fadeOutAnimator.setInterpolator(this.linearInterpolator);
		fadeOutAnimator.setDuration(this.fadeInDuration);
		fadeOutAnimator.addUpdateListener(new ViewAnimationUpdater(this,
				0));
		this.hideAnimator = fadeOutAnimator;
		fadeOutAnimator.addListener(new AnimatorStateListener(this, 1));
	}

	@Override
	public final void tearDown() {
		EditText editText = this.editText;
		if (editText != null) {
			editText.post(new DispatchRunnable2(this,
					7));
		}
	}

	public final void animateEndIcon(boolean z) {
		// True when the icon already has the requested visibility. The animator is then started
		// and ended at once, so it jumps to its final values with no visible transition. For
		// example, a visible icon with z true starts showAnimator and ends it immediately.
		boolean skipAnimation = this.endLayout.isEndIconVisible() == z;
		// A show request is ignored while the show animator is already running, so repeated text
		// edits do not restart it.
		if (z && !this.showAnimator.isRunning()) {
			this.hideAnimator.cancel();
			this.showAnimator.start();
			if (skipAnimation) {
				this.showAnimator.end();
			}
		} else if (!z) {
			this.showAnimator.cancel();
			this.hideAnimator.start();
			if (skipAnimation) {
				this.hideAnimator.end();
			}
		}
	}

	public final boolean shouldShowEndIcon() {
		EditText editText = this.editText;
		// Requires an attached field, focus on either the field or the icon, and at least one
		// character, so an empty field hides the icon even while focused.
		return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
	}
}
