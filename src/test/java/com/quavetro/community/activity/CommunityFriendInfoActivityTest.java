package com.quavetro.community.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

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

/** Job M3: a friend's post in detail; liking it adds the user to its likes. */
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
        PopupWindow popup = shadowOf(HadApplication.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_praise).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("postLikes").size() == 1));
        assertTrue(await(() -> act.mbinding.praiseContent.getVisibility() == View.VISIBLE
                && act.mbinding.praiseContent.getText().toString().contains("测试用户")));
    }
}
