/*
 * Holds a list of app entries together with a count, and each entry can travel in an Android
 * Parcel. writeToParcel flattens an entry field by field, and CREATOR rebuilds it through the
 * Parcel constructor, which must read the same fields in the same order and types. The outer
 * holder itself is not Parcelable.
 */
package com.dornera.relax.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class NewAppBean {

    private List<NewAppBeanData> mList;
    private int count;

    @Data
    public static class NewAppBeanData implements Parcelable {

        private int id;
        private String appName;
        private String packageName;

        private String shareUrl;
        private String imageUrl;
        private String appDescribe;
        private int status;
        private int delFlag;
        private String createTime;
        private String updateTime;
        private String remark;

        /**
         * Reads ints and strings in exactly the order writeToParcel writes them, so adding or
         * reordering a field in one method without the other shifts every later value.
         */
        public NewAppBeanData(Parcel in){
            this.id=in.readInt();
            this.appName=in.readString();
            this.packageName=in.readString();
            this.shareUrl=in.readString();
            this.imageUrl=in.readString();
            this.appDescribe=in.readString();
            this.status=in.readInt();
            this.delFlag=in.readInt();
            this.createTime=in.readString();
            this.updateTime=in.readString();
            this.remark=in.readString();
        }
        @Override
        public int describeContents() {
            // Returns zero because the entry holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.id);
            parcel.writeString(this.appName);
            parcel.writeString(this.packageName);
            parcel.writeString(this.shareUrl);
            parcel.writeString(this.imageUrl);
            parcel.writeString(this.appDescribe);
            parcel.writeInt(this.status);
            parcel.writeInt(this.delFlag);
            parcel.writeString(this.createTime);
            parcel.writeString(this.updateTime);
            parcel.writeString(this.remark);
        }
        /**
         * Android looks up this static CREATOR field to rebuild single entries and arrays of
         * entries when unparcelling.
         */
        public static final   Parcelable.Creator<NewAppBeanData> CREATOR =new Creator<NewAppBeanData>() {
            @Override
            public NewAppBeanData createFromParcel(Parcel parcel) {
                return new NewAppBeanData(parcel);
            }

            @Override
            public NewAppBeanData[] newArray(int size) {
                return new NewAppBeanData[size];
            }
        };
    }
}
