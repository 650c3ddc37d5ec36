/*
 * Plain Lombok @Data bean for one image type keyed by typeHdId, with count, name, delete flag and
 * audit fields, not Parcelable.
 */
package com.dornera.relax.bean.wallpaper;

import lombok.Data;

@Data
public class WallPaperTypeImageBean {
    private int typeHdId;
    private int typeHdNum;
    private String typeHdName;
    private int delFlag;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
}
