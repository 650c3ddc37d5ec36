/*
 * Carries a single token string, with Lombok accessors, and can be Java-serialized.
 */
package com.dornera.relax.others.requestDao;

import java.io.Serializable;

import lombok.Data;

@Data
public class OneKeyLoginDao implements Serializable {
    private String token;
}
