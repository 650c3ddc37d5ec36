/*
 * Logs in as "ann" the way the app does and likes wallpapers with the viewer's request. It then
 * checks that both liked-wallpaper screens list those likes and that a tile opens the viewer at
 * the tapped position. The second test likes 14 wallpapers, opens the twelfth from the grid and
 * swipes the viewer twice to check it pages on to the 13th and 14th.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.activity.common.LikeCollectActivity;
import com.dornera.relax.activity.common.MyLikeActivity;
import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Set;
import java.util.HashSet;

/**
 * The liked-wallpaper screens against the server: LikeCollectActivity (one tab of HD likes, a tile
 * opens the viewer) and MyLikeActivity, each listing what the logged-in user liked in the viewer.
 */
public class LikesScreensTest extends ListScreenTestCase {

    @Test
    public void bothLikesScreensListTheUsersLikesAndATileOpensTheViewer() throws Exception {
        loginAsApp("ann");
        MyLikeActivity mine = Robolectric.buildActivity(MyLikeActivity.class,
                new Intent(context, MyLikeActivity.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        // The adapter is set once the first load answers; for a new user it holds no rows.
        await("the empty list", () -> list.getAdapter() != null);
        assertEquals(0, count(list));

        // Two likes in the viewer; a refresh of MyLikeActivity lists them.
        like(mine, 12);
        like(mine, 40);
        pullDown(list);
        await("my two likes", () -> count(list) == 2);
        assertEquals(Set.of(12, 40), new HashSet<>(ids(list)));
        // The second tile is shorter than the list, so tiles keep their own height instead of
        // filling the screen.
        assertTrue(list.isShown() && list.getHeight() > 0
                && list.findViewHolderForAdapterPosition(1).itemView.getHeight() < list.getHeight());
        mine.findViewById(R.id.iv_like_back).performClick();
        assertTrue(mine.isFinishing());

        // LikeCollectActivity, opened from the My page, lists them in its one tab, in the same order.
        LikeCollectActivity collect = openFromMyPage(R.id.ll_like, LikeCollectActivity.class);
        TabLayout tabs = collect.findViewById(R.id.tl_collect_tab);
        ViewPager pager = collect.findViewById(R.id.view_collect_pager);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Wallpaper", tabs.getTabAt(0).getText().toString());
        await("the liked grid", () -> count(grid(pager, 0)) == 2);
        RecyclerView grid = grid(pager, 0);
        // Both screens must give the same ids in the same order.
        assertEquals(ids(list), ids(grid));
        assertTrue(grid.isShown() && grid.getHeight() > 0);

        // A tile opens the viewer on that wallpaper, as a liked one.
        int second = ids(grid).get(1);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_page).performClick();
        Intent viewer = shadowOf(collect).peekNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Content.LIKE, viewer.getIntExtra("type", -1));
        // Tapping position 1 sends index 1, the total of 2 likes and the whole liked list.
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals(2, viewer.getIntExtra("total", -1));
        List<WallPaperImageData.WallPagerHdRowsItemData> handed = viewer.getParcelableArrayListExtra("list");
        assertEquals(second, handed.get(1).getDetailId());
        ShowImageActivity shown = follow(collect, ShowImageActivity.class);
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.vvp)).getCurrentItem());
        assertEquals(2, ((ViewPager) shown.findViewById(R.id.vvp)).getAdapter().getCount());

        collect.findViewById(R.id.iv_collect_back).performClick();
        assertTrue(collect.isFinishing());
    }

    @Test
    public void theViewerOpenedOnThe12thOf14LikesSwipesOnToThe13thAnd14th() throws Exception {
        loginAsApp("ann");
        MainActivity main = myPage();
        // Liked from 14 down: the likes, newest first, list 1-14 (also when two share a time).
        for (int id = 14; id >= 1; id--) {
            like(main, id);
        }
        main.findViewById(R.id.ll_like).performClick();
        LikeCollectActivity collect = follow(main, LikeCollectActivity.class);
        ViewPager pager = collect.findViewById(R.id.view_collect_pager);
        // Only 12 tiles are needed, since the tap below is at position 11.
        await("the liked grid", () -> count(grid(pager, 0)) >= 12);
        // Position 11 is the 12th like, wallpaper 12.
        tap(grid(pager, 0), 11);
        ShowImageActivity viewer = follow(collect, ShowImageActivity.class);
        assertEquals("12", WallpaperViewerTest.shownId(viewer));

        WallpaperViewerTest.swipeUp(WallpaperViewerTest.pager(viewer));
        // Each upward swipe moves the viewer to the next liked wallpaper in the list.
        await("the 13th like", () -> "13".equals(WallpaperViewerTest.shownId(viewer)));
        WallpaperViewerTest.swipeUp(WallpaperViewerTest.pager(viewer));
        await("the 14th like", () -> "14".equals(WallpaperViewerTest.shownId(viewer)));
    }
}
