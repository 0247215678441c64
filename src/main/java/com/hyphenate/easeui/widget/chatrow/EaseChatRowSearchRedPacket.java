/*
 * Renders a chat row for a custom-body message, inflating one of two layouts by sender side, and
 * maps the message's send state onto three status views. Each state hook calls the superclass hook
 * first, then sets visibility: create shows only the progress bar, success hides all three, error
 * shows only the status view, and in-progress shows the bar plus a percentage label. progressBar
 * is used without a null check, so it must be set before any hook runs; percentageView and
 * statusView are optional.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowSearchRedPacket extends EaseChatRow {

    private static final String TAG = "EaseChatRowSearchRedPacket";

    ConstraintLayout ctl_body;

    private EMCustomMessageBody redPacketBody;

    public EaseChatRowSearchRedPacket(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowSearchRedPacket(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // showSenderType picks the sent layout when true and the received layout when false; if
        // the chosen layout lacks R.id.ctl_body, ctl_body stays null.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_search_red_packet : R.layout.ease_row_received_search_red_packet, this);
    }

    @Override
    protected void onFindViewById() {
        ctl_body = (ConstraintLayout) findViewById(R.id.ctl_body);
    }

    @Override
    protected void onSetUpView() {
        // The cast throws ClassCastException when the body is not an EMCustomMessageBody, so only
        // custom messages may be shown with this row.
        this.redPacketBody = (EMCustomMessageBody) message.getBody();
    }

    @Override
    protected void onMessageCreate() {
        super.onMessageCreate();
        this.progressBar.setVisibility(View.VISIBLE);
        if (this.percentageView != null) {
            // INVISIBLE rather than GONE keeps the view's space, so the row does not change width
            // between states.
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
            // The progress value is concatenated as is, so a progress of 42 shows as "42%".
            percentageView.setText(message.progress() + "%");
        }
        if (this.statusView != null) {
            statusView.setVisibility( View.INVISIBLE);
        }
    }
}
