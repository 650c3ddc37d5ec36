/*
 * Builds user mixes in the mixer tab, then checks that the mixes tab lists, plays and deletes
 * them. saveMix walks the whole save path: select the mixer, tap a sound cell of the first
 * section, set its seek bar, tap save, type a name in the dialog and confirm, then tap the sound
 * again. The main field holds the activity from startMain and is shared by select, tab and
 * saveMix, so each test sets it first, directly or through twoMixes. Playback is read from
 * players(), looked up by names such as "train", and from the ShadowMediaPlayer state and left
 * volume.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.fragment.AudoLikeFragment;
import com.dornera.relax.fragment.CustomizeFragment;
import com.dornera.relax.presentation.adapter.VHRecommendAlbum;
import com.dornera.relax.presentation.adapter.VHStandardAlbum;
import com.dornera.relax.presentation.adapter.VHStandardSound;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The user's mixes tab: lists the saved mixes, plays one, deletes one after confirmation.
 */
public class UserMixesTest extends AppTestCase {

    private MainActivity main;

    /**
     * The looper is idled after the switch so the fragment transaction has run before tab looks
     * the fragment up.
     */
    private void select(int tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        idle();
    }

    /**
     * Returns the first attached fragment of the type in getFragments order; if none is attached
     * the test fails with an AssertionError naming the type.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    /**
     * Each tap first moves the shadow clock a second, so consecutive taps never share a timestamp,
     * and idles afterwards so work the click posts has run before the next step.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * In the mixer, plays one sound of the City section at the given volume and saves the mix.
     */
    private void saveMix(int sound, int volume, String name) {
        select(MainActivity.TAB_MIXER);
        RecyclerView sections = tab(CustomizeFragment.class).rvAlbums;
        // Adapter position 0 of the sections is the City section; the sound argument is the cell
        // position inside it.
        VHStandardAlbum city = (VHStandardAlbum) sections.findViewHolderForAdapterPosition(0);
        VHStandardSound cell = (VHStandardSound) city.rvAlbums.findViewHolderForAdapterPosition(sound);
        tap(cell.imgSound);
        // Calls the listener directly with fromUser true instead of dragging;
        // tapPlaysAMixAtItsStoredVolume shows the scale, with 60 ending as a player volume of 0.6.
        shadowOf(cell.seekBar).getOnSeekBarChangeListener().onProgressChanged(cell.seekBar, volume, true);
        idle();
        tap(main.findViewById(R.id.img_save_sound));
        // The save button opened the naming dialog; its OK stores the mix under the typed name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name_album)).setText(name);
        tap(dialog.findViewById(R.id.btn_ok));
        // The tests rely on this second tap leaving nothing playing: cancelKeepsTheMix finds no
        // players right after twoMixes.
        tap(cell.imgSound);
    }

    private AudoLikeFragment openMixes() {
        select(MainActivity.TAB_MIXES);
        return tab(AudoLikeFragment.class);
    }

    private VHRecommendAlbum mix(AudoLikeFragment mixes, int position) {
        return (VHRecommendAlbum) mixes.rvAlbums.findViewHolderForAdapterPosition(position);
    }

    /**
     * Cafe mix is sound 0 at 40 and Train mix is sound 1 at 60; the list shows them in that order.
     */
    private AudoLikeFragment twoMixes() throws Exception {
        main = startMain();
        saveMix(0, 40, "Cafe mix");
        saveMix(1, 60, "Train mix");
        return openMixes();
    }

    @Test
    public void withoutMixesTheTabShowsTheEmptyText() throws Exception {
        main = startMain();
        AudoLikeFragment mixes = openMixes();
        assertEquals(View.VISIBLE, mixes.tvEmpty.getVisibility());
        assertEquals(View.GONE, mixes.rvAlbums.getVisibility());
    }

    @Test
    public void savedMixesAreListedAndKeptAfterARestart() throws Exception {
        AudoLikeFragment mixes = twoMixes();
        assertEquals(View.GONE, mixes.tvEmpty.getVisibility());
        assertEquals(View.VISIBLE, mixes.tvTips.getVisibility());
        assertEquals(2, mixes.rvAlbums.getAdapter().getItemCount());
        assertEquals("Cafe mix", mix(mixes, 0).tvTitle.getText().toString());
        assertEquals("Train mix", mix(mixes, 1).tvTitle.getText().toString());

        // Re-reading Realm from the same files shows both mixes were stored, not only held in the
        // adapter.
        RealmHelper.init(context);
        assertEquals(2, RealmHelper.getInstance().findAlbumByType(AlbumType.mixByUser).size());
    }

    @Test
    public void tapPlaysAMixAtItsStoredVolume() throws Exception {
        AudoLikeFragment mixes = twoMixes();
        // Train is set to 20 in the mixer since; its mix keeps 60.
        saveMix(1, 20, "Train quiet");
        select(MainActivity.TAB_MIXES);
        tap(mix(mixes, 1).llItem);
        Map<String, SimpleExoPlayer> players = players();
        assertEquals(1, players.size());
        // The train player started at 0.6, which is the 60 stored with Train mix, not the 20 set
        // by the later save.
        ShadowMediaPlayer train = shadowOf(players.get("train").getMediaPlayer());
        assertEquals(ShadowMediaPlayer.State.STARTED, train.getState());
        assertEquals(0.6f, train.getLeftVolume(), 0.001f);
    }

    /**
     * A finger held on the mix past the long-press timeout, then lifted.
     */
    private Dialog longPress(AudoLikeFragment mixes, int position) {
        View item = mix(mixes, position).llItem;
        // ACTION_DOWN at (1,1), then idling one millisecond past the long-press timeout, lets the
        // posted long-press fire before ACTION_UP arrives.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 1, TimeUnit.MILLISECONDS);
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        // Whatever dialog was shown last; callers press its btn_pos to delete or btn_neg to keep.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sureDeletesTheMixFromListAndStore() throws Exception {
        AudoLikeFragment mixes = twoMixes();
        // Playing the mix first means the delete must also stop it: afterwards no players remain,
        // the mini player bar is gone and no notification is left.
        tap(mix(mixes, 0).llItem);
        tap(longPress(mixes, 0).findViewById(R.id.btn_pos));
        assertTrue(players().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.rl_mini_play_sounds).getVisibility());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(1, mixes.rvAlbums.getAdapter().getItemCount());
        assertEquals("Train mix", mix(mixes, 0).tvTitle.getText().toString());
        // One mix left both in the adapter and in Realm.
        assertEquals(1, RealmHelper.getInstance().findAlbumByType(AlbumType.mixByUser).size());
    }

    @Test
    public void aCellTakingAnotherMixAfterADeleteStartsOff() throws Exception {
        AudoLikeFragment mixes = twoMixes();
        saveMix(2, 50, "Plane mix");
        select(MainActivity.TAB_MIXES);
        // Cafe, Plane, Train: Plane plays, Cafe goes, and Train takes Plane's cell.
        tap(mix(mixes, 1).llItem);
        // Deleting position 0 moves Train from position 2 to 1.
        tap(longPress(mixes, 0).findViewById(R.id.btn_pos));
        assertEquals("Train mix", mix(mixes, 1).tvTitle.getText().toString());
        // This single tap must start Train even though the cell last showed Plane playing.
        tap(mix(mixes, 1).llItem);
        SimpleExoPlayer train = players().get("train");
        assertNotNull(train);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(train.getMediaPlayer()).getState());
    }

    @Test
    public void cancelKeepsTheMix() throws Exception {
        AudoLikeFragment mixes = twoMixes();
        tap(longPress(mixes, 0).findViewById(R.id.btn_neg));
        // The long press did not play the mix.
        assertTrue(players().isEmpty());
        // Both counts stay at 2, in the adapter and in Realm.
        assertEquals(2, mixes.rvAlbums.getAdapter().getItemCount());
        assertEquals(2, RealmHelper.getInstance().findAlbumByType(AlbumType.mixByUser).size());
    }
}
