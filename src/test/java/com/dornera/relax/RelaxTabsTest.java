/*
 * Checks the five recommended-album tabs of the main screen against the albums stored in Realm.
 * Static helpers switch the pager to a tab, find its list and a cell, and tap a cell after
 * advancing the clock; MixerTest reuses them too. Playback is read through the shared players()
 * map and the shadow media players, and title alpha shows which cell is active. The last test
 * recreates the activity and checks that an old cell left EventBus.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.presentation.adapter.VHRecommendAlbum;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The Relax tabs: each lists its recommended albums; a tap plays an album, a second tap stops it.
 */
public class RelaxTabsTest extends AppTestCase {

    /**
     * Album type of each tab, by pager position; each tab's list must match findAlbumByType for
     * its entry.
     */
    private static final AlbumType[] TAB_TYPES = {AlbumType.recommend, AlbumType.recommend_1,
            AlbumType.recommend_2, AlbumType.recommend_3, AlbumType.recommend_4};

    static RecyclerView tabList(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Selecting the tab and idling first lets the pager attach it, so its list is laid out
        // before it is searched.
        pager.setCurrentItem(tab);
        idle();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return adapter.getItem(tab).getView().findViewById(R.id.rv_albums);
    }

    static VHRecommendAlbum cell(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so callers use cells near the top.
        return (VHRecommendAlbum) list.findViewHolderForAdapterPosition(position);
    }

    static void tap(VHRecommendAlbum cell) {
        // Taps closer together than a double click are dropped by the cells.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        cell.llItem.performClick();
        idle();
    }

    @Test
    public void eachTabListsTheAlbumsOfItsType() throws Exception {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int tab = 0; tab < TAB_TYPES.length; tab++) {
            RecyclerView list = tabList(main, tab);
            List<RealmAlbum> albums = RealmHelper.getInstance().findAlbumByType(TAB_TYPES[tab]);
            // Each tab holds exactly two albums, and their titles must appear in store order.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(albums.get(0).getTitle(), cell(list, 0).tvTitle.getText().toString());
            assertEquals(albums.get(1).getTitle(), cell(list, 1).tvTitle.getText().toString());
        }
        // The presenters observe the lifecycle of the tab they serve.
        assertEquals(Lifecycle.State.RESUMED,
                ((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getLifecycle().getCurrentState());
    }

    @Test
    public void tapPlaysTheAlbumAtItsVolumesAndDimsTheOthers() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = tabList(main, 0);
        // "Calm evening": rain at 30 and forest at 70.
        tap(cell(list, 0));

        // Each of the album's two sounds gets a looping player, and stored volumes of 30 and 70
        // become 0.3f and 0.7f.
        Map<String, SimpleExoPlayer> players = players();
        assertEquals(2, players.size());
        ShadowMediaPlayer rain = shadowOf(players.get("rain").getMediaPlayer());
        assertEquals(ShadowMediaPlayer.State.STARTED, rain.getState());
        assertTrue(players.get("rain").getMediaPlayer().isLooping());
        assertEquals(0.3f, rain.getLeftVolume(), 0.001f);
        assertEquals(0.7f, shadowOf(players.get("forest").getMediaPlayer()).getLeftVolume(), 0.001f);
        // The playing album's title stays at full alpha, while the other cell dims to 0.3.
        assertEquals(1f, cell(list, 0).tvTitle.getAlpha(), 0f);
        assertEquals(0.3f, cell(list, 1).tvTitle.getAlpha(), 0f);
    }

    @Test
    public void secondTapStopsAndReleasesThePlayers() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = tabList(main, 1);
        tap(cell(list, 0));
        Map<String, SimpleExoPlayer> playing = players();
        assertEquals(2, playing.size());

        // A second tap on the same cell empties the map, and every player taken before it is
        // released and reaches END.
        tap(cell(list, 0));
        assertTrue(players().isEmpty());
        for (SimpleExoPlayer player : playing.values()) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.getMediaPlayer()).getState());
        }
    }

    @Test
    public void rotationRecreatesTheTabsAndReleasesTheOldCells() throws Exception {
        MainActivity main = startMain();
        // Kept from before the rotation, so afterwards the test can check that it left EventBus.
        VHRecommendAlbum old = cell(tabList(main, 0), 0);
        // The mixer and the user's mixes were opened too, so they are made anew as well.
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        tabs.setSelectedItemId(MainActivity.TAB_MIXER);
        tabs.setSelectedItemId(MainActivity.TAB_MIXES);
        idle();
        // Turning the device destroys the screen and makes it anew.
        main.recreate();
        idle();
        // isRegistered is false only if the old cell unregistered when its tab was destroyed;
        // otherwise events would still reach a destroyed view.
        assertFalse(EventBus.getDefault().isRegistered(old));
    }
}
