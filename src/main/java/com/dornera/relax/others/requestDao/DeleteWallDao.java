/*
 * Plain data holder for a URL and a string detailId; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dornera.relax.others.requestDao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteWallDao {
    private String url;

    @SerializedName(value = "detailId")
    private String detailId;
}
