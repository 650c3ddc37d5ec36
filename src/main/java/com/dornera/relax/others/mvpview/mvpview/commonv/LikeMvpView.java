/*
 * Delivers the result of loading liked wallpapers: a BaseBean of WallPagerData on success, or a
 * reason string on failure.
 */
package com.dornera.relax.others.mvpview.mvpview.commonv;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface LikeMvpView extends BaseMvpView {
    /**
     * 获取喜欢的壁纸成功
     * @param wallPagerDataBaseBean 壁纸数据
     */
    void getLikeWallPaperSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean);

    /**
     * 获取喜欢的壁纸失败
     * @param reason 失败原因
     */
    void getLikeWallPaperFailed(String reason);

}
