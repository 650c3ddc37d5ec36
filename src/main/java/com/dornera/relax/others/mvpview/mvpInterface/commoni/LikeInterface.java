/*
 * Single like callback. Success delivers WallPagerData in a BaseBean, and failure passes a String.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;

/**
 * Description : 点赞接口
 */
public interface LikeInterface {
    interface onLikeFinishedListener {
        void likeFinishedSuccess(BaseBean<WallPagerData> data);

        void likeFinishedFailed(String error);
    }
}
