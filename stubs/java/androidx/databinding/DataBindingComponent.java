// Stand-in for the interface that Android's data-binding compiler generates for each app; this
// build has no such compiler, and the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
