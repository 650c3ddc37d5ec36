/*
 * Holds a video's title, URL and thumbnail, set through one constructor.
 */
package com.dornera.relax.bean;

import lombok.Data;

@Data
public class VideoBean {
    private String title;
    private String url;
    private String thumb;

    /**
     * Arguments come as title, thumb, url, not in field order, so swapped strings still compile.
     */
    public VideoBean(String title, String thumb, String url) {
        this.title = title;
        this.url = url;
        this.thumb = thumb;
    }
}
