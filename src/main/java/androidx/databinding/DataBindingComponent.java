package androidx.databinding;

/**
 * The data-binding component interface that the data-binding compiler generates into each app
 * (the runtime library only refers to it). The app's layouts use no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
