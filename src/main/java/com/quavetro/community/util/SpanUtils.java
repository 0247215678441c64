/*
 * Builds a heart followed by the names of a post's likers, giving each name its own colour span
 * and separating names with full-width commas. An empty list leaves only the heart and the space.
 */
package com.quavetro.community.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.quavetro.community.bean.PraiseBean;

import java.util.List;

/**
 * Texts of the community screens made of spans.
 */
public class SpanUtils {

    /** "♥ name1, name2, ..." with the names coloured. */
    public static CharSequence makeInfoPraiseSpan(Context context, List<PraiseBean> praiseBeans) {
        SpannableStringBuilder text = new SpannableStringBuilder("\u2665 ");
        int color = Color.parseColor("#576B95");
        for (int i = 0; i < praiseBeans.size(); i++) {
            if (i > 0) text.append("，");
            // start is taken after the comma, so only the name is coloured and the separator is
            // not. For example, names A and B give "♥ A，B" with spans over 2–3 and 4–5.
            int start = text.length();
            String name = praiseBeans.get(i).getPraiseUserName();
            // A null name adds no text.
            text.append(name == null ? "" : name);
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
