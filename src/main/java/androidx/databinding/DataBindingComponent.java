package androidx.databinding;

/**
 * The binding component interface that data binding generates for the app. No binding adapter
 * here needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
