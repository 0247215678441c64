/*
 * Shows a custom-message chat row as a card with an image, a title and a description taken from
 * the body's string params, choosing the sent or received layout by sender side. onSetUpView reads
 * the params and starts an asynchronous Glide load for the image. The four state hooks then set
 * the progress bar, percentage label and status view: progress only on create, nothing on success,
 * status only on error, and progress with percentage while sending.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.velvevia.common.image.glide.RoundedCornersTransform;

import java.util.Map;

public class EaseChatRowSubject extends EaseChatRow {

    private static final String TAG = "EaseChatRowSubject";
    /**
     * Kept because Glide.with in onSetUpView needs a Context; both constructors assign it, so it
     * is never unset.
     */
    private final Context mContext;
    ImageView ivGood;
    TextView tvTitle;
    TextView tvDesc;

    private EMCustomMessageBody subjectBody;

    public EaseChatRowSubject(Context context, boolean isSender) {
        super(context, isSender);
        this.mContext = context;
    }

    public EaseChatRowSubject(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_subject : R.layout.ease_row_subject, this);
    }

    @Override
    protected void onFindViewById() {
        ivGood = (ImageView) findViewById(R.id.ivGood);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
    }

    @Override
    protected void onSetUpView() {
        // The cast throws ClassCastException when the body is not an EMCustomMessageBody, so only
        // custom messages carrying "pic", "title" and "desc" params belong here.
        this.subjectBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = subjectBody.getParams();
        // A missing "pic" key gives a null model, which Glide treats as a failed load, so the
        // default icon from error() is shown; dontAnimate skips the fade-in so the image appears
        // at once.
        Glide.with(mContext)
                .load(params.get("pic"))
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(2.0F))
                .into(ivGood);
        // A missing "title" or "desc" key passes null, which TextView shows as empty text.
        tvTitle.setText(params.get("title"));
        tvDesc.setText(params.get("desc"));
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
        // The progress bar is hidden on error so that only statusView signals the failure.
        this.progressBar.setVisibility(View.INVISIBLE);
        if (this.percentageView != null) {
            percentageView.setVisibility( View.INVISIBLE);
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.VISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
        if (this.progressBar.getVisibility() != View.VISIBLE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        if (this.percentageView != null) {
            percentageView.setVisibility(View.VISIBLE);
            // A progress of 7 is shown as "7%".
            percentageView.setText(message.progress() + "%");
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.INVISIBLE);
        }
    }
}
