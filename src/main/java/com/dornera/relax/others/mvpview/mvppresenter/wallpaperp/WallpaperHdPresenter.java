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
     * @param page                 页码
     * @param pageSize             每页数据量
     * @param typeId               类型
     * @param sort                 排序
     * @param size                 尺寸
     * @param ratio                比
     * @param orientation          方向
     * @param readQueryResultlogin 查询结果回调
     */
    public void queryWallPaperHd(Context context, int page, int pageSize, int typeId, int sort, int size, int ratio, int orientation,
                                 WallpaperHdInterface.onQueryWallPagerHdFinishedListener readQueryResultlogin) {
        // All eight values reach the model in the same order, with no range checks here. Swapping
        // two int arguments still compiles, so keep the order matched to the model's signature.
        wallpaperHdModel.queryWallPaperHd(context, page, pageSize, typeId, sort, size, ratio, orientation, new WallpaperHdInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void QueryWallPagerHdFailed(String string) {
                // The callback is only dereferenced here, on failure, so a null listener fails
                // only when the model reports back.
                readQueryResultlogin.QueryWallPagerHdFailed(string);
            }

            @Override
            public void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> baseBean) {
                // The whole BaseBean is forwarded, not just its data, so the caller sees the full
                // response.
                readQueryResultlogin.QueryWallPagerHdSuccess(baseBean);
            }
        });
    }
}
