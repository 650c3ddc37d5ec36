/*
 * Pairs a message with an int code; Lombok @Data generates accessors.
 */
package com.dornera.relax.bean;

import lombok.Data;

@Data
public class ResponeBean {

    private String Message;
    private int Code;
}
