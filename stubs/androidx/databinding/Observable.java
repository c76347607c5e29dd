// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// an object whose properties report their changes to registered callbacks.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 (_all) means every property changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
