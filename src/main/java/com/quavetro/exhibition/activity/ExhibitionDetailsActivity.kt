/*
 * Shows one exhibition's details: a three-tab pager of fragments, a shopping-cart count badge and
 * buttons for going back, opening the cart and searching. The exhibition id comes from the
 * launching intent and is passed to every fragment, the count request and the activities it
 * starts. The badge is refreshed on every resume and whenever an EventBus event with tag 5
 * arrives. The activity registers with EventBus when its binding is created and unregisters in
 * onDestroy.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quavetro.exhibition.R
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityExhibitionDetailsBinding
import com.quavetro.exhibition.databinding.ItemExhibitionTabBinding
import com.quavetro.exhibition.fragment.EventGoodsFragment
import com.quavetro.exhibition.fragment.ExhibitionIntroFragment
import com.quavetro.exhibition.fragment.ExhibitorFragment
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExhibitionDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in getMbinding; initView, the count callbacks and the page callback all read it, so they
     * must run after getMbinding.
     */
    private lateinit var mBinding: ActivityExhibitionDetailsBinding

    /**
     * Exhibition id; stays 0 until getMbinding reads the intent extra.
     */
    private var mId = 0L

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_exhibition_details
        )
        // Registering here means any matching sticky event already posted is delivered as soon as
        // the subscriber is attached; it stays registered until onDestroy.
        mId = intent.getLongExtra("id", 0)
        EventBus.getDefault().register(this)
    }

    override fun initData() {

    }

    /**
     * Sticky and on the main thread, so the last posted EventBusEvent is replayed on registration
     * and the view updates are safe; priority 1000 puts it ahead of lower-priority subscribers for
     * the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1000)
    fun getAppState(message: EventBusEvent) {
        when (message.tag) {
            // Only tag 5 is handled; any other tag is ignored.
            5 -> {
                getMarketShopCartProductCount()
            }
        }
    }

    private fun getMarketShopCartProductCount() {
        // The API proxy is created on each call, and the request uses the current mId.
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getMarketShopCartProductCount(mId)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object : DefaultObserver<HttpResult<Int>>() {
                override fun onSuccess(result: HttpResult<Int>) {
                    dismissLoadingDialog()
                    val data = result.data
                    // A nonzero count shows the badge, for example 42 shows "42" and 150 shows
                    // "99+"; a count of 0 hides it.
                    if (data != null && data != 0) {
                        mBinding.viewCountTv.visibility = View.VISIBLE
                        if (data > 99) {
                            mBinding.viewCountTv.text = "99+"
                        } else {
                            mBinding.viewCountTv.text = data.toString()
                        }
                    } else {
                        mBinding.viewCountTv.visibility = View.GONE
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    // On failure the badge is hidden and the server message is shown as a toast.
                    mBinding.viewCountTv.visibility = View.GONE
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in getMbinding.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here updates the badge after returning from the cart or search screens.
        getMarketShopCartProductCount()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.clickListener = this
        // If the intent has no "id" extra, mId stays 0 and that value is sent to the fragments and
        // the API.
        mId = intent.getLongExtra("id", 0)
        val title = arrayOf("活动商品", "活动商家", "集市介绍")
        mBinding.viewVp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return title.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 1 gives the exhibitor list and position 2 the intro; position 0 and any
                // other index give the goods list. The three title strings must keep this order.
                return when (position) {
                    1 -> ExhibitorFragment.newInstance("活动商家", mId)

                    2 -> ExhibitionIntroFragment.newInstance("集市介绍", mId)

                    else -> EventGoodsFragment.newInstance("活动商品", mId)
                }
            }
        }
        // Registered before the mediator attaches, so selection changes restyle the tabs once
        // their custom views exist.
        mBinding.viewVp.registerOnPageChangeCallback(mChangeCallback)
        // Each tab gets an inflated custom view holding its title; the page callback finds its
        // viewTabTv by id.
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp) { tab, position ->
            val tabBinding = ItemExhibitionTabBinding.inflate(layoutInflater)
            tabBinding.viewTabTv.text = title[position]
            tab.customView = tabBinding.root
        }.attach()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.viewActionBarBackIv -> finish()

            R.id.viewShopCartIv -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
            }

            R.id.viewSearchTv -> {
                val intent = Intent(this, GoodsSearchActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
            }
        }
    }

    // Highlights the selected tab; stops at the first tab without a custom view
    private val mChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabCount = mBinding.viewTl.tabCount
            for (i in 0 until tabCount) {
                val tab = mBinding.viewTl.getTabAt(i) ?: return
                val customView = tab.customView ?: return
                val textView = customView.findViewById<TextView>(R.id.viewTabTv)
                // If page 1 is selected, tab 1 gets white text with no tint, so its layout
                // background shows, and tabs 0 and 2 get dark text on a white tint.
                if (tab.position == position) {
                    textView.setTextColor(ResourcesCompat.getColor(resources, com.velvevia.resource.R.color.std_default_white, null))
                    textView.backgroundTintList = null
                } else {
                    textView.setTextColor(ResourcesCompat.getColor(resources, com.velvevia.resource.R.color.std_dark_black, null))
                    textView.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, com.velvevia.resource.R.color.std_default_white, null))
                }
            }
        }
    }

}
