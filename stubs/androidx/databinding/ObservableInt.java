// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// an int holder that notifies its bindings when it is set to another value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
