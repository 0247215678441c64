/*
 * Wraps the ease_row_cmd layout, a LinearLayout root with bubbles, images and text views, and
 * exposes thirteen typed views including the root. inflate builds the tree and hands it to bind.
 * bind resolves eleven children by id in a fixed order and stops at the first absent one. llBody
 * is taken as the root itself instead of being searched for. The private constructor runs only
 * after every lookup succeeds, so each public field refers to a view from the same tree and stays
 * fixed afterwards.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowCmdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the id bubble; the separate subBubble field is also a RelativeLayout but is
     * resolved by its own id.
     */
    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final EaseImageView ivUserhead;

    /**
     * Same object as rootView, reachable under this second name.
     */
    @NonNull
    public final LinearLayout llBody;

    @NonNull
    public final RelativeLayout subBubble;

    @NonNull
    public final TextView timestamp;

    /**
     * Declared as EaseImageView, so the view with the translation_status id must be of that class
     * or the assignment cast fails.
     */
    @NonNull
    public final EaseImageView translationStatus;

    @NonNull
    public final TextView tvChatcontent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRp;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvUserid;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * llBody.
     */
    private EaseRowCmdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
            @NonNull ImageView ivImage, @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llBody,
            @NonNull RelativeLayout subBubble, @NonNull TextView timestamp, @NonNull EaseImageView translationStatus,
            @NonNull TextView tvChatcontent, @NonNull TextView tvContent, @NonNull TextView tvRp,
            @NonNull TextView tvSubContent, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivImage = ivImage;
        this.ivUserhead = ivUserhead;
        this.llBody = llBody;
        this.subBubble = subBubble;
        this.timestamp = timestamp;
        this.translationStatus = translationStatus;
        this.tvChatcontent = tvChatcontent;
        this.tvContent = tvContent;
        this.tvRp = tvRp;
        this.tvSubContent = tvSubContent;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowCmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller is responsible for placing getRoot() in
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only to build layout params, with attachment done
        // separately. attachToParent=true therefore requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.ease_row_cmd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowCmdBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before searching, so when a lookup returns null and breaks, id
        // still names that view. For example, if iv_image and tv_rp are both absent, the error
        // reports iv_image, since it is checked first.
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // The generic lookup is cast to the declared type on assignment. A view of a different
            // class under this id throws ClassCastException rather than being reported as missing.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it cannot trigger the missing-id path.
            // A root that is not a LinearLayout throws ClassCastException.
            LinearLayout llBody = (LinearLayout) rootView;

            id = R.id.subBubble;
            RelativeLayout subBubble = ViewBindings.findChildViewById(rootView, id);
            if (subBubble == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.translation_status;
            EaseImageView translationStatus = ViewBindings.findChildViewById(rootView, id);
            if (translationStatus == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_rp;
            TextView tvRp = ViewBindings.findChildViewById(rootView, id);
            if (tvRp == null) {
                break missingId;
            }

            id = R.id.tv_subContent;
            TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // All eleven lookups returned non-null by this point, which is what lets every
            // constructor argument be @NonNull.
            return new EaseRowCmdBinding((LinearLayout) rootView, bubble, ivImage, ivUserhead, llBody, subBubble,
                    timestamp, translationStatus, tvChatcontent, tvContent, tvRp, tvSubContent, tvUserid);
        }
        // Resolves the int id to its package:type/name string, so the exception says which layout
        // entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
