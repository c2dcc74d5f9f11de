// Renamed androidx ActivityResultContracts, chosen by kind (0 GetContent, 2 RequestPermission, else StartActivityForResult):
// each call is handed to the real contract.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ResultContract extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public ResultContract(int kind) {
        if (kind == 0) {
            contract = new ActivityResultContracts.GetContent();
        } else if (kind == 2) {
            contract = new ActivityResultContracts.RequestPermission();
        } else {
            contract = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
