/*
 * Shows a slider captcha dialog whose views are built in code, and reports a verification string
 * once the server accepts the slide. show fetches a captcha, stores its token and key, and draws
 * the background and piece images. Dragging the seek bar moves the piece over the background.
 * Releasing it converts the position into picture pixels, encodes it with the stored key and sends
 * it for checking. Success dismisses the dialog before calling the listener; any rejection or
 * request failure shows a tip and loads a fresh captcha, which resets the slider.
 */
package com.velvevia.user.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pelveno.verification_code.widget.model.CaptchaGetIt;
import cn.pelveno.verification_code.widget.utils.AESUtil;
import cn.pelveno.verification_code.widget.utils.DisplayUtil;
import cn.pelveno.verification_code.widget.utils.ImageUtil;

import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.user.login.api.LoginApi;

import java.util.HashMap;
import java.util.Locale;

/**
 * 滑动验证弹窗: loads a block-puzzle captcha (LoginApi.getAsync), lets the user slide the piece into
 * its gap, checks the point (LoginApi.checkAsync, the point AES-encoded with the captcha's key) and
 * hands the verification string (token---point, encoded the same way) to the OnResultsListener.
 * A failed check loads a new captcha.
 */
public class BlockPuzzleDialog extends Dialog {

    /**
     * Sent as captchaType in both the get request and the check request, so both refer to the same
     * kind of puzzle.
     */
    private static final String CAPTCHA_TYPE = "blockPuzzle";

    private final Context mContext;
    /**
     * May stay null, in which case a successful check only dismisses the dialog.
     */
    private OnResultsListener onResultsListener;

    private ImageView ivBackground;
    private ImageView ivPiece;
    private SeekBar seekBar;
    private TextView tvTip;

    /**
     * Token and key of the captcha currently shown; both are replaced on every load and used
     * together in checkCaptcha.
     */
    private String token;
    private String secretKey;
    /**
     * Pixel width of the decoded background bitmap, which can differ from the width of the
     * ImageView showing it; 0 if decoding failed.
     */
    private int backgroundWidth;

    public BlockPuzzleDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        int padding = DisplayUtil.dip2px(mContext, 12f);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(mContext);
        tvTitle.setText("请完成安全验证");
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        FrameLayout frame = new FrameLayout(mContext);
        ivBackground = new ImageView(mContext);
        ivBackground.setAdjustViewBounds(true);
        frame.addView(ivBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ivPiece = new ImageView(mContext);
        ivPiece.setAdjustViewBounds(true);
        // Both images sit at the frame's left edge, and the piece is moved only through its
        // translationX.
        frame.addView(ivPiece, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(mContext);
        // A range of 0 to 1000 gives finer steps than 0 to 100, and checkCaptcha divides by the
        // same 1000.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Example: a 600 px wide background and a 100 px wide piece give a range of 500,
                // so progress 500 moves the piece 250 px; before layout both widths are 0 and the
                // piece stays put.
                int range = ivBackground.getWidth() - ivPiece.getWidth();
                ivPiece.setTranslationX(range > 0 ? range * progress / 1000f : 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The check runs only when the finger lifts, not on every progress change.
                checkCaptcha(bar.getProgress());
            }
        });
        root.addView(seekBar);

        tvTip = new TextView(mContext);
        tvTip.setText("向右拖动滑块填充拼图");
        tvTip.setGravity(Gravity.CENTER);
        root.addView(tvTip);

        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        // Every showing fetches a new captcha, so reopening the dialog never reuses an old token.
        loadCaptcha();
    }

    /**
     * 获取验证码图片
     */
    private void loadCaptcha() {
        // Resetting progress fires onProgressChanged with 0, which moves the piece back to the
        // start.
        seekBar.setProgress(0);
        // The slider stays disabled until images and token arrive, so a check cannot run without
        // them; after a failed load it remains disabled.
        seekBar.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("captchaType", CAPTCHA_TYPE);
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).getAsync(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CaptchaGetIt>>() {
                    @Override
                    public void onSuccess(HttpResult<CaptchaGetIt> hr) {
                        CaptchaGetIt captcha = hr.getData();
                        token = captcha.token;
                        secretKey = captcha.secretKey;
                        Bitmap background = ImageUtil.base64ToBitmap(captcha.originalImageBase64);
                        backgroundWidth = background == null ? 0 : background.getWidth();
                        ivBackground.setImageBitmap(background);
                        ivPiece.setImageBitmap(ImageUtil.base64ToBitmap(captcha.jigsawImageBase64));
                        ivPiece.setTranslationX(0);
                        tvTip.setText("向右拖动滑块填充拼图");
                        seekBar.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        tvTip.setText(msg);
                    }
                });
    }

    /**
     * 校验滑动位置
     * @param progress 滑块位置 0-1000
     */
    private void checkCaptcha(int progress) {
        // the point is sent in the pixels of the captcha picture
        double x = (double) progress / 1000 * backgroundWidthForPiece();
        // Locale.US keeps a decimal point, because a locale that writes a comma would put a comma
        // inside the number.
        String pointJson = String.format(Locale.US, "{\"x\":%.1f,\"y\":5.0}", x);
        HashMap<String, Object> params = new HashMap<>();
        params.put("captchaType", CAPTCHA_TYPE);
        params.put("token", token);
        // Only the encoded point is sent, and the key used to encode it is the one from the last
        // successful load.
        params.put("pointJson", AESUtil.encode(pointJson, secretKey));
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).checkAsync(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CaptchaGetIt>>() {
                    @Override
                    public void onSuccess(HttpResult<CaptchaGetIt> hr) {
                        if (hr.getData() != null && hr.getData().result) {
                            // The string the listener receives uses the same token, separator and
                            // point text as the check that just passed.
                            String verification = AESUtil.encode(token + "---" + pointJson, secretKey);
                            // The dialog is dismissed before the listener runs, so the listener
                            // may open other UI without this dialog still showing.
                            dismiss();
                            if (onResultsListener != null) {
                                onResultsListener.onResultsClick(verification);
                            }
                        } else {
                            tvTip.setText("验证失败");
                            // Reloading replaces the token and images and resets the slider, so
                            // every attempt is checked against a fresh captcha.
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // An empty server message falls back to the generic failure text.
                        tvTip.setText(TextUtils.isEmpty(msg) ? "验证失败" : msg);
                        loadCaptcha();
                    }
                });
    }

    /** The width the piece's left edge can travel over, in picture pixels. */
    private double backgroundWidthForPiece() {
        // Before layout, or without a decoded bitmap, the raw bitmap width is returned, which is 0
        // in the second case and makes the sent x 0.
        if (ivBackground.getWidth() <= 0 || backgroundWidth <= 0) {
            return backgroundWidth;
        }
        // Example: a 310 px bitmap shown 620 px wide gives a scale of 0.5, and a 94 px piece gives
        // (620 - 94) * 0.5 = 263; progress 500 then sends x 131.5.
        double scale = (double) backgroundWidth / ivBackground.getWidth();
        return (ivBackground.getWidth() - ivPiece.getWidth()) * scale;
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.onResultsListener = onResultsListener;
    }

    public interface OnResultsListener {
        void onResultsClick(String result);
    }
}
