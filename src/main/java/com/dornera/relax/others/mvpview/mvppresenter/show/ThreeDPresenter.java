/*
 * Relays requests from a 3D wallpaper screen to a ThreeDModel and hands the model's asynchronous
 * answers back to the bound ThreeDMvpView. Each request method passes its arguments to the model
 * method of the same name, along with an anonymous callback. Each callback that reports to the
 * view first checks getView(); when it is null, the result is dropped and nothing is called. The
 * presenter holds no state beyond the one model created in the constructor. The two upload methods
 * pass no callback, so the view learns nothing of their outcome.
 */
package com.dornera.relax.others.mvpview.mvppresenter.show;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.show.ThreeDInterface;
import com.dornera.relax.others.mvpview.mvpModel.show.ThreeDModel;
import com.dornera.relax.others.mvpview.mvpview.show.ThreeDMvpView;

import java.io.File;

public class ThreeDPresenter extends BasePresenter<ThreeDMvpView> {

    /**
     * Built once in the constructor; every request method of this presenter goes through this one
     * instance.
     */
    private ThreeDModel threeDModel;

    public ThreeDPresenter() {
        threeDModel = new ThreeDModel();
    }

    //下载
    public void downLoad(Context context, String url, String type, final String userUuid) {
        // userUuid is never sent to the model; it is final so the anonymous callback can capture
        // it and add it to the view's success call next to the file and type.
        threeDModel.downLoad(context, url, type, new ThreeDInterface.downLoadFinished() {
            @Override
            public void downLoadFailed(String errMsg) {
                if (getView() != null) {
                    getView().downLoadFailed(errMsg);
                }
            }

            // The type parameter of this callback shadows the method's own type argument, so the
            // view receives whatever type the model reports back, which need not be the string
            // passed in.
            @Override
            public void downLoadSuccess(File file, String type) {
                if (getView() != null) {
                    getView().downLoadSuccess(file, type, userUuid);
                }
            }

            @Override
            public void onLoadProgress(int progress) {
                // Progress values are forwarded exactly as the model reports them; no scaling,
                // clamping or de-duplication happens here.
                if (getView() != null) {
                    getView().onLoadProgress(progress);
                }
            }
        });
    }

    //获取点赞状态
    public void getLikeStatus(Context context, String uuid, int wallPagerId) {
        threeDModel.getLikeStatus(context, uuid, wallPagerId, new ThreeDInterface.onGetLikeStatus() {
            // A failed like-status lookup is swallowed: the view gets no call and is not told of
            // the error, only successes reach it.
            @Override
            public void getLikeStatusFailed(String errMsg) {

            }

            @Override
            public void getLikeStatusSuccess(BaseBean<LikeBean> likeBeanBaseBean) {
                if (getView() != null) {
                    getView().getLikeStatusSuccess(likeBeanBaseBean);
                }
            }
        });
    }

    //点赞
    public void like(Context context, LikeBean likeBean) {
        threeDModel.like(context, likeBean, new ThreeDInterface.onLikeOnFinished() {
            @Override
            public void likeFailed(String errMsg) {
                if (getView() != null) {
                    getView().LikeFailed(errMsg);
                }
            }

            @Override
            public void likeSuccess(BaseBean<LikeBean> likeBeanBaseBean) {
                if (getView() != null) {
                    getView().LikeSuccess(likeBeanBaseBean);
                }
            }
        });
    }

    //查询收藏列表
    public void queryLikeWallPaper(Context context, String uuid, int currentPage, int pageNums) {
        // Liked-list results reach the view through the same queryWallPaperLiveSuccess as the
        // general queries, so the view cannot tell them apart by callback alone; failures show a
        // prompt dialog.
        threeDModel.queryLikeWallPaper(context, uuid, currentPage, pageNums, new ThreeDInterface.queryLikeWallPaper() {
            @Override
            public void queryLikeWallPaperFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void queryLikeWallPaperSuccess(BaseBean<WallPaperParallaxData> wallPaperParallaxDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperLiveSuccess(wallPaperParallaxDataBaseBean);
                }
            }
        });
    }

    //查询所有
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex) {
        // Unlike the first- and second-level queries below, a failure here goes to
        // queryWallPaperLiveFailed rather than to a prompt dialog, leaving the error handling to
        // the view.
        threeDModel.queryWallPaper(context, typeId, page, pageSize, age, sex, new ThreeDInterface.queryWallPaperLive() {
            @Override
            public void queryWallPaperLiveFailed(String errMsg) {
                if (getView() != null) {
                    getView().queryWallPaperLiveFailed(errMsg);
                }
            }

            @Override
            public void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperParallaxDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperLiveSuccess(wallPaperParallaxDataBaseBean);
                }
            }
        });
    }


    //根据firstType查询壁纸
    public void queryWallPaperLiveByFirstType(Context context, int currentIndex, int firstLevelId, int page, int pageSize, int age, int sex) {
        // currentIndex is passed to the model unchanged; the presenter neither reads nor keeps it.
        threeDModel.queryWallPaperLiveByFirstType(context, currentIndex, firstLevelId, page, pageSize, age, sex, new ThreeDInterface.queryWallPaperLive() {
            @Override
            public void queryWallPaperLiveFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperParallaxDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperLiveSuccess(wallPaperParallaxDataBaseBean);
                }
            }
        });
    }

    //根据secondType查询壁纸
    public void queryWallPaperLiveBySecondType(Context context, int currentIndex, int secondLevelId, int page, int pageSize, int age, int sex) {
        threeDModel.queryWallPaperLiveBySecondType(context, currentIndex, secondLevelId, page, pageSize, age, sex, new ThreeDInterface.queryWallPaperLive() {
            @Override
            public void queryWallPaperLiveFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperParallaxDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperLiveSuccess(wallPaperParallaxDataBaseBean);
                }
            }
        });
    }

    //上传下载记录
    public void upLoadDownLoadNum(Context context,int detailId, String uuid){
        // No callback is given, so success or failure of this record upload never reaches the
        // view.
        threeDModel.upLoadDownLoadNum(context, detailId, uuid);
    }

    //上传观看次数记录
    public void upLoadWatchNum(Context context, int detailId, int sex, int age, String uuid){
        // The model takes sex before age here, whereas the query methods pass age before sex;
        // callers must follow each signature as written.
        threeDModel.upLoadWatchNum(context, detailId, sex, age, uuid);
    }
}
