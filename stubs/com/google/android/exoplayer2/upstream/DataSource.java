// Stand-in for ExoPlayer 2's DataSource (not served): only the Factory type MediaHelper keeps.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
