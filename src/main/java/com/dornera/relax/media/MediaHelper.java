/*
 * Keeps one looping ExoPlayer per sound so several bundled asset sounds can play at once, tracked
 * in an insertion-ordered map keyed by sound. init creates the single shared instance, whose
 * constructor sets up the track selector, data source factory and empty map that every play call
 * depends on. playAlbum and playOneSound build and start players, first releasing any player the
 * same sound already holds. The control, volume and remove methods then look players up in that
 * map. releasePlayers drops every player and nulls the factories, so initiatePlayer has to run
 * again before further play calls.
 */
package com.dornera.relax.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import base_android.utils.CommonUtils;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaHelper {

    /**
     * Set once by init and returned by getInstance; null until init runs.
     */
    private static MediaHelper instance;

    private Context context;

    private DataSource.Factory dataSourceFactory;

    /**
     * Holds one player per sound in insertion order; the remove, clear and play methods release a
     * player before dropping its entry.
     */
    private LinkedHashMap<RealmSound, SimpleExoPlayer> mapPlayer;

    // Management Audio
    private TrackSelector trackSelector;

    // album of album's sound list playing
    private RealmAlbum playingAlbum;

    /**
     * Wraps a file URI in an extractor source read through dataSourceFactory, with no event
     * handler or listener attached.
     */
    private MediaSource buildMediaSource(String path) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).
                createMediaSource(Uri.parse(path), null, null);
    }

    /**
     * Pauses, then releases every player before emptying the map, so no player keeps sounding once
     * its entry is gone.
     */
    private void clearMapPlayer() {
        for (Map.Entry<RealmSound, SimpleExoPlayer> entry : mapPlayer.entrySet()) {
            if (entry.getValue() != null) {
                SimpleExoPlayer exoPlayer = entry.getValue();
                exoPlayer.setPlayWhenReady(false);
                exoPlayer.release();
            }
        }
        mapPlayer.clear();
    }

    public static String convertAssetFileToPath(String assetFileName) {
        return "file:///android_asset/raw/" + assetFileName;
    }

    public static MediaHelper getInstance() {
        return instance;
    }

    /**
     * Splits the album's comma-separated volume string without parsing the parts, e.g. "30,,80"
     * gives ["30", "", "80"]. A null album, or a string CommonUtils.isStringValid rejects, gives
     * an empty list.
     */
    public static List<String> getListVolume(RealmAlbum realmAlbum) {
        List<String> listVolume = new ArrayList<>();
        if (realmAlbum != null
                &&CommonUtils.isStringValid(realmAlbum.getVolumeSounds())) {

            String[] volumes = realmAlbum.getVolumeSounds().split(",");
            if (volumes != null && volumes.length != 0) {
                for (String value : volumes) {
                    listVolume.add(value);
                }
            }
        }
        return listVolume;
    }

    /**
     * Later calls are ignored, so the first context passed is the one kept.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new MediaHelper(context);
        }
    }

    private MediaHelper(Context context) {
        initiatePlayer(context);
    }

    /**
     * Reads the sound's current volume as a percentage string and scales it, e.g. "50" gives 0.5.
     * A sound with no player is ignored, and a non-numeric string makes parseFloat throw.
     */
    public void adjustVolumeSound(RealmSound realmSound) {
        if (realmSound != null) {
            SimpleExoPlayer exoPlayer = mapPlayer.get(realmSound);

            if (exoPlayer != null) {
                float currentVolume = Float.parseFloat(realmSound.getCurrentVolume()) / 100;
                exoPlayer.setVolume(currentVolume);
            }
        }
    }

    /**
     * Pauses or resumes every player without releasing any, so playback continues from where it
     * stopped.
     */
    public void controlAllSound(boolean isPlay) {

        for (Map.Entry<RealmSound, SimpleExoPlayer> entry : mapPlayer.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setPlayWhenReady(isPlay);
            }
        }
    }

    public void controlSound(boolean isPlay, RealmSound realmSound) {
        SimpleExoPlayer exoPlayer = mapPlayer.get(realmSound);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(isPlay);
        }
    }

    /**
     * Creates the objects that each new player and media source use, and starts an empty map; it
     * must run before any play call.
     */
    public synchronized void initiatePlayer(Context context) {
        this.context = context;

        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));

        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), new DefaultBandwidthMeter());

        mapPlayer = new LinkedHashMap<>();
    }

    /**
     * Returns true as soon as any player has playback requested; getPlayWhenReady reflects the
     * request, so a player still buffering counts as playing.
     */
    public boolean isListSoundPlaying() {

        for (Map.Entry<RealmSound, SimpleExoPlayer> entry : mapPlayer.entrySet()) {
            if (entry.getValue() != null && entry.getValue().getPlayWhenReady()) {
                return true;
            }
        }
        return false;
    }

    public boolean isSoundPlaying(RealmSound realmSound) {
        SimpleExoPlayer exoPlayer = mapPlayer.get(realmSound);
        if (exoPlayer == null)
            return false;
        return exoPlayer.getPlayWhenReady();
    }

    /**
     * Builds one looping player per album sound and starts them all together. With isClearMap
     * false, existing players keep running alongside, and a sound already in the map has its
     * player released and replaced by the new one.
     */
    public void playAlbum(boolean isClearMap, RealmAlbum realmAlbum) {
        if (realmAlbum == null)
            return;
        RealmList<RealmSound> listSound = realmAlbum.getRealmSoundList();
        if (listSound == null || listSound.isEmpty())
            return;
        // Recorded only once the album has sounds, so removePlayersIfNeed matches only albums that
        // actually started.
        playingAlbum = realmAlbum;

        if (isClearMap) {
            clearMapPlayer();
        }

        // goes play in loop
        int size = listSound.size();
        // Holds nulls, which the isEmpty check below skips, when the album has no volume string.
        // The split array may be shorter or longer than the sound list.
        String[] volumeArray = new String[size];
        if (realmAlbum.getVolumeSounds() != null)
            volumeArray = realmAlbum.getVolumeSounds().split(",");

        for (int i = 0; i < size; i++) {
            RealmSound realmSound = listSound.get(i);
            // Releases any player this sound already has, so the new one replaces it instead of
            // running alongside it.
            removeOneSound(realmSound);
            String musicPath = convertAssetFileToPath(realmSound.getPathFile());

            SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            exoPlayer.setPlayWhenReady(false);
            // current music volume in this one album
            float currentVolume = Float.parseFloat(realmSound.getCurrentVolume()) / 100;
            exoPlayer.setVolume(currentVolume);

            // priority Volume Album in the album
            if (i < volumeArray.length && !TextUtils.isEmpty(volumeArray[i])
                    && TextUtils.isDigitsOnly(volumeArray[i])) {
                // The album's own value overrides the sound's current volume only when it is a
                // plain digit string. For example, "40,abc" with three sounds gives 0.4 to the
                // first, while the second ("abc") and the third (no entry) keep their current
                // volume; "-5" or "0.5" also fail isDigitsOnly.
                exoPlayer.setVolume(Integer.parseInt(volumeArray[i]) / 100f);
            }
            // Prepared while paused; playback is requested only after volume and REPEAT_MODE_ONE
            // looping of the single track are set.
            exoPlayer.prepare(buildMediaSource(musicPath));
            exoPlayer.setShuffleModeEnabled(false);
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            exoPlayer.setPlayWhenReady(true);
            // Because removeOneSound ran first, the sound is appended at the end of the map's
            // order.
            mapPlayer.put(realmSound, exoPlayer);
        }
    }

    /**
     * Unlike playAlbum, this starts from the sound's default volume rather than its current one.
     * A player the sound already holds, e.g. an album's, is released first.
     */
    public void playOneSound(boolean isClearMap,  RealmSound realmSound) {
        if (realmSound == null)
            return;
        if (isClearMap) {
            clearMapPlayer();
        }
        removeOneSound(realmSound);
        String musicPath = convertAssetFileToPath(realmSound.getPathFile());

        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        exoPlayer.setPlayWhenReady(false);
        // For example, a default volume of "70" sets 0.7; a later adjustVolumeSound switches the
        // player to the current volume.
        float defaultVolume = Float.parseFloat(realmSound.getDefaultVolume()) / 100;
        exoPlayer.setVolume(defaultVolume);
        exoPlayer.prepare(buildMediaSource(musicPath));
        exoPlayer.setShuffleModeEnabled(false);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.setPlayWhenReady(true);
        mapPlayer.put(realmSound, exoPlayer);
    }

    /**
     * Afterwards, play calls need initiatePlayer to rebuild the selector and factory that are set
     * to null here.
     */
    public void releasePlayers() {
        clearMapPlayer();
        mapPlayer.clear();
        trackSelector = null;
        dataSourceFactory = null;
    }

    /**
     * Pauses and releases the sound's player, then drops its entry; for a sound with no player it
     * changes nothing.
     */
    public void removeOneSound(RealmSound realmSound) {
        if (realmSound == null)
            return;

        SimpleExoPlayer exoPlayer = mapPlayer.get(realmSound);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.release();
        }
        mapPlayer.remove(realmSound);
    }

    /**
     * Compares by identity, so only the exact RealmAlbum object last passed to playAlbum triggers
     * removal, not an equal copy. Returns whether it removed them.
     */
    public boolean removePlayersIfNeed(RealmAlbum realmAlbum) {
        // playingAlbum stays set afterwards, so repeating the call with the same object returns
        // true again.
        if (realmAlbum == null || realmAlbum != playingAlbum)
            return false;
        removeSoundList(realmAlbum);
        return true;
    }

    /**
     * Releases only the players of this album's sounds; players for other sounds keep running, and
     * playingAlbum is left unchanged.
     */
    public void removeSoundList(RealmAlbum realmAlbum) {
        if (realmAlbum == null)
            return;
        if (realmAlbum.getRealmSoundList() != null) {
            for (RealmSound realmSound : realmAlbum.getRealmSoundList()) {
                SimpleExoPlayer exoPlayer = mapPlayer.get(realmSound);
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(false);
                    exoPlayer.release();
                }
                mapPlayer.remove(realmSound);
            }
        }
    }
}
