/*
 * Carries one comment's ids, its type, both user names and its raw text, and turns them into the
 * styled line that a list row displays. Setters fill the fields and build has to run after them.
 * getCommentContentSpan returns what the last build produced, or null if build has never run.
 */
package com.quavetro.community.bean;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * One comment of a post. Type 1 is a comment on the post by the parent user; type 2 is the child
 * user's reply to the parent user. build() makes the text a row shows: the names coloured, then
 * the content.
 */
public class CommentBean {
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;

    private int commentType;
    private String childUserName;
    private long childUserId;
    private String parentUserName;
    private long parentUserId;
    private String postsId;
    private String commentId;
    private String commentContent;
    private CharSequence commentContentSpan;

    /**
     * Starts from an empty builder on each call, so calling build again after a setter replaces
     * the old span instead of appending to it.
     */
    public void build(Context context) {
        int nameColor = Color.parseColor("#576B95");
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, parentUserName, nameColor);
        // Only type 2 with a non-null child name adds the reply part; type 1, any other value, and
        // a missing child name all give just the parent name. Example: parent "abc", child "de"
        // and type 2 give "abc", the reply word, "de", the full-width colon and then the content,
        // with characters 0 to 3 and 5 to 7 coloured.
        if (commentType == TYPE_REPLY && childUserName != null) {
            text.append("回复");
            appendName(text, childUserName, nameColor);
        }
        text.append("：");
        // A null content leaves the line ending in the colon.
        if (commentContent != null) text.append(commentContent);
        commentContentSpan = text;
    }

    private static void appendName(SpannableStringBuilder text, String name, int color) {
        int start = text.length();
        // A null name appends nothing, which leaves a zero-length span at start.
        text.append(name == null ? "" : name);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text appended right after
        // the name, such as the colon or the reply word.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public CharSequence getCommentContentSpan() {
        return commentContentSpan;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getChildUserName() {
        return childUserName;
    }

    public void setChildUserName(String childUserName) {
        this.childUserName = childUserName;
    }

    public long getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(long childUserId) {
        this.childUserId = childUserId;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public long getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(long parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getPostsId() {
        return postsId;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
