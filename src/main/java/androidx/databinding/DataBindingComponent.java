package androidx.databinding;

/**
 * The component the binding classes and DataBindingUtil pass around. This module's binding
 * adapters are all static, so it asks for no instances.
 */
public interface DataBindingComponent {
}
