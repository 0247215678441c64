/*
 * Shows a centered dialog that cannot be cancelled, where the user types an extra amount to add to
 * a fixed base price for the record identified by taId, then sends that amount to the server. The
 * base price is parsed once in the constructor and shown in two PriceView widgets. A TextWatcher
 * keeps the total view at the base plus the typed amount. Tapping OK submits only when a listener
 * is set and the text passes the zero and empty checks. The listener fires after the server
 * reports success, and a failure shows the server message as a toast.
 */
package com.velvevia.area.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velvevia.area.R;
import com.velvevia.area.api.AreaApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;

import retrofit2.Retrofit;

public class InputMoneyDialog extends Dialog {

    private final double price;
    private EditText edt_price;
    private final int taId;
    private final Context mContext;
    /**
     * Receives the success callback. The OK handler starts apply() only when this is non-null, so
     * a dialog without a listener never submits.
     */
    private onOkLisenter OkLisenter;

    public InputMoneyDialog(Context mContext, String price, int taId) {
        super(mContext, R.style.defaultDialog);
        this.mContext = mContext;
        // The price string must parse as a double, or the constructor throws NumberFormatException
        // before the dialog exists.
        this.price = Double.valueOf(price);
        this.taId = taId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_money);
        setDialogWindowAttr();
        initView();
    }

    /**
     * Sets dialog window attr.
     */
    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans 80% of the screen width. On a 1080-pixel-wide screen that gives 864,
        // with any fraction dropped by the int cast.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);  // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside taps do not close the dialog. In this class the close icon is
        // the wired dismiss path.
        setCancelable(false);
    }

    private void initView() {
        PriceView PVprice = findViewById(R.id.PVprice);
        PVprice.setPrice(price);
        PriceView PVTotalprice = findViewById(R.id.PVTotalprice);
        PVTotalprice.setPrice(price);

        edt_price = findViewById(R.id.edt_price);
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String priceStr = s.toString();
                if (TextUtils.isEmpty(priceStr)) {
                    // An empty field resets the total to the base price instead of leaving the
                    // last computed sum on screen.
                    PVTotalprice.setPrice(price);
                } else {
                    try {
                        // The typed text is parsed and added to the base: with a base of 100 and
                        // "25.5" typed, the total shows 125.5.
                        double addPrice = price + Double.valueOf(priceStr);
                        PVTotalprice.setPrice(addPrice);
                    } catch (NumberFormatException e) {
                        PVTotalprice.setPrice(price);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        TextView tvOK = findViewById(R.id.tvOK);
        // The checks compare exact strings: empty, "0" and "0.00" block the request, and any other
        // text is sent as typed.
        tvOK.setOnClickListener(v -> {
            // 点击确定按钮
            if (OkLisenter != null && !edt_price.getText().toString().equals("0") && !edt_price.getText().toString().equals("0.00") && !TextUtils.isEmpty(edt_price.getText().toString())) {
                apply();//竞拍
            }
        });
        View iv_close= findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());
    }

    private void apply() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("taId", taId);
        // The amount is sent as the raw typed string, not a parsed double, so the server receives
        // exactly what the user entered.
        hashMap.put("amount", edt_price.getText().toString());
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        AreaApi api = retrofit.create(AreaApi.class);
        api.territoryRaiseAmount(hashMap).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        // 操作成功
                        if (OkLisenter != null) {
                            // The dialog does not dismiss itself on success. Only the callback
                            // runs here.
                            OkLisenter.OK();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the dialog stays open with the typed amount, so the user can
                        // tap OK again.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        this.OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK();
    }

}
