// Renamed androidx transition ViewUtils matrix transforms, handed to the real View methods, for a library fragment in unnamed/.
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewSnapshotter {
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
