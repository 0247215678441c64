/*
 * Shows one community post in detail: it reads a post id from the launching intent, fetches the
 * post, turns the response into a FriendCircleBean and binds that bean to the layout. The single
 * bean in mFriendCircleBean is refilled in place on each fetch. Every successful like, comment or
 * reply starts a fresh getPostsDetail call that rebinds the whole screen, while extra comment
 * pages are appended to the bean and rebound without a full fetch. Typed text reaches the send
 * handlers through mCommentString, which the emoji panel's text listener keeps current. Deleting a
 * post calls the server and then broadcasts an UpdateDeleteEvent.
 */
package com.quavetro.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.community.R;
import com.quavetro.community.adapter.NinePictureAdapter2;
import com.quavetro.community.api.CommunityApi;
import com.quavetro.community.bean.CommentBean;
import com.quavetro.community.bean.CommentListInfo;
import com.quavetro.community.bean.FriendCircleBean;
import com.quavetro.community.bean.OtherInfoBean;
import com.quavetro.community.bean.PostsDetaiEntity;
import com.quavetro.community.bean.PraiseBean;
import com.quavetro.community.bean.UpdateDeleteEvent;
import com.quavetro.community.bean.UserBean;
import com.quavetro.community.databinding.ActCommunityFriendInfoBinding;
import com.quavetro.community.enums.TranslationState;
import com.quavetro.community.interfaces.OnItemClickPopupMenuListener;
import com.quavetro.community.interfaces.OnPraiseOrCommentClickListener;
import com.quavetro.community.others.DataCenter;
import com.quavetro.community.popwindow.CommentOrPraisePopupWindow;
import com.quavetro.community.util.SpanUtils;
import com.quavetro.community.util.Utils;
import com.quavetro.community.view.EmojiPanelView;
import com.quavetro.community.view.VerticalCommentWidget;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the listener for the praise/comment popup, the emoji panel's text changes,
 * taps on comment rows and the content's long-press menu, so these interactions all end up in
 * methods of this one instance.
 */
public class CommunityFriendInfoActivity extends BaseActivity implements OnPraiseOrCommentClickListener, EmojiPanelView.TextChangedListener, VerticalCommentWidget.CommentReplyClickListener, OnItemClickPopupMenuListener {
    /**
     * Grid adapter over urlList; getPostsDetail refreshes it, so it has to exist before a detail
     * response arrives.
     */
    private NinePictureAdapter2 adapter;
    /**
     * Created on the first tap of the praise/comment icon and reused for every later tap.
     */
    private CommentOrPraisePopupWindow mCommentOrPraisePopupWindow;
    /**
     * Latest text of the emoji panel's input, written by afterTextChanged; it stays null until the
     * user types, and the send handlers reject null and empty alike through TextUtils.isEmpty.
     */
    private String mCommentString;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    /**
     * Avatar edge length in pixels, 44dp converted in initView, used as both width and height of
     * the Glide request.
     */
    private int mAvatarSize;
    /**
     * The one bean for this post; created empty in initData and then mutated by each detail
     * response rather than replaced, so any field a response does not set keeps its earlier value.
     */
    private FriendCircleBean mFriendCircleBean;
    /**
     * Post id from the launching intent's "postsId" extra; a successful reply reloads the post
     * with this id.
     */
    private String mPostsId;
    ActCommunityFriendInfoBinding mbinding;

    /**
     * Image URLs for the grid and the full-screen preview; the reference is final and the adapter
     * is built with this same instance, so each response clears and refills it instead of
     * assigning a new list.
     */
    private final ArrayList<String> urlList = new ArrayList<>();

    @Override
    protected void getMbinding() {
        // Inflates the layout and makes it the content view; every other method reaches views
        // through mbinding, so this must run before them.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_community_friend_info);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right title button opens the report screen with the post id; before the first detail
        // response arrives, postsId holds whatever the freshly created bean has.
        mbinding.titleView.settvRightTextBtn(v -> {
            if(mFriendCircleBean != null){
                Intent intent = new Intent(CommunityFriendInfoActivity.this, ReportActivity.class);
                intent.putExtra("posts_id", mFriendCircleBean.postsId);
                startActivity(intent);
            }

        }, "举报");
        // 44dp to pixels, e.g. 132 on a screen whose density factor is 3.
        mAvatarSize = Utils.dp2px(44f);
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        mRequestOptions = new RequestOptions()
                .centerCrop();
        // Fills the panel with the shared emoji data and makes this activity its text listener,
        // which is how mCommentString tracks the input.
        mbinding.emojiPanelView.initEmojiPanel(DataCenter.emojiDataSources);
        mbinding.emojiPanelView.setTextChangedListener(this);
        adapter = new NinePictureAdapter2(urlList);

        // Three columns, scrolling vertically, so nine images form a 3 by 3 grid.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mbinding.recyclerView.setAdapter(adapter);


        // The adapter is built over urlList, so the tapped position is also the index of that
        // image in the list handed to the preview.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview.getInstance().setContext(CommunityFriendInfoActivity.this) //上下文，必须是activity
                        .setDownIconResId(R.mipmap.download_icon)
                        .setShowDownButton(true)
                        .setImageList(urlList) //需要预览图片的url的集合
                        .start();
                ImagePreview.getInstance().setIndex(position); //当前预览图片的index

            }
        });



    }


    @Override
    protected void initData() {
        // When the extra is missing or empty no request is made and the views stay as inflated.
        mPostsId = getIntent().getStringExtra("postsId");
        mFriendCircleBean = new FriendCircleBean();

        if(!TextUtils.isEmpty(mPostsId)){
            getPostsDetail(mPostsId);
        }

    }


    /**
     * Posts the id, then maps the response into mFriendCircleBean in order: images, comments,
     * likes, text, author and meta data, and finally binds the views; a null payload returns early
     * without rebinding.
     */
    private void getPostsDetail(String postsId){

        Map<String, Object> map = new HashMap<>();
        map.put("postsId", postsId);



        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .getPostsDetail(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<PostsDetaiEntity>>() {
                    @Override
                    public void onSuccess(HttpResult<PostsDetaiEntity> httpResult) {
                        // Like and comment requests open a loading dialog and leave it open on
                        // success, so this dismissal is what closes it after their refetch.
                        dismissLoadingDialog();
                        PostsDetaiEntity data = httpResult.getData();
                        if(data == null){
                            return;
                        }

                        // Refill the shared list in place and tell the grid to redraw.
                        urlList.clear();
                        urlList.addAll(data.imgUrlList);
                        adapter.notifyDataSetChanged();

                        // View type 0 means text only and 1 means with images; the image URLs are
                        // stored on the bean only in the image case.
                        if (data.imgUrlList.isEmpty()) {
                            mFriendCircleBean.setViewType(0);
                        } else {
                            mFriendCircleBean.setViewType(1);
                            mFriendCircleBean.setImageUrls(data.imgUrlList);
                        }

                        // Each server comment becomes a CommentBean: the c-prefixed fields fill
                        // the child user and the plain ones the parent user. The bean's comment
                        // list is replaced only when the response has comments, so an empty list
                        // leaves the previous one in place.
                        if (!data.postsCommentListRespVos.isEmpty()) {
                            List<CommentBean> commentBeans = new ArrayList<>();
                            for (int i = 0; i < data.postsCommentListRespVos.size(); ++i) {
                                final PostsDetaiEntity.CommentListInfo commentInfo = data.postsCommentListRespVos.get(i);
                                final CommentBean commentBean = new CommentBean();
                                commentBean.setCommentType(commentInfo.commentType);
                                commentBean.setChildUserName(commentInfo.cuserName);
                                commentBean.setChildUserId(commentInfo.cuid);
                                commentBean.setParentUserName(commentInfo.userName);
                                commentBean.setParentUserId(commentInfo.uid);
                                commentBean.setPostsId(data.postsId);
                                commentBean.setCommentId(commentInfo.commentId);
                                commentBean.setCommentContent(commentInfo.content);
                                // 转化  - 创建 spannableString
                                commentBean.build(CommunityFriendInfoActivity.this);
                                commentBeans.add(commentBean);

                            }
                            mFriendCircleBean.setCommentBeans(commentBeans);

                        }

                        // Likes become PraiseBeans and a span built from them; an empty like list
                        // sets an empty bean list, and setPraiseSpan is called only in the
                        // non-empty branch.
                        if (!data.getArticleLikeListVos.isEmpty()) {
                            List<PraiseBean> praiseBeans = new ArrayList<>();
                            for (int i = 0; i < data.getArticleLikeListVos.size(); ++i) {
                                final PostsDetaiEntity.LikeUserInfo likeUserInfo = data.getArticleLikeListVos.get(i);
                                final PraiseBean praiseBean = new PraiseBean();
                                praiseBean.setPraiseUserName(likeUserInfo.userName);
                                praiseBean.setPraiseUserId(likeUserInfo.uid);
                                praiseBean.setPraiseUserPhoto(likeUserInfo.photo);
                                praiseBeans.add(praiseBean);
                            }
                            mFriendCircleBean.setPraiseSpan(SpanUtils.makeInfoPraiseSpan(CommunityFriendInfoActivity.this, praiseBeans));
                            mFriendCircleBean.setPraiseBeans(praiseBeans);

                        }else{
                            ArrayList<PraiseBean> praiseBeans = new ArrayList<>();
                            mFriendCircleBean.setPraiseBeans(praiseBeans);
                        }
                        mFriendCircleBean.setContent(data.postsContent);
                        mFriendCircleBean.postsId = data.postsId;
                        mFriendCircleBean.isLike = data.isLike;

                        // A new UserBean is built on every response, so author fields always match
                        // the latest fetch.
                        UserBean userBean = new UserBean();
                        userBean.setMemberLevelName(data.memberLevelName);
                        userBean.setUserName(data.userName);
                        userBean.setUserAvatarUrl(data.photo);
                        userBean.setUserId(data.uid);
                        mFriendCircleBean.setUserBean(userBean);

                        OtherInfoBean otherInfoBean = new OtherInfoBean();
                        otherInfoBean.setIsMyPosts(data.isMyPosts);
                        // publishTime is turned into display text by TimeUtil before it is stored.
                        otherInfoBean.setTime(TimeUtil.descriptiveItemData(data.publishTime));
                        mFriendCircleBean.setOtherInfoBean(otherInfoBean);

                        bindViewData(mFriendCircleBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Entry point for rendering; it delegates to makeUserBaseData and runs after every full fetch
     * and after each extra comment page.
     */
    private void bindViewData(final FriendCircleBean friendCircleBean) {
        makeUserBaseData(friendCircleBean);

    }

    /**
     * Writes every bound view from the bean and attaches the click listeners again on each call;
     * setOnClickListener keeps one listener per view, so repeated binds replace rather than stack
     * them.
     */
    private void makeUserBaseData(final FriendCircleBean friendCircleBean) {
        mbinding.txtContent.setText(friendCircleBean.getContentSpan());
        setContentShowState(friendCircleBean);
        // 长按弹出复制菜单
        mbinding.txtContent.setOnLongClickListener(view -> {
            // The menu gets END once a translation has finished and START otherwise, so it can
            // offer the matching option; returning true consumes the long press.
            if(friendCircleBean.getTranslationState() == TranslationState.END) {
                Utils.showPopupMenu(CommunityFriendInfoActivity.this,CommunityFriendInfoActivity.this,0, view, TranslationState.END);
            }else{
                Utils.showPopupMenu(CommunityFriendInfoActivity.this,CommunityFriendInfoActivity.this,0, view, TranslationState.START);
            }
            return true;
        });
        final UserBean userBean = friendCircleBean.getUserBean();
        // User views are set only when the bean has a UserBean, which every detail response
        // supplies.
        if (userBean != null) {
            mbinding.txtUserName.setText(userBean.getUserName());
            mbinding.txtUserName.setText(userBean.getUserName());
            mbinding.vipIconTv.setText(userBean.getMemberLevelName());
            mbinding.txtUserName.setOnClickListener(v -> {
                Intent intent = new Intent(CommunityFriendInfoActivity.this, CommunityFriendHomepageAct.class);
                intent.putExtra("uid", userBean.getUserId());
                startActivity(intent);

            });

            // Loads the avatar centre-cropped and sized to mAvatarSize square, with a cross-fade
            // and a default image if loading fails.
            Glide.with(this)
                    .load(userBean.getUserAvatarUrl())
                    .apply(mRequestOptions.override(mAvatarSize, mAvatarSize))
                    .transition(mDrawableTransitionOptions)
                    .error(R.mipmap.icon_user_default_new)
                    .into(mbinding.imgAvatar);
            // Tapping the avatar opens the author's homepage with the uid, the same as tapping the
            // name.
            mbinding.imgAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(CommunityFriendInfoActivity.this, CommunityFriendHomepageAct.class);
                intent.putExtra("uid", userBean.getUserId());
                startActivity(intent);
            });
        }
        final OtherInfoBean otherInfoBean = friendCircleBean.getOtherInfoBean();
        if (otherInfoBean != null) {
            mbinding.txtSource.setText(otherInfoBean.getSource());
            mbinding.txtPublishTime.setText(otherInfoBean.getTime());
            // Only isMyPosts equal to 1 shows the delete button; any other value hides it.
            if(otherInfoBean.getIsMyPosts() == 1){
                    mbinding.deletePostsBtn.setVisibility(View.VISIBLE);
                    mbinding.deletePostsBtn.setOnClickListener(view -> {
                        // A confirmation dialog guards deletion: only OK calls deletePosts, and
                        // cancel does nothing.
                        TipDialog mTipDialog = new TipDialog(CommunityFriendInfoActivity.this);
                        mTipDialog.setMessage("删除该帖子？", "取消", "确定");
                        mTipDialog.setOkLisenter(new TipDialog.onOkLisenter() {
                            @Override
                            public void OK() {
                                deletePosts(friendCircleBean);
                            }

                            @Override
                            public void cancel() {

                            }
                        });

                        mTipDialog.show();

                    });

            }else{
                    mbinding.deletePostsBtn.setVisibility(View.GONE);
            }
        }
        // The praise/comment block shows when either part has content, and the divider only when
        // both do.
        if (friendCircleBean.isShowPraise() || friendCircleBean.isShowComment()) {
            mbinding.layoutPraiseAndComment.setVisibility(View.VISIBLE);
            //设置分割线
            if (friendCircleBean.isShowComment() && friendCircleBean.isShowPraise()) {
                mbinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                mbinding.viewLine.setVisibility(View.GONE);
            }
            //设置点赞
            if (friendCircleBean.isShowPraise()) {
                mbinding.praiseContent.setVisibility(View.VISIBLE);
                mbinding.praiseContent.setText(friendCircleBean.getPraiseSpan());
            } else {
                mbinding.praiseContent.setVisibility(View.GONE);
            }
            //设置评论
            if (friendCircleBean.isShowComment()) {
                mbinding.verticalCommentWidget.setVisibility(View.VISIBLE);
                // 在这里处理是否有 更多 按钮
                if(friendCircleBean.getCommentBeans().size() > 9){
                    if(friendCircleBean.getCommentBeans().size() < (friendCircleBean.getCurrentCommentPage() -1) * 10){
                        mbinding.moreCommentTv.setVisibility(View.GONE);
                    }else{
                        mbinding.moreCommentTv.setVisibility(View.VISIBLE);
                    }
                    // Each tap fetches the next page for this same bean.
                    mbinding.moreCommentTv.setOnClickListener(view -> {
                        getMorePostsCommentList(friendCircleBean);
                    });
                }else{
                    mbinding.moreCommentTv.setVisibility(View.GONE);
                }

                // Hands the full comment list to the widget and routes taps on comment rows to
                // onCommentReplyClick.
                mbinding.verticalCommentWidget.addComments(friendCircleBean.getCommentBeans(), false);
                mbinding.verticalCommentWidget.setCommentReplyClickListener(CommunityFriendInfoActivity.this);
            } else {
                mbinding.verticalCommentWidget.setVisibility(View.GONE);
            }
        } else {
            mbinding.layoutPraiseAndComment.setVisibility(View.GONE);
        }
        // The icon toggles the popup; position is always 0 because the screen holds a single post.
        mbinding.imgClickPraiseOrComment.setOnClickListener(v ->{
            //弹出或关闭点赞、评论窗口
            if (mCommentOrPraisePopupWindow == null) {
                mCommentOrPraisePopupWindow = new CommentOrPraisePopupWindow(CommunityFriendInfoActivity.this);
            }
            mCommentOrPraisePopupWindow.setOnPraiseOrCommentClickListener(CommunityFriendInfoActivity.this)
                    .setCurrentPosition(0, friendCircleBean);
            if (mCommentOrPraisePopupWindow.isShowing()) {
                mCommentOrPraisePopupWindow.dismiss();
            } else {
                mCommentOrPraisePopupWindow.showPopupWindow(v);
            }

        });

    }

    /**
     * A null bean is ignored; on success the same bean goes out in an UpdateDeleteEvent for other
     * subscribers, and the views here are left unchanged.
     */
    private void deletePosts(FriendCircleBean friendCircleBean) {
        if(friendCircleBean == null){
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("postsId", friendCircleBean.postsId);


        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .delPosts(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();

                        UpdateDeleteEvent updateDeleteEvent = new UpdateDeleteEvent();
                        updateDeleteEvent.friendCircleBean = friendCircleBean;
                        EventBus.getDefault().post(updateDeleteEvent);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 获取更多评论
     */
    private void getMorePostsCommentList(FriendCircleBean currentfriendCircleBean){
        // Requests page getCurrentCommentPage with a page size of 10, the same size the
        // more-button rule in makeUserBaseData assumes.
        Map<String, Object> map = new HashMap<>();
        map.put("postsId", currentfriendCircleBean.postsId);


        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .getPostsComment(currentfriendCircleBean.getCurrentCommentPage(), 10,map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<CommentListInfo>>() {
                    @Override
                    public void onSuccess(HttpListResult<CommentListInfo> httpListResult) {
                        // 在这里完成加载之后的逻辑 - 并且更新当前的页数 - 并且在 评论数据 刷新一遍
                        dismissLoadingDialog();
                        // The page counter advances only when rows come back, so an empty page
                        // leaves it unchanged and a later tap asks for that page again.
                        List<CommentListInfo> list = httpListResult.getRows();
                        if(!list.isEmpty()){
                            currentfriendCircleBean.setCurrentCommentPage(currentfriendCircleBean.getCurrentCommentPage() + 1);

                            List<CommentBean> commentBeans = new ArrayList<>();
                            for (int i = 0; i < list.size(); ++i) {
                                final CommentListInfo commentInfo = list.get(i);
                                final CommentBean commentBean = new CommentBean();
                                commentBean.setCommentType(commentInfo.commentType);
                                commentBean.setChildUserName(commentInfo.cuserName);
                                commentBean.setChildUserId(commentInfo.cuid);
                                commentBean.setParentUserName(commentInfo.userName);
                                commentBean.setParentUserId(commentInfo.uid);
                                // The post id comes from the bean rather than from the response.
                                commentBean.setPostsId(currentfriendCircleBean.postsId);
                                commentBean.setCommentId(commentInfo.commentId);
                                commentBean.setCommentContent(commentInfo.content);
                                // 转化  - 创建 spannableString
                                commentBean.build(CommunityFriendInfoActivity.this);
                                commentBeans.add(commentBean);

                            }
                            // New comments are appended to the bean's list, and the whole screen
                            // is rebound so the widget and the more button reflect the longer
                            // list.
                            currentfriendCircleBean.addCommentBeans(commentBeans);
                            bindViewData(currentfriendCircleBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * When the bean asks for a check-all toggle, the content starts at the bean's stored expanded
     * state; that flag lives on the bean, so it survives rebinds. Otherwise the text is never
     * clipped.
     */
    private void setContentShowState(final FriendCircleBean friendCircleBean) {
        if (friendCircleBean.isShowCheckAll()) {
            mbinding.txtState.setVisibility(View.VISIBLE);
            setTextState(friendCircleBean.isExpanded());
            mbinding.txtState.setOnClickListener(v -> {
                friendCircleBean.setExpanded(!friendCircleBean.isExpanded());
                setTextState(friendCircleBean.isExpanded());
            });
        } else {
            mbinding.txtState.setVisibility(View.GONE);
            mbinding.txtContent.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Collapsed shows at most 4 lines, expanded has no limit; the toggle label changes with the
     * state.
     */
    private void setTextState(boolean isExpanded) {
        if (isExpanded) {
            mbinding.txtContent.setMaxLines(Integer.MAX_VALUE);
            mbinding.txtState.setText("收起");
        } else {
            mbinding.txtContent.setMaxLines(4);
            mbinding.txtState.setText("全文");
        }
    }

    @Override
    public void onPraiseClick(int position, FriendCircleBean friendCircleBean) {
        if (friendCircleBean != null) {
            doLike(friendCircleBean);
        }
    }

    @Override
    public void onCommentClick(int position, FriendCircleBean friendCircleBean) {
        mbinding.emojiPanelView.showEmojiPanel();
        mbinding.emojiPanelView.setSendCommentListener(() -> {

            if (TextUtils.isEmpty(mCommentString)) {
                StyleToastUtil.showToastShort("评论内容不能为空");
            } else {
                addPostsComment(mCommentString, friendCircleBean);


            }
        });
    }

    /**
     * Shows the loading dialog here; on success the refetch's callback dismisses it, and on
     * failure it is dismissed here.
     */
    private void addPostsComment(String content, final FriendCircleBean friendCircleBean) {
        if(friendCircleBean == null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("postsId", friendCircleBean.postsId);
        map.put("content", content);
        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .addPostsComment(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        StyleToastUtil.showToastShort("评论成功");
                        // The refetch brings in the new comment, which is not added locally.
                        getPostsDetail(friendCircleBean.postsId);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Sends the opposite of the current like state; the refetch on success then brings back the
     * server's isLike and like list.
     */
    private void doLike(FriendCircleBean friendCircleBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("postsId", friendCircleBean.postsId);
        // isLike 0 sends 1 (like); any other value, such as 1, sends 0 (unlike).
        map.put("isLike", friendCircleBean.isLike == 0?1 : 0);
        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .addPostsLike(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        getPostsDetail(friendCircleBean.postsId);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


    @Override
    public void afterTextChanged(Editable s) {
        mCommentString = s.toString();
    }


    @Override
    public void onCommentReplyClick(CommentBean commentBean) {
        /**
         * 1 当前用户不能对自己的评论回复
         * */
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        if (commentBean == null || userInfoBean.uid.equals(String.valueOf(commentBean.getParentUserId()))) {
            return;
        }


        mbinding.emojiPanelView.showEmojiPanel();
        // The hint names the user being replied to, after the prefix text.
        mbinding.emojiPanelView.setEditTextHint("回复" + commentBean.getParentUserName() + ":");
        // Replaces the send listener, so sending now posts a reply to this comment until another
        // action sets a new one.
        mbinding.emojiPanelView.setSendCommentListener(() -> {

            if (TextUtils.isEmpty(mCommentString)) {
                StyleToastUtil.showToastShort("评论内容不能为空");
            } else {
                addVeritvalPostsCommentReply(mCommentString, commentBean);


            }

        });

    }

    /**
     * Sends the comment's post id, the comment id and the text; on success it closes the dialog,
     * shows the server's message and reloads the post by mPostsId.
     */
    private void addVeritvalPostsCommentReply(String commentContent, CommentBean commentBean){
        Map<String, Object> map = new HashMap<>();
        map.put("postsId", commentBean.getPostsId());
        map.put("commentId", commentBean.getCommentId());
        map.put("content", commentContent);
        showLoadingDialog();

        RetrofitHelper.getInstance().getRetrofit().create(CommunityApi.class)
                .addPostsCommentReply(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(httpResult.getMsg());
                        getPostsDetail(mPostsId);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
    @Override
    public void onItemClickCopy(int position) {
        // Copies the text the content view currently shows.
        StringUtil.copyContent(mbinding.txtContent.getText().toString());
    }

    @Override
    public void onItemClickHideTranslation(int position) {

    }

    @Override
    public void onItemClickTranslation(int position) {

    }

    @Override
    public void onItemClickCollection(int position) {

    }
}
