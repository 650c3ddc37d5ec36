/*
 * Holds app-wide constants and a few mutable statics: intent extra keys, server and page
 * addresses, request codes, fragment type ids and the list of scene images. baseurl is not final
 * because BaseActivity.onCreate replaces it with the manifest value when one is set.
 */
package com.dornera.relax.base;

import com.dornera.relax.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全局变量
 */
public class Content {
    public static final String APP_AUTHORITY = "com.dornera.relax.FileProvider";
    public static String tag = "tag";
    public static String KEYS = "keys";
    public static String headerName = "headerName";
    public static String wallpapertype = "wallpapertype";
    public static String wallpapertypelevel = "wallpapertypelevel";
    public static String downLoad = "downLoad";
    public static String setBg = "setBg";
    public static String baseurl = "https://api.example/wallpaper/";   //服务器域名
    public static final String PRIVACY_URL = "https://api.example/privacy.html";
    public static final String USERAGREE_URL = "file:///android_asset/userAgreement.html";

    public static String query_new_app = "查询新的app";
    public static String query_category = "查询类别详情";
    public static String query_hd_type = "查询静态壁纸类型";
    public static String query_like_status = "查询点赞状态";
    public static String DEFAULT_WEB_CLIENT_ID = "YOUR_DEFAULT_WEB_CLIENT_ID";//网页客户端 ID自己项目的ID
    /**
     * Request codes 100 to 105 are distinct, so result handlers can tell the requests apart.
     */
    public static int REQ_CD_IMAGE = 100;
    public static int REQ_CD_VIDEO = 101;

    public static int RC_SIGN_IN = 102;
    public static int VIDEO = 103;
    public static int IMAGE = 104;
    public static int EXIT = 105;

    // frgament-type
    public static int WALLPAPER_FRAGMENT = 1;
    //点赞Type
    public static int LIKE = 2;
//    点击类别
    public static int CATEGORY = 3;
//    loading rankings
    public static int RANKING = 4;


    /**
     * Eighteen drawable ids copied into an ArrayList, so the list can change size at runtime,
     * unlike the fixed-size Arrays.asList view.
     */
    public static List<Integer> imageList = new ArrayList<>(Arrays.asList(R.drawable.campfire, R.drawable.cooking,
            R.drawable.cottage, R.drawable.countryside, R.drawable.driving,
            R.drawable.fan, R.drawable.flytravel, R.drawable.forest,
            R.drawable.laundry, R.drawable.night_sky, R.drawable.ocean,
            R.drawable.office, R.drawable.rain_forest, R.drawable.rain_spring,
            R.drawable.rain_summer, R.drawable.rain_window, R.drawable.reading,
            R.drawable.traintravel));

}
