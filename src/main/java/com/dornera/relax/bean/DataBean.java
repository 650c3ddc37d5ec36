/*
 * One display item holding an image URL, a title and a view-type code.
 */
package com.dornera.relax.bean;

import lombok.Data;

@Data
public class DataBean {
    public String imageUrl;
    public String title;
    public int viewType;

    /**
     * This is the only constructor, so every instance needs all three values.
     */
    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
