package com.velvevia.common;

/**
 * The Application of the common tests while the app module (HadApplication) is out of the build:
 * CommonApplication as it is, with the stand-in backend's base URLs.
 */
public class CommonTestApp extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        server.LocalBackend.startFresh();
    }
}
