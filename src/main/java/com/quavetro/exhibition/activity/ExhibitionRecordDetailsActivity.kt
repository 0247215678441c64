/*
 * Shows one exhibition ticket order and runs its follow-up actions: cancel, refund request,
 * payment and verification. initData reads the order id, and marketOrderDetail loads the order
 * into mInfo. updateUI and updateDetailsUI then render the order's items, a list of labelled rows
 * that depends on the status, and the bottom buttons. Tapping confirm on an unpaid order calls
 * getPayOrderId (only while no pay-order id is known), then getPayWayList, submit and getPayInfo,
 * which start the flow for the chosen channel. Each successful payment ends in dealPayResult,
 * whether the result comes directly, through the pay_result LiveDataBus key, from the MSEPay
 * callback, or from the status check in onRestart.
 */
package com.quavetro.exhibition.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iclans.dialogs.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ExhibitionRecordChildAdapter
import com.quavetro.exhibition.adapter.ExhibitionRecordDetailsAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.api.ReportUtils
import com.quavetro.exhibition.databinding.ActivityExhibitionRecordDetailsBinding
import com.quavetro.exhibition.dialogs.ExhibitionCancelOrderReasonDialogFragment
import com.quavetro.exhibition.dialogs.ExhibitionPayTypeBottomDialogFragment
import com.quavetro.exhibition.dialogs.ExhibitionVerifyDialogFragment
import com.quavetro.exhibition.entity.ExhibitionRecordChildInfo
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo
import com.quavetro.exhibition.entity.pay.PayInfoResult
import com.quavetro.exhibition.entity.pay.PayTypeBean
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.CommonApplication
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.bean.PayResult
import com.velvevia.common.constant.AppConstant
import com.velvevia.common.constant.H5UrlConstant
import com.velvevia.common.iterface.InputPassWord
import com.velvevia.common.iterface.PswLisenter
import com.velvevia.common.livedatabus.LiveDataBus
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.AppUtil
import com.velvevia.common.utils.GsonUtil
import com.velvevia.common.utils.Md5Util
import com.velvevia.common.utils.MyLog
import com.velvevia.common.utils.TimeUtil
import com.velvevia.common.view.StyleToastUtil
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so the layout's click bindings for back, cancel and
 * confirm all arrive in onClick and branch on the view id.
 */
class ExhibitionRecordDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in getMbinding, so every other member assumes getMbinding has run before initView
     * and initData.
     */
    private lateinit var mBinding: ActivityExhibitionRecordDetailsBinding
    /**
     * Order id taken from the launching intent; it stays 0 when the extra is absent, and that
     * value is still sent to the detail, pay-order-id and refund-reason requests.
     */
    private var mId = 0L
    /**
     * Null until the detail request succeeds; the click handlers, onRestart and the payment steps
     * read it through null checks, so they do nothing before the data arrives.
     */
    private var mInfo: ExhibitionRecordDetailsInfo? = null

    /**
     * Created lazily by updateUI on the first non-empty item list and reused afterwards through
     * updateList.
     */
    private var mAdapter: ExhibitionRecordChildAdapter? = null
    private var mList: List<ExhibitionRecordChildInfo> = ArrayList()

    /**
     * Gets mbinding.
     */
    override fun getMbinding() {
        // Inflates the layout and keeps the generated binding; initStatusBar on the next line
        // needs the binding's status-bar view, so the two steps must stay in this order.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exhibition_record_details)
        initStatusBar(mBinding.viewSb)
    }

    /**
     * Init view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Passes this activity to the layout as its click handler, so the views declared in the
        // layout call onClick.
        mBinding.clickListener = this

        // Subscribes to the shared pay_result key, so a payment screen started from here can
        // report success back to this activity.
        val observable = LiveDataBus.get().with("pay_result",
            Boolean::class.java)
        // The observer is bound to this activity's lifecycle, so it only gets values while the
        // activity is active. Only true leads to dealPayResult; false is just logged.
        observable.observe(this) { aBoolean ->
            if (aBoolean!!) {
                MyLog.d("支付成功")
                dealPayResult(true)
            } else {
                MyLog.d("支付失败")
            }
        }
    }

    /**
     * Init data.
     */
    override fun initData() {
        // Must run before marketOrderDetail, because that request and later the cancel and refund
        // dialogs use mId.
        mId = intent.getLongExtra("id", 0)
        marketOrderDetail()
    }

    /**
     * 支付宝确定是否支付成功
     * */
    var mIsAliplay = false

    /**
     * Runs when the activity comes back from the stopped state. After the Alipay app was opened
     * through the VIEW intent in getPayInfo, this is where the payment status is checked.
     */
    override fun onRestart() {
        super.onRestart()
        // Without loaded order data there is no payOrderId to query, so nothing is done.
        if (mInfo == null) return
        if (mIsAliplay) {
            val api =
                RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
            // Queries the payment state by the pay-order id that getPayOrderId stored in mInfo.
            api.get(mInfo!!.payOrderId.toString())
                .compose { upstream: Observable<HttpResult<PayResult>> ->
                    RxUtils.toObservable(
                        upstream
                    )
                }
                .subscribe(object : DefaultObserver<HttpResult<PayResult>>() {
                    override fun onSuccess(response: HttpResult<PayResult>) {
                        // A status of 10 counts as paid and leads to the success screen. Any other
                        // value shows a failure toast and keeps the user on this order.
                        if (response.data.status == 10) {
                            dealPayResult(true)
                        } else {
                            StyleToastUtil.showToastShort("支付失败")
                        }
                        // The flag is cleared only after a successful response, so one return from
                        // the external app leads to one check.
                        mIsAliplay = false
                    }

                    // On failure the flag stays set, so the next onRestart queries again.
                    override fun onFail(code: Int, msg: String) {
                        StyleToastUtil.showToastShort("支付失败")
                    }
                })
        }
    }

    /**
     * Loads the order detail by mId and stores it in mInfo before anything is rendered. If the
     * response has no data, its msg is shown as a toast and the screen stays unchanged.
     */
    private fun marketOrderDetail() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.marketOrderDetail(mId)
            .compose { upstream: Observable<HttpResult<ExhibitionRecordDetailsInfo>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribeWith(object : DefaultObserver<HttpResult<ExhibitionRecordDetailsInfo>>() {
                override fun onSuccess(response: HttpResult<ExhibitionRecordDetailsInfo>) {
                    // The loading dialog is dismissed in both callbacks, so a failed request never
                    // leaves it on screen.
                    dismissLoadingDialog()
                    val data = response.data
                    if (data != null) {
                        mInfo = data
                        val list = data.orderItem
                        // The child items are rendered before the detail rows; both calls read the
                        // same response object.
                        updateUI(list)
                        updateDetailsUI(data)
                    } else {
                        StyleToastUtil.showToastShort(response.msg)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * Created by the first updateDetailsUI call; later calls only replace its list.
     */
    private var mDetailsAdapter: ExhibitionRecordDetailsAdapter? = null
    /**
     * Builds the key/value rows for the order. The order time row always comes first, and the
     * status then adds rows and sets the title and bottom buttons. For example, status 4 yields
     * five rows: order time, payment method, payment time, refund time and refund reason.
     */
    private fun updateDetailsUI(data: ExhibitionRecordDetailsInfo) {
        mBinding.info = data
        val list: MutableList<ExhibitionRecordDetailsItemInfo> = ArrayList()
        list.add(
            ExhibitionRecordDetailsItemInfo(
                "下单时间",
                TimeUtil.timestamp2DateTimeNormal(data.createTime)
            )
        )
        // The status also decides what the two bottom buttons mean in onClick. Only statuses 0 and
        // 1 show the bottom bar, and any other value adds no rows and leaves the bar and title
        // unchanged.
        when (data.status) {
            // Unpaid order: the buttons become cancel order and pay now. There are no payment rows
            // yet, since no payment time exists.
            0 -> {
                mBinding.layoutBottomLl.visibility = View.VISIBLE
                mBinding.viewActionBarTitleTv.text = "待支付"
                mBinding.viewCancelTv.text = "取消订单"
                mBinding.viewConfirmTv.text = "立即支付"
            }
            // Paid but unused: the buttons become refund request and verify now. Payment method
            // and time are listed.
            1 -> {
                mBinding.layoutBottomLl.visibility = View.VISIBLE
                mBinding.viewActionBarTitleTv.text = "待使用"
                mBinding.viewCancelTv.text = "申请退款"
                mBinding.viewConfirmTv.text = "立即核销"
                list.add(ExhibitionRecordDetailsItemInfo("支付方式", data.payChannelName))
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "支付时间",
                        TimeUtil.timestamp2DateTimeNormal(data.payTime)
                    )
                )
            }
            // Verified: the bottom bar is hidden, and the verifying store and verification time
            // are added after the payment rows.
            2 -> {
                mBinding.layoutBottomLl.visibility = View.GONE
                mBinding.viewActionBarTitleTv.text = "已核销"
                list.add(ExhibitionRecordDetailsItemInfo("支付方式", data.payChannelName))
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "支付时间",
                        TimeUtil.timestamp2DateTimeNormal(data.payTime)
                    )
                )
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "核销商家",
                        data.verifyStoreName
                    )
                )
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "核销时间",
                        TimeUtil.timestamp2DateTimeNormal(data.verifyTime)
                    )
                )
            }
            // Refund in progress: no actions are offered, and only the payment details are listed.
            3 -> {
                mBinding.layoutBottomLl.visibility = View.GONE
                mBinding.viewActionBarTitleTv.text = "退款中"
                list.add(ExhibitionRecordDetailsItemInfo("支付方式", data.payChannelName))
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "支付时间",
                        TimeUtil.timestamp2DateTimeNormal(data.payTime)
                    )
                )
            }
            // Refunded: refund time and refund reason are added after the payment rows.
            4 -> {
                mBinding.layoutBottomLl.visibility = View.GONE
                mBinding.viewActionBarTitleTv.text = "已退款"
                list.add(ExhibitionRecordDetailsItemInfo("支付方式", data.payChannelName))
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "支付时间",
                        TimeUtil.timestamp2DateTimeNormal(data.payTime)
                    )
                )
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "退款时间",
                        TimeUtil.timestamp2DateTimeNormal(data.refundTime)
                    )
                )
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "退款原因",
                        data.refundMsg
                    )
                )
            }
            // Expired or cancelled: only the cancel time is added, with no payment rows.
            5 -> {
                mBinding.layoutBottomLl.visibility = View.GONE
                mBinding.viewActionBarTitleTv.text = "已失效"
                list.add(
                    ExhibitionRecordDetailsItemInfo(
                        "取消时间",
                        TimeUtil.timestamp2DateTimeNormal(data.cancelTime)
                    )
                )
            }
        }
        // The RecyclerView is set up once. Nested scrolling is turned off so the list scrolls with
        // its parent, and later refreshes go through updateList.
        if (null == mDetailsAdapter) {
            mDetailsAdapter = ExhibitionRecordDetailsAdapter(this, list)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewDetailsRv.layoutManager = linearLayoutManager
            mBinding.viewDetailsRv.adapter = mDetailsAdapter
            mBinding.viewDetailsRv.isNestedScrollingEnabled = false
            mBinding.viewDetailsRv.setHasFixedSize(true)
        } else {
            mDetailsAdapter?.updateList(list)
        }
    }

    /**
     * Shows the order's child items. An empty list hides the RecyclerView and returns before any
     * adapter is created, so mAdapter stays null until a non-empty list arrives.
     */
    private fun updateUI(list: List<ExhibitionRecordChildInfo>) {
        val size = list.size
        if (size == 0) {
            mBinding.viewRv.visibility = View.GONE
            return
        }
        mBinding.viewRv.visibility = View.VISIBLE
        if (null == mAdapter) {
            mAdapter = ExhibitionRecordChildAdapter(this, list)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = linearLayoutManager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.isNestedScrollingEnabled = false
            mBinding.viewRv.setHasFixedSize(true)
            // The item click listener is attached only when the adapter is first created, so it is
            // not added again on refresh. It opens another instance of this activity for the order
            // the item belongs to: an item carries only its productId, not an order id.
            mAdapter?.setOnItemClickListener(object : ExhibitionRecordChildAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, info: ExhibitionRecordChildInfo) {
                    val intent =
                        Intent(this@ExhibitionRecordDetailsActivity, ExhibitionRecordDetailsActivity::class.java)
                    intent.putExtra("id", mId)
                    startActivity(intent)
                }
            })
        } else {
            mAdapter?.updateList(list)
        }
    }

    /**
     * 申请退款
     * */
    private fun getRefundReason() {
        // The loading dialog covers the refund-reason request and is dismissed in both callbacks.
        showLoadingDialog()
        val api =
            RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getRefundReason()
            .compose { upstream: Observable<HttpListResult<String>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpListResult<String>>() {
                override fun onSuccess(response: HttpListResult<String>) {
                    dismissLoadingDialog()
                    val list = response.data
                    // A refund reason must be chosen in the dialog, so an empty reason list shows
                    // an error instead of an empty dialog.
                    if (list.isEmpty()) {
                        StyleToastUtil.showToastShort("获取数据失败")
                    } else {
                        showCancelDialog(list)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * Hands the reasons and the order id to the reason dialog through its arguments bundle; any
     * exception while building or showing it is only printed.
     */
    private fun showCancelDialog(list: List<String>) {
        try {
            val dialog = ExhibitionCancelOrderReasonDialogFragment()
            val bundle = Bundle()
            // putStringArrayList needs an ArrayList, so the List from the response is cast to one.
            bundle.putStringArrayList("list", list as ArrayList<String>)
            bundle.putLong("id", mId)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "reason")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取支付单id
     * */
    private fun getPayOrderId() {
        // Asks the server for the pay-order id of this order; onClick calls this only while mInfo
        // has no payOrderId yet.
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getPayOrderId(mId)
            .compose { upstream: Observable<HttpResult<Int>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpResult<Int>>() {
                override fun onSuccess(response: HttpResult<Int>) {
                    // Reads the current mInfo, so if the order data were gone the callback does
                    // nothing and the payment flow stops here.
                    val data = mInfo

                    data?.apply {
                        val orderId: Int? = response.data
                        // Stores the id in mInfo, so later taps on confirm skip this request and
                        // getPayInfo, onRestart and the wallet routing can read it.
                        payOrderId = orderId.toString()
                        // The loading dialog is left open here and is dismissed by getPayWayList's
                        // callbacks.
                        getPayWayList(data)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * 获取支付列表
     * */
    private fun getPayWayList(data: ExhibitionRecordDetailsInfo) {
        // Fetches the payment channels for the order's appId and shows them in a bottom sheet. The
        // chosen channel goes to submit.
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getPayWayList(data.appId, 2)
            .compose { upstream: Observable<HttpResult<List<PayTypeBean>>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpResult<List<PayTypeBean>>>() {
                override fun onSuccess(response: HttpResult<List<PayTypeBean>>) {
                    dismissLoadingDialog()
                    val list = response.data
                    // With no channels there is nothing to choose, so the sheet is not shown.
                    if (list.isEmpty()) {
                        StyleToastUtil.showToastShort("暂未提供支付方式")
                        return
                    }
                    // The amounts are divided by 100 before formatting, so they are kept in
                    // hundredths of the currency unit. For example, a payAmount of 1990 gives the
                    // string 19.9, which coinTransUp then formats with two decimals.
                    val price = TicketUtils.coinTransUp((data.payAmount / 100.0).toString(), 2)
                    val discount = TicketUtils.coinTransUp((data.discountAmount / 100.0).toString(), 2)
                    val dialog = ExhibitionPayTypeBottomDialogFragment()
                    val bundle = Bundle()
                    // The channel list is passed to the dialog as a JSON string made with Gson,
                    // not as parcelable objects.
                    bundle.putString("list", Gson().toJson(list))
                    bundle.putString("price", price)
                    bundle.putString("discount", discount)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "pay")
                    // The listener is set after show. The dialog calls it when the user confirms a
                    // channel, and the order data captured here is passed to submit.
                    dialog.setOnConfirmClick(object : ExhibitionPayTypeBottomDialogFragment.OnConfirmClick {
                        override fun onConfirmClick(payTypeBean: PayTypeBean) {
                            submit(data, payTypeBean)
                        }
                    })
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * 查询获取订单支付信息
     * @param payTypeBean
     */
    fun submit(data: ExhibitionRecordDetailsInfo, payTypeBean: PayTypeBean) {
        // Wallet payment first checks the balance locally. It then needs a wallet password, either
        // by asking to set one or by opening the password dialog; the password is sent to
        // getPayInfo.
        if (payTypeBean.channelType == 3) //钱包支付
        {
            val bean = CommonApplication.getApplication().userInfoBean
            // The balance is scaled by 100 to match payAmount. For example, a balance of 15.0
            // becomes 1500, which is less than 1990, so the user is asked to choose another
            // method.
            if (bean.money * 100 < data.payAmount) {
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式")
                return
            }
            // A password status of 0 shows the dialog for setting a password; 1 opens password
            // entry. Any other value does nothing.
            if (bean.withdrawalPasswordStatus == 0) { //未设置余额密码
                TicketUtils.showNoPasswordDialog(this)
            } else if (bean.withdrawalPasswordStatus == 1) {
                mInfo?.apply {
                    // The amount shown in the password dialog is payAmount divided by 100 as a
                    // decimal string.
                    showPsdDialog(data, payTypeBean, (payAmount / 100.0).toString() + "")
                }
            }
        } else if (payTypeBean.channelType == 4) {
            // Channel type 4 sends the pay-order id and the channel's originId as JSON to a routed
            // activity, with isFromPay set and the channel code. That screen's outcome can come
            // back through the pay_result key.
            val map: MutableMap<String, Any?> = HashMap()
            map["orderId"] = mInfo?.payOrderId
            map["originId"] = payTypeBean.originId
            ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                .withBoolean("isFromPay", true)
                .withString("code", payTypeBean.code)
                .withString("payData", GsonUtil.GsonString(map))
                .navigation()
        } else {
            // Every other channel goes straight to the server for payment data, with an empty
            // password.
            getPayInfo(data, payTypeBean, "")
        }
    }

    /**
     * 输入支付密码
     *
     * @param price
     * @param payTypeBean
     */
    private fun showPsdDialog(data: ExhibitionRecordDetailsInfo, payTypeBean: PayTypeBean, price: String) {
        // Gets the password dialog as an InputPassWord service through ARouter. The reset action
        // routes to the withdrawal-code screen, and confirming continues to getPayInfo with the
        // entered password.
        ARouter.getInstance().navigation(InputPassWord::class.java).openInputPassWordDialog(
            this,
            price,
            object : PswLisenter {
                override fun onResetPsd() {
                    ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation()
                }

                override fun OK(psd: String) {
                    getPayInfo(data, payTypeBean, psd)
                }
            })
    }

    /**
     * 获取支付信息
     */
    private fun getPayInfo(data: ExhibitionRecordDetailsInfo, payTypeBean: PayTypeBean, psd: String) {
        // Builds the payment request from the pay-order id and the channel code, so getPayOrderId
        // must have filled payOrderId first.
        val map: MutableMap<String, String?> = HashMap()
        map["id"] = mInfo?.payOrderId
        map["channelCode"] = payTypeBean.code
        // The wallet password is sent only as its MD5 hash and only when one was entered; other
        // channels leave the key out.
        if (!TextUtils.isEmpty(psd)) {
            map["hadWalletPwd"] = Md5Util.getMd5(psd)
        }
        // Channel type 13 also gets a return URL so the payment can come back to the app.
        if (payTypeBean.channelType == 13) { //返回app
            map["returnUrl"] = "pay://msepay"
        }
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        // On success, the channel type decides how the returned displayContent is used.
        api.payInfo(map).compose { upstream: Observable<HttpResult<PayInfoResult>> ->
            RxUtils.toObservable(
                upstream
            )
        }.subscribe(object : DefaultObserver<HttpResult<PayInfoResult>>() {
            override fun onSuccess(response: HttpResult<PayInfoResult>) {
                // WeChat and Alipay payments are handed to routed entry activities with
                // displayContent as payData. Their result can come back through the pay_result
                // observer.
                if (payTypeBean.channelType == 2) //微信
                {
                    ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                        .withInt("type", 1)
                        .withString("payData", response.data.displayContent)
                        .navigation()
                } else if (payTypeBean.channelType == 1) { //支付宝
                    ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                        .withString("payData", response.data.displayContent)
                        .navigation()
                } else if (payTypeBean.channelType == 3) { //钱包
                    // A successful wallet request counts as paid at once. The isUserUpdate key is
                    // then posted so that its observers are told after a wallet payment.
                    dealPayResult(true)
                    LiveDataBus.get().with("isUserUpdate", Boolean::class.java).postValue(true)
                } else if (payTypeBean.channelType == 5) { //支付宝原生支付
                    // For native Alipay, the Alipay app must be installed; the two package names
                    // are checked before any jump.
                    if (!AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")) {
                        StyleToastUtil.showToastShort("请先安装支付宝app")
                        return
                    }
                    try {
                        // The qrCode field from displayContent is added to the jump URL prefix,
                        // and the URL is opened with a VIEW intent.
                        val aliplayresult = JSONObject(response.data.displayContent).getString("qrCode")
                        val jumpUrl = H5UrlConstant.alipays_jumpUrl + aliplayresult
                        MyLog.d("jumpUrl:$jumpUrl")
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(jumpUrl)
                        startActivity(intent)
                        // Set after starting the external app, so onRestart checks the payment
                        // status when the user comes back.
                        mIsAliplay = true
                    } catch (e: JSONException) {
                        StyleToastUtil.showToastShort("支付失败")
                    }
                } else if (payTypeBean.channelType == 13) { //民生惠
                    // Channel type 13 passes displayContent to the MSEPay SDK and reads pay_status
                    // from the callback's result map. SUCCEEDED leads to dealPayResult, FAILED and
                    // other values show a toast, and a missing status does nothing.
                    try {
                        val pinfoResult = response.data.displayContent
                        val msePayApi =
                            MSEPayAPIFactory.createMSEPayAPI(this@ExhibitionRecordDetailsActivity, AppConstant.APP_ID)
                        msePayApi.start(pinfoResult) { code, result ->
                            val payStatus =
                                result["pay_status"]
                            if (payStatus != null) {
                                if (payStatus == "SUCCEEDED") {
                                    //支付成功
                                    dealPayResult(true)
                                } else if (payStatus == "FAILED") {
                                    StyleToastUtil.showToastShort("支付失败")
                                } else {
                                    StyleToastUtil.showToastShort("支付结果未知")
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
     * 支付结果处理
     *
     * @param isSuccessful
     */
    fun dealPayResult(isSuccessful: Boolean) {
        // Only success has an effect: it opens the success screen and finishes this activity, so
        // going back does not show the stale unpaid order. A false value does nothing.
        if (isSuccessful) {
            startActivity(
                Intent(
                    this,
                    PaySuccessfulActivity::class.java
                )
            )
            finish()
        }
    }

    /**
     * 取消订单弹窗
     * */
    private fun showCancelOrderDialog() {
        // Asks for confirmation before cancelling. The negative button only closes the dialog; the
        // positive one passes the order's id, wrapped in a one-element list, to
        // ReportUtils.cancelPay.
        val alertDialog = AlertDialog(this)
        alertDialog.setMessage("取消订单后，订单失效")
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不取消",
            DialogInterface.OnClickListener { _, _ -> })
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
            DialogInterface.OnClickListener { _, _ ->
                mInfo?.apply {
                    val list = arrayListOf(id)
                    ReportUtils.cancelPay(this@ExhibitionRecordDetailsActivity, list)
                }
            })
        alertDialog.show()
    }

    /**
     * On click.
     *
     * @param v the v
     */
    override fun onClick(v: View) {
        // The cancel and confirm buttons act only once mInfo is loaded, and their meaning follows
        // the order status that updateDetailsUI used for their labels.
        when (v.id) {
            R.id.viewActionBarBackIv -> {//返回
                finish()
            }
            // Status 0 cancels the unpaid order after confirmation; status 1 first loads the
            // refund reasons. Other statuses do nothing.
            R.id.viewCancelTv -> {
                mInfo?.apply {
                    when (status) {
                        0 -> { // 取消订单
                            showCancelOrderDialog()
                        }
                        1 -> {
                            getRefundReason()
                        }
                    }
                }
            }
            R.id.viewConfirmTv -> {
                mInfo?.apply {
                    when (status) {
                        0 -> {
                            // The pay-order id is requested only once per loaded order. After
                            // getPayOrderId has stored it, later taps go straight to the channel
                            // list.
                            if (TextUtils.isEmpty(payOrderId)){
                                getPayOrderId()
                            }else{
                                getPayWayList(this)
                            }
                        }

                        1 -> {
                            // Status 1 opens the verification dialog for the loaded order.
                            showVerifyCodeDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 验证码
     * */
    private fun showVerifyCodeDialog() {
        // Does nothing before the order data has loaded; otherwise it passes the whole order to
        // the dialog, with null as the second argument.
        mInfo?.apply {
            ExhibitionVerifyDialogFragment.newInstance(this, null)
                .show(supportFragmentManager, "verity")
        }
    }
}
