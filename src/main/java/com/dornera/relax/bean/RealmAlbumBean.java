/*
 * Holds an album and its list of sounds as plain data; Lombok's @Data generates accessors, equals,
 * hashCode and toString, so equality compares every field, including the sounds list.
 */
package com.dornera.relax.bean;

import java.util.List;

import lombok.Data;

@Data
public class RealmAlbumBean {
    private String des;
    private Integer icon;
    private String idAlbum;
    private List<RealmSoundBean> sounds;
    private String thumbnail;
    private String title;
    private String type;
    private String volumeSounds;

    @Data
    public static class RealmSoundBean {
        private String currentVolume;
        private String defaultVolume;
        private String des;
        private Integer icon;
        private String idSound;
        private String pathFile;
        private String title;
        /**
         * Primitive, so it defaults to 0 rather than null.
         */
        private int showType;
        private String moduleName;
        private Boolean isPlay;
    }
}
