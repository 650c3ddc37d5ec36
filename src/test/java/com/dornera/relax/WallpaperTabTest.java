package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.adpter.RecyclerViewImageAdapter;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The HD wallpaper tab of MainActivity against the wallpaper server replacement: one tab per
 * first-level type, a grid of 21 per page, load-more, refresh, and a server that is down.
 */
public class WallpaperTabTest extends ServerTestCase {

    /** MainActivity with its wallpaper tab selected. */
    private MainActivity openWallpaperTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_WALLPAPER);
        return main;
    }

    private static RecyclerView grid(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.view_image_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return page == null ? null : page.findViewById(R.id.recyclerview);
    }

    private static int count(RecyclerView grid) {
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    /** The detail ids the grid shows, in order. */
    @SuppressWarnings("unchecked")
    private static List<Integer> ids(RecyclerView grid) throws Exception {
        Field field = RecyclerViewImageAdapter.class.getDeclaredField("list");
        field.setAccessible(true);
        List<Integer> ids = new ArrayList<>();
        for (WallPaperImageData.WallPagerHdRowsItemData row
                : (List<WallPaperImageData.WallPagerHdRowsItemData>) field.get(grid.getAdapter())) {
            ids.add(row.getDetailId());
        }
        return ids;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            ids.add(id);
        }
        return ids;
    }

    /** A finger drag over the grid's refresh layout from one height to another. */
    private static void drag(RecyclerView grid, float fromY, float toY) {
        View layout = (View) grid.getParent();
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            float y = fromY + (toY - fromY) * step / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Lets a second pass, as between two gestures: the last load-more or refresh has closed. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Scrolls to the end of the grid and pulls up, as a user loads the next page. */
    private static void pullUp(RecyclerView grid) throws Exception {
        settle();
        grid.scrollToPosition(count(grid) - 1);
        await("the grid's end", () -> !grid.canScrollVertically(1));
        drag(grid, grid.getHeight() - 20, 20);
    }

    /** Scrolls to the top of the grid and pulls down, as a user refreshes it. */
    private static void pullDown(RecyclerView grid) throws Exception {
        settle();
        grid.scrollToPosition(0);
        await("the grid's top", () -> !grid.canScrollVertically(-1));
        drag(grid, 10, grid.getHeight() - 10);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) grid.getParent();
        assertTrue("the pull passed the refresh trigger", layout.isRefreshing());
        // The refresh starts when the spinner's animation to its place ends. Robolectric draws no
        // frames, so the spinner is told here that its animation has ended, as drawing would.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ended.invoke(layout.getChildAt(i));
            }
        }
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
        assertEquals(1, main.selectFirstTypeHdNum);
        RecyclerView.ViewHolder first = grid(main, 0).findViewHolderForAdapterPosition(0);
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
        assertEquals(30, count(grid));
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
        assertEquals(200, watch.getResponseCode());

        pullDown(grid);
        await("page 1 again", () -> count(grid) == 21);
        assertEquals(range(1, 21), ids(grid));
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
    }

    @Test
    public void serverDownWhenTheTabOpensGivesTheNetworkMessage() throws Exception {
        server.stop();
        ShadowToast.reset();
        MainActivity main = openWallpaperTab();
        await("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.adddevice_check_net), ShadowToast.getTextOfLatestToast());
        TabLayout tabs = main.findViewById(R.id.tl_image_tab);
        assertEquals(0, tabs.getTabCount());
        assertNull(((ViewPager) main.findViewById(R.id.view_image_pager)).getAdapter());
        assertFalse(main.isFinishing());
    }
}
