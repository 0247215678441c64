package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.bean.GroupChatDetialBean;

/** Job 18: the owner saves a new group notice. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeActTest {

    @Test
    public void savesTheNotice() throws Exception {
        ImTestSupport.startApp();
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001");
        GroupChatDetialBean bean = new GroupChatDetialBean();
        bean.imGroupId = "900000001";
        bean.name = "跑步群";

        Intent intent = new Intent(HadApplication.getApplication(), GroupNoticeAct.class).putExtra("groupChatDetialBean", bean);
        GroupNoticeAct act = Robolectric.buildActivity(GroupNoticeAct.class, intent).setup().get();
        act.mbinding.edtSearch.setText("周六早上七点集合");
        act.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();

        assertTrue(await(() -> group.has("announcement") && "周六早上七点集合".equals(group.get("announcement").getAsString())));
        assertTrue(await(act::isFinishing));
    }
}
