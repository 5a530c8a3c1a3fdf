package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters that need an instance, so it
 * has no members; every binding is built with null for it.
 */
public interface DataBindingComponent {
}
