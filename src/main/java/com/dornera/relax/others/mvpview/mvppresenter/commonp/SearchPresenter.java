/*
 * Searches three kinds of wallpaper (4D parallax, image and live) by a query string, one page per
 * call, using a SearchModel. Each method passes its arguments straight to the model and relays the
 * model's callbacks to the caller's own listener through a wrapper of the same type. The attached
 * SearchMvpView is never read, so results go to the listener whether or not a view is attached.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.SearchInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.SearchModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.SearchMvpView;

public class SearchPresenter extends BasePresenter<SearchMvpView> {

    /**
     * A single model instance, created in the constructor and shared by the three searches.
     */
    private SearchModel searchModel;

    public SearchPresenter() {
        searchModel = new SearchModel();
    }

    /**
     * 查询所有4D动态壁纸
     *
     * @param context
     * @param searchWall
     * @param currentPage
     * @param sizePage
     * @param listener    接口
     */
    public void getFourDLikeWallPaper(Context context, String searchWall,
                                      int currentPage, int sizePage,
                                      final SearchInterface.onFourDLikeFinishedListener listener) {
        // All four arguments go to the model in the order received. Neither the query text nor the
        // page numbers are checked here, so an empty query or a zero page size reaches the model
        // as is.
        searchModel.getFourDLikeWallPaper(context, searchWall, currentPage, sizePage,
                new SearchInterface.onFourDLikeFinishedListener() {
            @Override
            public void fourDLikeFinishedFailed(String promptTip) {
                // Relayed with no null check, so listener must not be null by the time the model
                // reports.
                listener.fourDLikeFinishedFailed(promptTip);
            }

            @Override
            public void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> fourDLikeWallPaperList) {
                // The result bean is passed on as the same reference, without filtering or
                // copying.
                listener.fourDLikeFinishedSuccess(fourDLikeWallPaperList);
            }
        });
    }

    /**
     * 查询所有图片壁纸
     *
     * @param context
     * @param searchWall
     * @param currentPage
     * @param sizePage
     * @param listener    接口
     */
    public void getHdLikeWallPaper(Context context, String searchWall,
                                   int currentPage, int sizePage,
                                   final SearchInterface.onHdLikeFinishedListener listener) {
        // Image results are typed WallPaperImageData, matching the image query in
        // CollectPresenter.
        searchModel.getHdLikeWallPaper(context, searchWall, currentPage, sizePage,
                new SearchInterface.onHdLikeFinishedListener() {
            @Override
            public void hdLikeFinishedFailed(String promptTip) {
                listener.hdLikeFinishedFailed(promptTip);
            }

            @Override
            public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> hdLikeWallPaperList) {
                listener.hdLikeFinishedSuccess(hdLikeWallPaperList);
            }
        });
    }

    /**
     * 查询所有动态壁纸
     *
     * @param context
     * @param searchWall
     * @param currentPage
     * @param sizePage
     * @param listener    接口
     */
    public void getLiveLikeWallPaper(Context context, String searchWall,
                                     int currentPage, int sizePage,
                                     final SearchInterface.onLiveLikeFinishedListener listener) {
        // Live results use WallPagerData, and the failure path carries only the model's prompt
        // text.
        searchModel.getLiveLikeWallPaper(context, searchWall, currentPage, sizePage,
                new SearchInterface.onLiveLikeFinishedListener() {
            @Override
            public void liveLikeFinishedFailed(String promptTip) {
                listener.liveLikeFinishedFailed(promptTip);
            }

            @Override
            public void liveLikeFinishedSuccess(BaseBean<WallPagerData> liveLikeWallPaperList) {
                listener.liveLikeFinishedSuccess(liveLikeWallPaperList);
            }
        });
    }
}
