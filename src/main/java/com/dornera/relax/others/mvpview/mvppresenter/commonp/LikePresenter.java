/*
 * Loads one page of the user's liked wallpapers through a LikeModel and shows the outcome on the
 * attached LikeMvpView. Failure text opens the view's prompt dialog, and a success bean of
 * WallPagerData goes to getLikeWallPaperSuccess.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.LikeInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.LikeModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.LikeMvpView;

public class LikePresenter extends BasePresenter<LikeMvpView> {

    private LikeModel likeModel;

    public LikePresenter() {
        likeModel = new LikeModel();
    }

    public void getLikeWallPaper(Context context, String userId, int currentPager, int sizePager) {
        // Unlike CollectPresenter, the caller passes no listener. Results reach only the view that
        // getView() returns when the model reports, and are discarded if it is null.
        likeModel.getLikeWallPaper(context, userId, currentPager, sizePager, new LikeInterface.onLikeFinishedListener() {

            @Override
            public void likeFinishedFailed(String promptTip) {
                if (getView() != null){
                    getView().showPromptDialog(promptTip);
                }
            }

            @Override
            public void likeFinishedSuccess(BaseBean<WallPagerData> likeWallPaperList) {
                if (getView() != null){
                    getView().getLikeWallPaperSuccess(likeWallPaperList);
                }
            }
        });
    }
}
