/*
 * Fetches one ranked wallpaper page for a ranking id. It hands the request to a RankingModel built
 * once per presenter. The model's failure message or success bean is passed on unchanged to the
 * caller's listener. The view held by BasePresenter is never touched here, so results reach the
 * caller only through that listener.
 */
package com.dornera.relax.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.mvpview.mvpModel.wallpaperModel.RankingModel;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.RankingMvpView;

/**
 * 排行presenter
 *
 */

public class RankingPresenter extends BasePresenter<RankingMvpView> {
    /**
     * Created in the constructor and reused for every query, so all of this presenter's requests
     * share one model.
     */
    private RankingModel rankingModel;

    public RankingPresenter() {
        rankingModel = new RankingModel();
    }

    /**
     * 查询壁纸列表
     *
     * @param context         上下文
     * @param rankingId       ranking range
     * @param page            页面
     * @param pageSize        页面尺寸
     * @param readQueryResult 查询结果回调
     */
    public void queryWallPaper(Context context, int rankingId, int page, int pageSize, RankingInterface.onQueryWallPagerFinishedListener readQueryResult) {
        // The anonymous listener captures readQueryResult, so a null listener fails only when the
        // model calls back, not when the query starts.
        rankingModel.queryWallPaper(context, rankingId, page, pageSize, new RankingInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String errMsg) {
                readQueryResult.QueryWallPagerFailed(errMsg);
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> baseBean) {
                readQueryResult.QueryWallPagerSuccess(baseBean);
            }
        });
    }

}
