/*
 * Connects act_send_redpacket_detail to its binding. mapBindings fills a 16-slot array from the
 * root view using the id-to-slot table, with the root LinearLayout at slot 0. The private
 * constructor casts slots 1 to 15 into the superclass fields, among them an empty-state view, a
 * price view, a RecyclerView, a SmartRefreshLayout, two ImageViews and five TextViews. With no
 * variables and no observed fields, the only state kept here is one dirty flag word.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.R;

/**
 * Binds the act_send_redpacket_detail layout. It declares no variables, so a binding pass only has to clear
 * the dirty flags.
 */
public class ActSendRedpacketDetailBindingImpl extends ActSendRedpacketDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen ids take slots 1 to 15 in name order; the count 16 in mapBindings adds slot 0
        // for the root.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.ivUserHead, 2);
        sViewsWithIds.put(R.id.ivUserHead2, 3);
        sViewsWithIds.put(R.id.llReceiveHead, 4);
        sViewsWithIds.put(R.id.llSendHead, 5);
        sViewsWithIds.put(R.id.llbody, 6);
        sViewsWithIds.put(R.id.pvMoney, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.tvContent2, 12);
        sViewsWithIds.put(R.id.tvReceive, 13);
        sViewsWithIds.put(R.id.tvUsername, 14);
        sViewsWithIds.put(R.id.tvUsername2, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSendRedpacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActSendRedpacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false,
        // since no field is ever registered.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.EmptyView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velvevia.common.view.PriceView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.velvevia.common.view.TitleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super, so this call overwrites the all-ones
        // start with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this has nothing to match, and returning false requests no
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock keeps this from interleaving with invalidateAll, which writes
            // the same word.
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
