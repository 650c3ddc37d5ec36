package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.dornera.relax.base.Content;
import com.dornera.relax.others.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
    /** The HTTP status of the last call. */
    protected int status;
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

    /**
     * Calls the server as another client does; a body makes it a POST, headers come as name,
     * value pairs. Returns the JSON answer and keeps the status.
     */
    protected JsonObject call(String path, String body, String token, String... headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        for (int i = 0; i < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Logs in at the server and keeps the answer's token, user id and name where the app keeps
     * them after a login (as MessageActivity does); returns the user id.
     */
    protected String loginAsApp(String name) throws Exception {
        JsonObject answer = call("user/login", "{\"username\":\"" + name + "\",\"password\":\"secret\"}", null);
        assertEquals(1, answer.get("Code").getAsInt());
        SPUtil.getInstance(context).saveToken(answer.get("token").getAsString());
        SPUtil.getInstance(context).saveUserId(answer.get("userid").getAsString());
        SPUtil.getInstance(context).saveUserName(answer.get("userName").getAsString());
        return answer.get("userid").getAsString();
    }

    /** MainActivity after the first launch, on its My page. */
    protected MainActivity myPage() throws Exception {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_MY);
        idle();
        return main;
    }

    /** The screen that an entry of the My page opens when tapped. */
    protected <T extends Activity> T openFromMyPage(int entry, Class<T> screen) throws Exception {
        MainActivity main = myPage();
        main.findViewById(entry).performClick();
        return follow(main, screen);
    }
}
