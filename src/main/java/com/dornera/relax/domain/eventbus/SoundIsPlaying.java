/*
 * Holds a nullable Boolean flag, and Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dornera.relax.domain.eventbus;

import lombok.Data;

@Data
public class SoundIsPlaying {
    private Boolean isPlaying;

    public SoundIsPlaying(Boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
