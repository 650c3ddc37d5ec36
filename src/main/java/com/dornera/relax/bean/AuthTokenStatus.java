/*
 * Carries a token request's status code, message and returned token.
 */
package com.dornera.relax.bean;

import lombok.Data;

@Data
public class AuthTokenStatus {

    private int Code;
    private String message;
    //获取到的token数据
    private String token;

}
