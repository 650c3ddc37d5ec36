/*
 * Holds a paged wallpaper response (a total, a status code, a message and a list of row items) and
 * moves it between Android components as a Parcel; rows can also be parsed from a JSON array
 * string with Gson. The outer class writes its three scalars and then the rows as a typed list.
 * Its constructor reads them back in that order, rebuilding each row through the nested item's
 * CREATOR. Each item writes and reads its own fields in one fixed sequence, so any field change
 * must touch both methods. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dornera.relax.bean.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class WallPagerData implements Parcelable {
    private int total;
    private  int code;
    private String msg;
    public List<WallPagerRowsItemData> rows;


    /**
     * Reads total, code, msg and the rows in the same order and with the same types that
     * writeToParcel writes them.
     */
    public WallPagerData(Parcel in) {
        total = in.readInt();
        code = in.readInt();
        msg = in.readString();
        // Rebuilds each row with the item CREATOR; yields null when a null rows list was written.
        rows = in.createTypedArrayList(WallPagerRowsItemData.CREATOR);
    }


    /**
     * Parses a JSON array of row objects; for a null or empty string Gson returns null rather than
     * an empty list.
     */
    public static List<WallPagerRowsItemData> arrayTiktokBeanFromData(String json) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds WallPagerRowsItemData objects instead of maps.
        Type listType = new TypeToken<ArrayList<WallPagerRowsItemData>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeTypedList(rows);
    }

    public static final Creator<WallPagerData> CREATOR = new Creator<WallPagerData>() {
        @Override
        public WallPagerData createFromParcel(Parcel in) {
            return new WallPagerData(in);
        }

        @Override
        public WallPagerData[] newArray(int size) {
            return new WallPagerData[size];
        }
    };


    @Data
    public static class WallPagerRowsItemData implements Parcelable {
        private  int detailId;
        private  String url;
        private  String imageCover;
        private  int typeId;
        private String typeName;
        private int watchNum;
        private int downloadNum;
        private int likeNum;
        private int delFlag;
        private int status;
        private String secTypeId;
        private String  secondTypeName;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int adshowStatus;
        private int remarked;

        /**
         * Reads in write order, not declaration order: typeName comes before typeId and createBy
         * before secTypeId, exactly as writeToParcel emits them; swapping either pair would shift
         * every later value.
         */
        public WallPagerRowsItemData(Parcel in) {
            detailId = in.readInt();
            url = in.readString();
            imageCover = in.readString();
            typeName = in.readString();
            typeId = in.readInt();
            watchNum = in.readInt();
            downloadNum = in.readInt();
            likeNum = in.readInt();
            delFlag = in.readInt();
            status = in.readInt();
            createBy = in.readString();
            secTypeId = in.readString();
            secondTypeName = in.readString();
            createTime = in.readString();
            updateBy = in.readString();
            updateTime = in.readString();
            remark = in.readString();
            adshowStatus = in.readInt();
            remarked = in.readInt();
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
            dest.writeString(typeName);
            dest.writeInt(typeId);
            dest.writeInt(watchNum);
            dest.writeInt(downloadNum);
            dest.writeInt(likeNum);
            dest.writeInt(delFlag);
            dest.writeInt(status);
            dest.writeString(createBy);
            dest.writeString(secTypeId);
            dest.writeString(secondTypeName);
            dest.writeString(createTime);
            dest.writeString(updateBy);
            dest.writeString(updateTime);
            dest.writeString(remark);
            dest.writeInt(adshowStatus);
            dest.writeInt(remarked);
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each row.
         */
        public static final Creator<WallPagerRowsItemData> CREATOR = new Creator<WallPagerRowsItemData>() {
            @Override
            public WallPagerRowsItemData createFromParcel(Parcel in) {
                return new WallPagerRowsItemData(in);
            }

            @Override
            public WallPagerRowsItemData[] newArray(int size) {
                return new WallPagerRowsItemData[size];
            }
        };
    }
}
