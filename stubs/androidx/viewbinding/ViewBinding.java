// Stand-in for androidx.viewbinding (no registry serves it), written from the app's callers:
// a layout's generated binding, which holds its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
