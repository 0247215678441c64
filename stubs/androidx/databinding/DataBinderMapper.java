/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by the registry).
 * Each part's generated DataBinderMapperImpl extends it: it turns an inflated layout (its root and
 * layout id) into that layout's generated binding, and names the mappers it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of the layout with the given root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout whose root is a merge: the views it added to the parent. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers whose layouts this one relies on (a part's libraries). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
