/*
 * Holds a paged wallpaper listing: a total count, a status code and message, and a list of row
 * items. Each row describes one live wallpaper entry with its url and cover, type ids and names,
 * view, download and like counters, flags and audit fields. Both the outer class and the row class
 * implement Parcelable so the whole result can travel through an Android Parcel. A Parcel is read
 * back by position, so each writeToParcel and its Parcel constructor must keep the same field
 * order and types. The outer class hands each row to the row class's own writeToParcel and
 * CREATOR.
 */
package com.dornera.relax.bean.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class WallPaperParallaxData implements Parcelable {
    private int total;
    private int code;
    private String msg;
    /**
     * May be null: writeTypedList then writes a null marker, and createTypedArrayList reads it
     * back as null rather than an empty list.
     */
    public List<WallPagerLiveRowsItemData> rows;

    @Data
    public static class WallPagerLiveRowsItemData implements Parcelable {
        private int detailId;
        private String url;
        private String imageCover;
        private int typeLiveId;
        private String typeLiveName;
        private int watchNum;
        private int downloadNum;
        private int likeNum;
        private int delFlag;
        private int status;
        private String secTypeLiveId;
        private String secondTypeLiveName;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int adshowStatus;

        /**
         * Reads in exactly the sequence writeToParcel writes. In both methods typeLiveName comes
         * before typeLiveId, unlike the declaration order, so reordering only one side would
         * misalign every later value.
         */
        public WallPagerLiveRowsItemData(Parcel in) {
            this.detailId = in.readInt();
            this.url = in.readString();
            this.imageCover = in.readString();
            this.typeLiveName = in.readString();
            this.typeLiveId = in.readInt();
            this.watchNum = in.readInt();
            this.downloadNum = in.readInt();
            this.likeNum = in.readInt();
            this.delFlag = in.readInt();
            this.status = in.readInt();
            this.secTypeLiveId = in.readString();
            this.secondTypeLiveName = in.readString();
            this.createBy = in.readString();
            this.createTime = in.readString();
            this.updateBy = in.readString();
            this.updateTime = in.readString();
            this.remark = in.readString();
            this.adshowStatus = in.readInt();
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList so that each row is
         * rebuilt through the Parcel constructor.
         */
        public static final Creator<WallPagerLiveRowsItemData> CREATOR = new Creator<WallPagerLiveRowsItemData>() {
            @Override
            public WallPagerLiveRowsItemData createFromParcel(Parcel in) {
                return new WallPagerLiveRowsItemData(in);
            }

            @Override
            public WallPagerLiveRowsItemData[] newArray(int size) {
                return new WallPagerLiveRowsItemData[size];
            }
        };

        /**
         * Must mirror the Parcel constructor field by field. Null strings are allowed, since
         * Parcel.writeString accepts null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.detailId);
            parcel.writeString(this.url);
            parcel.writeString(this.imageCover);
            parcel.writeString(this.typeLiveName);
            parcel.writeInt(this.typeLiveId);
            parcel.writeInt(this.watchNum);
            parcel.writeInt(this.downloadNum);
            parcel.writeInt(this.likeNum);
            parcel.writeInt(this.delFlag);
            parcel.writeInt(this.status);
            parcel.writeString(this.secTypeLiveId);
            parcel.writeString(this.secondTypeLiveName);
            parcel.writeString(this.createBy);
            parcel.writeString(this.createTime);
            parcel.writeString(this.updateBy);
            parcel.writeString(this.updateTime);
            parcel.writeString(this.remark);
            parcel.writeInt(this.adshowStatus);
        }

        /**
         * Zero means the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


    }

    /**
     * Restores total, code, msg and the rows in the order writeToParcel emits them.
     */
    public WallPaperParallaxData(Parcel in) {
        this.total = in.readInt();
        this.code = in.readInt();
        this.msg = in.readString();
        this.rows = in.createTypedArrayList(WallPagerLiveRowsItemData.CREATOR);
    }

    /**
     * Android uses this to rebuild the outer object from a Parcel.
     */
    public static final Creator<WallPaperParallaxData> CREATOR = new Creator<WallPaperParallaxData>() {
        @Override
        public WallPaperParallaxData createFromParcel(Parcel in) {
            return new WallPaperParallaxData(in);
        }

        @Override
        public WallPaperParallaxData[] newArray(int size) {
            return new WallPaperParallaxData[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes total, code, msg and the rows, and the constructor reads back exactly these four.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.total);
        parcel.writeInt(this.code);
        parcel.writeString(this.msg);
        // Writes the element count, then calls each row's writeToParcel in list order.
        parcel.writeTypedList(this.rows);
    }
}
