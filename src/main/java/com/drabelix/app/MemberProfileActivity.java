/*
 * Shows and edits the signed-in member's profile. onCreate checks for a member id and a Firebase
 * user, fills the form from the session preferences and asks MemberProfileController to load the
 * member. The on* methods then update the screen with a loaded member, a saved name or an uploaded
 * photo, or report a failure. A photo change starts in pickPhoto, which fixes uploadTarget before
 * opening the picker, and continues in onImagePicked, which shows the image and starts the upload.
 * The busy flag, set through setBusy, blocks a new save or pick while one is running.
 */
package com.drabelix.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AuthException;
import unnamed.DispatchRunnable2;
import unnamed.MemberBackendMember;
import unnamed.MemberProfileController;
import unnamed.MemberProfileSupplier;
import unnamed.PrefsHolder;
import unnamed.ProfileBinding;
import unnamed.RecentSetWriter;
import unnamed.StringUtils;

/**
 * The member's own profile (PROFIL in the bottom navigation): account facts from Members/{id}, the
 * editable name and the photo.
 */
public final class MemberProfileActivity extends AppCompatActivity {
    public static final int COMPANION_FLAGS = 0;

    public ProfileBinding binding;

    /**
     * Each holder wraps a MemberProfileSupplier chosen by its number. The casts below show what
     * each one yields: the controller, the session SharedPreferences, the member id and the
     * username.
     */
    public final PrefsHolder controller = new PrefsHolder(new MemberProfileSupplier(this, 0));

    public final PrefsHolder sessionPrefs = new PrefsHolder(new MemberProfileSupplier(this, 1));

    public final PrefsHolder documentId = new PrefsHolder(new MemberProfileSupplier(this, 2));

    public final PrefsHolder username = new PrefsHolder(new MemberProfileSupplier(this, 3));

    /** Storage path for the photo being picked, chosen when the picker opens. */
    public String uploadTarget = "";

    public ActivityResultLauncher photoPicker;

    /**
     * True while a save or a photo upload is in flight; only setBusy changes it.
     */
    public boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String memberId = (String) documentId.getValue();
        // Without a member id or a Firebase user there is nothing to load, so the screen closes.
        // The return keeps the rest of onCreate from running against an empty session.
        if (StringUtils.isBlank(memberId) || FirebaseAuth.getInstance().getCurrentUser() == null) {
            Toast.makeText(this, "Session member tidak ditemukan", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Built with the id and username as they are when onCreate runs; the picker callback below
        // passes each picked Uri to it.
        RecentSetWriter imagePicked = new RecentSetWriter(this, memberId, (String) username.getValue());
        // A cancelled pick gives no Uri and changes nothing.
        photoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) imagePicked.invoke(uri);
        });

        binding.textProfileUsername.setText((String) username.getValue());
        binding.textProfileMemberId.setText("ID Member: " + memberId);
        // Shows the cached session name at once; showMember later overwrites it with the server's
        // value.
        binding.editProfileName.setText(((SharedPreferences) sessionPrefs.getValue()).getString("name", ""));
        binding.buttonBack.setOnClickListener(v -> finish());
        binding.buttonChangePhoto.setOnClickListener(v -> pickPhoto());
        binding.buttonSaveProfile.setOnClickListener(v -> saveProfile());
        // The keyboard takes the lower part of the window (adjustResize); the form then scrolls so
        // the bottom field stays in sight.
        binding.lastEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) binding.scrollView.postDelayed(new DispatchRunnable2(this, 19), 250L);
        });
        // The click path covers a field that already has focus, where tapping it again fires no
        // focus change.
        binding.lastEditText.setOnClickListener(v -> binding.scrollView.postDelayed(new DispatchRunnable2(this, 19), 250L));
        ((MemberProfileController) controller.getValue()).load(memberId);
    }

    @Override
    protected void onDestroy() {
        // Stops the controller only when isInitialized reports it was created. After the early
        // finish in onCreate, getValue was never called on it.
        if (controller.isInitialized()) {
            ((MemberProfileController) controller.getValue()).stop();
        }
        super.onDestroy();
    }

    public final void showMember(MemberBackendMember member) {
        binding.textProfileUsername.setText(member.username);
        binding.textProfileMemberId.setText("ID Member: " + member.memberId);
        binding.textProfileStatus.setText("Status: " + member.status);
        binding.textProfilePhone.setText("Nomor HP: " + member.phoneMasked);
        // createdAt and lastLoginAt go through formatDate, so a missing value shows "-".
        binding.textProfileJoined.setText("Bergabung: " + formatDate(member.createdAt));
        binding.textProfileLastLogin.setText("Login terakhir: " + formatDate(member.lastLoginAt));
        binding.editProfileName.setText(member.name);
    }

    public final void showPhoto(String photoUrl) {
        // A null or blank URL leaves whatever image is already shown.
        if (photoUrl != null && !StringUtils.isBlank(photoUrl)) {
            Glide.with(this).load(photoUrl).circleCrop().into(binding.imageProfilePhoto);
        }
    }

    public final void onLoadFailed(Exception error) {
        Toast.makeText(this, "Gagal memuat profil. Periksa koneksi lalu coba lagi", Toast.LENGTH_LONG).show();
    }

    public final void pickPhoto() {
        if (busy) return;
        // The path is fixed before the picker opens and includes the current millisecond, so each
        // pick gets a new file name. For example, member abc at 1700000000000 gives
        // member_profiles/abc/photo_1700000000000.jpg.
        uploadTarget = "member_profiles/" + documentId.getValue() + "/photo_" + System.currentTimeMillis() + ".jpg";
        photoPicker.launch("image/*");
    }

    /** The picked image (imageUri) is shown at once and uploaded to uploadTarget for memberId. */
    public final void onImagePicked(String memberId, String imageUri, String memberName, String target) {
        Uri uri = Uri.parse(imageUri);
        // busy is set before the upload starts, so save and change-photo stay off until
        // onPhotoSaved or onPhotoFailed calls setBusy(false).
        setBusy(true);
        // The local Uri is shown right away. On success, showPhoto replaces it with the stored
        // URL; on failure, it stays on screen.
        Glide.with(this).load(uri).circleCrop().into(binding.imageProfilePhoto);
        Toast.makeText(this, "Mengunggah foto...", Toast.LENGTH_SHORT).show();
        ((MemberProfileController) controller.getValue()).uploadPhoto(uri, memberId, memberName, target);
    }

    public final void onPhotoSaved(String photoUrl) {
        setBusy(false);
        showPhoto(photoUrl);
        Toast.makeText(this, "Foto profil berhasil disimpan", Toast.LENGTH_SHORT).show();
    }

    public final void onPhotoFailed(Exception error) {
        setBusy(false);
        Toast.makeText(this, "Gagal mengunggah foto. Coba lagi", Toast.LENGTH_LONG).show();
    }

    public final void saveProfile() {
        if (busy) return;
        // Trimmed before the blank check, so a name of only spaces is rejected.
        String name = StringUtils.trim(binding.editProfileName.getText().toString()).toString();
        if (StringUtils.isBlank(name)) {
            Toast.makeText(this, "Nama tidak boleh kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        setBusy(true);
        ((MemberProfileController) controller.getValue()).saveName(name);
    }

    public final void onNameSaved(MemberBackendMember member) {
        setBusy(false);
        ((SharedPreferences) sessionPrefs.getValue()).edit().putString("name", member.name).apply();
        showMember(member);
        Toast.makeText(this, "Profil berhasil disimpan", Toast.LENGTH_SHORT).show();
    }

    public final void onSaveFailed(Exception error) {
        setBusy(false);
        // An error that is not an AuthException gets the empty code and falls to the generic
        // message.
        String code = error instanceof AuthException ? ((AuthException) error).code : "";
        if ("ACCOUNT_BANNED".equals(code)) {
            Intent intent = new Intent(this, AccountBannedActivity.class);
            intent.putExtra("banned_username", (String) username.getValue());
            intent.putExtra("banned_member_id", (String) documentId.getValue());
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
            intent.setFlags(268468224);
            startActivity(intent);
            finish();
        } else if ("MEMBER_TOKEN_MISMATCH".equals(code) || "INVALID_MEMBER_TOKEN".equals(code) || "MEMBER_AUTH_REQUIRED".equals(code)) {
            Toast.makeText(this, "Sesi login sudah berakhir. Silakan login kembali", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Gagal menyimpan profil. Periksa koneksi lalu coba lagi", Toast.LENGTH_LONG).show();
        }
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
        binding.buttonSaveProfile.setEnabled(!busy);
        // The save button is also dimmed to 0.6 alpha, while change-photo is only disabled.
        binding.buttonSaveProfile.setAlpha(busy ? 0.6f : 1.0f);
        binding.buttonChangePhoto.setEnabled(!busy);
    }

    /** An ISO-8601 UTC time such as 2024-05-01T08:30:00Z as "01 Mei 2024, 15:30" local; else as given, "-" when absent. */
    public static String formatDate(String iso) {
        if (iso == null || StringUtils.isBlank(iso)) return "-";
        try {
            // The pattern has no zone field, and parse(String) stops where the pattern ends, so a
            // trailing Z or fractional seconds are ignored. The zone is fixed to UTC instead.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The output uses the device's default time zone and Indonesian month names from the
            // id-ID locale.
            return new SimpleDateFormat("dd MMMM yyyy, HH:mm", new Locale("id", "ID")).format(parser.parse(iso));
        } catch (Exception e) {
            return iso;
        }
    }
}
