package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;
import cn.telnofen.im.frament.ShareContactFragment;

/** Job 29: a course card is shared to a contact's chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareToSubjectChatActTest {

    @Test
    public void sharesACourseToAContact() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addContact("10001", "10002", 31);

        Intent intent = new Intent(HadApplication.getApplication(), ShareToSubjectChatAct.class)
                .putExtra("type", "subject").putExtra("id", 7).putExtra("title", "跑步入门")
                .putExtra("pic", "p.png").putExtra("desc", "第一课").putExtra("url", "https://h5/subject?id=7");
        ShareToSubjectChatAct act = Robolectric.buildActivity(ShareToSubjectChatAct.class, intent).setup().get();
        RecyclerView[] contacts = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareContactFragment && f.getView() != null) contacts[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return contacts[0] != null && contacts[0].getAdapter().getItemCount() == 1;
        }));

        ImTestSupport.row(contacts[0], "Amy").performClick();
        assertEquals("完成(1)", act.mbinding.titleView.tvRightTextBtn.getText().toString());
        act.mbinding.titleView.tvRightTextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("imCustomMessages").size() == 1));
        JsonObject message = server.LocalBackend.store().list("imCustomMessages").get(0).getAsJsonObject();
        assertEquals("had10002", message.get("to").getAsString());
        assertEquals("subject", message.get("customEvent").getAsString());
        assertTrue(message.get("customBody").getAsString().contains("跑步入门"));
        assertTrue(await(act::isFinishing));
    }
}
