/*
 * Response envelope pairing a code and message with a typed payload and user identity fields.
 */
package com.dornera.relax.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseBean<T> implements Serializable {

    private int Code;
    private String Message;
    private T Data;
    //用户相关信息
    private String userid;
    private String token;
    private String userName;

}
