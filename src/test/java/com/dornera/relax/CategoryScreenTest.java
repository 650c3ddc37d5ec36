/*
 * Drives the category screen against the local wallpaper server, starting it the way the viewer
 * does. Each test fetches a row from the server and builds the viewer's page for it with
 * ShowImageAdapter. It taps a category title on that page and builds the activity from the intent
 * the click started. The tests then wait for the pager's grids to fill, pull up for the next page,
 * switch tabs, and check the ids, their order and the intent a tile sends to the viewer. The last
 * test swaps the shared server for one built from a small tab-separated file before the screen
 * opens.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.activity.wallpaper.WallPaperImageActivity;
import com.dornera.relax.adpter.ShowImageAdapter;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import wallpaperserver.WallpaperServer;

/**
 * The category screen (WallPaperImageActivity) as a viewer page's category title opens it: the
 * category's wallpapers on the boutique and latest tabs, with load-more, and a tile opening the
 * viewer.
 */
public class CategoryScreenTest extends ListScreenTestCase {

    /** The server's row of a wallpaper, as the viewer holds it. */
    private WallPaperImageData.WallPagerHdRowsItemData row(int typeId, int detailId) throws Exception {
        // Asks the server for the type's wallpapers in one request and keeps only the "Data"
        // object; the row whose detail id matches is returned, and a missing id fails the test
        // with that id in the message.
        JsonObject data = call("wallHd/getWallPagerHdByType/" + typeId + "/1/100/2/2", null, null)
                .getAsJsonObject("Data");
        // Checked before parsing, so a failed request fails here and not as a Gson error or an
        // empty row list.
        assertEquals(200, status);
        // Gson maps the page into the same bean the viewer holds, so the row can go straight into
        // ShowImageAdapter.
        WallPaperImageData page = new Gson().fromJson(data, WallPaperImageData.class);
        for (WallPaperImageData.WallPagerHdRowsItemData row : page.getRows()) {
            if (row.getDetailId() == detailId) {
                return row;
            }
        }
        throw new AssertionError("no wallpaper " + detailId);
    }

    /** Taps a category title of the viewer's page of the wallpaper and starts what it opens. */
    private WallPaperImageActivity openFromTitle(WallPaperImageData.WallPagerHdRowsItemData row, int titleId)
            throws Exception {
        // With a one-row list, page 0 of the adapter is this wallpaper.
        List<WallPaperImageData.WallPagerHdRowsItemData> list = new ArrayList<>();
        list.add(row);
        ShowImageAdapter adapter = new ShowImageAdapter(list, context, false, null, null);
        FrameLayout container = new FrameLayout(context);
        // Inflates page 0 into the container, which is what makes the title views findable below.
        adapter.instantiateItem(container, 0);
        TextView title = container.findViewById(titleId);
        title.performClick();
        // Takes the intent the click recorded on the application's shadow, so a second call would
        // not see it again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPaperImageActivity.class.getName(), intent.getComponent().getClassName());
        // Building from that intent gives the screen the extras the title set; setup runs it up to
        // resumed, and idle then runs the work it posted to the main looper.
        WallPaperImageActivity activity = Robolectric.buildActivity(WallPaperImageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstLevelTitleListsTheCategoryOnBothTabsWithLoadMore() throws Exception {
        // Wallpaper 25 (Nature) is watched, so it leads Nature's boutique order.
        assertEquals(1, call("wallHd/watch", "{\"detailId\":\"25\"}", null).get("Code").getAsInt());
        // Row 7 of type 1 is only the page whose first-level title is tapped; that title is
        // Nature.
        WallPaperImageActivity screen = openFromTitle(row(1, 7), R.id.tv_first_title);

        assertEquals("Nature", ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tl_wallpaper_hd_tab);
        ViewPager pager = screen.findViewById(R.id.view_wallpaper_hd_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Boutique", tabs.getTabAt(0).getText().toString());
        assertEquals("Latest", tabs.getTabAt(1).getText().toString());

        // Boutique: the watched one first, then Nature (wallpapers 1-30) in order; 21 per page.
        await("the boutique grid", () -> count(grid(pager, 0)) == 21);
        RecyclerView boutique = grid(pager, 0);
        assertTrue(boutique.isShown() && boutique.getHeight() > 0);
        // First page: 25, then 1 to 20, which is 21 ids, the page size the await above waits for.
        List<Integer> expected = new ArrayList<>(List.of(25));
        expected.addAll(range(1, 20));
        assertEquals(expected, ids(boutique));
        pullUp(boutique);
        await("boutique page 2", () -> count(boutique) == 30);
        // Page 2 adds 21-24 and 26-30, nine ids; 25 is not repeated because it already led page 1,
        // so the total is 30.
        expected.addAll(range(21, 24));
        expected.addAll(range(26, 30));
        assertEquals(expected, ids(boutique));

        // Latest: Nature again, the newest first, 21 then the other 9.
        tabs.getTabAt(1).view.performClick();
        await("the latest grid", () -> count(grid(pager, 1)) == 21);
        RecyclerView latest = grid(pager, 1);
        pullUp(latest);
        await("latest page 2", () -> count(latest) == 30);
        List<WallPaperImageData.WallPagerHdRowsItemData> rows = rows(latest);
        // Each create time must be no later than the one before it, so the latest tab is newest
        // first.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getCreateTime().compareTo(rows.get(i).getCreateTime()) >= 0);
        }
        // Compared as sets, so the order of wallpapers with equal times does not matter here.
        assertEquals(new HashSet<>(range(1, 30)), new HashSet<>(ids(latest)));
        // Switching tabs leaves the boutique grid with its two loaded pages.
        assertEquals(30, count(boutique));

        // A tile opens the viewer on that wallpaper of this category.
        latest.scrollToPosition(0);
        // Position 2 is the third tile; its holder exists only once the scroll to the top has laid
        // it out.
        await("the first row", () -> latest.findViewHolderForAdapterPosition(2) != null);
        latest.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_page).performClick();
        Intent viewer = shadowOf(screen).peekNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The intent carries the category kind, the tapped position (2), level 1 and type 1 of
        // Nature, and selectPosition 1 for the latest tab.
        assertEquals(Content.CATEGORY, viewer.getIntExtra("type", -1));
        assertEquals(2, viewer.getIntExtra("index", -1));
        assertEquals(1, viewer.getIntExtra(Content.wallpapertypelevel, -1));
        assertEquals(1, viewer.getIntExtra(Content.wallpapertype, -1));
        assertEquals(1, viewer.getIntExtra("selectPosition", -1));
        List<WallPaperImageData.WallPagerHdRowsItemData> handed = viewer.getParcelableArrayListExtra("list");
        // The viewer receives the whole loaded list, all 30 ids in the grid's order, not just the
        // tapped row.
        assertEquals(ids(latest), idsOf(handed));
        // Starts the activity the tile asked for, which opens on page 2 of 30.
        ShowImageActivity shown = follow(screen, ShowImageActivity.class);
        assertEquals(2, ((ViewPager) shown.findViewById(R.id.vvp)).getCurrentItem());
        assertEquals(30, ((ViewPager) shown.findViewById(R.id.vvp)).getAdapter().getCount());

        // Back closes the screen.
        screen.findViewById(R.id.iv_wallpaper_hd_back).performClick();
        // The back button finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void secondLevelTitleListsThatSecondLevelCategory() throws Exception {
        // Wallpaper 4 is under Mountains (101) and Forest (102): its second title is Forest.
        WallPaperImageActivity screen = openFromTitle(row(1, 4), R.id.tv_second_title_2);

        assertEquals("Forest", ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_wallpaper_hd_pager);
        // Forest has 13 wallpapers, fewer than one page of 21, so no load-more is needed on either
        // tab.
        await("the boutique grid", () -> count(grid(pager, 0)) == 13);
        List<Integer> forest = List.of(2, 4, 5, 8, 11, 14, 16, 17, 20, 23, 26, 28, 29);
        // Only membership is checked, since the boutique order is not fixed by this test.
        assertEquals(new HashSet<>(forest), new HashSet<>(ids(grid(pager, 0))));
        ((TabLayout) screen.findViewById(R.id.tl_wallpaper_hd_tab)).getTabAt(1).view.performClick();
        await("the latest grid", () -> count(grid(pager, 1)) == 13);
        assertEquals(new HashSet<>(forest), new HashSet<>(ids(grid(pager, 1))));
    }

    @Test
    public void firstLevelCategory10ListsItsWallpapersTwoToARow() throws Exception {
        // A server whose one type is numbered 10, with three wallpapers.
        StringBuilder data = new StringBuilder("type\t10\tPortraits\nsecond\t1001\t10\tFaces\n");
        for (int id = 1; id <= 3; id++) {
            // Each wallpaper row is type 10 under second-level 1001, with a create time on a
            // different day for each id.
            data.append("wall\t").append(id).append("\t10\t1001\t2024-01-0").append(id).append(" 00:00:00\t0\t#723333\tFace\n");
        }
        // The shared server is stopped before the field is replaced by one serving only this data.
        server.stop();
        server = new WallpaperServer(Files.writeString(context.getFilesDir().toPath().resolve("walls.tsv"), data)).start(0);
        // The app reads its base URL from the manifest meta-data, so it must point at the new
        // server before row() makes its request.
        metaData().putString(BASE_URL_KEY, server.baseUrl());
        WallPaperImageActivity screen = openFromTitle(row(10, 2), R.id.tv_first_title);

        assertEquals("Portraits", ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_wallpaper_hd_pager);
        await("the boutique grid", () -> count(grid(pager, 0)) == 3);
        RecyclerView grid = grid(pager, 0);
        assertEquals(new HashSet<>(range(1, 3)), new HashSet<>(ids(grid)));
        // This category's grid lays out two tiles to a row.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The third tile, the start of the second row, is laid out and visible.
        assertTrue(grid.findViewHolderForAdapterPosition(2).itemView.isShown());
    }

    /**
     * Reads the detail ids of a plain row list, such as the one handed to the viewer, in order.
     */
    private static List<Integer> idsOf(List<WallPaperImageData.WallPagerHdRowsItemData> rows) {
        List<Integer> ids = new ArrayList<>();
        for (WallPaperImageData.WallPagerHdRowsItemData row : rows) {
            ids.add(row.getDetailId());
        }
        return ids;
    }
}
