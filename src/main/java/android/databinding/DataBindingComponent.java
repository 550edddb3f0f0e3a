package android.databinding;

/**
 * Component interface the data binding compiler writes for the app. Every binding adapter the
 * layouts use (GlideImageViewDataBinding) is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
