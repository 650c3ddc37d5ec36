package com.dornera.relax.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.relax.others.mvpview.mvpModel.wallpaperModel.WallpaperModel;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.WallpaperMvpView;

/**
 * 壁纸
 *
 */

public class WallpaperPresenter extends BasePresenter<WallpaperMvpView> {
    /**
     * Created in the constructor and shared by all wallpaper list queries.
     */
    private WallpaperModel wallpaperModel;

    public WallpaperPresenter() {
        wallpaperModel = new WallpaperModel();
    }

    /**
     * 查询壁纸列表
     *
     * @param context              上下文
     * @param level                1 for a first-level type, 2 for a second-level one
     * @param currentIndex         selected position
     * @param typeId               类型
     * @param page                 页面
     * @param pageSize             页尺寸
     * @param age                  user's age
     * @param sex                  user's sex
     * @param readQueryResult      查询结果回调
     */
    public void queryWallPaper(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex,
                               WallpaperInterface.onQueryWallPagerFinishedListener readQueryResult) {
        // level picks the first- or second-level request in the model. The eight values are
        // not validated here, and the int arguments must stay in the model's order.
        wallpaperModel.queryWallPaper(context, level, currentIndex, typeId, page, pageSize, age, sex, new WallpaperInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String errMsg) {
                // The caller's listener is only dereferenced when the model calls back, so it must
                // not be null.
                readQueryResult.QueryWallPagerFailed(errMsg);
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> baseBean) {
                readQueryResult.QueryWallPagerSuccess(baseBean);
            }
        });
    }

}
