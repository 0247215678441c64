/*
 * Covers the body-test report list screen, set up by DeviceTestSupport.start with a fresh backend
 * and the seed user signed in. The first test waits for the one seeded report row, checks its
 * eight reading cells and its state and BMI text, and checks that a tap opens a page whose jumpUrl
 * extra ends with the report id. The second sets up a host with Bluetooth LE enabled and the
 * permissions granted, feeds the scanner screen's result back with the detector's MAC, and reports
 * the detector in a scan callback. It then fills the age and sex dialog and checks the extras of
 * the started measuring screen.
 */
package com.quavetro.device.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.device.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's body-test reports are listed with their readings and open their report page; a scanned
 * detector, once in reach, asks for the age and sex and starts the measuring.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectResultListActivityTest {

    @Before
    public void setUp() {
        DeviceTestSupport.start();
    }

    @Test
    public void theUsersReportsAreListed() throws Exception {
        DetectResultListActivity act = Robolectric.buildActivity(DetectResultListActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // seed: one report of the user, state 正常 and BMI 23.2
        assertTrue(await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1));
        RecyclerView cells = list.getChildAt(0).findViewById(R.id.viewRv);
        // Each report row holds its own nested list, which has one cell per reading, eight in all.
        assertEquals(8, cells.getAdapter().getItemCount());
        // shows walks the row's view tree, so the text may sit at any depth in the row.
        assertTrue(DeviceTestSupport.shows(list.getChildAt(0), "正常"));
        assertTrue(DeviceTestSupport.shows(list.getChildAt(0), "23.2"));

        list.getChildAt(0).performClick();
        Intent page = shadowOf(act).getNextStartedActivity();
        // The report page is opened through its jumpUrl extra, which carries the report's id R1.
        assertEquals("https://jmall-h5.service-three.example/#/pages/detect/report?id=R1", page.getStringExtra("jumpUrl"));
    }

    @Test
    public void aScannedDetectorAsksForAgeAndSexAndStartsMeasuring() throws Exception {
        // the host: a phone with Bluetooth LE switched on, the permissions granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        // LE support and an enabled adapter are set before the screen is built, so the screen can
        // find both.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        DetectResultListActivity act = Robolectric.buildActivity(DetectResultListActivity.class).setup().get();
        act.findViewById(R.id.viewActionBarMenuTv).performClick();
        // The menu tap starts the scanner for a result; its intent is needed to hand the result
        // back to the same request.
        Intent scanner = shadowOf(act).getNextStartedActivityForResult().intent;
        // The scanned text is the detector's prefix followed by its MAC, and that MAC must reach
        // the measuring screen unchanged.
        shadowOf(act).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scan_result", "had_dev_detector:AA:BB:CC:DD:EE:01"));
        // the detector advertises
        ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES; the result has the detector
        // as its device, no scan record, an RSSI of -50 and a timestamp of 0.
        scan.onScanResult(1, new ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), null, -50, 0));
        // The dialog is found by its age field, so any other dialog shown earlier does not satisfy
        // the wait.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.viewAgeEt) != null));

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.viewAgeEt)).setText("35");
        dialog.findViewById(R.id.viewManRb).performClick();
        dialog.findViewById(R.id.viewConfirmTv).performClick();
        // peek leaves the started intent in place, so the next line can still take it.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent measuring = shadowOf(act).getNextStartedActivity();
        assertEquals(DetectingActivity.class.getName(), measuring.getComponent().getClassName());
        assertEquals(35, measuring.getIntExtra("age", 0));
        // The man radio button gives sex 1; getIntExtra defaults to 0, so a missing extra fails
        // this check.
        assertEquals(1, measuring.getIntExtra("sex", 0));
        assertEquals("AA:BB:CC:DD:EE:01", measuring.getStringExtra("mac"));
    }
}
