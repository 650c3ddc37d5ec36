/*
 * Holds phone number, SMS code and SMS token strings; each @SerializedName key equals its field
 * name, so Gson uses the same names.
 */
package com.dornera.relax.others.requestDao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SmsRequestDao {




    @SerializedName(value="phoneNumber")
    private String phoneNumber;

    @SerializedName(value="smsCode")
    private String smsCode;

    @SerializedName(value="smsToken")
    private String smsToken;

}
