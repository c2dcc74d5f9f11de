package unnamed;

import android.app.Dialog;
import android.view.View;

import com.drabelix.app.MainActivity;

/** A row of the "PILIH SERVER VIP" dialog: selects and saves that server, then closes the dialog. */
public final class ServerItemClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final MainActivity activity;

    public ServerItemClickListener(int index, Dialog dialog, MainActivity activity) {
        this.index = index;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectServer(this.index);
        this.activity.saveSelectedServer();
        this.dialog.dismiss();
    }
}
