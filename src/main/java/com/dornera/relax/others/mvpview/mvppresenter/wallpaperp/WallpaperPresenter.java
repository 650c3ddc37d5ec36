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
     * @param page                 页面
     * @param pageSizt             页尺寸
     * @param typeId               类型
     * @param sort                 排序
     * @param size                 尺寸
     * @param ratio                比
     * @param orientation          方向
     * @param readQueryResultlogin 查询结果回调
     */
    public void queryWallPaper(Context context, int page, int pageSizt, int typeId, int sort, int size, int ratio, int orientation,
                               WallpaperInterface.onQueryWallPagerFinishedListener readQueryResultlogin) {
        // pageSizt is the page size and goes to the model in third position. The eight values are
        // not validated here, and the int arguments must stay in the model's order.
        wallpaperModel.queryWallPaper(context, page, pageSizt, typeId, sort, size, ratio, orientation, new WallpaperInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String string) {
                // The caller's listener is only dereferenced when the model calls back, so it must
                // not be null.
                readQueryResultlogin.QueryWallPagerFailed(string);
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> baseBean) {
                readQueryResultlogin.QueryWallPagerSuccess(baseBean);
            }
        });
    }

}
