package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.activity.wallpaper.MyRankingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wallpaperserver.WallpaperServer;

/**
 * The ranking screen (MyRankingActivity), opened from the My page, against the server: each range's tab lists all
 * wallpapers by their counts within the range, 21 per page with load-more, and a like sent as the
 * viewer sends it moves a wallpaper up after a refresh.
 */
public class RankingScreenTest extends ListScreenTestCase {

    private static final long DAY = 86_400_000L;

    /**
     * Gives a wallpaper watches made some days ago. The server only counts what happens while it
     * runs, so the past is written into its records directly.
     */
    @SuppressWarnings("unchecked")
    private void watchedDaysAgo(int detailId, int days, int times) throws Exception {
        Field walls = WallpaperServer.class.getDeclaredField("walls");
        walls.setAccessible(true);
        Object wall = ((Map<Integer, ?>) walls.get(server)).get(detailId);
        Field watches = wall.getClass().getDeclaredField("watches");
        watches.setAccessible(true);
        synchronized (server) {
            for (int i = 0; i < times; i++) {
                ((List<Long>) watches.get(wall)).add(System.currentTimeMillis() - days * DAY);
            }
        }
    }

    /** The data file's 78 wallpapers, the given ones first, the rest in file order. */
    private static List<Integer> order(Integer... first) {
        List<Integer> ids = new ArrayList<>(List.of(first));
        for (int id = 1; id <= 78; id++) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    @Test
    public void tabsListTheRankingOfTheirRangeAndALikeMovesAWallpaperUp() throws Exception {
        // 50: three watches 20 days ago (month), 60: two 3 days ago (week, month), 70: one now.
        watchedDaysAgo(50, 20, 3);
        watchedDaysAgo(60, 3, 2);
        watchedDaysAgo(70, 0, 1);

        MyRankingActivity screen = openFromMyPage(R.id.ll_ranking, MyRankingActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tl_ranking_tab);
        ViewPager pager = screen.findViewById(R.id.view_ranking_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Today", tabs.getTabAt(0).getText().toString());
        assertEquals("Week", tabs.getTabAt(1).getText().toString());
        assertEquals("Month", tabs.getTabAt(2).getText().toString());

        // Today: 70 alone has a count today; the others follow by all their counts.
        await("today's grid", () -> count(grid(pager, 0)) == 21);
        RecyclerView today = grid(pager, 0);
        assertTrue(today.isShown() && today.getHeight() > 0);
        assertEquals(order(70, 50, 60).subList(0, 21), ids(today));
        RecyclerView.ViewHolder first = today.findViewHolderForAdapterPosition(0);
        assertEquals("1", ((TextView) first.itemView.findViewById(R.id.tv_num)).getText().toString());
        // A load-more while the server is away fails; with it back, the next one brings page 2.
        int port = server.port();
        server.stop();
        pullUp(today);
        settle();
        assertEquals(21, count(today));
        server.start(port);
        pullUp(today);
        await("today's page 2", () -> count(today) == 42);
        assertEquals(order(70, 50, 60).subList(0, 42), ids(today));

        tabs.getTabAt(1).view.performClick();
        await("the week's grid", () -> count(grid(pager, 1)) == 21);
        assertEquals(order(60, 70, 50).subList(0, 21), ids(grid(pager, 1)));

        tabs.getTabAt(2).view.performClick();
        await("the month's grid", () -> count(grid(pager, 2)) == 21);
        assertEquals(order(50, 60, 70).subList(0, 21), ids(grid(pager, 2)));

        // Two users like wallpaper 3 in the viewer: a refresh of today shows it first.
        loginAsApp("ann");
        like(screen, 3);
        loginAsApp("bob");
        like(screen, 3);
        tabs.getTabAt(0).view.performClick();
        await("today's grid again", () -> count(grid(pager, 0)) > 0);
        RecyclerView todayAgain = grid(pager, 0);
        pullDown(todayAgain);
        await("the refreshed order", () -> count(todayAgain) == 21 && ids(todayAgain).get(0) == 3);
        assertEquals(order(3, 70, 50, 60).subList(0, 21), ids(todayAgain));

        screen.findViewById(R.id.iv_ranking_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
