/*
 * Composite view that shows a title above a four-column grid of GridTextBean items. The
 * constructor attaches the inflated layout and reads the title from the first attribute of the
 * titleTab styleable. setData builds a TabAdapter over the list and wires it to the grid. A tapped
 * cell goes to the listener stored by setOnItemClickListener, with its position and the list item
 * at that position, so the listener is expected to be set before any cell can be tapped.
 */
package com.quavetro.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.user.R;
import com.quavetro.user.adapter.TabAdapter;
import com.quavetro.user.bean.GridTextBean;
import com.quavetro.user.databinding.ViewTitleTabBinding;

import java.util.List;

public class TitleTabView extends LinearLayout {

    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is already set
     * here; the layout is inflated without a parent and is attached in the constructor.
     */
    private final ViewTitleTabBinding mbinding = ViewTitleTabBinding.inflate(LayoutInflater.from(getContext()));
    private TabAdapter adapter;
    private OnItemClickListener onItemClickListener;
    public TitleTabView(Context context) {
        this(context,null);
    };
    public TitleTabView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding was inflated without a parent, so the root's own XML size is not applied;
        // these params make it fill this view.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        addView(mbinding.getRoot(),params);
        setViewInfo(context,attrs);
    }
    private void setViewInfo(Context context, AttributeSet attrs){
        // If the title attribute is unset, getString returns null and the text view shows nothing.
        TypedArray typedArray= context.obtainStyledAttributes(attrs, R.styleable.titleTab);
        // first attribute of the titleTab styleable holds the title
        String title=typedArray.getString(0);
        mbinding.tvTitle.setText(title);
        typedArray.recycle();
    }
    /**
     * Each call builds a new adapter and layout manager, replacing earlier ones; a null context
     * leaves the grid untouched.
     */
    public void setData(Context context, List<GridTextBean> list){
        if (context==null){
            return;
        }

        adapter = new TabAdapter(list);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        mbinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setNestedScrollingEnabled(false);
        mbinding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the list passed to setData, e.g. tapping the third cell gives
                // position 2 and list.get(2).
                onItemClickListener.onItemClick(position,list.get(position));
            }
        });
    }

    public interface OnItemClickListener{
         void onItemClick(int pos, GridTextBean bean);
    }

    /**
     * Returns null until setData has run with a non-null context.
     */
    public TabAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
