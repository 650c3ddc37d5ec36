/*
 * Video record with URL, type id, counters, deletion flag and audit fields, with accessors
 * supplied by @Data.
 */
package com.dornera.relax.bean;

import lombok.Data;

/**
 * 视频数据bean
 */
@Data
public class MyVideoBean {

    private int detailId;
    private String url;
    private int typeId;
    private int watchNum;
    private int downloadNum;
    private int likeNum;
    private int delFlag;
    private String createBy;
    /**
     * Times are kept as unparsed strings.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
}
