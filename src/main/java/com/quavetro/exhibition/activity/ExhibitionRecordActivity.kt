/*
 * Shows the user's exhibition records in four tabs, each a record fragment filtered by a status
 * code. Tabs use a shared custom tab layout with a title and an underline image, and a page-change
 * callback restyles them. The back button closes the activity. The binding must be created in
 * getMbinding before initView wires the pager and tabs.
 */
package com.quavetro.exhibition.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quavetro.exhibition.databinding.ActivityExhibitionRecordBinding
import com.quavetro.exhibition.fragment.ExhibitionRecordFragment
import com.velvevia.common.R
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.databinding.ItemNormalTabBinding

class ExhibitionRecordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created in getMbinding; initView and the page callback depend on it.
     */
    private lateinit var mBinding: ActivityExhibitionRecordBinding

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(
            this,
            com.quavetro.exhibition.R.layout.activity_exhibition_record
        )
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The back image uses this activity as its click handler, which routes to onClick.
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        val title = arrayOf("全部", "待使用", "已使用", "已失效")
        // The item count comes from the title array, so adding a tab needs both a title and a case
        // in createFragment.
        mBinding.viewVp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return title.size
            }

            // Ticket status per tab: 1 unused, 2 used, 5 invalid, -1 all
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> ExhibitionRecordFragment.newInstance(1, null)

                    2 -> ExhibitionRecordFragment.newInstance(2, null)

                    3 -> ExhibitionRecordFragment.newInstance(5, null)

                    else -> ExhibitionRecordFragment.newInstance(-1, null)
                }
            }
        }
        // The callback is a property set up when the activity is built, but it only reads mBinding
        // once a page is selected, so registering it here is safe.
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback)
        // Each tab gets an ItemNormalTabBinding view; the callback looks up its text and line
        // views by id from the common module's R.
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp) { tab, position ->
            val tabBinding = ItemNormalTabBinding.inflate(layoutInflater)
            tabBinding.viewTabTv.text = title[position]
            tab.customView = tabBinding.root
        }.attach()
        mBinding.viewActionBarBackIv.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.quavetro.exhibition.R.id.viewActionBarBackIv -> finish()
        }
    }

    // Highlights the selected tab; stops at the first tab without a custom view
    private val mChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabCount = mBinding.viewTl.tabCount
            for (i in 0 until tabCount) {
                val tab = mBinding.viewTl.getTabAt(i) ?: return
                val customView = tab.customView ?: return
                // These ids resolve through the imported com.velvevia.common.R, which matches the
                // inflated ItemNormalTabBinding layout.
                val textView = customView.findViewById<TextView>(R.id.viewTabTv)
                val lineView = customView.findViewById<ImageView>(R.id.viewTabLineIv)
                // If page 2 is selected, tab 2 gets bold green text and a visible underline, while
                // the other three get normal gray text and an invisible line that still keeps its
                // space.
                if (tab.position == position) {
                    textView.typeface = Typeface.DEFAULT_BOLD
                    textView.setTextColor(ResourcesCompat.getColor(resources, com.velvevia.resource.R.color.std_default_green, null))
                    lineView.visibility = View.VISIBLE
                } else {
                    textView.typeface = Typeface.DEFAULT
                    textView.setTextColor(ResourcesCompat.getColor(resources, com.velvevia.resource.R.color.std_light_gray_2, null))
                    lineView.visibility = View.INVISIBLE
                }
            }
        }
    }

}
