/*
 * Tests the health-card form against the local backend. A new card is filled in and saved, an
 * existing card (cardId 1) is loaded, changed and saved, and a gallery picture is uploaded as a
 * card's avatar. Saving finishes the form. Each test then reads the stored card back from the
 * store to check what was sent.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.Gallery;
import com.google.gson.JsonObject;
import com.quavetro.health.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.view.TextEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A new health card for a family member is saved and shows in the card list; a card takes a picture from the gallery as its avatar. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void newCardIsSavedAndListed() throws Exception {
        PersonInfoAct act = Robolectric.buildActivity(PersonInfoAct.class).setup().get();
        ((TextEditView) act.findViewById(R.id.tdv_name)).setContentText("李梅");
        ((TextEditView) act.findViewById(R.id.tdv_age)).setContentText("56");
        ((TextEditView) act.findViewById(R.id.tdv_height)).setContentText("160");
        ((TextEditView) act.findViewById(R.id.tdv_weight)).setContentText("55");
        // The relation is chosen from a dialog holding a list, and that list must be laid out
        // before its rows can be tapped.
        act.findViewById(R.id.tv_relationship).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(com.velvevia.common.R.id.recyclerView);
        HealthTestSupport.layOut(items);
        // 母亲 (mother): the relation also sets the sex
        items.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Picking position 3 also fills in the sex, so no separate sex choice is made before
        // saving.
        assertEquals("女", ((TextView) act.findViewById(R.id.tv_sex)).getText().toString());

        act.findViewById(R.id.btSubmit).performClick();
        // The form finishes only after the save, so the stored card is read after this wait.
        assertTrue(await(act::isFinishing));
        List<JsonObject> cards = server.LocalBackend.store().filter("healthCards", c -> "10001".equals(c.get("uid").getAsString()));
        assertEquals(1, cards.size());
        assertEquals("李梅", cards.get(0).get("userName").getAsString());
        // The relation is stored as the picked list position, 3. The sex is stored as 2, which the
        // form showed as 女.
        assertEquals(3, cards.get(0).get("userRelation").getAsInt());
        assertEquals(2, cards.get(0).get("userSex").getAsInt());

        // A fresh card list is opened to show that the saved card is listed for the user.
        HealCardListActivity list = Robolectric.buildActivity(HealCardListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheCardsAvatar() throws Exception {
        server.LocalBackend.store().add("healthCards", server.Reply.obj("uid", "10001", "userName", "李梅", "userSex", 2, "userAge", 56,
                "userHeight", "160", "userWeight", "55", "userRelation", 3));
        // The gallery is given one picture before the form opens, so the picker has something to
        // return.
        Gallery.holdsAPicture();
        PersonInfoAct act = Robolectric.buildActivity(PersonInfoAct.class,
                new android.content.Intent(HadApplication.getApplication(), PersonInfoAct.class).putExtra("cardId", 1)).setup().get();
        // The wait for the card's name ensures the picture is picked on the loaded card.
        assertTrue(await(() -> "李梅".equals(((TextEditView) act.findViewById(R.id.tdv_name)).getContentText())));
        android.widget.ImageView avatar = act.findViewById(R.id.iv_user_head);
        // The drawable shown before the pick is kept, so the wait can tell the new avatar apart by
        // identity.
        android.graphics.drawable.Drawable before = avatar.getDrawable();
        Gallery.pickThePicture(act, act.findViewById(R.id.tvAvatar));
        // uploaded and checked, the picture shows as the avatar (in place of the one before)
        assertTrue(await(() -> server.LocalBackend.store().filter("files", f -> true).size() == 1
                && avatar.getDrawable() != before));

        act.findViewById(R.id.btSubmit).performClick();
        // The card is fetched before the save lands. The wait reads this same object until it
        // gains userImg.
        JsonObject card = server.LocalBackend.store().find("healthCards", "id", 1);
        // The saved userImg is the uploaded file's path, which contains /static/upload/.
        assertTrue(await(() -> card.has("userImg") && card.get("userImg").getAsString().contains("/static/upload/")));
    }

    @Test
    public void editingACardKeepsItsRelation() throws Exception {
        server.LocalBackend.store().add("healthCards", server.Reply.obj("uid", "10001", "userName", "李梅", "userSex", 2, "userAge", 56,
                "userHeight", "160", "userWeight", "55", "userRelation", 3));
        // Editing uses cardId 1, the card added just above.
        PersonInfoAct act = Robolectric.buildActivity(PersonInfoAct.class,
                new android.content.Intent(HadApplication.getApplication(), PersonInfoAct.class).putExtra("cardId", 1)).setup().get();
        assertTrue(await(() -> "李梅".equals(((TextEditView) act.findViewById(R.id.tdv_name)).getContentText())));
        ((TextEditView) act.findViewById(R.id.tdv_age)).setContentText("57");

        act.findViewById(R.id.btSubmit).performClick();
        assertTrue(await(act::isFinishing));
        JsonObject card = server.LocalBackend.store().find("healthCards", "id", 1);
        assertEquals(57, card.get("userAge").getAsInt());
        // The relation is not chosen again during the edit, yet 3 is still expected to be stored.
        assertEquals(3, card.get("userRelation").getAsInt());
    }
}
