/*
 * Carries one image category with its name, counts, cover image URL and list of second-level
 * types, and can pass through an Android Parcel. The Parcel constructor and writeToParcel handle
 * the five scalar fields in the same order. The nested list is not written to the parcel.
 */
package com.dornera.relax.bean.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class CategoryImageBean implements Parcelable {

    private int categoryHdId;
    private String name;
    private int nameNum;
    private int wallpaperTypeHdNum;
    private String imageUrl;
    public List<WallPaperTypeHdSecond> wallPaperSecondTypeHds;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. wallPaperSecondTypeHds is
     * not read, so it stays null on an instance built here.
     */
    public CategoryImageBean(Parcel in) {
        categoryHdId = in.readInt();
        name = in.readString();
        nameNum = in.readInt();
        wallpaperTypeHdNum = in.readInt();
        imageUrl = in.readString();
    }

    public static final Creator<CategoryImageBean> CREATOR = new Creator<CategoryImageBean>() {
        @Override
        public CategoryImageBean createFromParcel(Parcel in) {
            return new CategoryImageBean(in);
        }

        @Override
        public CategoryImageBean[] newArray(int size) {
            return new CategoryImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryHdId);
        dest.writeString(name);
        dest.writeInt(nameNum);
        dest.writeInt(wallpaperTypeHdNum);
        dest.writeString(imageUrl);
    }


    /**
     * Holds one second-level type, with Lombok getters and setters. It does not implement
     * Parcelable, and the outer class leaves its list out of the parcel.
     */
    @Getter
    @Setter
    public static class WallPaperTypeHdSecond {

        private int wallpaperSecondTypeHdId;
        private int wallpaperSecondTypeHdNum;
        private int wallpaperTypeHdNum;
        private String secondTypeHdName;
        private int type;
        private String imageUrl;


    }
}
