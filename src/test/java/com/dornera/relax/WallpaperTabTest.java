/*
 * Drives MainActivity's HD wallpaper tab under Robolectric against the running wallpaper server
 * and checks what a user sees: the type tabs, 21-row grid pages, load-more, pull-to-refresh, the
 * network message when the server is down, and tiles that open the viewer. Loading is
 * asynchronous, so each step waits with await until the grid reaches the expected row count before
 * acting. Inherited helpers pull a grid up or down, tap tiles and follow the activity a tap
 * starts.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.activity.show.ShowImageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import wallpaperserver.WallpaperServer;

/**
 * The HD wallpaper tab of MainActivity against the wallpaper server replacement: one tab per
 * first-level type, a grid of 21 per page, load-more, refresh, a server that is down, and tiles
 * that open the viewer.
 */
public class WallpaperTabTest extends ListScreenTestCase {

    /** MainActivity with its wallpaper tab selected. */
    private MainActivity openWallpaperTab() {
        // setup takes the activity through its start-up lifecycle before the bottom navigation
        // switches to the wallpaper tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_WALLPAPER);
        return main;
    }

    private static RecyclerView grid(MainActivity main, int tab) {
        // The pager holds one grid page per type tab, indexed like the tabs.
        return grid((ViewPager) main.findViewById(R.id.view_image_pager), tab);
    }

    @Test
    public void tabShowsOneTabPerTypeEachWithTheFirst21OfItsType() throws Exception {
        MainActivity main = openWallpaperTab();
        await("the first grid", () -> count(grid(main, 0)) > 0);

        TabLayout tabs = main.findViewById(R.id.tl_image_tab);
        ViewPager pager = main.findViewById(R.id.view_image_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Nature", tabs.getTabAt(0).getText().toString());
        assertEquals("City", tabs.getTabAt(1).getText().toString());
        assertEquals("Abstract", tabs.getTabAt(2).getText().toString());
        assertTrue(tabs.isShown() && tabs.getHeight() > 0 && pager.isShown() && pager.getHeight() > 0);
        // Nature holds wallpapers 1-30 in the data file.
        assertEquals(range(1, 21), ids(grid(main, 0)));
        // selectFirstTypeHdNum follows the selected tab's type id: 1 here, 2 after the tap below.
        assertEquals(1, main.selectFirstTypeHdNum);
        RecyclerView.ViewHolder first = grid(main, 0).findViewHolderForAdapterPosition(0);
        // tv_num shows the wallpaper's watch count, 0 on a fresh server.
        assertEquals("0", ((TextView) first.itemView.findViewById(R.id.tv_num)).getText().toString());

        // A tap on the second tab shows City (wallpapers 31-55).
        tabs.getTabAt(1).view.performClick();
        await("the second grid", () -> count(grid(main, 1)) > 0);
        assertEquals(2, main.selectFirstTypeHdNum);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(range(31, 51), ids(grid(main, 1)));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheLast() throws Exception {
        MainActivity main = openWallpaperTab();
        // Waiting for exactly 21 makes sure page 1 is complete before the pull asks for page 2.
        await("the first grid", () -> count(grid(main, 0)) == 21);
        RecyclerView grid = grid(main, 0);

        pullUp(grid);
        await("page 2", () -> count(grid) == 30);
        assertEquals(range(1, 30), ids(grid));

        // All 30 of Nature are shown: the next pull says so and loads nothing.
        ShadowToast.reset();
        pullUp(grid);
        await("the last-page toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.last_page), ShadowToast.getTextOfLatestToast());
        // The last-page pull leaves the grid at 30 rows.
        assertEquals(30, count(grid));
    }

    @Test
    public void eachTileOfAGridPast100OpensTheViewerOnItself() throws Exception {
        // A server whose one type holds 106 wallpapers: six pages of 21.
        StringBuilder data = new StringBuilder("type\t1\tNature\nsecond\t101\t1\tMountains\n");
        // Each line is one tab-separated wallpaper with its id, in type 1 and second-level type
        // 101.
        for (int id = 1; id <= 106; id++) {
            data.append("wall\t").append(id).append("\t1\t101\t2024-01-01 00:00:00\t0\t#723333\tWall\n");
        }
        server.stop();
        // The default server is stopped first, then a new one serves the written file.
        server = new WallpaperServer(Files.writeString(context.getFilesDir().toPath().resolve("walls.tsv"), data)).start(0);
        // The app reads the server address from this metadata key, so it must point at the new
        // server before the activity opens.
        metaData().putString(BASE_URL_KEY, server.baseUrl());
        MainActivity main = openWallpaperTab();
        await("the first grid", () -> count(grid(main, 0)) == 21);
        RecyclerView grid = grid(main, 0);
        for (int page = 2; page <= 6; page++) {
            // Page p brings the grid to min(106, 21p) rows: 105 after page 5, and 106 after page
            // 6, whose only row is wallpaper 106.
            int rows = Math.min(106, page * 21);
            pullUp(grid);
            await("page " + page, () -> count(grid) == rows);
        }

        for (int tile : new int[]{1, 51, 106}) {
            // Tiles 1, 51 and 106 lie on the first, third and last page; each must open the viewer
            // on its own id.
            tap(grid, tile - 1);
            assertEquals(String.valueOf(tile), WallpaperViewerTest.shownId(follow(main, ShowImageActivity.class)));
        }
    }

    @Test
    public void refreshReloadsPageOneWithTheServersCounts() throws Exception {
        MainActivity main = openWallpaperTab();
        await("the first grid", () -> count(grid(main, 0)) == 21);
        RecyclerView grid = grid(main, 0);
        pullUp(grid);
        await("page 2", () -> count(grid) == 30);

        // Wallpaper 1 is watched meanwhile; the refreshed page shows its count.
        HttpURLConnection watch = (HttpURLConnection) new URL(server.baseUrl() + "wallHd/watch").openConnection();
        watch.setDoOutput(true);
        watch.getOutputStream().write("{\"detailId\":\"1\"}".getBytes("UTF-8"));
        // Reading the response code completes the request before the refresh runs.
        assertEquals(200, watch.getResponseCode());

        pullDown(grid);
        // Refresh drops the appended page and shows page 1 only.
        await("page 1 again", () -> count(grid) == 21);
        assertEquals(range(1, 21), ids(grid));
        // The count is awaited on its own, since binding the row can trail the row count.
        await("the new count", () -> {
            RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
            return first != null && "1".equals(((TextView) first.itemView.findViewById(R.id.tv_num)).getText().toString());
        });
    }

    @Test
    public void serverDownGivesTheNetworkMessage() throws Exception {
        MainActivity main = openWallpaperTab();
        await("the first grid", () -> count(grid(main, 0)) == 21);
        RecyclerView grid = grid(main, 0);
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = server.port();
        server.stop();

        // Refresh and load-more fail with the message, and the grid keeps its rows.
        ShadowToast.reset();
        pullDown(grid);
        await("the refresh's toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.adddevice_check_net), ShadowToast.getTextOfLatestToast());
        assertEquals(21, count(grid));
        ShadowToast.reset();
        pullUp(grid);
        await("the load-more's toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.adddevice_check_net), ShadowToast.getTextOfLatestToast());
        assertEquals(21, count(grid));
        assertFalse(main.isFinishing());

        // With the server back, the next load-more brings the page that failed.
        server.start(port);
        pullUp(grid);
        await("page 2", () -> count(grid) == 30);
        assertEquals(range(1, 30), ids(grid));
    }

    @Test
    public void serverDownWhenTheTabOpensGivesTheNetworkMessage() throws Exception {
        server.stop();
        ShadowToast.reset();
        MainActivity main = openWallpaperTab();
        await("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.adddevice_check_net), ShadowToast.getTextOfLatestToast());
        TabLayout tabs = main.findViewById(R.id.tl_image_tab);
        // Without the type list no tab and no pager adapter are created, and the activity stays
        // open.
        assertEquals(0, tabs.getTabCount());
        assertNull(((ViewPager) main.findViewById(R.id.view_image_pager)).getAdapter());
        assertFalse(main.isFinishing());
    }
}
