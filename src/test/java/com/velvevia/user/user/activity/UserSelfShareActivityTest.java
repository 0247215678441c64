/*
 * Opens the QR card for the signed-in user and checks the shown name and phone. It then reads the
 * QR image back with ZXing and checks that the URL-decoded text holds the user's IM id and name.
 */
package com.velvevia.user.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velvevia.common.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** The QR card shows the user and a code that carries the user's IM contact. */
@RunWith(RobolectricTestRunner.class)
public class UserSelfShareActivityTest {

    @Before
    public void setUp() {
        UserInfoBean info = UserTestSupport.signedIn();
        // signedIn leaves uid unset, so it is given here; the expected IM id below is derived from
        // the same 10001.
        info.uid = "10001";
    }

    @Test
    public void theCodeCarriesTheUsersImContact() throws Exception {
        UserSelfShareActivity act = Robolectric.buildActivity(UserSelfShareActivity.class).setup().get();
        assertEquals("测试用户", act.mbinding.tvUserName.getText().toString());
        assertEquals("13800000001", act.mbinding.tvPhone.getText().toString());

        Bitmap qr = ((BitmapDrawable) act.mbinding.ivUserQrCode.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied row by row into one array, the form that
        // RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        String decoded = URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        // The decoded text is used as the failure message, so a mismatch shows what the code
        // actually carried.
        assertTrue(decoded, decoded.contains("\"id\":\"" + com.velvevia.user.user.util.ImHadUtil.getImIdByHad("10001") + "\""));
        assertTrue(decoded, decoded.contains("测试用户"));
    }
}
