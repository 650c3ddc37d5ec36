/*
 * Holds a paged wallpaper list response, with a total, a code, a message and a list of row items,
 * each row carrying ids, URLs, counters and audit strings, and lets both levels pass through an
 * Android Parcel. writeToParcel flattens the outer fields and then each row via its own
 * writeToParcel; CREATOR rebuilds the object through the Parcel constructor, which reads the rows
 * back with the nested CREATOR. Lombok's @Data generates the accessors for both classes.
 */
package com.dornera.relax.bean.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class WallPaperImageData implements Parcelable {
    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name and type.
     */
    public static final Creator<WallPaperImageData> CREATOR = new Creator<WallPaperImageData>() {
        @Override   // 重写 Parceable 方法，在读对象时调用
        public WallPaperImageData createFromParcel(Parcel source) {
            return new WallPaperImageData(source);
        }

        @Override   // 重写 Parceable 方法，用来创建自定义对象的数组
        public WallPaperImageData[] newArray(int size) {
            return new WallPaperImageData[size];
        }
    };
    private int total;
    private int code;
    private String msg;
    /**
     * A null list survives the round trip: writeTypedList writes a null marker for it and
     * createTypedArrayList then returns null.
     */
    public List<WallPagerHdRowsItemData> rows;

    public WallPaperImageData(Parcel parcel) {
        // Reads total, code, msg and the rows in the order writeToParcel writes them, so the two
        // must change together.
        total = parcel.readInt();
        code = parcel.readInt();
        msg = parcel.readString();
        rows = parcel.createTypedArrayList(WallPagerHdRowsItemData.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(code);
        dest.writeString(msg);
        // Written last so the reader can finish with createTypedArrayList; each element is
        // flattened by WallPagerHdRowsItemData.writeToParcel.
        dest.writeTypedList(rows);
    }

    @Data
    public static class WallPagerHdRowsItemData implements Parcelable {
        private int detailId;
        private String url;
        private String imageCover;
        private int typeHdId;
        private String typeHdName;
        private int watchNum;
        private int downloadNum;
        private int likeNum;
        private int delFlag;
        private int status;
        private String secTypeHdId;
        private String secondTypeHdName;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int adshowStatus;

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each row.
         */
        public static final Creator<WallPagerHdRowsItemData> CREATOR = new Creator<WallPagerHdRowsItemData>() {
            @Override
            public WallPagerHdRowsItemData createFromParcel(Parcel source) {
                return new WallPagerHdRowsItemData(source);
            }

            @Override
            public WallPagerHdRowsItemData[] newArray(int size) {
                return new WallPagerHdRowsItemData[size];
            }
        };

        /**
         * Reads the 18 fields strictly in the order writeToParcel writes them; adding or moving a
         * field means changing both methods at the same position.
         */
        public WallPagerHdRowsItemData(Parcel in) {
            detailId = in.readInt();
            url = in.readString();
            imageCover = in.readString();
            // typeHdName is read before typeHdId, unlike their declaration order, because the
            // writer emits them in that order.
            typeHdName = in.readString();
            typeHdId = in.readInt();
            watchNum = in.readInt();
            downloadNum = in.readInt();
            likeNum = in.readInt();
            delFlag = in.readInt();
            status = in.readInt();
            secTypeHdId = in.readString();
            secondTypeHdName = in.readString();
            createBy = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
            remark = in.readString();
            adshowStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(detailId);
            dest.writeString(url);
            dest.writeString(imageCover);
            dest.writeString(typeHdName);
            dest.writeInt(typeHdId);
            dest.writeInt(watchNum);
            dest.writeInt(downloadNum);
            dest.writeInt(likeNum);
            dest.writeInt(delFlag);
            dest.writeInt(status);
            dest.writeString(secTypeHdId);
            dest.writeString(secondTypeHdName);
            dest.writeString(createBy);
            dest.writeString(createTime);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
            dest.writeString(remark);
            dest.writeInt(adshowStatus);
        }

    }
}
