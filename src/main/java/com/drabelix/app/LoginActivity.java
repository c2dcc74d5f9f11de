/*
 * Signs a member in with a username and PIN in two network steps. login() reads the form, disables
 * the button, opens the progress dialog and hands the request to ApiClient.submitTask with
 * onSession as its callback. On success, onSession passes the returned custom token to
 * FirebaseAuth. A failure from either step ends in showError, which closes the dialog and
 * re-enables the button. activeDialog and activeDialogContent hold the single progress dialog used
 * for both steps.
 */
package com.drabelix.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONObject;

import unnamed.ActionHandler;
import unnamed.ApiClient;
import unnamed.AppControlConfig;
import unnamed.AuthException;
import unnamed.ClickHandler;
import unnamed.ActiveDialogDismissListener;
import unnamed.DispatchRunnable2;
import unnamed.Failure;
import unnamed.LoginBinding;
import unnamed.MemberApiServer;
import unnamed.MemberSupportContact;
import unnamed.PrefsHolder;
import unnamed.ResultHolder;
import unnamed.SignInResult;
import unnamed.SuccessListener;
import unnamed.ViewLookup;

/**
 * Username + PIN sign-in: the member API answers with a custom token, Firebase Auth signs in with
 * it and ActionHandler 5 stores the session and opens the home screen.
 */
public final class LoginActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;
    public static final int CODE = 0;

    /**
     * The lambda defers getSharedPreferences until PrefsHolder calls it, so nothing is read while
     * the activity is still being constructed. Mode 0 is MODE_PRIVATE, and RegisterActivity opens
     * the same "vip_session" file by name.
     */
    public final PrefsHolder prefsLazy = new PrefsHolder(() -> getSharedPreferences("vip_session", 0));
    public FirebaseAuth auth;
    public LoginBinding binding;
    public Dialog activeDialog;
    public TextView activeDialogContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = FirebaseAuth.getInstance();
        // Inflated with no parent (null, false) and then set as the content view, so the binding's
        // root becomes the whole screen.
        binding = LoginBinding.bind(getLayoutInflater().inflate(R.layout.activity_login, null, false));
        setContentView(binding.rootView);
        binding.buttonLogin.setOnClickListener(view -> login());
        binding.textRegister.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));
        // Keeps the whole form above the keyboard once a field takes focus.
        View.OnFocusChangeListener keepFormVisible = (view, hasFocus) -> {
            if (hasFocus) {
                // Posted with a 250 ms delay instead of run at once, so it runs after the focus
                // change has been delivered. It fires only when a field gains focus, never when it
                // loses it.
                binding.content.postDelayed(new DispatchRunnable2(this, 17), 250L);
            }
        };
        binding.editUsername.setOnFocusChangeListener(keepFormVisible);
        binding.editPin.setOnFocusChangeListener(keepFormVisible);
        // The help links carry the username typed so far into the WhatsApp message.
        binding.editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Rebuilt on every edit because each ClickHandler receives the username string
                // when it is built and would otherwise keep the old value.
                bindHelpLinks();
            }
        });
        // Called once at the start so both help links work before anything is typed; the username
        // they carry is then empty.
        bindHelpLinks();
    }

    public final void bindHelpLinks() {
        // Read again on every call, so each keystroke also reloads the contact templates.
        MemberSupportContact contact = AppControlConfig.loadLastValidSupportContact(this);
        String username = binding.editUsername.getText().toString().trim();
        binding.textForgotAccount.setOnClickListener(new ClickHandler(this, contact.forgotAccountTemplate, username));
        binding.textForgotPin.setOnClickListener(new ClickHandler(this, contact.forgotPinTemplate, username));
    }

    public final void login() {
        String username = binding.editUsername.getText().toString().trim();
        // Unlike the username, the PIN is not trimmed, so leading or trailing spaces are sent as
        // typed.
        String pin = binding.editPin.getText().toString();
        // Hides any earlier error and disables the button so a second tap can't start a parallel
        // request; showError undoes both.
        binding.textLoginError.setVisibility(View.GONE);
        binding.buttonLogin.setEnabled(false);
        showProgress("Memeriksa akun...", false);
        // Bits 4 and 8: no idempotency key, no bearer token.
        ApiClient.submitTask(this::onSession, () -> {
            // Every Throwable, JSON errors included, is caught and returned as a Failure value, so
            // onSession receives errors as data rather than as a thrown exception.
            try {
                JSONObject body = new JSONObject().put("username", username).put("pin", pin);
                return ApiClient.parseSession(ApiClient.postJson(MemberApiServer.LOGIN_PATH, body, null, null, 12));
            } catch (Throwable error) {
                return new Failure(error);
            }
        });
    }

    public final Object onSession(Object result) {
        Object value = ((ResultHolder) result).value;
        // exceptionOf yields the wrapped Throwable. When it is non-null the API step failed, and
        // Firebase is never contacted.
        Throwable error = ResultHolder.exceptionOf(value);
        if (error != null) {
            showError(error);
            return null;
        }
        SignInResult signInResult = (SignInResult) value;
        // The same dialog gets new text, so the second step starts without the dialog being
        // rebuilt.
        showProgress("Masuk ke akun...", false);
        // A failure here goes to the same showError as an API failure, so the button comes back on
        // either way.
        auth.signInWithCustomToken(signInResult.firebaseCustomToken)
                .addOnSuccessListener(new SuccessListener(new ActionHandler(5, this, signInResult), 5))
                .addOnFailureListener(this::showError);
        return null;
    }

    public final void showError(Throwable error) {
        // Reached both from a failed API call and from a failed Firebase custom-token sign-in.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        binding.buttonLogin.setEnabled(true);
        binding.textLoginError.setText(errorMessage(error, "login"));
        binding.textLoginError.setVisibility(View.VISIBLE);
    }

    /** The server's error codes in the app's words; anything else asks to check the connection. */
    public static String errorMessage(Throwable error, String action) {
        // An error that is not an AuthException gets the empty code and falls to the default
        // branch. For example, an IOException during login gives "Gagal login. Periksa koneksi
        // lalu coba lagi", while an AuthException with code RATE_LIMITED gives the rate-limit
        // text.
        String code = error instanceof AuthException ? ((AuthException) error).code : "";
        switch (code) {
            case "INVALID_CREDENTIALS":
                return "Username atau PIN salah";
            case "ACCOUNT_BANNED":
                return "Akun sedang dinonaktifkan oleh admin";
            case "USERNAME_TAKEN":
                return "Username sudah digunakan. Silakan pilih username lain";
            case "INVALID_REQUEST":
                return "Data belum lengkap atau tidak valid";
            case "API_NOT_CONFIGURED":
                return "Server aplikasi belum dikonfigurasi";
            case "SERVER_MAINTENANCE":
                return "Server sedang dalam mode maintenance";
            case "RATE_LIMITED":
                return "Terlalu banyak permintaan. Coba beberapa saat lagi";
            default:
                return "Gagal " + action + ". Periksa koneksi lalu coba lagi";
        }
    }

    /** One progress dialog at a time: a second call only changes its text. */
    public final void showProgress(String message, boolean cancelable) {
        if (activeDialog == null) {
            // Inflated with no parent; the LinearLayout cast requires dialog_progress to have a
            // LinearLayout root.
            View view = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
            Dialog dialog = new Dialog(this);
            dialog.setContentView((LinearLayout) view);
            activeDialog = dialog;
            activeDialogContent = (TextView) ViewLookup.findChildViewById(view, R.id.textProgressMessage);
            dialog.setOnDismissListener(new ActiveDialogDismissListener(this, dialog, 0));
            dialog.show();
            // getWindow() is checked after show(). A ColorDrawable of 0 is fully transparent, so
            // only the layout's own background shows.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Applied on every call, so each step could set its own cancel rule; both callers here
        // pass false.
        activeDialog.setCancelable(cancelable);
        activeDialogContent.setText(message);
    }

    @Override
    public final void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity, for
        // example when the user leaves mid-request.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        super.onDestroy();
    }
}
