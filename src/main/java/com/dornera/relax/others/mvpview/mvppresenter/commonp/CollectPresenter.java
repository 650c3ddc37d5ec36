/*
 * Fetches one page of a user's liked wallpapers of three kinds (4D parallax, image and live) by
 * handing each request to a CollectModel built with the presenter. Each method wraps the caller's
 * listener in a new listener of the same interface that relays the failure text or the result bean
 * unchanged. None of these methods read getView(), so results go to whoever passed the listener
 * whether or not a view is attached.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.CollectModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.CollectMvpView;

public class CollectPresenter extends BasePresenter<CollectMvpView> {

    /**
     * Created once in the constructor and shared by all three queries; it is the only collaborator
     * this presenter calls.
     */
    private CollectModel collectModel;

    public CollectPresenter() {
        collectModel = new CollectModel();
    }

    /**
     * 查询所有4D动态壁纸——喜欢列表
     *
     * @param context
     * @param userId
     * @param currentpage
     * @param sizePage
     * @param listener    接口
     */
    public void getFourDLikeWallPaper(Context context, String userId, int currentpage, int sizePage,
                                      final CollectInterface.onFourDLikeFinishedListener listener) {
        // The context, userId and paging values reach the model exactly as received, with no
        // checks here, so a zero page size or empty userId is left for the model to handle.
        collectModel.getFourDLikeWallPaper(context, userId, currentpage, sizePage,
                new CollectInterface.onFourDLikeFinishedListener() {
            @Override
            public void fourDLikeFinishedFailed(String promptTip) {
                // The wrapper calls listener with no null check, so a null listener throws
                // NullPointerException once the model reports back.
                listener.fourDLikeFinishedFailed(promptTip);
            }

            @Override
            public void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> fourDLikeWallPaperList) {
                listener.fourDLikeFinishedSuccess(fourDLikeWallPaperList);
            }
        });
    }

    /**
     * 查询所有图片壁纸——喜欢列表
     *
     * @param context
     * @param userId
     * @param currentpage
     * @param sizePage
     * @param listener    接口
     */
    public void getHdLikeWallPaper(Context context, String userId, int currentpage, int sizePage,
                                   final CollectInterface.onHdLikeFinishedListener listener) {
        // Same relay shape as the 4D query, but the success bean is typed to WallPaperImageData.
        collectModel.getHdLikeWallPaper(context, userId, currentpage, sizePage,
                new CollectInterface.onHdLikeFinishedListener() {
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
     * 查询所有动态壁纸——喜欢列表
     *
     * @param context
     * @param userId
     * @param currentpage
     * @param sizePage
     * @param listener    接口
     */
    public void getLiveLikeWallPaper(Context context, String userId, int currentpage, int sizePage,
                                     final CollectInterface.onLiveLikeFinishedListener listener) {
        // Live results arrive as BaseBean<WallPagerData>, the same bean type LikePresenter hands
        // to its view.
        collectModel.getLiveLikeWallPaper(context, userId, currentpage, sizePage,
                new CollectInterface.onLiveLikeFinishedListener() {

            @Override
            public void liveLikeFinishedFailed(String promptTip) {
                listener.liveLikeFinishedFailed(promptTip);
            }

            @Override
            public void liveLikeFinishedSuccess(BaseBean<WallPagerData> liveLikeWallPaperList) {
                // The bean is forwarded as the same reference, so the caller sees exactly what the
                // model produced.
                listener.liveLikeFinishedSuccess(liveLikeWallPaperList);
            }
        });
    }
}
