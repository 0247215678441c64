/*
 * Turns a Retrofit response body into the requested type after checking the server's code field.
 * The body is read once as a string and parsed first as HttpResult to read the code. Only when
 * that code is 0 is the same string parsed again by the type adapter into T. Any other code ends
 * in a NetErrorException carrying the code and message. Codes 999, 400 and 401 also post
 * UpdateEvent objects on the default EventBus, so listeners can react to lost tokens. The body is
 * closed on every path.
 */
package com.velvevia.common.retrofit.cover;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UpdateEvent;
import com.velvevia.common.utils.MyLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final int HTTP_OK = 200;//HTTP的正常请求码

    private final int TOKEN_EXPIRED = 999;//服务器的返回码

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // The body can only be consumed once, so it is kept as a string for both parses below.
        String response = value.string();

        try {
            HttpResult httpResult = gson.fromJson(response, HttpResult.class);
            // 0 is the only success code. For example, code 999 posts isTokenLose and throws,
            // while code 500 throws without posting anything.
            if (httpResult.getCode() != 0) {
                //token过期
                if (httpResult.getCode() == TOKEN_EXPIRED) {

                    UpdateEvent event = new UpdateEvent();
                    event.isTokenLose = true;
                    EventBus.getDefault().post(event);
                    throw new NetErrorException(httpResult.getCode(), httpResult.getMsg());
                } else if (httpResult.getCode() == 400 || httpResult.getCode() == 401) {
                    //token 失效(pintuan 400)
                    MyLog.d("拼团购token失效");
                    // For 400 or 401, two separate events are posted, one per flag, before
                    // throwing.
                    UpdateEvent pinUpdateEvent = new UpdateEvent();
                    pinUpdateEvent.isPinGroupTokenLose = true;
                    EventBus.getDefault().post(pinUpdateEvent);

                    MyLog.d("知识课堂token失效2");
                    UpdateEvent event = new UpdateEvent();
                    event.isSubjectTokenLose = true;
                    EventBus.getDefault().post(event);
                    throw new NetErrorException(httpResult.getCode(), httpResult.getMsg());

                } else if (httpResult.getCode() == 401) {
                    //token 失效(知识课堂使用 401)
                    MyLog.d("知识课堂token失效");
                    UpdateEvent event = new UpdateEvent();
                    event.isSubjectTokenLose = true;
                    EventBus.getDefault().post(event);
                    throw new NetErrorException(httpResult.getCode(), httpResult.getMsg());
                } else {
                    throw new NetErrorException(httpResult.getCode(), httpResult.getMsg());
                }
            } else {
                return adapter.fromJson(response);
            }
        } catch (NetErrorException netEx) {
            // Rethrows with the same code and message, so callers see the server code through
            // getErrorType.
            throw new NetErrorException(netEx.getErrorType(), netEx.getMessage());
        } catch (Exception e) {
            //导致闪退的异常不捕获
            throw e;
        } finally {
            // Runs after the return or any throw, so the response body is released whichever
            // branch was taken.
            value.close();
        }
    }

}
