/*
 * Lombok @Data bean for one parallax live-wallpaper type: its ID, count and name, plus a delete
 * flag and audit fields.
 */
package com.dornera.relax.bean.wallpaper;

import lombok.Data;

@Data
public class WallPaperTypeParallaxBean {

    /**
     * Parallax 动态壁纸的类型ID
     */
    private int typeLiveId;

    /**
     * Parallax 动态壁纸的类型数量
     */
    private int typeLiveNum;

    /**
     * Parallax 该类型的名称
     */
    private String typeLiveName;

    private int delFlag;//删除标志位

    private String createBy;

    /**
     * Audit times are kept as raw strings, so this bean does no date parsing.
     */
    private String createTime;

    private String updateBy;
    private String updateTime;

    private String remark;

}
