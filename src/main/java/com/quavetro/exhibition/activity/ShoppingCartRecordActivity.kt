/*
 * Runs checkout for a shopping-cart snapshot passed in through the intent: it shows the stores in
 * a list, turns the cart into an order on confirm, asks the server for payment channels and then
 * pays through the chosen channel. Control runs onClick, submitOrder, getPayWayList, the bottom
 * dialog, submit, optionally showPsdDialog, then getPayInfo, which branches on channelType. The
 * order returned by submitOrder is kept in mPayOrderInfo and is read by every later step, so those
 * steps depend on submitOrder having succeeded first. Success from any route ends in
 * dealPayResult, which opens PaySuccessfulActivity and closes this screen.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ShopCartAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityShoppingCartRecordBinding
import com.quavetro.exhibition.dialogs.ExhibitionPayTypeBottomDialogFragment
import com.quavetro.exhibition.entity.PayOrderInfo
import com.quavetro.exhibition.entity.ShopCartDetailsInfo
import com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo
import com.quavetro.exhibition.entity.pay.PayInfoResult
import com.quavetro.exhibition.entity.pay.PayTypeBean
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.CommonApplication
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.bean.PayResult
import com.velvevia.common.iterface.InputPassWord
import com.velvevia.common.iterface.PswLisenter
import com.velvevia.common.livedatabus.LiveDataBus
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.GsonUtil
import com.velvevia.common.utils.Md5Util
import com.velvevia.common.utils.MyLog
import com.velvevia.common.view.StyleToastUtil
import com.velvevia.common.constant.AppConstant
import com.velvevia.common.constant.H5UrlConstant
import com.velvevia.common.utils.AppUtil
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class ShoppingCartRecordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazy, so the first access both inflates the layout and sets it as the content view;
     * whichever override touches mBinding first decides when the layout is attached.
     */
    private val mBinding: ActivityShoppingCartRecordBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_shopping_cart_record
        )
    }

    /**
     * Cart snapshot read from the intent in initView; onClick uses it as the source for the order.
     */
    private var mInfo: ShopCartDetailsInfo? = null
    private var mAdapter: ShopCartAdapter? = null

    /**
     * Set only after the external Alipay link has been launched, so onRestart checks the order
     * status only when the user returns from that app.
     */
    var mIsAliplay = false

    /**
     * Server order created by submitOrder; its payOrderId, appId, payAmount and discountAmount
     * drive the payment-channel request, the balance check and the pay request.
     */
    private var mPayOrderInfo: PayOrderInfo? = null

    override fun getMbinding() {
        initStatusBar(mBinding.viewSb)
    }

    override fun initData() {


    }

    override fun initView(savedInstanceState: Bundle?) {
        // The intent must carry a ShopCartDetailsInfo under "info"; a missing extra makes this
        // non-null cast throw before anything is shown.
        mInfo = intent.getSerializableExtra("info") as ShopCartDetailsInfo
        mBinding.clickListener = this
        mInfo?.let {
            mBinding.info = mInfo
            updateList(it.storeList)
        }

        // Another screen reports its payment outcome on the "pay_result" bus key; the observer is
        // bound to this activity's lifecycle, and only a true value leads anywhere, through
        // dealPayResult.
        LiveDataBus.get().with("pay_result", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it) {
                    //支付成功
                    MyLog.d("支付成功")
                    dealPayResult(true)
                } else {
                    //支付失败
                    MyLog.d("支付失败")
                }
            })

    }

    override fun onRestart() {
        super.onRestart()
        // Both conditions are needed because the Alipay redirect returns no callback, so the order
        // status must be polled when the user comes back to this screen.
        if (mPayOrderInfo != null && mIsAliplay) {
            val mApiService = RetrofitHelper.getInstance().retrofit.create(
                ExhibitionApi::class.java
            )
            mApiService.get(mPayOrderInfo?.payOrderId.toString())
                .compose(RxUtils::toObservable)
                .subscribe(object : DefaultObserver<HttpResult<PayResult>>() {
                    override fun onSuccess(response: HttpResult<PayResult>) {
                        // Only status 10 counts as paid; any other value shows the payment-failed
                        // toast.
                        if (response.data.status == 10) {
                            dealPayResult(true)
                        } else {
                            StyleToastUtil.showToastShort("支付失败")
                        }
                        // Cleared only on a successful response, so after a network failure the
                        // next restart polls the status again.
                        mIsAliplay = false
                    }

                    override fun onFail(code: Int, msg: String) {
                        StyleToastUtil.showToastShort("支付失败")
                    }
                })
        }
    }

    /**
     * An empty list hides the RecyclerView and keeps the adapter as it is; otherwise the adapter
     * is built once and reused for later updates.
     */
    private fun updateList(list: List<ShopCartDetailsStoreInfo>) {
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            return
        } else mBinding.viewRv.visibility = View.VISIBLE

        if (mAdapter == null) {
            mAdapter = ShopCartAdapter(this@ShoppingCartRecordActivity, list, true, false)
            val layoutManager = LinearLayoutManager(this@ShoppingCartRecordActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.adapter = mAdapter
            // Nested scrolling is turned off so the list scrolls together with its parent instead
            // of on its own.
            mBinding.viewRv.isNestedScrollingEnabled = false
            mBinding.viewRv.setHasFixedSize(true)
        } else {
            mAdapter!!.updateList(list, false)
        }
    }

    /**
     * Builds the order body from the cart and, on success, goes straight on to fetching the
     * payment channels.
     */
    private fun submitOrder(info: ShopCartDetailsInfo) {
        val body = JsonObject()
        for (storeInfo in info.storeList) {
            for (product in storeInfo.productList) {
                // Keys are product ids as strings mapped to quantities; if the same productId
                // appears in two stores, addProperty replaces the first quantity, so only the last
                // one is sent.
                body.addProperty(product.productId.toString(), product.num)
            }
        }
        val map = HashMap<String, Any?>()
        map["marketId"] = info.marketId
        map["productMap"] = body
        map["source"] = 1

        val mApiService = RetrofitHelper.getInstance().retrofit.create(
            ExhibitionApi::class.java
        )
        mApiService.submitOrder(map)
            .compose(RxUtils::toObservable)
            .subscribeWith<DefaultObserver<HttpResult<PayOrderInfo>>>(object :
                DefaultObserver<HttpResult<PayOrderInfo>>() {
                override fun onSuccess(response: HttpResult<PayOrderInfo>) {
                    // Broadcasts event 6 with no payload to EventBus subscribers right after the
                    // order exists, before payment starts.
                    EventBus.getDefault().post(EventBusEvent(6, null))
                    mPayOrderInfo = response.data
                    getPayWayList(info)
                }

                // When the order can't be created, the screen is swapped for
                // ExhibitionRecordActivity instead of staying open.
                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    startActivity(
                        Intent(
                            this@ShoppingCartRecordActivity,
                            ExhibitionRecordActivity::class.java
                        )
                    )
                    finish()
                }
            })
    }

    private fun getPayWayList(info: ShopCartDetailsInfo) {
        // Guards against a successful response whose data is null; without an order there is no
        // appId or amount to pay against.
        if (mPayOrderInfo == null) {
            dismissLoadingDialog()
            return
        }
        mPayOrderInfo?.let {
            val mApiService = RetrofitHelper.getInstance().retrofit.create(
                ExhibitionApi::class.java
            )
            // Channels are requested for the order's appId, with 2 as the second argument.
            mApiService.getPayWayList(it.appId, 2)
                .compose(RxUtils::toObservable)
                .subscribe(object : DefaultObserver<HttpResult<List<PayTypeBean>>>() {
                    override fun onSuccess(response: HttpResult<List<PayTypeBean>>) {
                        dismissLoadingDialog()
                        if (response.data.isEmpty()) {
                            StyleToastUtil.showToastShort("暂未提供支付方式")
                            return
                        }

                        // Amounts arrive in hundredths; for example, a payAmount of 1999 becomes
                        // 19.99, whose string "19.99" is passed to coinTransUp with 2 before it is
                        // shown in the dialog.
                        val payPrice = TicketUtils.coinTransUp((it.payAmount / 100.0).toString(), 2)
                        val discountPrice =
                            TicketUtils.coinTransUp((it.discountAmount / 100.0).toString(), 2)
                        val dialog = ExhibitionPayTypeBottomDialogFragment()
                        val bundle = Bundle()
                        // The channel list goes to the dialog as a JSON string, because Bundle
                        // arguments can't carry the list as it is.
                        bundle.putString("list", Gson().toJson(response.data))
                        bundle.putString("price", payPrice)
                        bundle.putString("discount", discountPrice)
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "pay")
                        // The listener is set after show(); confirming a channel in the dialog
                        // calls submit with that channel.
                        dialog.setOnConfirmClick(object :
                            ExhibitionPayTypeBottomDialogFragment.OnConfirmClick {
                            override fun onConfirmClick(payTypeBean: PayTypeBean) {
                                submit(info, payTypeBean)
                            }
                        })
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
        }
    }

    /**
     * Chooses how to pay from channelType: 3 checks the wallet balance and password, 4 hands off
     * to the mini-program entry, and every other type goes straight to getPayInfo with no
     * password.
     */
    internal fun submit(info: ShopCartDetailsInfo, payTypeBean: PayTypeBean) {
        if (payTypeBean.channelType == 3) {
            //余额支付
            val userInfoBean = CommonApplication.getApplication().userInfoBean
            // Balance is scaled by 100 to match the order's hundredths; for example, a money of
            // 15.5 gives 1550, which is less than a payAmount of 1999, so the insufficient-balance
            // toast is shown. Without an order, info.amount is compared instead.
            if (mPayOrderInfo?.let { userInfoBean.money * 100 < it.payAmount }
                    ?: (userInfoBean.money * 100 < info.amount)) {
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式")
            } else {
                // Status 0 shows TicketUtils' no-password dialog and 1 asks for the password; any
                // other status does nothing.
                if (userInfoBean.withdrawalPasswordStatus == 0) {
                    TicketUtils.showNoPasswordDialog(this)
                } else if (userInfoBean.withdrawalPasswordStatus == 1) {
                    // The prompt shows the amount in units, for example "19.99" for 1999; nothing
                    // happens when there is no order.
                    mPayOrderInfo?.let { showPsdDialog(info, payTypeBean, (it.payAmount/100.0).toString() + "") }
                }
            }
        } else {
            if (payTypeBean.channelType == 4) {
                //微信小程序
                val map = HashMap<String, Any?>()
                // The payload carries the server order id and the channel's originId, and
                // WXEntryActivity receives it as JSON along with the channel code.
                map["orderId"] = mPayOrderInfo?.payOrderId
                map["originId"] = payTypeBean.originId
                ARouter.getInstance()
                    .build("/app/wxapi/WXEntryActivity")
                    .withBoolean("isFromPay", true)
                    .withString("code", payTypeBean.code)
                    .withString("payData", GsonUtil.GsonString(map))
                    .navigation()
            } else getPayInfo(info, payTypeBean, "")

        }
    }

    private fun showPsdDialog(
        info: ShopCartDetailsInfo,
        payTypeBean: PayTypeBean,
        price: String
    ) {
        // The password dialog comes from a provider that ARouter finds by the InputPassWord
        // interface; OK continues with the typed password, and the reset choice opens the
        // withdraw-password screen.
        ARouter.getInstance()
            .navigation(InputPassWord::class.java)
            .openInputPassWordDialog(
                this,
                price,
                object : PswLisenter {
                    override fun OK(psd: String) {
                        getPayInfo(info, payTypeBean, psd)
                    }

                    override fun onResetPsd() {
                        ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation()
                    }
                })
    }

    /**
     * Asks the server for the channel-specific payment content for the current order, then starts
     * the matching client flow.
     */
    private fun getPayInfo(
        info: ShopCartDetailsInfo,
        payTypeBean: PayTypeBean,
        psd: String,
    ) {
        val map = HashMap<String, Any?>()
        map["id"] = mPayOrderInfo?.payOrderId
        map["channelCode"] = payTypeBean.code
        // The password is sent only as an MD5 hash and only when one was given, so channels other
        // than balance omit hadWalletPwd.
        if (!TextUtils.isEmpty(psd)) {
            map["hadWalletPwd"] = Md5Util.getMd5(psd)
        }
        if (payTypeBean.channelType == 13) {
            // Channel 13 gets a return URL with the custom "pay" scheme so the payment SDK can
            // return to the app.
            map["returnUrl"] = "pay://msepay"
        }

        val mApiService = RetrofitHelper.getInstance().retrofit.create(
            ExhibitionApi::class.java
        )
        mApiService.payInfo(map)
            .compose(RxUtils::toObservable)
            .subscribe(object : DefaultObserver<HttpResult<PayInfoResult>>() {
                override fun onSuccess(response: HttpResult<PayInfoResult>) {
                    // For channels 2 and 1, displayContent is passed as-is to an entry activity,
                    // which then reports back through the "pay_result" bus.
                    if (payTypeBean.channelType == 2) {
                        //不调起微信sdk
                        ARouter.getInstance()
                            .build("/app/wxapi/WXPayEntryActivity")
                            .withInt("type", 1)
                            .withString("payData", response.data.displayContent)
                            .navigation()
                    } else if (payTypeBean.channelType == 1) {
                        ARouter.getInstance()
                            .build("/app/wxapi/AlipayEntryActivity")
                            .withString("payData", response.data.displayContent)
                            .navigation()
                    } else if (payTypeBean.channelType == 3) {
                        // Balance payment needs no client step: success is final here, and
                        // "isUserUpdate" is posted so listeners refresh the user's data, including
                        // the balance.
                        dealPayResult(true)
                        LiveDataBus.get().with("isUserUpdate", Boolean::class.java).postValue(true)
                    } else if (payTypeBean.channelType == 5) {
                        // The jump needs either of the two Alipay packages to be installed; if
                        // neither is, the flow stops with an install toast.
                        if (!AppUtil.isInstallByread(
                                "com.eg.android.AlipayWidget",
                                "com.eg.android.AlipayGphone"
                            )
                        ) {
                            StyleToastUtil.showToastShort("请先安装支付宝app")
                            return
                        }
                        try {
                            // displayContent must be JSON with a "qrCode" field; its value is
                            // appended to the configured jump URL and opened as a VIEW intent.
                            val obj = JSONObject(response.data.displayContent)
                            val orderNO = obj.getString("qrCode")
                            val jumpUrl = H5UrlConstant.alipays_jumpUrl + orderNO
                            MyLog.d("jumpUrl:$jumpUrl")
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(jumpUrl)
                            startActivity(intent)
                            // Set only after startActivity has returned, so the return check in
                            // onRestart runs only after the external app was really launched.
                            mIsAliplay = true
                        } catch (e: JSONException) {
                            StyleToastUtil.showToastShort("支付失败")
                        }
                    } else if (payTypeBean.channelType == 13) {
                        try {
                            val payData = response.data.displayContent
                            val msepayAPI = MSEPayAPIFactory.createMSEPayAPI(
                                this@ShoppingCartRecordActivity,
                                AppConstant.APP_ID
                            );
                            // Outcomes come from the SDK callback's "pay_status": SUCCEEDED
                            // completes, FAILED and any other value only toast, and a missing
                            // status does nothing.
                            msepayAPI.start(payData) { i, result ->
                                val status = result.get("pay_status")
                                status?.let {
                                    when (status) {
                                        "SUCCEEDED" -> {
                                            dealPayResult(true)
                                        }
                                        "FAILED" -> {
                                            StyleToastUtil.showToastShort("支付失败")
                                        }
                                        else -> {
                                            StyleToastUtil.showToastShort("支付结果未知")
                                        }
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            StyleToastUtil.showToastShort("微信未安装")
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })

    }

    /**
     * A false value does nothing; success always replaces this screen with PaySuccessfulActivity.
     */
    fun dealPayResult(isSuccessful: Boolean) {
        if (isSuccessful) {
            startActivity(Intent(this, PaySuccessfulActivity::class.java))
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewConfirmTv -> {
                // Confirm always creates a new order from the cart, so pressing it again sends a
                // second submitOrder request.
                mInfo?.let { submitOrder(it) }
            }
        }
    }
}
