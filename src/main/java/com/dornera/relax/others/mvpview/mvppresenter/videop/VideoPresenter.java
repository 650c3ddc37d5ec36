/*
 * Relays requests from the view bound as a TikTokMvpView to a PlayModel and reports the model's
 * asynchronous results back to that view. Each public method passes its arguments to a model
 * method together with an anonymous callback, and every callback that talks to the view checks
 * getView() first, dropping the answer when it is null. The general, first-level, second-level and
 * ranking queries all deliver success to the same queryWallPaperSuccess, so the view sees one
 * result stream; they differ in how failures are shown. Delete and remark results are reduced to
 * the response's message string before reaching the view.
 */
package com.dornera.relax.others.mvpview.mvppresenter.videop;

import android.content.Context;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.show.PlayInterface;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.mvpview.mvpModel.show.PlayModel;
import com.dornera.relax.others.mvpview.mvpview.videov.TikTokMvpView;

import java.io.File;

public class VideoPresenter extends BasePresenter<TikTokMvpView> {

    /**
     * Built once in the constructor; every request, including the ranking query with its
     * RankingInterface listener, goes through this one instance.
     */
    private PlayModel playModel;

    public VideoPresenter() {
        playModel = new PlayModel();
    }

    //获取点赞状态
    public void getLikeStatus(Context context, String uuid, int wallPagerId) {
        // A failed like-status lookup is swallowed here as well: the view gets no call and is not
        // told of the error.
        playModel.getLikeStatus(context, uuid, wallPagerId, new PlayInterface.onGetLikeStatus() {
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

    //下载
    public void downLoad(Context context, String url, String type) {
        // As in the 3D presenter, type goes to the model. Unlike there, no uuid is kept: on success
        // the view gets only the file and the type.
        playModel.downLoad(context, url, type, new PlayInterface.downLoadFinished() {
            @Override
            public void downLoadFailed(String errMsg) {
                if (getView() != null) {
                    getView().downLoadFailed(errMsg);
                }
            }

            // The type parameter of this callback shadows the method's own type argument, so the
            // view gets the type the model reports back rather than the one passed in.
            @Override
            public void downLoadSuccess(File file, String type) {
                if (getView() != null) {
                    getView().downLoadSuccess(file, type);
                }
            }

            @Override
            public void onLoadProgress(int progress) {
                if (getView() != null) {
                    getView().onLoadProgress(progress);
                }
            }
        });
    }

    //点赞
    public void like(Context context, LikeBean likeBean) {
        // Both outcomes of a like reach the view, unlike the like-status lookup above, whose
        // failure is dropped.
        playModel.like(context, likeBean, new PlayInterface.onLikeOnFinished() {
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
        playModel.queryLikeWallPaper(context, uuid, currentPage, pageNums, new PlayInterface.queryLikeWallPaper() {
            @Override
            public void queryLikeWallPaperFailed(String errMsg) {
            }

            @Override
            public void queryLikeWallPaperSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean) {

            }
        });
    }

    //查询所有
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex) {
        // A failure of the general query goes to queryWallPaperFailed, so the view handles it
        // itself; the level and ranking queries below show a prompt dialog instead.
        playModel.queryWallPaper(context, typeId, page, pageSize, age, sex, new PlayInterface.queryWallPaper() {
            @Override
            public void queryWallPaperFailed(String errMsg) {
                if (getView() != null) {
                    getView().queryWallPaperFailed(errMsg);
                }
            }

            @Override
            public void queryWallPaperSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperSuccess(wallPagerDataBaseBean);
                }
            }
        });
    }


    //根据firstType查询壁纸
    public void queryWallPaperByFirstType(Context context, int currentIndex, int firstLevelId, int page, int pageSize, int age, int sex) {
        // currentIndex is passed to the model unchanged; the presenter neither reads nor keeps it.
        playModel.queryWallPaperByFirstType(context, currentIndex, firstLevelId, page, pageSize, age, sex, new PlayInterface.queryWallPaper() {
            @Override
            public void queryWallPaperFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void queryWallPaperSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperSuccess(wallPagerDataBaseBean);
                }
            }
        });
    }

    //根据ranking查询壁纸
    public void queryWallPaperByRanking(Context context, int page, int pageSize,  int orderBy, int rankingId, int key) {
        // The model call takes rankingId first and then page and pageSize, an order that differs
        // from this method's own parameter list. Its listener comes from RankingInterface, with
        // methods spelled QueryWallPager…, yet results are routed to the same view methods as the
        // other queries.
        playModel.queryWallPaperByRanking(context, rankingId, page, pageSize, new RankingInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperSuccess(wallPagerDataBaseBean);
                }
            }
        });
    }

    //根据secondType查询壁纸
    public void queryWallPaperBySecondType(Context context, int currentIndex, int secondLevelId, int page, int pageSize, int age, int sex) {
        // Same routing as the first-level query: success joins the shared queryWallPaperSuccess
        // stream, failure shows a prompt dialog.
        playModel.queryWallPaperBySecondType(context, currentIndex, secondLevelId, page, pageSize, age, sex, new PlayInterface.queryWallPaper() {
            @Override
            public void queryWallPaperFailed(String errMsg) {
                if (getView() != null) {
                    getView().showPromptDialog(errMsg);
                }
            }

            @Override
            public void queryWallPaperSuccess(BaseBean<WallPagerData> wallPagerDataBaseBean) {
                if (getView() != null) {
                    getView().queryWallPaperSuccess(wallPagerDataBaseBean);
                }
            }
        });
    }

    /**
     * Deletes the wallpaper detailId at url. On success the view gets only the message
     * text from the response body, not the body itself.
     */
    public void delete(Context context, int detailId, String url) {
        playModel.delete(context, detailId, url, new PlayInterface.deleteWallpaper() {
            // baseBean is dereferenced without a null check, so the model must not report success
            // with a null body, or getMessage() throws inside this callback.
            @Override
            public void onDeleteWallpaperSuccess(BaseBean baseBean) {
                if (getView() != null) {
                    getView().deleteWallSuccess(baseBean.getMessage());
                }
            }

            @Override
            public void onDeleteWallpaperFailed(String errMsg) {
                if (getView() != null) {
                    getView().deleteWallFailed(errMsg);
                }
            }
        });
    }

    /**
     * Updates the remark of wallpaper wallId. remarked is passed to the model unchanged.
     */
    public void updateRemark(Context context, int wallId, String remark, int remarked){
        // As with delete, a success is reduced to the message of the BaseBean<LikeBean> and its
        // body is dereferenced without a null check; failure text goes to remarkFailed.
        playModel.updateRemark(context, wallId, remark, remarked, new PlayInterface.onUpdateRemark() {
            @Override
            public void onUpdateRemarkFailed(String errMsg) {
                if (getView() != null) {
                    getView().remarkFailed(errMsg);
                }
            }

            @Override
            public void onUpdateRemarkSuccess(BaseBean<LikeBean> likeBeanBaseBean) {
                if (getView() != null) {
                    getView().remarkSuccess(likeBeanBaseBean.getMessage());
                }
            }
        });
    }

    //上传下载记录
    public void upLoadDownLoadNum(Context context, int wallpagerId, String uuid){
        // No callback is given, so the outcome of the download-record upload never reaches the
        // view; wallpagerId fills the same model slot that ThreeDPresenter calls detailId.
        playModel.upLoadDownLoadNum(context, wallpagerId, uuid);
    }

    //上传观看次数记录
    public void upLoadWatchNum(Context context, int wallpagerId, int sex, int age, String uuid){
        // age and sex fill the same model parameters as in ThreeDPresenter; nothing is
        // reported back to the view.
        playModel.upLoadWatchNum(context, wallpagerId, sex, age, uuid);
    }
}
