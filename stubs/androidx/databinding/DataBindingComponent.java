// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// the per-binding holder of adapter instances. The app's adapters are all static, so it has no
// members.
package androidx.databinding;

public interface DataBindingComponent {
}
