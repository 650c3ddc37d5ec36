/*
 * Plain Lombok @Data bean for one wallpaper category: id, count, name, delete flag and audit
 * fields, not Parcelable.
 */
package com.dornera.relax.bean.wallpaper;

import lombok.Data;

@Data
public class WallPaperTypeBean {
    private int typeId;
    private int typeNum;
    private String typeName;
    private int delFlag;
    private String createBy;
    private String createTime;
    private String upateBy;
    private String updateTime;
    private String remark;
}
