// Stand-in for ExoPlayer 2's MediaSource (not served): what SimpleExoPlayer.prepare plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /**
     * The stand-in's own: the address SimpleExoPlayer opens with android.media.MediaPlayer.
     */
    Uri getUri();
}
