/*
 * Displays a custom message as a single picture, reusing the sent or received picture row layouts
 * and filling their R.id.image view from the body's "imageUrl" param. No text is set on the row.
 * The send-state hooks follow the same pattern as the other custom rows: progressBar must be
 * non-null, while the percentage and status views may be absent.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.Map;

public class EaseChatRowSubjectImageUrl extends EaseChatRow {

    private static final String TAG = "EaseChatRowSubjectImageUrl";
    private final Context mContext;
    ImageView ivGood;

    private EMCustomMessageBody subjectBody;

    public EaseChatRowSubjectImageUrl(Context context, boolean isSender) {
        super(context, isSender);
        this.mContext = context;
    }

    public EaseChatRowSubjectImageUrl(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflateView() {
        // showSenderType selects the sent picture layout when true, otherwise the received one;
        // both are expected to contain R.id.image.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_picture : R.layout.ease_row_received_picture, this);
    }

    @Override
    protected void onFindViewById() {
        ivGood = (ImageView) findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        // The cast throws ClassCastException for any body that is not an EMCustomMessageBody.
        this.subjectBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = subjectBody.getParams();
        // No corner transform is applied here, so the picture keeps its own corners; a missing
        // "imageUrl" yields a null model and the default icon from error() is shown.
        Glide.with(mContext)
                .load(params.get("imageUrl"))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .into(ivGood);
    }

    @Override
    protected void onMessageCreate() {
        super.onMessageCreate();
        this.progressBar.setVisibility(View.VISIBLE);
        if (this.percentageView != null) {
            percentageView.setVisibility( View.INVISIBLE);
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        this.progressBar.setVisibility(View.INVISIBLE);
        if (this.percentageView != null) {
            percentageView.setVisibility( View.INVISIBLE);
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
        this.progressBar.setVisibility(View.INVISIBLE);
        if (this.percentageView != null) {
            percentageView.setVisibility( View.INVISIBLE);
        }
        if (this.statusView != null) {
            // Error is the only state in which statusView is made visible, and the progress bar is
            // hidden so both never show together.
            statusView.setVisibility( View.VISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
        if (this.progressBar.getVisibility() != View.VISIBLE) {
            // The bar is only switched on when not already visible, so repeated progress updates
            // leave it untouched.
            this.progressBar.setVisibility(View.VISIBLE);
        }
        if (this.percentageView != null) {
            percentageView.setVisibility(View.VISIBLE);
            // A progress of 65 becomes the label "65%".
            percentageView.setText(message.progress() + "%");
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.INVISIBLE);
        }
    }
}
