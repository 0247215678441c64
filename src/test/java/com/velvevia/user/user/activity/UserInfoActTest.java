/*
 * Checks three profile edits against the backend record. Unbinding WeChat after the confirm dialog
 * removes unionid and zeroes wxBindStatus. A gallery picture is uploaded and stored as the photo.
 * Choosing a sex writes it while the introduction stays an empty string. setUp marks WeChat as
 * bound in both the in-app user bean and the backend record.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.Gallery;
import com.google.gson.JsonObject;
import com.velvevia.common.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A picture from the gallery becomes the avatar; the profile lets go of the bound WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {

    @Before
    public void setUp() {
        UserInfoBean info = UserTestSupport.signedIn();
        // The bound status is set on both the in-app bean and the backend record, so the screen
        // and the backend start out agreeing.
        info.wxBindStatus = 1;
        info.wxNickName = "小明";
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("unionid", "wx-union-1");
        user.addProperty("wxBindStatus", 1);
    }

    @Test
    public void unbindingTheWechatAccount() throws Exception {
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        act.mbinding.IVwechat.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> "绑定后可用微信登录".equals(act.mbinding.IVwechat.tvRight.getText().toString())));
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertFalse(user.has("unionid"));
        assertEquals(0, user.get("wxBindStatus").getAsInt());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Exception {
        Gallery.holdsAPicture();
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        Gallery.pickThePicture(act, act.mbinding.clAvatar);

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // The photo must hold a path under /static/upload/, which shows that the picture went
        // through the upload before being saved.
        assertTrue(await(() -> user.get("photo").getAsString().contains("/static/upload/")));
    }

    @Test
    public void changingTheSexLeavesAnEmptyIntroductionEmpty() throws Exception {
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        act.mbinding.IVSex.performClick();
        RecyclerView sexes = ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.recyclerView);
        sexes.measure(0, 0);
        // Laying out the dialog's list creates its view holders; position 1 is taken as 女, which
        // is stored as sex 1.
        sexes.layout(0, 0, 480, 400);
        // 女
        sexes.findViewHolderForAdapterPosition(1).itemView.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> user.has("sex") && user.get("sex").getAsInt() == 1));
        // Changing only the sex must not turn an empty introduction into anything else.
        assertEquals("", user.get("introduction").getAsString());
    }
}
