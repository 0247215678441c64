/*
 * Shows a four-tab ViewPager2 screen whose pages are GroundThrustFragment instances, each given
 * the country code read from the launching intent. initView stores that code first, then builds
 * the adapter, registers mChangeCallback and attaches a TabLayoutMediator that inflates a custom
 * view for each tab. On every page change the callback restyles those tab views so that only the
 * current one looks selected. Pressing the back icon finishes the activity, and onDestroy removes
 * the page callback.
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
import com.quavetro.ground.databinding.ActivityGroundThrustCenterBinding
import com.quavetro.ground.fragment.GroundThrustFragment
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.databinding.ItemNormalTabBinding

class GroundThrustCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until initView reads the "countryCode" extra, and it stays null if the intent lacks
     * that extra; every page fragment receives this value unchanged.
     */
    private var mCountryCode: String? = null
    /**
     * Assigned only in getMbinding; reading it earlier throws, because it is lateinit.
     */
    private lateinit var mBinding: ActivityGroundThrustCenterBinding

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ground_thrust_center
        ) as ActivityGroundThrustCenterBinding
        // The status bar setup needs the inflated binding, so it has to come after setContentView
        // here.
        initStatusBar(mBinding.viewSb);
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before any page fragment is created, because createFragment reads
        // mCountryCode at that moment rather than copying it earlier.
        mCountryCode = intent.getStringExtra("countryCode")
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        // Four labels, so the pager has four pages and the tab layout four tabs, matched by index.
        val title = arrayOf(
            "\u5168\u90e8",
            "\u672a\u5f00\u59cb",
            "\u8fdb\u884c\u4e2d",
            "\u5df2\u7ed3\u675f"
        )
        // Built with the activity's fragment manager and lifecycle, so page fragments follow and
        // are restored with this activity.
        mBinding.viewVp.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return title.size;
            }

            // Positions 1 to 3 pass "0", "1" and "2" as the second argument; position 0 and any
            // other value fall to the else branch.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> {
                        GroundThrustFragment.newInstance(mCountryCode, "0")
                    }
                    2 -> {
                        GroundThrustFragment.newInstance(mCountryCode, "1")
                    }
                    3 -> {
                        GroundThrustFragment.newInstance(mCountryCode, "2")
                    }
                    else -> {
                        GroundThrustFragment.newInstance(mCountryCode, "")
                    }
                }
            }

        }




        // The callback property is initialized when the object is constructed, before initView
        // runs, so it is non-null here despite being declared later.
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback)
        // Each tab's custom view holds the viewTabTv and viewTabLineIv views that mChangeCallback
        // later looks up by id, and its text is title at the tab's position.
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
        // Restyles every tab rather than only the old and new one: bold green text with a visible
        // line for the match, regular gray text with an invisible, space-keeping line for the
        // rest.
        override fun onPageSelected(position: Int) {
            for (i in 0 until mBinding.viewTl.tabCount) {
                // Returning here ends the loop early, so tabs after a null tab or custom view keep
                // their previous style.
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
     * Both setOnClickListener calls register only the back icon, so that is the only id this
     * handler receives.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; the binding is still assigned at this point, so the pager
        // can drop the callback.
        mBinding.viewVp.unregisterOnPageChangeCallback(mChangeCallback);
    }

}
