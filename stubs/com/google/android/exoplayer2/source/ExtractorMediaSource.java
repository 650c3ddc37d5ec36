// Stand-in for ExoPlayer 2's ExtractorMediaSource (not served): a media file at a Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    private ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {

        /**
         * MediaPlayer reads the data itself, so the data source factory is not needed.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        /**
         * No events are reported, so eventHandler and eventListener are unused.
         */
        public ExtractorMediaSource createMediaSource(Uri uri, Handler eventHandler, Object eventListener) {
            return new ExtractorMediaSource(uri);
        }
    }
}
