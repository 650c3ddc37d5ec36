package com.dornera.relax.others.requestDao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Login body. The JSON keys are "username" and "password", the same keys the request signature is
 * built from, so the signed values match the body.
 */
@Data
public class LoginRequestDao {

    @SerializedName(value = "username")
    private String userName;

    @SerializedName(value = "password")
    private String password;

}
