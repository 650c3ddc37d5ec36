/*
 * Immutable carrier of a single playing flag, fixed at construction and read through isPlaying.
 */
package com.dornera.relax.domain.eventbus;

public class NotifyInteractive {
    private boolean isPlaying;

    public NotifyInteractive(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
