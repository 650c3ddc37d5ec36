/*
 * Realm model for one album, also filled by Gson from JSON through the @SerializedName keys.
 * Parsed sounds land in the unstored sounds list, and RealmHelper copies them into the stored link
 * list, which later reads use. For user mixes, the stored link list and the volumeSounds entries
 * correspond by position.
 */
package com.dornera.relax.entity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * RealmObject (POJO)
 */
public class RealmAlbum extends RealmObject {
    /**
     * Primary key: Realm rejects a second album with the same id and rejects changing it on a
     * stored album.
     */
    @PrimaryKey
    @SerializedName("id_album")
    @Expose
    private String idAlbum;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("des")
    @Expose
    private String des;

    @SerializedName("icon")
    @Expose
    private Integer icon;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("type")
    @Expose
    private String type; // maps to AlbumType via AlbumType.getType(String albumType)

    @SerializedName("volume_sounds")
    @Expose
    private String volumeSounds; // comma-separated volumes of the album's sounds

    /**
     * Ignored by Realm, so it is never saved; it only carries sounds from parsed JSON until the
     * helper links them.
     */
    @SerializedName("sounds")
    @Expose
    @Ignore
    private List<RealmSound> sounds;
    private RealmList<RealmSound> realmSoundList111;

    public String getDes() {
        return des;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getIdAlbum() {
        return idAlbum;
    }

    public RealmList<RealmSound> getRealmSoundList() {
        return realmSoundList111;
    }

    public List<RealmSound> getSounds() {
        return sounds;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVolumeSounds() {
        return volumeSounds;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setIdAlbum(String idAlbum) {
        this.idAlbum = idAlbum;
    }

    public void setRealmSoundList(RealmList<RealmSound> realmSoundList) {
        this.realmSoundList111 = realmSoundList;
    }

    public void setSounds(List<RealmSound> sounds) {
        this.sounds = sounds;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVolumeSounds(String volumeSounds) {
        this.volumeSounds = volumeSounds;
    }
}
