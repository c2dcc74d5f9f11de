// Renamed base activity: the real androidx AppCompatActivity, plus the result-launcher registration the app calls.
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

public class Activity2 extends AppCompatActivity {
    public final ActivityResultLauncherImpl registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ActivityResultLauncherImpl(registerForActivityResult(contract, callback));
    }

    public final ActivityResultLauncherImpl registerResultCallback(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ActivityResultLauncherImpl(registerForActivityResult(contract, callback));
    }
}
