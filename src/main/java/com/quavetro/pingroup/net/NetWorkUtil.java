/*
 * Requests one page of group-buy goods through Retrofit and caches the response body as JSON in
 * shared preferences, so other code can read the list without a network call. The result arrives
 * only in the DefaultObserver callbacks after RxUtils adapts the stream.
 */
package com.quavetro.pingroup.net;

import android.content.Context;

import com.google.gson.Gson;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.PinGroupGoodListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SPUtil;

public class NetWorkUtil {


    public static void productList(final Context context){
        // Without a context there is nowhere to store the result, so no request is made.
        if(context == null){
            return ;
        }

        PinGroupApi pinGroupApi = RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class);

        pinGroupApi.productList(1,10,1)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PinGroupGoodListResult>>() {
            @Override
            public void onSuccess(HttpResult<PinGroupGoodListResult> result) {
                PinGroupGoodListResult data = result.getData();
                if(data == null){
                    // If the server returns no data, an empty string replaces any earlier cached
                    // JSON.
                    SPUtil.setString(context,"home_pin_tuan_config","");
                }else{
                    String json = new Gson().toJson(data);
                    SPUtil.setString(context,"home_pin_tuan_config",json);
                }

            }

            // A failed request leaves whatever was stored before untouched.
            @Override
            public void onFail(int code, String msg) {

            }
        });
        
    }

}
