// Stand-in for ExoPlayer 2's TrackSelector (not served): the type ExoPlayerFactory takes.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
