package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. There are none, so it is empty and the
 * generated code only passes it on.
 */
public interface DataBindingComponent {
}
