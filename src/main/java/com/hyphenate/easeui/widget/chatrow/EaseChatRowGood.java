/*
 * Shows a product card message in either the sent or the received layout. onSetUpView reads the
 * product's picture, name, price, original price and reward amount from the custom body's params
 * map. The picture is loaded with Glide, the original price is shown struck through, and the
 * reward line is shown only when a value exists. The four message-state callbacks switch the
 * progress bar, percentage and status views: progress is shown while sending, a status marker on
 * error, and nothing once the message succeeds.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.view.PriceView;

import java.util.Map;

/**
 * 商品item
 */
public class EaseChatRowGood extends EaseChatRow {

    private static final String TAG = "EaseChatRowGood";
    private EMCustomMessageBody goodBody;
    private final Context mContext;
    ImageView ivGood;
    TextView tvGoodName;
    PriceView PVprice;
    TextView tvOriginPrice;
    TextView tvAidou;

    public EaseChatRowGood(Context context, boolean isSender) {
        super(context, isSender);
        this.mContext = context;

    }

    public EaseChatRowGood(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflateView() {
        // showSenderType selects the sent or the received product layout; both must supply every
        // view id looked up in onFindViewById.
        inflater.inflate(showSenderType ?
                R.layout.ease_row_sent_good : R.layout.ease_row_received_good, this);
    }

    @Override
    protected void onFindViewById() {
        ivGood = (ImageView) findViewById(R.id.ivGood);
        tvGoodName = (TextView) findViewById(R.id.tvGoodName);
        PVprice = (PriceView) findViewById(R.id.PVprice);
        tvOriginPrice = (TextView) findViewById(R.id.tvOriginPrice);
        tvAidou = (TextView) findViewById(R.id.tvAidou);
    }


    @Override
    protected void onSetUpView() {
        // The cast requires a custom body. Every value is read by key from its params map, and a
        // missing key gives null.
        goodBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = goodBody.getParams();
        // The default product icon serves both while loading and when loading fails, so a null or
        // broken goodPic URL still shows an image. The corners are rounded with a radius of 6.
        Glide.with(mContext)
                .load(params.get("goodPic"))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(6f))
                .into(ivGood);
        tvGoodName.setText(params.get("goodName"));
        String goodPrice = params.get("goodPrice");
        // The price is passed to PVprice exactly as parsed, with no scaling; "19.9" shows as 19.9.
        // A non-numeric string makes Double.parseDouble throw NumberFormatException. An empty or
        // missing price leaves PVprice untouched.
        if (!TextUtils.isEmpty(goodPrice)) {
            PVprice.setPrice((Double.parseDouble(goodPrice)));
        }
        String goodOriginPrice = params.get("goodOriginPrice");
        // The original price is shown as the raw string, without parsing. setFlags replaces the
        // paint's flags with the strike-through flag alone.
        if (!TextUtils.isEmpty(goodOriginPrice)) {
            tvOriginPrice.setText(goodOriginPrice);
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        String aidou = params.get("aidou");
        // The reward line is hidden when the value is empty or missing. Otherwise the value is
        // wrapped in a fixed purchase-reward sentence; "5" puts 5 between the two fixed parts.
        if (TextUtils.isEmpty(aidou)) {
            tvAidou.setVisibility(View.GONE);
        } else {
            tvAidou.setVisibility(View.VISIBLE);
            tvAidou.setText("购买可得" + aidou + "个艾豆");
        }
    }

    @Override
    protected void onMessageCreate() {
        super.onMessageCreate();
        // While the message is being created, only the progress bar shows. The percentage and
        // status views are touched only when present, since they are null-checked and the progress
        // bar is not.
        progressBar.setVisibility(View.VISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        progressBar.setVisibility(View.INVISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
        progressBar.setVisibility(View.INVISIBLE);
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
        if (statusView != null) {
            // On failure, only the status marker is shown, so the user can see the send failed.
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
        // The visibility check avoids resetting the progress bar on each progress tick. The
        // percentage text comes from message.progress(); a value of 40 shows "40%".
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (percentageView != null) {
            percentageView.setVisibility(View.VISIBLE);
            percentageView.setText(message.progress() + "%");
        }
        if (statusView != null) {
            statusView.setVisibility(View.INVISIBLE);
        }

    }
}
