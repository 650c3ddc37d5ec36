/*
 * Wraps one ImageShowModel and turns each view action on wallpaper images into a model call whose
 * listener forwards the outcome to the attached ImageShowMvpView. Every callback checks getView()
 * before touching the view, so a result with no view attached is dropped. All four list queries
 * (plain, by first type, by second type and liked) funnel into the same queryWallPaperHdSuccess
 * and queryWallPaperHdFailed pair, so the view handles their pages in one place. Download, delete,
 * like, like-status and remark calls each have their own view methods, while the two upLoad...Num
 * calls pass no listener and report nothing back.
 */
package com.dornera.relax.others.mvpview.mvppresenter.show;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.show.ImageShowInterface;
import com.dornera.relax.others.mvpview.mvpModel.show.ImageShowModel;
import com.dornera.relax.others.mvpview.mvpview.show.ImageShowMvpView;

import java.io.File;

public class ImageShowPresenter extends BasePresenter<ImageShowMvpView> {

    /**
     * One model serves every call from this presenter; it is created with the presenter and never
     * replaced, so any state it keeps is shared across all requests.
     */
    private ImageShowModel imageShowModel = new ImageShowModel();

    /**
     * Failures here go to queryWallPaperHdFailed. The typed and liked queries below report
     * failures there too, after showPromptDialog.
     */
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age,
                               int sex) {
        imageShowModel.queryWallPaper(context, typeId, page, pageSize, age, sex,
                new ImageShowInterface.queryWallPaperHd() {
            @Override
            public void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> mWallPaperImageDataBaseBean) {
                if (getView() != null){
                    getView().queryWallPaperHdSuccess(mWallPaperImageDataBaseBean);
                }
            }

            @Override
            public void queryWallPaperHdFailed(String errorInfo) {
                if (getView() != null){
                    getView().queryWallPaperHdFailed(errorInfo);
                }
            }
        });
    }

    /**
     * Takes firstLevelId in place of typeId and also passes currentIndex through to the model,
     * untouched by this presenter.
     */
    public void queryWallPaperHdByFirstType(Context context, int currentIndex, int firstLevelId, int page,
                                            int pageSize, int age, int sex) {
        imageShowModel.queryWallPaperHdByFirstType(context, currentIndex, firstLevelId, page, pageSize,
                age, sex, new ImageShowInterface.queryWallPaperHd() {
            @Override
            public void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> mWallPaperImageDataBaseBean) {
                if (getView() != null){
                    getView().queryWallPaperHdSuccess(mWallPaperImageDataBaseBean);
                }
            }

            @Override
            public void queryWallPaperHdFailed(String errorInfo) {
                if (getView() != null){
                    // The prompt dialog is shown before queryWallPaperHdFailed, so the view
                    // displays the message before it reacts to the failure; swapping the two calls
                    // changes that order.
                    getView().showPromptDialog(errorInfo);
                    getView().queryWallPaperHdFailed(errorInfo);
                }
            }
        });
    }

    /**
     * Identical to the first-type query except that secondLevelId is sent instead of firstLevelId
     * and a different model method is called.
     */
    public void queryWallPaperHdBySecondType(Context context, int currentIndex, int secondLevelId, int page,
                                             int pageSize, int age, int sex) {
        imageShowModel.queryWallPaperHdBySecondType(context, currentIndex, secondLevelId, page, pageSize,
                age, sex, new ImageShowInterface.queryWallPaperHd() {
            @Override
            public void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> mWallPaperImageDataBaseBean) {
                if (getView() != null){
                    getView().queryWallPaperHdSuccess(mWallPaperImageDataBaseBean);
                }
            }

            @Override
            public void queryWallPaperHdFailed(String errorInfo) {
                if (getView() != null){
                    getView().showPromptDialog(errorInfo);
                    getView().queryWallPaperHdFailed(errorInfo);
                }
            }
        });
    }

    /**
     * The liked list uses its own listener type but reports into the Hd view callbacks, so a liked
     * page reaches the view exactly like a normal wallpaper page.
     */
    public void queryLikeWallPaper(Context context, String userId, int page, int pageSize) {
        imageShowModel.queryLikeWallPaper(context, userId, page, pageSize, new ImageShowInterface.queryLikeWallPaper() {
            @Override
            public void queryLikeWallPaperSuccess(BaseBean<WallPaperImageData> mWallPaperImageDataBaseBean) {
                if (getView() != null){
                    getView().queryWallPaperHdSuccess(mWallPaperImageDataBaseBean);
                }
            }

            @Override
            public void queryLikeWallPaperFailed(String errorInfo) {
                if (getView() != null){
                    getView().showPromptDialog(errorInfo);
                    getView().queryWallPaperHdFailed(errorInfo);
                }
            }
        });
    }

    /**
     * type travels to the model and returns with the File in downLoadSuccess, so the view can tell
     * which kind of download finished without keeping its own record.
     */
    public void downLoad(Context context, String imageUrl, String type) {
        imageShowModel.downLoad(context, imageUrl, type, new ImageShowInterface.downLoadFinished() {
            @Override
            public void downLoadSuccess(File file, String type) {
                if (getView() != null){
                    getView().downLoadSuccess(file,type);
                }
            }

            @Override
            public void downLoadFailed(String errorInfo) {
                if (getView() != null){
                    getView().downLoadFailed(errorInfo);
                }
            }

            // Progress values are forwarded as given; no scaling or range check happens here.
            @Override
            public void onLoadProgress(int progress) {
                if (getView() != null){
                    getView().onLoadProgress(progress);
                }
            }
        });
    }

    public void delete(Context context, int detailId, String url) {
        imageShowModel.delete(context, detailId, url, new ImageShowInterface.deleteWallHd() {
            @Override
            public void deleteWallHdSuccess(BaseBean mBaseBean) {
                if (getView() != null){
                    // Only the message text of the response reaches the view, not the bean itself.
                    getView().deleteSuccess(mBaseBean.getMessage());
                }
            }

            @Override
            public void deleteWallHdFailed(String errorInfo) {
                if (getView() != null){
                    getView().deleteFailed(errorInfo);
                }
            }
        });
    }

    /**
     * The LikeBean goes to the model as given, and on success the whole typed response bean is
     * forwarded so the view can read the returned LikeBean.
     */
    public void like(Context context, LikeBean mLikeBean) {
        imageShowModel.like(context, mLikeBean, new ImageShowInterface.onLikeOnFinished() {
            @Override
            public void likeSuccess(BaseBean<LikeBean> mLikeBeanBaseBean) {
                if (getView() != null){
                    getView().LikeSuccess(mLikeBeanBaseBean);
                }
            }

            @Override
            public void likeFailed(String errorInfo) {
                if (getView() != null){
                    getView().LikeFailed(errorInfo);
                }
            }
        });
    }

    public void getLikeStatus(Context context, String userId, int infoId) {
        imageShowModel.getLikeStatus(context, userId, infoId, new ImageShowInterface.onGetLikeStatus() {
            @Override
            public void getLikeStatusSuccess(BaseBean<LikeBean> mLikeBeanBaseBean) {
                if (getView() != null){
                    getView().getLikeStatusSuccess(mLikeBeanBaseBean);
                }
            }

            // Nothing reaches the view on failure, so a like-status error leaves the view's
            // current state as it is.
            @Override
            public void getLikeStatusFailed(String errorInfo) {
            }
        });
    }

    /**
     * remark goes to the model as given. On success only the response message is forwarded.
     */
    public void updateRemark(Context context, int detailId, String remark) {
        imageShowModel.updateRemark(context, detailId, remark, new ImageShowInterface.onUpdateRemark() {
            @Override
            public void updateRemarkSuccess(BaseBean mBaseBean) {
                if (getView() != null){
                    getView().remarkSuccess(mBaseBean.getMessage());
                }
            }

            @Override
            public void updateRemarkFailed(String errorInfo) {
                if (getView() != null){
                    getView().remarkFailed(errorInfo);
                }
            }
        });
    }

    /**
     * No listener is passed, so the view learns nothing of the outcome of this call.
     */
    public void upLoadDownLoadNum(Context context, int detailId, String userId) {
        imageShowModel.upLoadDownLoadNum(context, detailId, userId);
    }

    /**
     * Also fire-and-forget: sex, age and userId go to the model with detailId, and nothing comes
     * back to the view.
     */
    public void upLoadWatchNum(Context context, int detailId, int sex, int age, String userId) {
        imageShowModel.upLoadWatchNum(context, detailId, sex, age, userId);
    }
}
