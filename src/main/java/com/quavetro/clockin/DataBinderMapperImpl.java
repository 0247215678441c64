/*
 * Maps nine layout resource ids and their root view tags to binding classes, and lets the
 * data-binding framework turn binding ids and tags back into names and resource ids. A layout id
 * is first looked up in a static table to get a small local index, then the root view's tag is
 * checked against the exact tag expected for that layout before the matching binding class is
 * built. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * maps ids 0 and 1 to their names. Two other mappers are returned as dependencies for layouts this
 * table does not hold. All tables are filled once in static initializers and are only read after
 * that.
 */
package com.quavetro.clockin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.clockin.databinding.ActClockInRecordBindingImpl;
import com.quavetro.clockin.databinding.ActClockinApplyBindingImpl;
import com.quavetro.clockin.databinding.ActClockinBindingImpl;
import com.quavetro.clockin.databinding.FrClockin10BindingImpl;
import com.quavetro.clockin.databinding.FrClockin11BindingImpl;
import com.quavetro.clockin.databinding.FrClockin1BindingImpl;
import com.quavetro.clockin.databinding.FrClockin4BindingImpl;
import com.quavetro.clockin.databinding.FrClockin5BindingImpl;
import com.quavetro.clockin.databinding.FrClockin8BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTCLOCKINRECORD = 1;

    private static final int LAYOUT_ACTCLOCKIN = 2;

    private static final int LAYOUT_ACTCLOCKINAPPLY = 3;

    private static final int LAYOUT_FRCLOCKIN1 = 4;

    private static final int LAYOUT_FRCLOCKIN10 = 5;

    private static final int LAYOUT_FRCLOCKIN11 = 6;

    private static final int LAYOUT_FRCLOCKIN4 = 7;

    private static final int LAYOUT_FRCLOCKIN5 = 8;

    private static final int LAYOUT_FRCLOCKIN8 = 9;

    /**
     * Keys are R.layout ids and values are the local indices above; the initial capacity of 9
     * matches the nine entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clock_in_record, LAYOUT_ACTCLOCKINRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clockin, LAYOUT_ACTCLOCKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clockin_apply, LAYOUT_ACTCLOCKINAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_1, LAYOUT_FRCLOCKIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_10, LAYOUT_FRCLOCKIN10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_11, LAYOUT_FRCLOCKIN11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_4, LAYOUT_FRCLOCKIN4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_5, LAYOUT_FRCLOCKIN5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_clockin_8, LAYOUT_FRCLOCKIN8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fr_clockin_10 gives 5, which selects the LAYOUT_FRCLOCKIN10 case;
        // a layout id that is not in the table gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as a hard error rather than a
            // miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTCLOCKINRECORD: {
                    // Only this exact tag string is accepted; any other tag throws
                    // IllegalArgumentException naming the layout and the tag received, so a new
                    // layout variant needs a case here too.
                    if ("layout/act_clock_in_record_0".equals(tag)) {
                        return new ActClockInRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_clock_in_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTCLOCKIN: {
                    if ("layout/act_clockin_0".equals(tag)) {
                        return new ActClockinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_clockin is invalid. Received: " + tag);
                }
                case LAYOUT_ACTCLOCKINAPPLY: {
                    if ("layout/act_clockin_apply_0".equals(tag)) {
                        return new ActClockinApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_clockin_apply is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN1: {
                    if ("layout/fr_clockin_1_0".equals(tag)) {
                        return new FrClockin1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_1 is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN10: {
                    if ("layout/fr_clockin_10_0".equals(tag)) {
                        return new FrClockin10BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_10 is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN11: {
                    if ("layout/fr_clockin_11_0".equals(tag)) {
                        return new FrClockin11BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_11 is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN4: {
                    if ("layout/fr_clockin_4_0".equals(tag)) {
                        return new FrClockin4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_4 is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN5: {
                    if ("layout/fr_clockin_5_0".equals(tag)) {
                        return new FrClockin5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_5 is invalid. Received: " + tag);
                }
                case LAYOUT_FRCLOCKIN8: {
                    if ("layout/fr_clockin_8_0".equals(tag)) {
                        return new FrClockin8BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_clockin_8 is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup, so views[0] below always
        // exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected, and only for layout ids that are in the
            // table.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every layout
        // id, known or not.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same value as an unknown tag.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps an unknown tag from unboxing null; it returns 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 or 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velvevia.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class is initialized by Java only on its first use, so this table is built
     * the first time convertBrIdToString runs; its ids must match the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }

    /**
     * Keys must be the same strings that getDataBinder compares tags against, and values the same
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, or a tag found here would not
     * resolve to a binding.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/act_clock_in_record_0", R.layout.act_clock_in_record);
            sKeys.put("layout/act_clockin_0", R.layout.act_clockin);
            sKeys.put("layout/act_clockin_apply_0", R.layout.act_clockin_apply);
            sKeys.put("layout/fr_clockin_1_0", R.layout.fr_clockin_1);
            sKeys.put("layout/fr_clockin_10_0", R.layout.fr_clockin_10);
            sKeys.put("layout/fr_clockin_11_0", R.layout.fr_clockin_11);
            sKeys.put("layout/fr_clockin_4_0", R.layout.fr_clockin_4);
            sKeys.put("layout/fr_clockin_5_0", R.layout.fr_clockin_5);
            sKeys.put("layout/fr_clockin_8_0", R.layout.fr_clockin_8);
        }
    }
}
