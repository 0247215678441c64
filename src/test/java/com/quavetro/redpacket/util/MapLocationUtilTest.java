package com.quavetro.redpacket.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.livedatabus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's background location. Under the JVM the AMap client gets no fix, so the test
 * starts the service as MainActivity does and then hands the listener a fix as the SDK would.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLocationUtilTest {

    @Test
    public void aFixIsKeptForTheAppAndAnnounced() {
        List<String> heard = new ArrayList<>();
        LiveDataBus.get().with("location", String.class).observeForever(heard::add);
        MapLocationUtil.getInstance().startLocalService();

        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setAdCode("330106");
        fix.setCityCode("0571");
        MapLocationUtil.getInstance().onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30.25, CommonApplication.latitude, 1e-9);
        assertEquals(120.15, CommonApplication.longitude, 1e-9);
        assertEquals("330106", CommonApplication.areaCode);
        assertEquals("0571", CommonApplication.cityCode);
        assertEquals(1, heard.size());
    }
}
