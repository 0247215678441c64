/*
 * Gives activities one helper that turns a Resource into callback calls by its status. SUCCESS and
 * ERROR first hide loading and then report the data or the error, and any other status reports
 * loading with the data so far.
 */
package cn.telnofen.im.section.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.telnofen.im.common.interfaceOrImplement.OnResourceParseCallback;
import cn.telnofen.im.common.net.Resource;
import cn.telnofen.im.common.utils.ToastUtils;

/**
 * Base of the chat screens: hands a view model's {@link Resource} to a callback by its status.
 */
public class BaseActivity extends AppCompatActivity {

    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        // A null response runs no callback at all.
        if (response == null) {
            return;
        }
        if (response.status == Resource.Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Resource.Status.ERROR) {
            callback.hideLoading();
            // The toast depends on the callback's hideLoading field, not the call above, and
            // onError runs either way.
            if (!callback.hideLoading && response.message != null) {
                ToastUtils.showToast(response.message);
            }
            callback.onError(response.errorCode, response.message);
        } else {
            callback.onLoading(response.data);
        }
    }
}
