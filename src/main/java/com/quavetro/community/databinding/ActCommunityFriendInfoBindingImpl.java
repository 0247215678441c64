/*
 * Concrete binding for the post detail screen's layout. In one pass over the view tree it finds
 * the root LinearLayout and twenty-three views that carry ids, passes them in a fixed order to the
 * abstract parent's constructor, and schedules a first rebind. The layout binds no variables or
 * observable fields. After construction the only state is the dirty flag word: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.quavetro.community.databinding;
import com.quavetro.community.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class ActCommunityFriendInfoBindingImpl extends ActCommunityFriendInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered 1 to 23 in alphabetical order of their names. Each number is both
        // the slot mapBindings fills and the index the constructor below reads, so adding or
        // removing an id means renumbering these entries and the casts, and changing the array
        // size.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.deletePostsBtn, 2);
        sViewsWithIds.put(R.id.emojiPanelView, 3);
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.imgClickPraiseOrComment, 5);
        sViewsWithIds.put(R.id.imgTranslating, 6);
        sViewsWithIds.put(R.id.layoutPraiseAndComment, 7);
        sViewsWithIds.put(R.id.layoutTranslation, 8);
        sViewsWithIds.put(R.id.moreCommentTv, 9);
        sViewsWithIds.put(R.id.praiseContent, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.txtContent, 13);
        sViewsWithIds.put(R.id.txtPublishTime, 14);
        sViewsWithIds.put(R.id.txtSource, 15);
        sViewsWithIds.put(R.id.txtState, 16);
        sViewsWithIds.put(R.id.txtTranslationContent, 17);
        sViewsWithIds.put(R.id.txtTranslationDesc, 18);
        sViewsWithIds.put(R.id.txtUserName, 19);
        sViewsWithIds.put(R.id.verticalCommentWidget, 20);
        sViewsWithIds.put(R.id.viewDivideLine, 21);
        sViewsWithIds.put(R.id.viewLine, 22);
        sViewsWithIds.put(R.id.vipIconTv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActCommunityFriendInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root and one for each of the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActCommunityFriendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to match the parent constructor's parameters. Each slot is cast
        // to the class that parameter expects, so a view of another class in the layout makes the
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.quavetro.community.view.EmojiPanelView) bindings[3]
            , (com.quavetro.community.view.RoundAngleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.velvevia.common.view.TitleView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.quavetro.community.view.VerticalCommentWidget) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root, found by its layout tag rather than by an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag 0x1; requestRebind
                // then schedules executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings, which includes
            // the state right after construction.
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
        // The parent was given a local field count of 0, so no observable field is registered, no
        // id matches, and every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock pairs with invalidateAll; with no bound
            // expressions, nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
