/*
 * Opens a post's detail screen against a fresh local backend, with the signed-in user set to 10001
 * named 测试用户 and a post p1 by friend 20002. One test likes p1 through the praise-or-comment popup
 * and checks both the stored like and the user's name in the like line. The other replies to a
 * comment, checks the reply's text, and then opens the user's own post p2, deletes it through the
 * confirm dialog and checks that it is gone from the backend.
 */
package com.quavetro.community.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavetro.community.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A friend's post in detail; liking it adds the user to its likes, a reply goes under its comment; the user's own post deleted. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFriendInfoActivityTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        // The local user's uid and name match the token's user; the name is what the like line and
        // the reply text show.
        UserInfoBean info = new UserInfoBean();
        info.uid = "10001";
        info.name = "测试用户";
        app.setUserInfoBean(info);
        server.LocalBackend.store().add("users", server.Reply.obj("uid", "20002", "name", "好友"));
        server.LocalBackend.store().add("posts", server.Reply.obj("postsId", "p1", "uid", "20002", "postsContent", "今天走了一万步",
                "publishTime", 1700000000000L));
    }

    @Test
    public void aLikeIsAddedToThePost() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), CommunityFriendInfoActivity.class).putExtra("postsId", "p1");
        CommunityFriendInfoActivity act = Robolectric.buildActivity(CommunityFriendInfoActivity.class, intent).setup().get();
        assertTrue(await(() -> "今天走了一万步".contentEquals(act.mbinding.txtContent.getText())));
        assertEquals("好友", act.mbinding.txtUserName.getText().toString());

        act.mbinding.imgClickPraiseOrComment.performClick();
        // The popup is taken from the application's shadow as the latest one opened by the tap,
        // and its praise item is clicked inside it.
        PopupWindow popup = shadowOf(HadApplication.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_praise).performClick();

        // One record in postLikes shows that the like reached the backend; the screen is checked
        // only afterwards.
        assertTrue(await(() -> server.LocalBackend.store().list("postLikes").size() == 1));
        assertTrue(await(() -> act.mbinding.praiseContent.getVisibility() == View.VISIBLE
                && act.mbinding.praiseContent.getText().toString().contains("测试用户")));
    }

    @Test
    public void aReplyGoesUnderItsCommentAndTheUsersOwnPostIsDeleted() throws Exception {
        server.LocalBackend.store().add("postComments", server.Reply.obj("postsId", "p1", "uid", "20002", "commentId", "c1",
                "content", "一起走吧"));
        Intent intent = new Intent(HadApplication.getApplication(), CommunityFriendInfoActivity.class).putExtra("postsId", "p1");
        CommunityFriendInfoActivity act = Robolectric.buildActivity(CommunityFriendInfoActivity.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.verticalCommentWidget.getChildCount() == 1));

        // Tapping the comment row makes it the reply target, so the text sent next becomes a reply
        // to its author.
        act.mbinding.verticalCommentWidget.getChildAt(0).performClick();
        ((TextView) act.findViewById(R.id.edit_text)).setText("好的");
        act.findViewById(R.id.send_comment_tv).performClick();
        assertTrue(await(() -> act.mbinding.verticalCommentWidget.getChildCount() == 2));
        // The reply reads as the user's name, 回复, the comment author's name, a full-width colon
        // and the text: 测试用户, 好友 and 好的 give the expected string.
        assertEquals("测试用户回复好友：好的", ((TextView) act.mbinding.verticalCommentWidget.getChildAt(1)).getText().toString());

        // p2 belongs to 10001 itself, so its page shows the delete button that p1's page does not.
        server.LocalBackend.store().add("posts", server.Reply.obj("postsId", "p2", "uid", "10001", "postsContent", "我的帖子",
                "publishTime", 1700000000000L));
        Intent mine = new Intent(HadApplication.getApplication(), CommunityFriendInfoActivity.class).putExtra("postsId", "p2");
        CommunityFriendInfoActivity own = Robolectric.buildActivity(CommunityFriendInfoActivity.class, mine).setup().get();
        assertTrue(await(() -> own.mbinding.deletePostsBtn.getVisibility() == View.VISIBLE));
        own.mbinding.deletePostsBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        // find returns null once the post has been removed from the backend's store.
        assertTrue(await(() -> server.LocalBackend.store().find("posts", "postsId", "p2") == null));
    }
}
