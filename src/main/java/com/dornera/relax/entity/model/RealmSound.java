/*
 * Realm model for one sound, keyed by idSound and filled by Gson from JSON keys such as
 * default_volume. Volumes are held as text; RealmHelper writes whole-number strings and applies
 * only digit-only entries from a mix. Because albums link sounds by id, one stored sound and its
 * current volume are shared by every album that links it.
 */
package com.dornera.relax.entity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * RealmObject(Pojo)
 */
public class RealmSound extends RealmObject {
    /**
     * Primary key: creating a second sound with this id throws, so the helper looks the id up
     * first.
     */
    @PrimaryKey
    @SerializedName("id_sound")
    @Expose
    private String idSound;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("des")
    @Expose
    private String des;

    @SerializedName("icon")
    @Expose
    private Integer icon;

    @SerializedName("default_volume")
    @Expose
    private String defaultVolume;

    /**
     * The value that volume updates and mixes change; resetStandardSoundsToDefault copies
     * defaultVolume into it.
     */
    @SerializedName("current_volume")
    @Expose
    private String currentVolume;

    @SerializedName("path_file")
    @Expose
    private String pathFile;

    @Ignore
    private String moduleName;
    private Boolean isPlay;

    @Ignore
    private int showType;

    /**
     * New objects start with the play flag false.
     */
    public RealmSound() {
        this.isPlay = false;
        setPlay(isPlay);
    }

    public String getCurrentVolume() {
        return currentVolume;
    }

    public String getDefaultVolume() {
        return defaultVolume;
    }

    public String getDes() {
        return des;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getIdSound() {
        return idSound;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getPathFile() {
        return pathFile;
    }

    public Boolean getPlay() {
        return isPlay;
    }

    public int getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentVolume(String currentVolume) {
        this.currentVolume = currentVolume;
    }

    public void setDefaultVolume(String defaultVolume) {
        this.defaultVolume = defaultVolume;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setIdSound(String idSound) {
        this.idSound = idSound;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }

    /**
     * A null argument is stored as false.
     */
    public void setPlay(Boolean play) {
        isPlay = play == null ? false : play;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
