package com.dornera.relax;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dornera.relax.base.Content;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

/**
 * Tests against the wallpaper server replacement (stubs/wallpaperserver). Each test starts its own
 * server on a free loopback port and points the app's base-URL setting (the manifest meta-data
 * cn.dornera.wallpaper.baseurl, which BaseActivity reads) at it, so parallel test runs never share
 * a port and nothing calls the address the code names.
 */
public abstract class ServerTestCase extends AppTestCase {

    protected static final String BASE_URL_KEY = "cn.dornera.wallpaper.baseurl";

    protected WallpaperServer server;
    private String manifestBaseUrl;
    private String defaultBaseUrl;

    @Before
    public void startServer() throws Exception {
        server = new WallpaperServer().start(0);
        defaultBaseUrl = Content.baseurl;
        manifestBaseUrl = metaData().getString(BASE_URL_KEY);
        metaData().putString(BASE_URL_KEY, server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        metaData().putString(BASE_URL_KEY, manifestBaseUrl);
        Content.baseurl = defaultBaseUrl;
    }

    /** The base URL the manifest ships, before the test points it at its own server. */
    protected String shippedBaseUrl() {
        return manifestBaseUrl;
    }

    /** The app's meta-data as the package manager hands it to BaseActivity.getBaseUrl. */
    protected android.os.Bundle metaData() throws Exception {
        ApplicationInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        return info.metaData;
    }

    /**
     * Runs the main looper (and the time it waits for) until the condition holds, while the
     * requests run on their own threads; fails after ten seconds.
     */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
