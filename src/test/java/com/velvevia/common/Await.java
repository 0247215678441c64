package com.velvevia.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** What the app tests share: running the main looper until the stand-in backend's answers have arrived. */
public final class Await {
    private Await() {
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads); false after 5 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
