/*
 * Wraps one boxed Integer detailId, null until set, with Lombok-generated accessors.
 */
package com.dornera.relax.others.requestDao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RemarkedDao {
    @SerializedName(value = "detailId")
    private Integer detailId;
}
