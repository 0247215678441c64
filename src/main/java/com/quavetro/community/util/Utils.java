package com.quavetro.community.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupMenu;

import com.quavetro.community.enums.TranslationState;
import com.quavetro.community.interfaces.OnItemClickPopupMenuListener;

/**
 * Helpers of the community screens: dp to px, and the long-press menu of a post's text (copy,
 * collect, translate or hide the translation).
 */
public class Utils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param state END when the text is shown translated: the menu then offers to hide the translation
     */
    public static void showPopupMenu(Context context, OnItemClickPopupMenuListener listener, int position,
                                     View anchor, TranslationState state) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(0, 0, 0, "复制");
        menu.getMenu().add(0, 1, 1, "收藏");
        menu.getMenu().add(0, 2, 2, state == TranslationState.END ? "隐藏翻译" : "翻译");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    listener.onItemClickCopy(position);
                    break;
                case 1:
                    listener.onItemClickCollection(position);
                    break;
                default:
                    if (state == TranslationState.END) {
                        listener.onItemClickHideTranslation(position);
                    } else {
                        listener.onItemClickTranslation(position);
                    }
                    break;
            }
            return true;
        });
        menu.show();
    }
}
