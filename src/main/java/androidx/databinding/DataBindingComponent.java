package androidx.databinding;

/**
 * The component the data-binding compiler generates for the app. The app declares no instance
 * binding adapters, so it has no getters; bindings take it, or null, as their component.
 */
public interface DataBindingComponent {
}
