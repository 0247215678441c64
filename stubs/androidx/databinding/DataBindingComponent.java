/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates for
 * an app (the runtime, databinding-runtime, is not served by the registry). It carries one getter per
 * binding adapter that is an instance method; this project's adapters are all static
 * (TextViewBindingAdapter.setText, common's ImageViewBindingAdapter.setImage), so it has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
