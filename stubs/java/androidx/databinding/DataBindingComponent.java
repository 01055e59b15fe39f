// Stands for AGP-generated code: the data binding compiler writes this interface into the app.
// Empty because the app has no instance (non-static) binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
