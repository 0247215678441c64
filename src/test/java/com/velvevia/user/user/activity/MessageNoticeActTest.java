/*
 * Checks the notices screen. The signed-in user's account in the store is expected to hold two
 * messages, listed newest first. Deleting row 0 must drop one message from both the store and the
 * list. Opening the detail for id 1 must show the title "欢迎加入" and set that message's status to 1.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A deleted notice leaves the list and the store; an opened one shows and is read. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
    }

    @Test
    public void deletingOneAndReadingTheOther() throws Exception {
        MessageNoticeAct act = Robolectric.buildActivity(MessageNoticeAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        // Rows exist only after the list is measured and laid out, which
        // findViewHolderForAdapterPosition needs.
        act.mbinding.recyclerView.measure(0, 0);
        act.mbinding.recyclerView.layout(0, 0, 480, 1600);
        // newest first: message 2
        act.mbinding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_delect).performClick();
        // The account object holds the messages array, so its size shows the deletion reached the
        // backend and not just the adapter.
        assertTrue(await(() -> server.LocalBackend.store().object("account")
                .getAsJsonArray("messages").size() == 1));
        assertEquals(1, act.mbinding.recyclerView.getAdapter().getItemCount());

        // The detail screen is built directly with id 1, the message left after message 2 was
        // deleted.
        MessageNoticeDetailAct detail = Robolectric.buildActivity(MessageNoticeDetailAct.class,
                new Intent().putExtra("id", 1)).setup().get();
        assertTrue(await(() -> detail.mbinding.tvName.getText().toString().equals("欢迎加入")));
        // left is the only remaining message; it is fetched once and polled until its status
        // becomes 1, which marks it read.
        JsonObject left = server.LocalBackend.store().object("account").getAsJsonArray("messages").get(0).getAsJsonObject();
        assertTrue(await(() -> left.get("status").getAsInt() == 1));
    }
}
