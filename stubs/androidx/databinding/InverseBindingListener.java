// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// told when a two-way bound view's value changed, so the binding writes it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
