package androidx.databinding;

/**
 * The app-level component interface that the binding classes take in their constructors. None of
 * the app's bindings uses a binding adapter that needs an instance, so it declares no methods.
 */
public interface DataBindingComponent {
}
