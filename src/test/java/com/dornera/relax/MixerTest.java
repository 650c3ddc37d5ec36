/*
 * Drives the mixer tab of the main screen under Robolectric, then checks the shared player map,
 * the Realm store, dialogs, alarms and the notification. Helpers open the mixer on one activity
 * kept in a field and reach a sound's cell through the mixer fragment's nested lists. They read
 * each player's volume and state from the shadow of the media player behind it. All tests but one
 * start from playTwo, then act through the mini player bar and assert on players() keyed by sound
 * id. Each tap is followed by idle() so posted work has run before the checks.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.domain.alarm.StopTimerService;
import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.fragment.CustomizeFragment;
import com.dornera.relax.media.KilledAppService;
import com.dornera.relax.media.RemoteControlReceiver;
import com.dornera.relax.presentation.adapter.VHRecommendAlbum;
import com.dornera.relax.presentation.adapter.VHStandardAlbum;
import com.dornera.relax.presentation.adapter.VHStandardSound;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The mixer, the mini player bar, saving a mix, the sleep timer and the media notification.
 */
public class MixerTest extends AppTestCase {

    /**
     * Shared by the helpers of one test; a test that assigns it itself keeps that screen when
     * openMixer runs.
     */
    private MainActivity main;

    private MainActivity openMixer() throws Exception {
        // Starting only when no screen exists keeps a screen the test set up itself, along with
        // whatever it already started playing.
        if (main == null) {
            main = startMain();
        }
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_MIXER);
        // Lets the tab switch and the fragment it shows finish before sound() searches the
        // attached fragments.
        idle();
        return main;
    }

    /**
     * The mixer cell of a sound: the section (Standard album) and the sound's place in it.
     */
    private VHStandardSound sound(int section, int position) {
        // If several CustomizeFragments are attached, the last one found wins; if none is
        // attached, sections stays null and the lookup below throws a NullPointerException.
        RecyclerView sections = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomizeFragment) {
                sections = fragment.getView().findViewById(R.id.rv_albums);
            }
        }
        // Both lookups find only holders that are laid out and return null otherwise, so section
        // and position must be on screen; sound(0, 1) is the second sound of the first section.
        VHStandardAlbum album = (VHStandardAlbum) sections.findViewHolderForAdapterPosition(section);
        return (VHStandardSound) album.rvAlbums.findViewHolderForAdapterPosition(position);
    }

    private static void tap(View view) {
        // performClick runs the listener at once; idle then drains the work it posted, so asserts
        // see the result.
        view.performClick();
        idle();
    }

    private static float volume(String soundId) throws Exception {
        // The left volume of the shadowed media player stands for the sound's volume, on a 0 to 1
        // scale; a seek bar progress of 80 reads back as 0.8f. A sound with no player throws a
        // NullPointerException here.
        return shadowOf(players().get(soundId).getMediaPlayer()).getLeftVolume();
    }

    private static boolean playing(String soundId) throws Exception {
        // Only STARTED counts as playing, so paused, stopped and released players all read false.
        return shadowOf(players().get(soundId).getMediaPlayer()).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /**
     * Cafe and train from the first section (City), both on.
     */
    private void playTwo() throws Exception {
        openMixer();
        // A tap on a cell's icon toggles that sound, so two taps on different cells leave both on.
        tap(sound(0, 0).imgSound);
        tap(sound(0, 1).imgSound);
    }

    private View bar(int id) {
        return main.findViewById(R.id.rl_mini_play_sounds).findViewById(id);
    }

    @Test
    public void mixerTogglesSoundsAndStoresTheirVolume() throws Exception {
        playTwo();
        // Each sound that is on has one entry in the map, and a sound just turned on starts at
        // half volume.
        assertEquals(2, players().size());
        assertTrue(playing("cafe") && playing("train"));
        assertEquals(0.5f, volume("cafe"), 0.001f);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mini_play_sounds).getVisibility());

        SeekBar seekBar = sound(0, 0).seekBar;
        // The listener is called directly with fromUser true, as a drag would call it; progress 80
        // becomes 0.8f in the player.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 80, true);
        idle();
        assertEquals(0.8f, volume("cafe"), 0.001f);
        // The stored current volume is a string on the seek bar's 0 to 100 scale, not the player's
        // 0 to 1.
        assertEquals(80f, Float.parseFloat(RealmHelper.getInstance().findSound("cafe").getCurrentVolume()), 0f);

        // A second tap on the same icon takes its player out of the map while the other sound
        // keeps playing.
        tap(sound(0, 0).imgSound);
        assertNull(players().get("cafe"));
        assertTrue(playing("train"));
    }

    @Test
    public void barPausesAndResumesAll() throws Exception {
        playTwo();
        // The bar's control button toggles every player at once: one tap pauses both, the next
        // resumes both.
        tap(bar(R.id.img_control));
        assertFalse(playing("cafe") || playing("train"));
        tap(bar(R.id.img_control));
        assertTrue(playing("cafe") && playing("train"));
    }

    @Test
    public void playingSoundsDialogChangesVolumeAndRemovesASound() throws Exception {
        playTwo();
        // The adjust button opens a dialog with one row per playing sound, in the order the sounds
        // were turned on.
        tap(bar(R.id.img_adjust));
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.findViewById(R.id.ll_dynamic_sound);
        assertEquals(2, rows.getChildCount());

        // Row 1 is train, the second sound turned on; progress 20 sets its player to 0.2f.
        SeekBar seekBar = rows.getChildAt(1).findViewById(R.id.seek_bar_volume);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 20, true);
        idle();
        assertEquals(0.2f, volume("train"), 0.001f);

        // Removing a row drops both the row and that sound's player.
        tap(rows.getChildAt(0).findViewById(R.id.img_remove_sound));
        assertEquals(1, rows.getChildCount());
        assertNull(players().get("cafe"));
        assertTrue(playing("train"));
        // Its mixer cell is off again, so one tap plays it.
        tap(sound(0, 0).imgSound);
        assertTrue(playing("cafe"));
    }

    @Test
    public void mixerTakesTheSoundOfThePlayingAlbumAndTurnsItsCellOff() throws Exception {
        // Started here so that openMixer below reuses this screen and the album playing on it.
        main = startMain();
        // "Deep focus": cafe and wind.
        VHRecommendAlbum album = RelaxTabsTest.cell(RelaxTabsTest.tabList(main, 0), 1);
        RelaxTabsTest.tap(album);
        // The album's own player is kept to check that the mixer releases it, not merely drops it
        // from the map.
        SimpleExoPlayer albumCafe = players().get("cafe");
        openMixer();
        // The mixer shows the album's cafe on, so one tap stops it.
        tap(sound(0, 0).imgSound);
        assertNull(players().get("cafe"));
        // END is the state a released media player ends in.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(albumCafe.getMediaPlayer()).getState());
        // The album's cell is off, so one tap plays the album again.
        RelaxTabsTest.tap(album);
        assertTrue(playing("cafe") && playing("wind"));
    }

    @Test
    public void anAlbumTappedAfterMixerSoundsHoldsOnlyItsOwnPlayers() throws Exception {
        playTwo();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainActivity.TAB_RELAX);
        idle();
        // "Deep focus": cafe and wind; the mixer's train is released.
        RelaxTabsTest.tap(RelaxTabsTest.cell(RelaxTabsTest.tabList(main, 0), 1));
        // The map now holds exactly the album's two sounds, with the mixer's train gone.
        assertEquals("[cafe, wind]", players().keySet().toString());
        assertTrue(playing("cafe") && playing("wind"));
    }

    private RealmAlbum saveMix(String name) {
        // The save button opens a name dialog, and ok stores the playing sounds as a user mix
        // under that name.
        tap(bar(R.id.img_save_sound));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name_album)).setText(name);
        tap(dialog.findViewById(R.id.btn_ok));
        // Among all user mixes, the first with two sounds whose title is not Kept is taken, so a
        // second call finds the mix saved after Kept. When none matches, the last entry in the
        // list is returned.
        List<RealmAlbum> mixes = RealmHelper.getInstance().findAlbumByType(AlbumType.mixByUser);
        for (RealmAlbum mix : mixes) {
            if (mix.getRealmSoundList().size() == 2 && !mix.getTitle().equals("Kept")) {
                return mix;
            }
        }
        return mixes.get(mixes.size() - 1);
    }

    @Test
    public void saveCreatesAMixOfThePlayingSounds() throws Exception {
        playTwo();
        // sound(0, 1) is train, so the mix stores 50,20: cafe at its starting 50 and train at 20,
        // in the order they were turned on.
        SeekBar seekBar = sound(0, 1).seekBar;
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 20, true);
        idle();

        RealmAlbum mix = saveMix("Kept");
        assertEquals("Kept", mix.getTitle());
        assertEquals("cafe", mix.getRealmSoundList().get(0).getIdSound());
        assertEquals("train", mix.getRealmSoundList().get(1).getIdSound());
        assertEquals("50,20", mix.getVolumeSounds());

        // An empty name takes the code's default title.
        assertEquals("\u672a\u547d\u540d", saveMix("").getTitle());
    }

    private void timer(int item) {
        // The timer button opens a list dialog, and clickOnItem picks an entry by index: 0 sets an
        // alarm and 3 clears it.
        tap(bar(R.id.img_timer));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    @Test
    public void sleepTimerStopsAllSoundsWhenItsAlarmFires() throws Exception {
        playTwo();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        timer(0);
        // The last entry cancels the timer.
        timer(3);
        // Once the timer is cancelled, the shadow alarm manager holds no pending alarm.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        timer(0);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The shadow alarm manager only records alarms, so the saved intent is read back, its
        // target is checked, and the service is then run with that same intent.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(StopTimerService.class.getName(), fired.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(StopTimerService.class, fired).create().startCommand(0, 1);
        idle();
        assertFalse(playing("cafe") || playing("train"));
        assertEquals(main.getString(R.string.timer_stopped), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationButtonsPauseAndResumeAll() throws Exception {
        playTwo();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Playing sounds post exactly one notification, whose custom content view is inflated to
        // check that both buttons have an image and a positive size.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // apply(context, null) inflates the remote views without a parent.
        View content = shadowOf(notifications).getAllNotifications().get(0).contentView.apply(context, null);
        for (int id : new int[]{R.id.btn_play, R.id.btn_pause}) {
            ImageView button = content.findViewById(id);
            assertNotNull(button.getDrawable());
            assertTrue(button.getLayoutParams().width > 0 && button.getLayoutParams().height > 0);
        }

        // A broadcast to RemoteControlReceiver with the control action is sent through a pending
        // intent; each send toggles, so the first pauses every sound and the second resumes them.
        Intent button = new Intent(context, RemoteControlReceiver.class).setAction(RemoteControlReceiver.ACTION_CONTROL_MEDIA);
        PendingIntent.getBroadcast(context, 8, button, PendingIntent.FLAG_IMMUTABLE).send();
        idle();
        assertFalse(playing("cafe") || playing("train"));
        PendingIntent.getBroadcast(context, 8, button, PendingIntent.FLAG_IMMUTABLE).send();
        idle();
        assertTrue(playing("cafe") && playing("train"));

        // Removing the task clears the notification.
        Robolectric.buildService(KilledAppService.class).create().get().onTaskRemoved(null);
        // onTaskRemoved with a null intent is enough for the service to cancel the media
        // notification.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
