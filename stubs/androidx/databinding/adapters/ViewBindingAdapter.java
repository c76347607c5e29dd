// Stand-in for androidx.databinding's adapters (no registry serves them), written from the app's
// callers: sets a bound background.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
