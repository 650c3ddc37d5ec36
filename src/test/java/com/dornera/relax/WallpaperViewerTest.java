/*
 * Opens the wallpaper viewer from a tile of the HD tab's first grid and checks each action against
 * the running server and Robolectric's platform services: the shown image and its watch, like and
 * unlike with per-user state, paging on past the last wallpaper, download to the album, setting
 * the wallpaper, sharing, and the lock. Native graphics mode makes decoded bitmaps carry real
 * pixels, so they can be compared with the served PNG. A content provider registered under the
 * media store authority before each test turns saves into files the tests read back. Server
 * counters are read through row, with await where the app reports them asynchronously.
 */
package com.dornera.relax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.adpter.ShowImageAdapter;
import com.dornera.relax.others.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;

/**
 * The wallpaper viewer (ShowImageActivity) opened from a tile of the HD tab, against the wallpaper
 * server replacement: it shows and counts the wallpaper, likes it, pages on at the end, downloads,
 * sets and shares it, and keeps a locked one locked. Nature holds wallpapers 1-30 in the data
 * file; every fifth (5, 10, ...) is locked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperViewerTest extends ServerTestCase {

    @Before
    public void setUpMediaStore() {
        // Registered before each test so the app's album saves through the media store reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    // --- helpers ---

    /** The HD tab's first grid, then a tap on the tile at the position, as a user opens the viewer. */
    private ShowImageActivity openViewer(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_WALLPAPER);
        // grid returns null until the first fragment's view exists, so the condition checks that
        // before counting rows.
        await("the first grid", () -> grid(main) != null && grid(main).getAdapter() != null
                && grid(main).getAdapter().getItemCount() == 21);
        RecyclerView grid = grid(main);
        // Scrolling first makes sure a holder exists for a position off screen, such as 20.
        grid.scrollToPosition(position);
        await("the tile", () -> grid.findViewHolderForAdapterPosition(position) != null);
        // The click goes to the tile's image view, which is what starts the viewer.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_page).performClick();
        return follow(main, ShowImageActivity.class);
    }

    private static RecyclerView grid(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_image_pager);
        if (pager == null || pager.getAdapter() == null) {
            return null;
        }
        // Takes page 0's fragment from the pager adapter and finds its RecyclerView; null while
        // its view is not created.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        return page == null ? null : page.findViewById(R.id.recyclerview);
    }

    static ViewPager pager(Activity viewer) {
        return viewer.findViewById(R.id.vvp);
    }

    /** The holder of the page the viewer shows now. */
    private static ShowImageAdapter.ViewHolder shown(Activity viewer) {
        ViewPager pager = pager(viewer);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page view carries its ShowImageAdapter.ViewHolder as tag; matching mPosition to
            // the current item picks the page on screen among the pages kept beside it.
            ShowImageAdapter.ViewHolder holder = (ShowImageAdapter.ViewHolder) pager.getChildAt(i).getTag();
            if (holder.mPosition == pager.getCurrentItem()) {
                return holder;
            }
        }
        return null;
    }

    /** The detail id of the wallpaper on the page shown (its page labels it). */
    static String shownId(Activity viewer) {
        ShowImageAdapter.ViewHolder holder = shown(viewer);
        // tvRemark shows the detail id, which is how tests identify a page.
        return holder == null ? null : holder.tvRemark.getText().toString();
    }

    /** A finger drag up the pager, from near the bottom to near the top, as a user swipes on. */
    static void swipeUp(ViewPager pager) {
        // Starts 10 px above the bottom and ends 10 px below the top, in ten moves 20 ms apart and
        // a release at 220 ms; on a 1000 px pager, move 5 is at 990 + (10 - 990) * 5 / 10 = 500.
        int x = pager.getWidth() / 2;
        float from = pager.getHeight() - 10;
        float to = 10;
        long time = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            float y = from + (to - from) * step / 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, to, 0));
    }

    private static int drawableRes(ImageView view) {
        // Reads the resource id the shadow recorded for the drawable, so icon changes are checked
        // by resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Wallpaper id's row of Nature (watchNum, downloadNum, likeNum) as the server lists it now. */
    private JsonObject row(int id) throws Exception {
        // One page of up to 100 rows covers all 30 Nature wallpapers, so any of them is found.
        for (var row : call("wallHd/getWallPagerHdByType/1/1/100/2/2", null, null)
                .getAsJsonObject("Data").getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("detailId").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no wallpaper " + id);
    }

    private byte[] image(int id) throws Exception {
        // Raw bytes as served, for byte-for-byte comparison with saved files.
        try (InputStream in = new URL(server.baseUrl() + "image/" + id + ".png").openStream()) {
            return in.readAllBytes();
        }
    }

    private Bitmap served(int id) throws Exception {
        byte[] png = image(id);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** Answers the viewer's storage permission request as a user who allows it. */
    private static void allowStorage(Activity viewer) {
        // The viewer must ask with request code 200; the test then grants exactly what was asked.
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        shadowOf((Application) viewer.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission reads
        // as granted.
        int[] granted = new int[request.requestedPermissions.length];
        viewer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** The album file the app saves wallpaper id into: Pictures/<app name>/<id>.jpeg. */
    private File albumFile(int id) {
        return new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name) + "/" + id + ".jpeg");
    }

    // --- tests ---

    @Test
    public void openingFromTheGridShowsTheTappedWallpaperAndCountsAWatch() throws Exception {
        assertEquals(0, row(3).get("watchNum").getAsInt());
        ShowImageActivity viewer = openViewer(2);

        // Grid position 2 opens the viewer on the third of its 21 pages, wallpaper 3.
        assertEquals(2, pager(viewer).getCurrentItem());
        assertEquals(21, pager(viewer).getAdapter().getCount());
        assertEquals("3", shownId(viewer));
        assertEquals("Nature", shown(viewer).mFirstTitle.getText().toString());
        assertTrue(pager(viewer).isShown() && pager(viewer).getHeight() > 0);
        // The page shows the served image (a plain one in the wallpaper's colour).
        await("the image", () -> shown(viewer).mThumb.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) shown(viewer).mThumb.getDrawable()).getBitmap();
        // The served image is one colour, so its corner pixel must equal the centre of the scaled
        // bitmap shown.
        assertEquals(served(3).getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The watch is reported asynchronously; row's checked exceptions are rethrown as
        // AssertionError inside the condition.
        await("the watch on the server", () -> {
            try {
                return row(3).get("watchNum").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void likeThenUnlikeChangesIconCountAndServerState() throws Exception {
        loginAsApp("viewer");
        // The token the app stored at login, used to read this user's state from the server.
        String token = SPUtil.getInstance(context).getToken();
        ShowImageActivity viewer = openViewer(0);
        ImageView like = viewer.findViewById(R.id.iv_like);
        TextView count = viewer.findViewById(R.id.tv_like);
        assertEquals("0", count.getText().toString());
        // Unliked shows like_white_image; a like switches it to im_image.
        assertEquals(R.drawable.like_white_image, drawableRes(like));

        like.performClick();
        await("the like", () -> "1".equals(count.getText().toString()));
        assertEquals(R.drawable.im_image, drawableRes(like));
        JsonObject state = call("wallHd/favorite/1", null, token).getAsJsonObject("Data");
        assertEquals(1, state.get("status").getAsInt());
        // The server agrees with the icon: status and likeNum follow each like and unlike.
        assertEquals(1, state.get("likeNum").getAsInt());

        like.performClick();
        await("the unlike", () -> "0".equals(count.getText().toString()));
        assertEquals(R.drawable.like_white_image, drawableRes(like));
        state = call("wallHd/favorite/1", null, token).getAsJsonObject("Data");
        assertEquals(0, state.get("status").getAsInt());
        assertEquals(0, state.get("likeNum").getAsInt());
    }

    @Test
    public void aLikeAfterLoggingInElsewhereIsSentForThatUser() throws Exception {
        // The bodies of the like requests, as they leave the app.
        List<String> likes = new ArrayList<>();
        // Rebuilds the app's shared OkHttp client with a recording interceptor before the viewer
        // opens, so each like request body is kept; the request itself proceeds unchanged.
        com.dornera.relax.base.Application.mOkHttpClient = com.dornera.relax.base.Application.mOkHttpClient
                .newBuilder().addInterceptor(chain -> {
                    if (chain.request().url().encodedPath().endsWith("wallHd/like")) {
                        Buffer body = new Buffer();
                        chain.request().body().writeTo(body);
                        likes.add(body.readUtf8());
                    }
                    return chain.proceed(chain.request());
                }).build();
        // Opened logged out; the user logs in on another screen and comes back.
        ShowImageActivity viewer = openViewer(0);
        // Pausing, logging in and resuming mimic a login on another screen while the viewer waits
        // in the background.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(viewer);
        String userId = loginAsApp("viewer");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(viewer);

        viewer.findViewById(R.id.iv_like).performClick();
        await("the like", () -> "1".equals(((TextView) viewer.findViewById(R.id.tv_like)).getText().toString()));
        // The first recorded like must carry the user who logged in after the viewer opened.
        assertEquals(userId, JsonParser.parseString(likes.get(0)).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void swipingPastTheLastPageLoadsTheNextPage() throws Exception {
        // The last tile of the grid's first page: the viewer opens on its last page.
        ShowImageActivity viewer = openViewer(20);
        ViewPager pager = pager(viewer);
        // Tile 20 is the last of the grid's first page, so the viewer opens on its last page.
        assertEquals("21", shownId(viewer));
        assertEquals(21, pager.getAdapter().getCount());

        // While the server is away, the drag's request for page 2 fails.
        int port = server.port();
        server.stop();
        // The drag at the last page starts the load; the loading view shows at once and hides
        // again when the request fails.
        swipeUp(pager);
        View loading = viewer.findViewById(R.id.loadingView);
        assertEquals(View.VISIBLE, loading.getVisibility());
        await("the failed load", () -> loading.getVisibility() == View.GONE);
        // A failed load adds no pages.
        assertEquals(21, pager.getAdapter().getCount());
        server.start(port);

        // Dragging on at the last page asks for page 2 of Nature (22-30) and shows it next.
        swipeUp(pager);
        // The adapter grows by the nine wallpapers of page 2, and the loading view is hidden
        // again.
        await("page 2", () -> pager.getAdapter().getCount() == 30);
        assertEquals(View.GONE, viewer.findViewById(R.id.loadingView).getVisibility());
        swipeUp(pager);
        await("the first of page 2", () -> "22".equals(shownId(viewer)));
        swipeUp(pager);
        await("the second of page 2", () -> "23".equals(shownId(viewer)));
    }

    @Test
    public void downloadSavesTheServersImageToTheAlbumAndCountsIt() throws Exception {
        ShowImageActivity viewer = openViewer(0);
        viewer.findViewById(R.id.iv_download).performClick();
        allowStorage(viewer);
        // The progress circle shows while the image downloads.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fl_circle_progress).getVisibility());

        await("the offer to set it", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(viewer.getString(R.string.set_bg_message),
                ((TextView) offer.findViewById(R.id.txt_msg)).getText().toString());
        assertEquals(View.GONE, viewer.findViewById(R.id.fl_circle_progress).getVisibility());
        // The album file must hold the served bytes unchanged, and the server counts the download.
        assertArrayEquals(image(1), Files.readAllBytes(albumFile(1).toPath()));
        assertEquals(1, row(1).get("downloadNum").getAsInt());

        // OK sets the album file as the wallpaper.
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // No wallpaper is set before OK is tapped.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        offer.findViewById(R.id.btn_pos).performClick();
        // Runs the work the OK button posted, so the wallpaper is set before the check.
        idle();
        assertEquals(served(1).getPixel(0, 0), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
    }

    @Test
    public void setWallpaperHandsTheImageToTheWallpaperManager() throws Exception {
        ShowImageActivity viewer = openViewer(0);
        // Setting goes through the same download, so the album file and the server's download
        // count appear too.
        viewer.findViewById(R.id.iv_set_bg).performClick();
        allowStorage(viewer);

        WallpaperManager manager = WallpaperManager.getInstance(context);
        await("the wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap served = served(1);
        // The set wallpaper keeps the served image's size and pixels.
        assertEquals(served.getWidth(), wallpaper.getWidth());
        assertEquals(served.getHeight(), wallpaper.getHeight());
        assertEquals(served.getPixel(10, 10), wallpaper.getPixel(10, 10));
        assertTrue(albumFile(1).isFile());
        assertEquals(1, row(1).get("downloadNum").getAsInt());
    }

    @Test
    public void shareStartsTheChooserWithTheShareText() throws Exception {
        ShowImageActivity viewer = openViewer(0);
        // Clearing earlier starts makes the next started activity the one the share button
        // launches.
        shadowOf(viewer).clearNextStartedActivities();
        viewer.findViewById(R.id.iv_share).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(viewer.getString(R.string.shareurltitle) + " " + viewer.getString(R.string.shareurl),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLockedWallpaperStaysLockedWithoutAReward() throws Exception {
        // Position 4 is wallpaper 5, a locked one.
        ShowImageActivity viewer = openViewer(4);
        assertEquals("5", shownId(viewer));
        // Both download and set wallpaper ask to watch an ad first.
        for (int button : new int[]{R.id.iv_download, R.id.iv_set_bg}) {
            viewer.findViewById(button).performClick();
            idle();
            Dialog unlock = ShadowDialog.getLatestDialog();
            assertTrue(unlock.isShowing());
            assertEquals(viewer.getString(R.string.watch_ad),
                    ((TextView) unlock.findViewById(R.id.txt_msg)).getText().toString());
            // Watch the ad: the ad stand-in has none to show, so no reward arrives.
            unlock.findViewById(R.id.btn_pos).performClick();
            // The unlock dialog closes as soon as OK is tapped.
            assertFalse(unlock.isShowing());
            // Waits until the latest dialog, whichever it is, no longer shows before trying the
            // next button.
            await("the ad's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // Nothing was downloaded or set: no storage permission was even asked for.
        assertNull(shadowOf(viewer).getLastRequestedPermission());
        assertEquals(View.GONE, viewer.findViewById(R.id.fl_circle_progress).getVisibility());
        assertFalse(albumFile(5).exists());
        assertNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /**
     * The platform's media store, which Robolectric lacks: an inserted item is a file under the
     * external storage at its RELATIVE_PATH and DISPLAY_NAME, written through openFile and found by
     * its DATA column, as the system's MediaProvider keeps it.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Maps each item uri handed out by insert to its file.
         */
        private final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH and DISPLAY_NAME pick the file, so an item saved as Pictures/<app
            // name> with name 1.jpeg is the file albumFile(1) names.
            File file = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                            + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            // Parent folders are made here so the later openFile can write the file.
            file.getParentFile().mkdirs();
            // Item ids count up from the number of items held, so the first insert returns the
            // table uri with /1 appended.
            Uri item = Uri.withAppendedPath(uri, String.valueOf(files.size() + 1));
            files.put(item, file);
            return item;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only uris handed out by insert can be opened.
            File file = files.get(uri);
            if (file == null) {
                throw new FileNotFoundException(uri.toString());
            }
            // parseMode turns a mode string such as "w" into open flags.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            if (files.containsKey(uri)) {
                cursor.addRow(new Object[]{files.get(uri).getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row for a known item without storing the values.
            return files.containsKey(uri) ? 1 : 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Forgets the item and deletes its file; returns 1 only when both happen.
            File file = files.remove(uri);
            return file != null && file.delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }
    }
}
