package com.dornera.relax.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.relax.others.mvpview.mvpModel.wallpaperModel.WallpaperHdModel;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.WallpaperHdMvpView;

/**
 * <pre>
 *     desc   :高清壁纸presenter
 * </pre>
 */

public class WallpaperHdPresenter extends BasePresenter<WallpaperHdMvpView> {
    /**
     * Created in the constructor and reused for every high-definition query.
     */
    private WallpaperHdModel wallpaperHdModel;

    public WallpaperHdPresenter() {
        wallpaperHdModel = new WallpaperHdModel();
    }

    /**
     * 获取图片壁纸数据
     *
     * @param context              上下文
     * @param level                1 for a first-level type, 2 for a second-level one
     * @param currentIndex         selected position
     * @param typeId               类型
     * @param page                 页码
     * @param pageSize             每页数据量
     * @param age                  user's age
     * @param sex                  user's sex
     * @param readQueryResult      查询结果回调
     */
    public void queryWallPaperHd(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex,
                                 WallpaperHdInterface.onQueryWallPagerHdFinishedListener readQueryResult) {
        // All eight values reach the model in the same order, with no range checks here. Swapping
        // two int arguments still compiles, so keep the order matched to the model's signature.
        wallpaperHdModel.queryWallPaperHd(context, level, currentIndex, typeId, page, pageSize, age, sex, new WallpaperHdInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void QueryWallPagerHdFailed(String errMsg) {
                // The callback is only dereferenced here, on failure, so a null listener fails
                // only when the model reports back.
                readQueryResult.QueryWallPagerHdFailed(errMsg);
            }

            @Override
            public void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> baseBean) {
                // The whole BaseBean is forwarded, not just its data, so the caller sees the full
                // response.
                readQueryResult.QueryWallPagerHdSuccess(baseBean);
            }
        });
    }
}
