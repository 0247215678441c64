/*
 * Concrete binding for act_chat_redpacket_detail. A static table gives each id'd view a slot,
 * mapBindings fills a 19-slot array from the inflated tree, and the private constructor passes
 * those slots to the base-class fields. The layout declares no variables or observable fields, so
 * a binding pass only clears the dirty flags.
 */
package cn.telnofen.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActChatRedpacketDetailBindingImpl extends ActChatRedpacketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 18, which is why mapBindings is asked for
        // 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llbody, 2);
        sViewsWithIds.put(R.id.ll_send_head, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.ll_receive_head, 7);
        sViewsWithIds.put(R.id.iv_user_head_2, 8);
        sViewsWithIds.put(R.id.tv_username_2, 9);
        sViewsWithIds.put(R.id.tv_content_2, 10);
        sViewsWithIds.put(R.id.pv_money, 11);
        sViewsWithIds.put(R.id.tv_receive, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.viewTipTv, 16);
        sViewsWithIds.put(R.id.layoutRefundTipLl, 17);
        sViewsWithIds.put(R.id.viewRefundTipTv, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Walks the root once to collect the views, then delegates to the private constructor.
     */
    public ActChatRedpacketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in the base constructor's parameter order, not slot order, e.g.
     * emptyView comes first from slot 15 and viewTipTv comes last from slot 16; the 0 means there
     * are no observed local fields.
     */
    private ActChatRedpacketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (PriceView) bindings[11]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (TitleView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            );
        // The root RelativeLayout sits in slot 0 and its tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root so bind can find it again, and invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending while any dirty bit is set, including the all-ones value the field
        // starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables, so every id is reported as accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
