/*
 * Shows a screen with four tabs over a ViewPager2, each page being a GroundInviteFragment built on
 * demand by a FragmentStateAdapter. initView sets up the pager, registers mChangeCallback, and
 * uses TabLayoutMediator to give each tab a custom view inflated from ItemNormalTabBinding. When a
 * page is selected, the callback restyles those custom views to mark the current tab. The back
 * icon closes the activity, and onDestroy removes the page callback registered in initView.
 */
package com.quavetro.ground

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
import com.quavetro.ground.databinding.ActivityGroundInviteBinding
import com.quavetro.ground.fragment.GroundInviteFragment
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.databinding.ItemNormalTabBinding

class GroundInviteActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned only in getMbinding; initView, the page callback and onDestroy all read it, so
     * reading it before getMbinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityGroundInviteBinding

    override fun getMbinding() {
        // setContentView both inflates the layout and installs it as the activity's content, so no
        // separate setContentView call is needed.
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ground_invite
        ) as ActivityGroundInviteBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        val homePage = "\u5168\u90e8"
        val supplyDemand = "\u5f85\u9a8c\u8bc1"
        val dynamicState = "\u5df2\u540c\u610f"
        val article = "\u5df2\u62d2\u7edd"
        // The array length is the page count and the tab count, and tab labels are read from it by
        // position in the same order.
        val title = arrayOf(
            homePage,
            supplyDemand,
            dynamicState,
            article
        )

        // Tying the adapter to the activity's fragment manager and lifecycle lets the adapter save
        // and restore page fragments with the activity.
        mBinding.viewVp.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return title.size;
            }

            // Pages are created lazily when first needed. Positions 1, 2 and 3 pass "0", "1" and
            // "2" as the second argument; any other position, including 0, takes the else branch.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> {
                        GroundInviteFragment.newInstance(homePage, "0")
                    }
                    2 -> {
                        GroundInviteFragment.newInstance(supplyDemand, "1")
                    }
                    3 -> {
                        GroundInviteFragment.newInstance(dynamicState, "2")
                    }
                    else -> {
                        GroundInviteFragment.newInstance(article, "")
                    }
                }
            }
        }
        // mChangeCallback is a property initialized during construction, so it already exists here
        // even though it is declared further down.
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback)
        // The mediator creates one tab per adapter item, so position always stays within the title
        // array. Each tab gets its own inflated view, whose viewTabTv and viewTabLineIv the page
        // callback later finds by id.
        TabLayoutMediator(
            mBinding.viewTl,
            mBinding.viewVp,
        ) { tab, position ->
            val inflate = ItemNormalTabBinding.inflate(layoutInflater)
            inflate.viewTabTv.text = title[position]
            tab.customView = inflate.root
        }.attach()
        mBinding.viewActionBarBackIv.setOnClickListener(this)
    }

    override fun initData() {
    }

    // Highlights the selected tab and dims the others
    private val mChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Walks every tab on each selection. The selected tab gets bold green text and a visible
        // underline; all others get regular gray text and an INVISIBLE line, which keeps its
        // layout space.
        override fun onPageSelected(position: Int) {
            for (i in 0 until mBinding.viewTl.tabCount) {
                // The return leaves the whole method, not just this iteration, so a missing tab or
                // custom view stops the restyling of every tab after it.
                val tableItemView = mBinding.viewTl.getTabAt(i) ?: return
                val view = tableItemView.customView ?: return
                val viewTabTv = view.findViewById<TextView>(com.velvevia.common.R.id.viewTabTv)
                val viewTabLineIv = view.findViewById<ImageView>(com.velvevia.common.R.id.viewTabLineIv)
                if (tableItemView.position == position) {
                    viewTabTv.typeface = Typeface.DEFAULT_BOLD
                    viewTabTv.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            com.velvevia.resource.R.color.std_default_green,
                            null
                        )
                    )
                    viewTabLineIv.visibility = View.VISIBLE
                } else {
                    viewTabTv.typeface = Typeface.DEFAULT
                    viewTabTv.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            com.velvevia.resource.R.color.std_light_gray_2,
                            null
                        )
                    )
                    viewTabLineIv.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Only the back icon is wired to this listener, so the empty else branch never does anything.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases the callback that the pager has held since initView.
        mBinding.viewVp.unregisterOnPageChangeCallback(mChangeCallback);
    }
}
