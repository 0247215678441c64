/*
 * Placeholder for an empty list. It inflates a binding with an image, a title and an action text,
 * and fills them from XML attributes. setMode later swaps in one of several preset image and title
 * pairs, and setTitle replaces only the title. getConfirmTv hands out the action TextView so
 * callers can configure it directly.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.databinding.ViewEmptyBinding;

public class EmptyRecyclerView extends LinearLayout {
    /**
     * Codes accepted by setMode; any other value leaves the view unchanged.
     */
    public static final int MODE_TICKET = 1;
    public static final int MODE_NEARBY_SHOP = 2;
    public static final int MODE_EXHIBITION = 3;
    public static final int MODE_PRODUCT = 4;
    public static final int MODE_PRODUCT_SEARCH = 5;

    /**
     * Created once in the constructor; every later setter writes into the views it holds.
     */
    private final ViewEmptyBinding mBinding;

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // All attributes are copied into locals and the TypedArray is recycled before any view is
        // touched.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEmptyView);
        // -1 marks a missing image attribute, so the layout's own image is kept.
        final int emptyImg = a.getResourceId(R.styleable.ItemEmptyView_empty_img, -1);
        final String emptyTitle = a.getString(R.styleable.ItemEmptyView_empty_title);
        final String emptyDoing = a.getString(R.styleable.ItemEmptyView_empty_doing);
        a.recycle();

        // Inflated without a parent and then added with MATCH_PARENT params, so the content fills
        // this layout whatever the inflated root declares.
        mBinding = ViewEmptyBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);
        if (emptyImg != -1)
            mBinding.viewEmptyIv.setImageResource(emptyImg);
        // Runs even when the attribute is absent, in which case the title shows no text.
        mBinding.viewEmptyTitleTv.setText(emptyTitle);
        // The action text is hidden when its attribute is missing or empty, and shown with that
        // text otherwise.
        if (TextUtils.isEmpty(emptyDoing)) {
            mBinding.viewEmptyConfirmTv.setVisibility(GONE);
        } else {
            mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
            mBinding.viewEmptyConfirmTv.setText(emptyDoing);
        }
    }

    public void setTitle(String title) {
        mBinding.viewEmptyTitleTv.setText(title);
    }

    public void setMode(int mode) {
        switch (mode) {
            case MODE_TICKET:
                mBinding.viewEmptyIv.setImageResource(R.drawable.std_empty_no_ticket);
                mBinding.viewEmptyTitleTv.setText(R.string.empty_no_ticket);
                // Only ticket mode forces the action text visible. The other modes keep whatever
                // visibility the constructor chose, so a view without empty_doing stays hidden in
                // MODE_PRODUCT but shows the action text in MODE_TICKET.
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_PRODUCT:
                // Product and product-search modes share this image and differ only in their
                // title.
                mBinding.viewEmptyIv.setImageResource(R.drawable.std_empty_no_content);
                mBinding.viewEmptyTitleTv.setText(R.string.empty_no_product);
                break;
            case MODE_NEARBY_SHOP:
                mBinding.viewEmptyIv.setImageResource(R.drawable.std_empty_no_nearby_shop);
                mBinding.viewEmptyTitleTv.setText(R.string.empty_no_nearby_shop);
                break;
            case MODE_PRODUCT_SEARCH:
                mBinding.viewEmptyIv.setImageResource(R.drawable.std_empty_no_content);
                mBinding.viewEmptyTitleTv.setText(R.string.empty_no_search_product);
                break;
            case MODE_EXHIBITION:
                mBinding.viewEmptyIv.setImageResource(R.drawable.std_empty_no_exhibition);
                mBinding.viewEmptyTitleTv.setText(R.string.empty_no_exhibition);
                break;
        }
    }

    public TextView getConfirmTv() {
        return mBinding.viewEmptyConfirmTv;
    }
}
