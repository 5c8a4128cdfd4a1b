// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here).
// The app only passes it around; no binding adapters are declared, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
