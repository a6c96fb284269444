// Stand-in for the data-binding runtime (not served by any registry): the component interface
// that generated bindings pass around. The app defines no binding adapters of its own that need it.
package androidx.databinding;

public interface DataBindingComponent {
}
