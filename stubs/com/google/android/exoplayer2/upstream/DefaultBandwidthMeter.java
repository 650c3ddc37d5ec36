// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (not served): nothing is streamed, so nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
