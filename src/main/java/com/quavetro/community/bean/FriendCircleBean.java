/*
 * Models one post for the detail screen and combines server data with view state that the screen
 * changes as the user acts on it. The list fields start as empty lists, and their setters replace
 * a null argument with a new empty list. So the three list getters never return null, and the
 * isShow checks call isEmpty without a null check. The praise span is supplied separately by the
 * caller; setPraiseBeans only clears it when the new list is empty.
 */
package com.quavetro.community.bean;

import com.quavetro.community.enums.TranslationState;

import java.util.ArrayList;
import java.util.List;

/**
 * One post as the detail screen shows it: view type (0 text only, 1 with images), content, images,
 * author, other info, likes (with their text) and comments, and the screen's state of it (comment
 * page, text expanded, translation).
 */
public class FriendCircleBean {
    /** Longer content gets a "check all" toggle. */
    private static final int MAX_COLLAPSED_LENGTH = 120;

    public String postsId;
    public int isLike;

    private int viewType;
    private String content;
    private List<String> imageUrls = new ArrayList<>();
    private UserBean userBean;
    private OtherInfoBean otherInfoBean;
    private List<PraiseBean> praiseBeans = new ArrayList<>();
    private CharSequence praiseSpan;
    private List<CommentBean> commentBeans = new ArrayList<>();
    /**
     * Comment paging starts at page 1; the bean only stores the number and never advances it
     * itself.
     */
    private int currentCommentPage = 1;
    private boolean expanded;
    private TranslationState translationState = TranslationState.START;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CharSequence getContentSpan() {
        // A null content is returned as an empty string, so callers always get a non-null
        // CharSequence.
        return content == null ? "" : content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        // A non-null list is stored as it is, not copied, so later changes the caller makes to it
        // show up here.
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public OtherInfoBean getOtherInfoBean() {
        return otherInfoBean;
    }

    public void setOtherInfoBean(OtherInfoBean otherInfoBean) {
        this.otherInfoBean = otherInfoBean;
    }

    public List<PraiseBean> getPraiseBeans() {
        return praiseBeans;
    }

    public void setPraiseBeans(List<PraiseBean> praiseBeans) {
        this.praiseBeans = praiseBeans == null ? new ArrayList<>() : praiseBeans;
        // A non-empty list keeps the previous span, so the caller has to set a matching praise
        // span after changing the likes.
        if (this.praiseBeans.isEmpty()) praiseSpan = null;
    }

    public CharSequence getPraiseSpan() {
        return praiseSpan;
    }

    public void setPraiseSpan(CharSequence praiseSpan) {
        this.praiseSpan = praiseSpan;
    }

    public List<CommentBean> getCommentBeans() {
        return commentBeans;
    }

    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans == null ? new ArrayList<>() : commentBeans;
    }

    public void addCommentBeans(List<CommentBean> more) {
        // Appends to whatever list is current, which may be the caller's own list given to
        // setCommentBeans; a null batch is ignored.
        if (more != null) commentBeans.addAll(more);
    }

    public boolean isShowPraise() {
        return !praiseBeans.isEmpty();
    }

    public boolean isShowComment() {
        return !commentBeans.isEmpty();
    }

    public boolean isShowCheckAll() {
        // Compares the UTF-16 length with 120: content of 121 characters shows the toggle, exactly
        // 120 does not, and null content never does.
        return content != null && content.length() > MAX_COLLAPSED_LENGTH;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getCurrentCommentPage() {
        return currentCommentPage;
    }

    public void setCurrentCommentPage(int currentCommentPage) {
        this.currentCommentPage = currentCommentPage;
    }

    public TranslationState getTranslationState() {
        return translationState;
    }

    public void setTranslationState(TranslationState translationState) {
        this.translationState = translationState;
    }
}
