package com.quavetro.ground;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quavetro.ground.fragment.GroundThrustFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ground-push centre lists the county's events, all of them and by status. */
@RunWith(RobolectricTestRunner.class)
public class GroundThrustCenterActivityTest {

    @Before
    public void setUp() {
        GroundTestSupport.start();
    }

    /** The list of the shown page whose fragment is at that pager position ("f" + position is ViewPager2's tag). */
    private static int rowsOnPage(GroundThrustCenterActivity act, int position) {
        Fragment f = act.getSupportFragmentManager().findFragmentByTag("f" + position);
        if (!(f instanceof GroundThrustFragment) || f.getView() == null) return -1;
        RecyclerView list = f.getView().findViewById(R.id.viewRv);
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theCountysEventsAreListedByStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroundThrustCenterActivity.class)
                .putExtra("countryCode", "330106");
        GroundThrustCenterActivity act = Robolectric.buildActivity(GroundThrustCenterActivity.class, intent).setup().get();
        // seed: three events in 330106 (one ended, one running, one not started), one elsewhere
        assertTrue(await(() -> rowsOnPage(act, 0) == 3));
        ViewPager2 pager = act.findViewById(R.id.viewVp);
        pager.setCurrentItem(2, false); // 进行中
        assertTrue(await(() -> rowsOnPage(act, 2) == 1));
    }
}
