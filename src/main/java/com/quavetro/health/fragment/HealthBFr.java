/*
 * Hosts two child pages, the attention list and the recommend list, in a ViewPager that the radio
 * group switches between. It remembers which page was chosen and uses it to route a parent refresh
 * and EventBus steal-success events to the matching child. The change icon, shown only on the
 * recommend tab, reloads the recommend page.
 */
package com.quavetro.health.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quavetro.health.R;
import com.quavetro.health.databinding.FrHealthBBinding;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.bean.UpdateEvent;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthBFr extends BaseFragment {

    FrHealthBBinding mbinding;
    private int currentPageInde = 0;
    /**
     * The order is fixed: index 0 is HealthAttentionFr and index 1 is HealthRecommendFr. Every
     * cast in this class depends on that order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public HealthBFr() {
        // Required empty public constructor
    }

    public static HealthBFr newInstance(String param1, String param2) {
        HealthBFr fragment = new HealthBFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthBBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mFragments.add(HealthAttentionFr.newInstance(null, null));
        mFragments.add(HealthRecommendFr.newInstance(null, null));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation, the FragmentManager can return a restored instance instead of
                // the one created above. Storing it keeps mFragments pointing at the fragments
                // actually shown, so later calls reach live views.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mFragments.set(position, fragment);
                return fragment;
            }
        };
        mbinding.viewPager.setAdapter(adapter);
        // With a limit of 2, both pages stay alive, so either child can take calls while the other
        // tab is showing.
        mbinding.viewPager.setOffscreenPageLimit(2);
        mbinding.viewPager.setCurrentItem(0);

        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // currentPageInde changes only here, when a radio button is checked.
                if (checkId == R.id.rb_attention) {
                    //关注
                    currentPageInde = 0;
                    mbinding.viewPager.setCurrentItem(0);
                    mbinding.ivChange.setVisibility(View.INVISIBLE);
                } else if (checkId == R.id.rb_recommend) {
                    //推荐
                    currentPageInde = 1;
                    mbinding.viewPager.setCurrentItem(1);
                    mbinding.ivChange.setVisibility(View.VISIBLE);
                }
            }
        });

        mbinding.ivChange.setOnClickListener(v -> {
            ((HealthRecommendFr) mFragments.get(1)).getNetData();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新数据
    public void refreshData() {
        // Only the attention page is refreshed; while the recommend tab is chosen this does
        // nothing.
        if (currentPageInde == 0) {
            if (mFragments != null && mFragments.size() > 0) {
                HealthAttentionFr attentionFr = (HealthAttentionFr) mFragments.get(0);
                attentionFr.refreshData();
            }
        }
    }


    /**
     * MAIN delivery lets the children's list views be updated directly from this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UpdateEvent event) {
        MyLog.d("***HealthBFr收到事件***");
        // Events without healthValueSteal set are ignored.
        if (event.healthValueSteal) {
            //偷取健康值成功，更新当前页面的偷取状态
            if (currentPageInde == 0) {
                //当前是在关注页面
                HealthAttentionFr fr = (HealthAttentionFr) mFragments.get(0);
                fr.refreshItemData();
            } else if (currentPageInde == 1) {
                //当前是在推荐页面
                HealthRecommendFr fr = (HealthRecommendFr) mFragments.get(1);
                fr.refreshItemData();
            }
        }
    }

}
