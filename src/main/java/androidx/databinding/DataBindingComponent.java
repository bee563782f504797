package androidx.databinding;

/** The component type the bindings are handed; the app's bindings use no instance binding adapters. */
public interface DataBindingComponent {
}
