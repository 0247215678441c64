/*
 * Sends order-change requests to the server and handles the reply the same way each time. Each
 * call builds an ExhibitionApi from the shared RetrofitHelper instance, wraps the request with
 * RxUtils.toObservable, and subscribes a DefaultObserver. The server's message is always toasted.
 * Only when the returned flag is true is an EventBusEvent posted and the caller's activity
 * finished, so callers learn of success only through that event or the activity closing.
 */
package com.quavetro.exhibition.api

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import org.greenrobot.eventbus.EventBus

object ReportUtils {

    /**
     * Requests a refund for order id with the chosen reason text. On a false result the activity
     * stays open.
     */
    fun applyRefund(activity: FragmentActivity, id: Long, reason: String) {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.applyRefund(id, reason)
            .compose { RxUtils.toObservable(it) }
            .subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(result: HttpResult<Boolean>) {
                    StyleToastUtil.showToastShort(result.msg)
                    if (result.data) {
                        EventBus.getDefault().post(EventBusEvent(4, null))
                        activity.finish()
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    fun cancelPay(activity:AppCompatActivity, list:List<Long>) {
        val map = HashMap<String, Any>()
        // The ids go out as one list under "marketOrderIds", so a single call can cancel several
        // orders.
        map["marketOrderIds"] = list
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.cancelMarketOrder(map)
            .compose { RxUtils.toObservable(it) }
            .subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(result: HttpResult<Boolean>) {
                    StyleToastUtil.showToastShort(result.msg)
                    if (result.data) {
                        EventBus.getDefault().post(EventBusEvent(4, null))
                        activity.finish()
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }
}
