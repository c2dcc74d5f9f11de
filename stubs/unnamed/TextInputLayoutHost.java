// Stand-in for material's EndCompoundLayout (package-private in the served library): the end part of a TextInputLayout.
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutHost extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final ImageButton endIconView;
    public CharSequence suffixText;

    public TextInputLayoutHost(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new ImageButton(textInputLayout.getContext());
        addView(endIconView);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }
}
