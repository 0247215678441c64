/*
 * Follows the dress-up flow from the steps tab. The scene list, the figure page and the shoes page
 * each pick their second item, and each pick is checked against the seeded user's record or the
 * backpack in the local store. The dress-up screen is built from the intent the steps screen
 * started. The last check is that the worn shoes change the figure drawn on the screen.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dressing up the avatar from the steps tab: the scene, the figure and the shoes picked become the user's. */
@RunWith(RobolectricTestRunner.class)
public class DressUpActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void thePickedSceneFigureAndShoesAreWorn() throws Exception {
        SportHealthAct steps = Robolectric.buildActivity(SportHealthAct.class).setup().get();
        // The dress-up button is tapped only once the profile figure is shown, which means the
        // steps screen has loaded.
        assertTrue(await(() -> steps.findViewById(R.id.user_profile).isShown()));
        steps.findViewById(R.id.tvDressUp).performClick();
        Intent next = shadowOf(steps).getNextStartedActivity();
        DressUpAct act = Robolectric.buildActivity(DressUpAct.class, next).setup().get();
        // The user object is fetched from the store once. The later waits read this same object,
        // so they rely on the backend saving each pick into it.
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");

        // A one-element array lets the lambda assign the list while it is awaited, because a
        // lambda can only capture effectively final locals. The list found is then reused outside
        // the lambda.
        RecyclerView[] lists = new RecyclerView[1];
        assertTrue(await(() -> (lists[0] = act.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2));
        HealthTestSupport.layOut(lists[0]);
        lists[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(() -> "SCENES_002".equals(server.Reply.str(user, "sceneCode"))));

        act.findViewById(R.id.rb_image).performClick();
        // Tapping the figure tab moves the pager to page 1. Its fragment is the second one in the
        // fragment manager, which the next line relies on.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView figures = act.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        assertTrue(await(() -> figures.getAdapter().getItemCount() == 2));
        HealthTestSupport.layOut(figures);
        figures.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(() -> "AVATARS_002".equals(server.Reply.str(user, "avatarCode"))));

        act.findViewById(R.id.rb_equip).performClick();
        RecyclerView shoes = act.findViewById(R.id.recycler_view);
        assertTrue(await(() -> shoes.getAdapter().getItemCount() == 2));
        // 使用 waits for a pick
        assertFalse(act.findViewById(R.id.bt_submit).isEnabled());
        HealthTestSupport.layOut(shoes);
        shoes.findViewHolderForAdapterPosition(1).itemView.performClick();
        act.findViewById(R.id.bt_submit).performClick();
        // The confirm dialog's OK button sends the chosen pair.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        // the blue pair is worn now, the red one put away
        assertTrue(await(() -> server.LocalBackend.store().filter("health", "backpack",
                b -> b.get("propsBackpackId").getAsInt() == 2 && b.get("useStatus").getAsInt() == 1).size() == 1));
        // Exactly one backpack item is in use, so wearing item 2 took the other pair out of use.
        assertEquals(1, server.LocalBackend.store().filter("health", "backpack", b -> b.get("useStatus").getAsInt() == 1).size());
        // and the figure shown is the girl in the blue shoes
        ImageView figure = act.findViewById(R.id.user_profile);
        // The figure is compared by the resource its drawable was created from, which
        // Robolectric's shadow records.
        assertTrue(await(() -> shadowOf(figure.getDrawable()).getCreatedFromResId() == R.drawable.g_walk_bul4));
    }
}
