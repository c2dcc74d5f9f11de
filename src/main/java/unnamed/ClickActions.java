/*
 * Dispatches view clicks by a kind number chosen at construction, with target holding the object
 * that each case casts and acts on. The cases open a URI, clear a text field, dismiss, finish an
 * activity, forward a selected match, or toggle password masking, and any other kind invokes a
 * callable. The target's type must match the kind, or onClick throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import com.drabelix.app.LiveScoreActivity;
import com.drabelix.app.MatchDetailActivity;
import com.drabelix.app.NotificationDetailActivity;

public final class ClickActions implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ClickActions(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		int isPassword = 0;
		Object obj = this.target;
		switch (i) {
			case 0:
				Uri uri = (Uri) obj;
				// Any failure to start the viewing activity, such as no app handling the URI, is
				// caught and shown as a short toast instead.
				try {
					view.getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
					return;
				} catch (Exception e) {
					Toast.makeText(view.getContext(), "Link tidak dapat dibuka", Toast.LENGTH_SHORT).show();
					return;
				}

			case 1:
				TextInputLayout textInputLayout = (TextInputLayout) obj;
				EditText editText = textInputLayout.getEditText();
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					textInputLayout.refreshEndIconDrawableState();
					return;
				}
				return;

			case 2:
				((DismissAction) obj).dismiss();
				return;

			case 3:
				Activity liveScoreActivity = (LiveScoreActivity) obj;
				liveScoreActivity.finish();
				return;

			case 4:
				ControllerHost controllerHost = (ControllerHost) obj;
				ScoreMatch scoreMatch = controllerHost.selectedMatch;
				// A click with no selected match does nothing.
				if (scoreMatch != null) {
					controllerHost.onMatchClick.invoke(scoreMatch);
					return;
				}
				return;

			case 5:
				Activity matchDetailActivity = (MatchDetailActivity) obj;
				matchDetailActivity.finish();
				return;

			case 6:
				Activity notificationDetailActivity = (NotificationDetailActivity) obj;
				notificationDetailActivity.finish();
				return;

			case 7:
				TextInputLayout passwordToggle = (TextInputLayout) obj;
				TextView textView = passwordToggle.getEditText();
				if (textView != null) {
					// The cursor position is captured before the transformation method changes and
					// restored afterward. A value below zero means there is no selection, and it
					// is not restored.
					int selectionEnd = textView.getSelectionEnd();
					TextView currentView = passwordToggle.getEditText();
					// Masked text, with the password transformation active, becomes plain, and
					// anything else becomes masked.
					if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
						isPassword = 1;
					}
					TextView toggledView = passwordToggle.getEditText();
					if (isPassword != 0) {
						toggledView.setTransformationMethod(null);
					} else {
						toggledView.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (selectionEnd >= 0) {
						passwordToggle.getEditText().setSelection(selectionEnd);
					}
					passwordToggle.refreshEndIconDrawableState();
					return;
				}
				return;

			default:
				// Every kind not listed above, including negative numbers, invokes a callable.
				ResultCallable callable = (ResultCallable) obj;
				callable.invoke();
				return;
		}
	}
}
