package androidx.databinding;

/**
 * The component interface that binding classes receive. The app declares no instance binding
 * adapters (BindingAdapterUtils.cutViewRound is static), so it has no getters.
 */
public interface DataBindingComponent {
}
