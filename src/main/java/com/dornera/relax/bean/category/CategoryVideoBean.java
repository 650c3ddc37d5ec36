/*
 * Holds one wallpaper category with its counts, image URL and second-level types, and lets Android
 * pass it between components as a Parcelable; Lombok's @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package com.dornera.relax.bean.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.Data;

@Data
public class CategoryVideoBean implements Parcelable {


    private int categoryId;

    private String name;

    private int nameNum;

    private int wallpaperTypeNum;

    private String imageUrl;
    public List<WallPaperTypeSecond> wallPaperTypeSecond;


    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, int, int, string);
     * changing one side alone misaligns every later field. wallPaperTypeSecond stays null after
     * unparcelling.
     */
    public CategoryVideoBean(Parcel in) {

        categoryId = in.readInt();
        name = in.readString();
        nameNum = in.readInt();
        wallpaperTypeNum = in.readInt();
        imageUrl = in.readString();
    }

    @Data
    public static class WallPaperTypeSecond {
        private int wallpaperSecondTypeId;
        private int wallpaperSecondTypeNum;
        private int wallpaperTypeNum;
        private String secondTypeName;
        private int type;
        private String imageUrl;
    }

    /**
     * Android calls CREATOR to rebuild instances from a parcel; newArray only allocates an empty
     * typed array.
     */
    public static final Creator<CategoryVideoBean> CREATOR = new Creator<CategoryVideoBean>() {
        @Override
        public CategoryVideoBean createFromParcel(Parcel in) {
            return new CategoryVideoBean(in);
        }

        @Override
        public CategoryVideoBean[] newArray(int size) {
            return new CategoryVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the parcelled fields is a file descriptor.
        return 0;
    }

    // Only the top-level fields are parcelled; the second-level type list is not.
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(name);
        dest.writeInt(nameNum);
        dest.writeInt(wallpaperTypeNum);
        dest.writeString(imageUrl);
    }
}
