/*
 * Carries one live-wallpaper category with its name, counts, cover image URL and a list of
 * second-level live types. It implements Parcelable so it can pass between Android components.
 * Only the five scalar fields are written and read back, in matching order, so the list is null on
 * an unparceled copy.
 */
package com.dornera.relax.bean.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class CategoryParallaxBean implements Parcelable {

    private int categoryLiveId;
    private String name;
    private int nameNum;
    private int wallpaperTypeLiveNum;
    private String imageUrl;
    public List<WallPaperTypeLiveSecond> wallPaperSecondTypeHds;

    /**
     * The order must mirror writeToParcel: int, String, int, int, String. Reading in any other
     * order would fill the wrong fields or misread the parcel.
     */
    public CategoryParallaxBean(Parcel in) {
        categoryLiveId = in.readInt();
        name = in.readString();
        nameNum = in.readInt();
        wallpaperTypeLiveNum = in.readInt();
        imageUrl = in.readString();
    }

    public static final Creator<CategoryParallaxBean> CREATOR = new Creator<CategoryParallaxBean>() {
        @Override
        public CategoryParallaxBean createFromParcel(Parcel in) {
            return new CategoryParallaxBean(in);
        }

        @Override
        public CategoryParallaxBean[] newArray(int size) {
            return new CategoryParallaxBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryLiveId);
        dest.writeString(name);
        dest.writeInt(nameNum);
        dest.writeInt(wallpaperTypeLiveNum);
        dest.writeString(imageUrl);
    }

    @Data
    public static class WallPaperTypeLiveSecond {

        private int wallpaperSecondTypeLiveId;
        private int wallpaperSecondTypeLiveNum;
        private int wallpaperTypeLiveNum;
        private String secondTypeLiveName;
        private int type;
        private String imageUrl;

        /**
         * Lists every field in Lombok's format, e.g.
         * CategoryParallaxBean.WallPaperTypeLiveSecond(wallpaperSecondTypeLiveId=3, ...,
         * imageUrl=null).
         */
        @Override
        public String toString() {
            return "CategoryParallaxBean.WallPaperTypeLiveSecond(" +
                    "wallpaperSecondTypeLiveId=" + wallpaperSecondTypeLiveId +
                    ", wallpaperSecondTypeLiveNum=" + wallpaperSecondTypeLiveNum +
                    ", wallpaperTypeLiveNum=" + wallpaperTypeLiveNum +
                    ", secondTypeLiveName=" + secondTypeLiveName +
                    ", type=" + type + ", imageUrl=" + imageUrl + ")";
        }
    }

}
