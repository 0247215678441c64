/*
 * Sends a refund request or a payment cancellation for a ticket id and reacts to the server's
 * answer. Each function creates a TicketApi proxy from the shared Retrofit instance, passes the
 * call through RxUtils.toObservable, and subscribes with a DefaultObserver. On success the server
 * message is always shown. Only when the result data is true does it post EventBusEvent(2, null)
 * and finish the calling activity. On failure it only shows the message.
 */
package com.quavetro.ticket.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.quavetro.ticket.api.TicketApi
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil

import org.greenrobot.eventbus.EventBus

object ReportUtils {
    /**
     * The reason may be null and is passed to the API unchanged.
     */
    fun applyRefund(activity: FragmentActivity, id: Long, reason: String?){
        val apiService = RetrofitHelper.getInstance().retrofit.create(TicketApi::class.java)
        apiService.applyRefund(id,reason)
            .compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(result: HttpResult<Boolean>) {
                    StyleToastUtil.showToastShort(result.msg)
                    // A false result shows the toast but leaves the screen open.
                    if (result.data){
                        // The event is posted before finish, so subscribers are notified while
                        // this activity is closing.
                        EventBus.getDefault().post(EventBusEvent(2,null))
                        activity.finish()
                    }
                }
                // The code is ignored and only the message is shown.
                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }


    /**
     * Follows the same flow as applyRefund but takes an AppCompatActivity, sends no reason and
     * posts the same event code 2 on success.
     */
    fun cancelPay(activity: AppCompatActivity, id: Long){
        val apiService = RetrofitHelper.getInstance().retrofit.create(TicketApi::class.java)
        apiService.cancelPay(id)
            .compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(result: HttpResult<Boolean>) {
                    StyleToastUtil.showToastShort(result.msg)
                    if (result.data){
                        EventBus.getDefault().post(EventBusEvent(2,null))
                        activity.finish()
                    }
                }
                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }
}
