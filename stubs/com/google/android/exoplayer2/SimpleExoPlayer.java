// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served): plays one media source through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

/**
 * Keeps playWhenReady, volume and repeat mode itself and hands them to its MediaPlayer once a
 * source is prepared. prepare opens the source synchronously. A source that cannot be opened is
 * logged and leaves the player silent, as ExoPlayer reports such errors instead of throwing.
 * After release the settings still change but nothing plays.
 */
public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean playWhenReady;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean sourceSet;
    private boolean prepared;
    private boolean released;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    /**
     * Opens the source's Uri: "file:///android_asset/..." and "asset:///..." from the app's assets,
     * other file Uris by path, anything else through the context's content resolver.
     */
    public void prepare(MediaSource mediaSource) {
        if (released) return;
        if (sourceSet) mediaPlayer.reset();
        sourceSet = true;
        prepared = false;
        Uri uri = mediaSource.getUri();
        try {
            String path = uri.getPath();
            String asset = null;
            if ("asset".equals(uri.getScheme()) && path != null) {
                asset = path.startsWith("/") ? path.substring(1) : path;
            } else if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PREFIX)) {
                asset = path.substring(ASSET_PREFIX.length());
            }
            if (asset != null) {
                try (AssetFileDescriptor afd = context.getAssets().openFd(asset)) {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
            } else if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setDataSource(context, uri);
            }
            mediaPlayer.prepare();
            prepared = true;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "Cannot play " + uri, e);
            return;
        }
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        applyPlayWhenReady();
    }

    /**
     * Starts or pauses playback; a paused player resumes where it stopped.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        applyPlayWhenReady();
    }

    /**
     * True once set to play, even if the source could not be opened.
     */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Sets both channels; the value is kept within 0 (silent) to 1 (full volume).
     */
    public void setVolume(float audioVolume) {
        volume = Math.max(0f, Math.min(1f, audioVolume));
        if (!released) mediaPlayer.setVolume(volume, volume);
    }

    /**
     * With a single source, REPEAT_MODE_ONE and REPEAT_MODE_ALL both loop it.
     */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (!released) mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
    }

    /**
     * A single source has nothing to shuffle, so this changes nothing.
     */
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    }

    public void release() {
        if (released) return;
        released = true;
        prepared = false;
        mediaPlayer.release();
    }

    /**
     * The stand-in's own, not ExoPlayer's: the MediaPlayer that plays, so tests can inspect it.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    private void applyPlayWhenReady() {
        if (!prepared) return;
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!playWhenReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
