/*
 * Holds no fields, so Lombok @Data has no getters or setters to generate.
 */
package com.dornera.relax.event;

import lombok.Data;

@Data
public class RewardEventMessage {

    public RewardEventMessage() {
    }
}
