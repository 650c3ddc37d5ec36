package com.dornera.relax.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperLiveInterface;
import com.dornera.relax.others.mvpview.mvpModel.wallpaperModel.WallpaperLiveModel;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.WallpaperLiveMvpView;

/**
 * 动态壁纸presenter
 *
 */

public class WallpaperLivePresenter extends BasePresenter<WallpaperLiveMvpView> {
    /**
     * Created in the constructor and reused for every live wallpaper query.
     */
    private WallpaperLiveModel wallpaperLiveModel;

    public WallpaperLivePresenter() {
        wallpaperLiveModel = new WallpaperLiveModel();
    }

    /**
     * 获取动态壁纸
     *
     * @param context              上下文
     * @param level                1 for a first-level type, 2 for a second-level one
     * @param currentIndex         selected position
     * @param typeId               类型
     * @param page                 页数
     * @param pageSize             页面尺寸
     * @param sex                  user's sex
     * @param age                  user's age
     * @param readQueryResult      查询结果回调
     */
    public void queryWallPaperLive(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int sex, int age,
                                   WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener readQueryResult) {
        // Eight arguments pass straight through in the model's order, unchecked. Adjacent int
        // parameters can be swapped without a compile error, so keep this order aligned.
        wallpaperLiveModel.queryWallPaperLive(context, level, currentIndex, typeId, page, pageSize, sex, age, new WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void QueryWallPagerLiveFailed(String errMsg) {
                // The failure message is relayed untouched; a null listener fails only at this
                // point.
                readQueryResult.QueryWallPagerLiveFailed(errMsg);
            }

            @Override
            public void QueryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> baseBean) {
                // The full BaseBean goes to the caller so it can read more than the parallax data.
                readQueryResult.QueryWallPagerLiveSuccess(baseBean);
            }
        });
    }
}
