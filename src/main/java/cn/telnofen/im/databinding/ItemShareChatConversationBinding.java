/*
 * Wraps one row of the share-to-chat list: a LinearLayout holding an avatar image, a name text and
 * a select mark image. Each child view is looked up only once. inflate builds the row from
 * item_share_chat_conversation and adds it to parent only when asked. bind finds the three
 * children by id and throws as soon as one is absent.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telnofen.im.R;

/**
 * Binding for item_share_chat_conversation: the select mark, avatar and name of one chat.
 */
public final class ItemShareChatConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView viewAvatarIv;

    @NonNull
    public final TextView viewNameTv;

    @NonNull
    public final ImageView viewSelectIv;

    private ItemShareChatConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewAvatarIv,
            @NonNull TextView viewNameTv, @NonNull ImageView viewSelectIv) {
        this.rootView = rootView;
        this.viewAvatarIv = viewAvatarIv;
        this.viewNameTv = viewNameTv;
        this.viewSelectIv = viewSelectIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with false, so the row gets the parent's layout parameters but is added
        // by hand below. That way the binding's root is the row, not the parent.
        View root = inflater.inflate(R.layout.item_share_chat_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareChatConversationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this labelled block on a miss. The single
        // error path below then knows which id failed.
        missingId: {
            id = R.id.view_avatar_iv;
            ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarIv == null) {
                break missingId;
            }

            id = R.id.view_name_tv;
            TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
            if (viewNameTv == null) {
                break missingId;
            }

            id = R.id.view_select_iv;
            ImageView viewSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectIv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemShareChatConversationBinding((LinearLayout) rootView, viewAvatarIv, viewNameTv, viewSelectIv);
        }
        // For example, if the name text is missing, id still holds R.id.view_name_tv and the
        // message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
