/*
 * Same shape as DeleteWallDao, except detailId is a boxed Integer and so can be null.
 */
package com.dornera.relax.others.requestDao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteWallHdDao {
    private String url;

    @SerializedName(value = "detailId")
    private Integer detailId;
}
