/*
 * Shows four tabbed pages in a ViewPager, one fragment per tab, with the TabLayout kept in step
 * with the pager. The fragments are built once in initView before the adapter is attached, and the
 * adapter hands back the stored instance for each position.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.telnofen.im.R;
import cn.telnofen.im.databinding.ActAddFriendBinding;
import cn.telnofen.im.frament.SearchPhoneFr;
import cn.telnofen.im.frament.SearchPhoneFr2;
import cn.telnofen.im.frament.SearchPhoneFr3;
import cn.telnofen.im.frament.SearchPhoneFr4;

import com.velvevia.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddFriendAct extends BaseActivity {

    ActAddFriendBinding mbinding;
    /**
     * Tab titles. Their count sets the page count, so it must match the number of fragments added
     * in initView.
     */
    private final String[] mlistTab = {"搜索", "我的下级", "关注", "粉丝"};

    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_add_friend);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mFragments.add(SearchPhoneFr.newInstance(null, null));
        mFragments.add(SearchPhoneFr2.newInstance(null, null));
        mFragments.add(SearchPhoneFr3.newInstance(null, null));
        mFragments.add(SearchPhoneFr4.newInstance(null, null));
        // A limit equal to the page count keeps every page alive off screen, so switching tabs
        // does not rebuild them.
        mbinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mbinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps any position inside the array. With four titles and four pages,
                // it always returns the title at that same position.
                return mlistTab[position % mlistTab.length];
            }

            @Override
            public int getCount() {
                return mlistTab.length;
            }
        });
        mbinding.tabLayout.setupWithViewPager(mbinding.viewPager);
    }

    @Override
    protected void initData() {

    }
}
