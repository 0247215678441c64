/*
 * Requests a Boolean status from HttpApiRepository and publishes the outcome as LiveData: success
 * posts the response data to mutableLiveData, and failure posts the message to mErrorLiveData.
 */
package com.quavetro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavetro.user.net.HttpApiRepository
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver

class UserCountryGiftReceiveStatusViewmodel : ViewModel() {

    val mutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var mErrorLiveData = MutableLiveData<String>()

    /**
     * Reads mErrorLiveData on each access, so reassigning that var changes which instance this
     * returns.
     */
    val errorMutableLiveData: MutableLiveData<String>
        get() = mErrorLiveData

    fun getUserCountryGiftReceiveStatus() {
        HttpApiRepository.getInstance().userCountryGiftReceiveStatus.subscribe(object :
            DefaultObserver<HttpResult<Boolean>>(){
            override fun onSuccess(response: HttpResult<Boolean>) {
                // postValue lets the result be delivered from any thread.
                mutableLiveData.postValue(response.data)
            }

            override fun onFail(code: Int, msg: String) {
                mErrorLiveData.postValue(msg)
            }
        })
    }
}
