/*
 * Connects the five layouts of this module to their binding classes. For a layout it knows,
 * getDataBinder turns the resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected tag string,
 * and constructs the matching BindingImpl. getLayoutId runs the reverse way, from tag to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through
 * InnerBrLookup. Layouts not listed here give null or 0, and collectDependencies names two further
 * mappers for layouts outside this module.
 */
package com.quavetro.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.reward.databinding.ActEggPrizeListBindingImpl;
import com.quavetro.reward.databinding.ActGoldenEggBindingImpl;
import com.quavetro.reward.databinding.ActGoldeneggListBindingImpl;
import com.quavetro.reward.databinding.ActLuckyBindingImpl;
import com.quavetro.reward.databinding.ActLuckyListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for a layout that is not handled here.
     */
    private static final int LAYOUT_ACTEGGPRIZELIST = 1;

    private static final int LAYOUT_ACTGOLDENEGG = 2;

    private static final int LAYOUT_ACTGOLDENEGGLIST = 3;

    private static final int LAYOUT_ACTLUCKY = 4;

    private static final int LAYOUT_ACTLUCKYLIST = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_egg_prize_list, LAYOUT_ACTEGGPRIZELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_golden_egg, LAYOUT_ACTGOLDENEGG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_goldenegg_list, LAYOUT_ACTGOLDENEGGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lucky, LAYOUT_ACTLUCKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_lucky_list, LAYOUT_ACTLUCKYLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id not in the table gives 0, fails this test, and ends in the null return
        // below.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view of a known layout that has no tag cannot be matched to a binding, so this
                // is treated as an error rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTEGGPRIZELIST: {
                    // The tag must equal the layout name with a layout/ prefix and a _0 suffix;
                    // for example, act_lucky needs the tag layout/act_lucky_0.
                    if ("layout/act_egg_prize_list_0".equals(tag)) {
                        return new ActEggPrizeListBindingImpl(component, view);
                    }
                    // A tag with any other value for a known layout is rejected with the value
                    // that was received, instead of silently returning null.
                    throw new IllegalArgumentException("The tag for act_egg_prize_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTGOLDENEGG: {
                    if ("layout/act_golden_egg_0".equals(tag)) {
                        return new ActGoldenEggBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_golden_egg is invalid. Received: " + tag);
                }
                case LAYOUT_ACTGOLDENEGGLIST: {
                    if ("layout/act_goldenegg_list_0".equals(tag)) {
                        return new ActGoldeneggListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_goldenegg_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLUCKY: {
                    if ("layout/act_lucky_0".equals(tag)) {
                        return new ActLuckyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_lucky is invalid. Received: " + tag);
                }
                case LAYOUT_ACTLUCKYLIST: {
                    if ("layout/act_lucky_list_0".equals(tag)) {
                        return new ActLuckyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_lucky_list is invalid. Received: " + tag);
                }
            }
        }
        // Null is returned for a layout id that this mapper does not list.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a known layout whose first view has no tag
            // throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This overload never constructs a binding, so it returns null even for one of the five
        // layouts when a tag is present.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag produces below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored id; a tag that is not a key gives 0 rather than a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so for example 2 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two mappers: the one from the data binding base adapters library and the one from the
        // common package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velvevia.common.DataBinderMapperImpl());
        return result;
    }
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Ids 0 and 1 here must agree with _all and clickListener in this package's BR.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Each tag string must match the one that getDataBinder compares against for the same
            // layout.
            sKeys.put("layout/act_egg_prize_list_0", R.layout.act_egg_prize_list);
            sKeys.put("layout/act_golden_egg_0", R.layout.act_golden_egg);
            sKeys.put("layout/act_goldenegg_list_0", R.layout.act_goldenegg_list);
            sKeys.put("layout/act_lucky_0", R.layout.act_lucky);
            sKeys.put("layout/act_lucky_list_0", R.layout.act_lucky_list);
        }
    }
}
