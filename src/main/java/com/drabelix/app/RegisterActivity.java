/*
 * Creates a member account and then signs in with the token the server returns. register() reads
 * four fields, shows the loading dialog and hands the request to ApiClient.submitTask with
 * onSession as its callback. onSession either reports the failure or signs in to FirebaseAuth with
 * the custom token. Errors from both steps go to showError, which ends loading and shows the text
 * from LoginActivity.errorMessage.
 */
package com.drabelix.app;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONObject;

import unnamed.ActionHandler;
import unnamed.ApiClient;
import unnamed.ActiveDialogDismissListener;
import unnamed.Failure;
import unnamed.MemberApiServer;
import unnamed.PrefsHolder;
import unnamed.RegisterBinding;
import unnamed.ResultHolder;
import unnamed.SignInResult;
import unnamed.SuccessListener;
import unnamed.ViewLookup;

/**
 * New member: name, username, phone and PIN go to the member API, which answers as a login does;
 * ActionHandler 9 stores the session and opens the home screen with the notification onboarding.
 */
public final class RegisterActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;

    /**
     * Opens the same "vip_session" file as LoginActivity, through a supplier that PrefsHolder
     * calls rather than at construction.
     */
    public final PrefsHolder prefsLazy = new PrefsHolder(() -> getSharedPreferences("vip_session", 0));
    public FirebaseAuth auth;
    public RegisterBinding binding;
    public Dialog activeDialog;
    public TextView activeDialogContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = FirebaseAuth.getInstance();
        binding = RegisterBinding.bind(getLayoutInflater().inflate(R.layout.activity_register, null, false));
        setContentView(binding.rootView);
        binding.buttonRegister.setOnClickListener(view -> register());
        // finish() closes this screen instead of starting a new login screen.
        binding.textLogin.setOnClickListener(view -> finish());
    }

    public final void register() {
        String name = binding.editName.getText().toString().trim();
        String username = binding.editUsername.getText().toString().trim();
        String phone = binding.editPhone.getText().toString().trim();
        // The PIN is sent untrimmed, while the other three fields lose their outer spaces.
        String pin = binding.editPin.getText().toString();
        binding.textRegisterError.setVisibility(View.GONE);
        setLoading(true);
        // Bits 4 and 8: no idempotency key, no bearer token.
        ApiClient.submitTask(this::onSession, () -> {
            try {
                // Any Throwable, JSON errors included, becomes a Failure value that onSession
                // checks with ResultHolder.exceptionOf.
                JSONObject body = new JSONObject().put("name", name).put("username", username).put("phone", phone).put("pin", pin);
                return ApiClient.parseSession(ApiClient.postJson(MemberApiServer.REGISTER_PATH, body, null, null, 12));
            } catch (Throwable error) {
                return new Failure(error);
            }
        });
    }

    public final Object onSession(Object result) {
        Object value = ((ResultHolder) result).value;
        Throwable error = ResultHolder.exceptionOf(value);
        if (error != null) {
            showError(error);
            return null;
        }
        SignInResult signInResult = (SignInResult) value;
        // The loading dialog stays up with its registration text through the Firebase step, and a
        // failure there also lands in showError.
        auth.signInWithCustomToken(signInResult.firebaseCustomToken)
                .addOnSuccessListener(new SuccessListener(new ActionHandler(9, this, signInResult), 9))
                .addOnFailureListener(this::showError);
        return null;
    }

    public final void showError(Throwable error) {
        setLoading(false);
        // Passing "mendaftar" makes the fallback text read "Gagal mendaftar. Periksa koneksi lalu
        // coba lagi".
        binding.textRegisterError.setText(LoginActivity.errorMessage(error, "mendaftar"));
        binding.textRegisterError.setVisibility(View.VISIBLE);
    }

    /** While loading, the button is off and a progress dialog covers the form. */
    public final void setLoading(boolean loading) {
        binding.buttonRegister.setEnabled(!loading);
        // Ending loading only re-enables the button and dismisses the dialog; the message text was
        // set once, when the dialog was built.
        if (!loading) {
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
            return;
        }
        if (activeDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
            Dialog dialog = new Dialog(this);
            dialog.setContentView((LinearLayout) view);
            // Not cancelable, so the back button or a tap outside can't close the dialog while the
            // request runs.
            dialog.setCancelable(false);
            activeDialog = dialog;
            activeDialogContent = (TextView) ViewLookup.findChildViewById(view, R.id.textProgressMessage);
            activeDialogContent.setText("Mendaftarkan akun...");
            dialog.setOnDismissListener(new ActiveDialogDismissListener(this, dialog, 2));
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissed here so the dialog window does not outlive the activity.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        super.onDestroy();
    }
}
