package com.velvevia.common.retrofit;

import com.google.gson.JsonParseException;
import com.velvevia.common.retrofit.cover.NetErrorException;
import com.velvevia.common.utils.MyLog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a backend call: a success answer goes to onSuccess; a backend error code
 * (NetErrorException), an HTTP error or a network failure goes to onFail(code, msg).
 */
public abstract class DefaultObserver<T> implements Observer<T> {
    /** code given to onFail when the call never got a backend answer */
    public static final int NET_ERROR = -1;
    /** code given to onFail when the answer could not be read */
    public static final int PARSE_ERROR = -2;

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        MyLog.e("request failed: " + e);
        if (e instanceof NetErrorException) {
            NetErrorException ex = (NetErrorException) e;
            onFail(ex.getErrorType(), ex.getMessage());
        } else if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            onFail(ex.code(), "网络错误(" + ex.code() + ")");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onFail(NET_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            onFail(NET_ERROR, "网络连接超时");
        } else if (e instanceof JsonParseException) {
            onFail(PARSE_ERROR, "数据解析错误");
        } else {
            onFail(NET_ERROR, e.getMessage() == null ? "网络异常" : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(int code, String msg);
}
