/*
 * Holds one banner's data: image URL, first- and second-level type ids, text, titles, display
 * position and delete flag.
 */
package com.dornera.relax.bean.banner;

import lombok.Data;

@Data
public class BannerBean {

    private int bannerId;
    private String imageUrl;
    private int firstTypeId;
    private int secondTypeId;
    private String content;
    private int delFlag;
    private int showPosition;
    private String firstTitle;
    private String secondTitle;

}
