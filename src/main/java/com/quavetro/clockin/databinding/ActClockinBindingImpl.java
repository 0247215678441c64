/*
 * Fills the ActClockinBinding fields with the views of an inflated layout and puts one shared
 * click listener on seven of them. The static id table gives each of 41 views a slot in the array
 * that mapBindings returns, with slot 0 holding the root LinearLayout, and the private constructor
 * casts those slots into the superclass fields. setClickListener stores the listener and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2, and each then asks for a rebind.
 * executeBindings takes and clears the flags under the object lock and applies the listener when
 * either bit is set.
 */
package com.quavetro.clockin.databinding;
import com.quavetro.clockin.R;
import com.quavetro.clockin.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActClockinBindingImpl extends ActClockinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is the slot where mapBindings puts that view, and the casts in the
        // private constructor read the same slots. Adding or moving a view means changing the
        // table, the casts and the array size together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlRank, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.iv_left_return, 4);
        sViewsWithIds.put(R.id.iv_month_add, 5);
        sViewsWithIds.put(R.id.iv_month_minus, 6);
        sViewsWithIds.put(R.id.iv_show_all, 7);
        sViewsWithIds.put(R.id.ivTop1Head, 8);
        sViewsWithIds.put(R.id.ivTop2Head, 9);
        sViewsWithIds.put(R.id.ivTop3Head, 10);
        sViewsWithIds.put(R.id.llClockinFail, 11);
        sViewsWithIds.put(R.id.llClockinRecord, 12);
        sViewsWithIds.put(R.id.llClockinSuccesful, 13);
        sViewsWithIds.put(R.id.llJiesuan, 14);
        sViewsWithIds.put(R.id.llMonth, 15);
        sViewsWithIds.put(R.id.llNearbyGood, 16);
        sViewsWithIds.put(R.id.llRank1, 17);
        sViewsWithIds.put(R.id.llRank2, 18);
        sViewsWithIds.put(R.id.llRank3, 19);
        sViewsWithIds.put(R.id.llTop, 20);
        sViewsWithIds.put(R.id.llWeek, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.rflOpenReward, 23);
        sViewsWithIds.put(R.id.rflWaitReward, 24);
        sViewsWithIds.put(R.id.rtv_balance, 25);
        sViewsWithIds.put(R.id.rtv_rule, 26);
        sViewsWithIds.put(R.id.rvRecommend, 27);
        sViewsWithIds.put(R.id.tvClockinDays, 28);
        sViewsWithIds.put(R.id.tv_clockin_time, 29);
        sViewsWithIds.put(R.id.tvCurrentMonth, 30);
        sViewsWithIds.put(R.id.tvFail, 31);
        sViewsWithIds.put(R.id.tvMoreGood, 32);
        sViewsWithIds.put(R.id.tvRewardAmount, 33);
        sViewsWithIds.put(R.id.tvSuccesful, 34);
        sViewsWithIds.put(R.id.tvTop1Amount, 35);
        sViewsWithIds.put(R.id.tvTop1Name, 36);
        sViewsWithIds.put(R.id.tvTop2Amount, 37);
        sViewsWithIds.put(R.id.tvTop2Name, 38);
        sViewsWithIds.put(R.id.tvTop3Amount, 39);
        sViewsWithIds.put(R.id.tvTop3Name, 40);
        sViewsWithIds.put(R.id.viewLine, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers the root at slot 0 plus the highest mapped slot, 41. A smaller size would
        // leave later slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of observed local fields, which is why onFieldChange has
        // no cases. Each cast must match the view's real class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velvevia.common.view.EmptyView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.flyco.roundview.RoundFrameLayout) bindings[23]
            , (com.flyco.roundview.RoundFrameLayout) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[25]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.flyco.roundview.RoundTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.flyco.roundview.RoundTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            );
        // The root's tag is cleared once the view is mapped, and setRootTag records this binding
        // on the root view. The trailing invalidateAll queues a first pass that gives the seven
        // views the listener, which is still null at that point.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised, so a pass that sees 0x1 also sees the
        // new value. notifyPropertyChanged then tells any observers of this binding that
        // clickListener changed.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a setter running during this
        // pass raises its bit again for the next pass, so its change is not lost. Example: after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 is 1, so all seven views get the
        // listener; a second pass with flags 0 skips them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLeftReturn.setOnClickListener(clickListener);
            this.ivMonthAdd.setOnClickListener(clickListener);
            this.ivMonthMinus.setOnClickListener(clickListener);
            this.ivShowAll.setOnClickListener(clickListener);
            this.rtvBalance.setOnClickListener(clickListener);
            this.rtvRule.setOnClickListener(clickListener);
            this.tvMoreGood.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
