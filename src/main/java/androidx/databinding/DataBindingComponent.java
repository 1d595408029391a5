package androidx.databinding;

/**
 * The app's data binding component, the interface that the data binding compiler generates for
 * each app and that the bindings and DataBinderMapperImpl name. It has no members: the app
 * declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
