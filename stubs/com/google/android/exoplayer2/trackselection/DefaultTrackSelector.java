// Stand-in for ExoPlayer 2's DefaultTrackSelector (not served): a single audio file has only one track to play.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
