/*
 * Hosts a swipeable four-page list of cards, one CardListFragment per page, with a tab strip kept
 * in step by TabLayoutMediator. Each page's position is passed to its fragment as a status index
 * from 0 to 3. The same title array sets both the page count and the tab labels. Every tab uses a
 * custom view, and the page change callback restyles all tabs whenever the selection changes; the
 * callback is unregistered in onDestroy.
 */
package com.quavetro.ticket.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavetro.ticket.R;
import com.quavetro.ticket.databinding.ActivityCardListBinding;
import com.quavetro.ticket.databinding.ItemTicketTabBinding;
import com.quavetro.ticket.fragment.CardListFragment;
import com.velvevia.common.activity.BaseActivity;

public class CardListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCardListBinding mBinding;
    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_card_list);
        initStatusBar(mBinding.viewSb);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The titles also set the page count through getItemCount, so adding a title adds a page,
        // and createFragment must then handle the new position.
        final String[] title = {"全部","生效中","已使用","已失效"};
        mBinding.viewVp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 1 to 3 pass their own index; position 0 and any other value build the
                // status-0 fragment. For example, position 2 yields newInstance(2, null).
                if (position==1){
                    return CardListFragment.newInstance(1,null);
                }else if (position==2){
                    return CardListFragment.newInstance(2,null);
                }else if (position==3){
                    return CardListFragment.newInstance(3,null);
                }else {
                    return CardListFragment.newInstance(0,null);
                }
            }

            @Override
            public int getItemCount() {
                return title.length;
            }
        });
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback);
        // Each tab's custom view is inflated from ItemTicketTabBinding, which supplies the
        // viewTabTv and viewTabLineIv views that the page callback looks up; the label comes from
        // the title array by position.
        new TabLayoutMediator(mBinding.viewTl,mBinding.viewVp,(tab, position) -> {
            ItemTicketTabBinding binding = ItemTicketTabBinding.inflate(getLayoutInflater());
            binding.viewTabTv.setText(title[position]);
            tab.setCustomView(binding.getRoot());
        }).attach();
        mBinding.viewActionBarBackIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId()== R.id.viewActionBarBackIv){
            finish();
        }
    }

    /**
     * The selected tab gets bold text in std_default_green and a visible underline; every other
     * tab gets normal text in std_light_gray_2 and an INVISIBLE underline, which keeps its space
     * so the tab sizes do not shift.
     */
    private final ViewPager2.OnPageChangeCallback mChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = mBinding.viewTl.getTabCount();
            for (int i=0;i<tabCount;i++){
                TabLayout.Tab tabAt = mBinding.viewTl.getTabAt(i);
                // Returning stops the whole pass, not just this tab, so tabs after one without a
                // custom view stay unstyled until the next selection.
                if (tabAt==null) return;
                View customView = tabAt.getCustomView();
                if (customView==null) return;
                TextView mTabTv = customView.findViewById(R.id.viewTabTv);
                ImageView mTabLineIv = customView.findViewById(R.id.viewTabLineIv);
                if (tabAt.getPosition() == position){
                    mTabTv.setTypeface(Typeface.DEFAULT_BOLD);
                    mTabTv.setTextColor(ResourcesCompat.getColor(getResources(),com.velvevia.resource.R.color.std_default_green,null));
                    mTabLineIv.setVisibility(View.VISIBLE);
                }else {
                    mTabTv.setTypeface(Typeface.DEFAULT);
                    mTabTv.setTextColor(ResourcesCompat.getColor(getResources(),com.velvevia.resource.R.color.std_light_gray_2,null));
                    mTabLineIv.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the callback, which holds a reference to this activity's binding.
        mBinding.viewVp.unregisterOnPageChangeCallback(mChangeCallback);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
