// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// a value holder that notifies its bindings when it is set to another value.
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // Equal but distinct values do not notify here; the library compares references, so
        // setting any other object notifies.
        if (!Objects.equals(value, mValue)) {
            mValue = value;
            notifyChange();
        }
    }
}
