/*
 * Gathers the main screen's data requests in one presenter. The network queries go through a
 * single MainModel, while the album and volume actions run use-case objects through fetch from
 * BasePresenter. Each query method wraps the caller's listener in an anonymous listener of the
 * same type, which forwards every failure and success call unchanged, so those results reach the
 * caller's listener, not the view. The album and volume methods instead report to the attached
 * MainMvpView, checking getView() for null each time. All helpers are built once in the
 * constructor and shared by every call.
 */
package com.dornera.relax.others.mvpview.mvppresenter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import base_android.domain.ResultCallback;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.category.CategoryVideoBean;
import com.dornera.relax.bean.type.WallTypeWithBanner;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageWithSecondBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeParallaxWithSecondBean;
import com.dornera.relax.domain.usecase.AdjustVolumeSoundVC;
import com.dornera.relax.domain.usecase.CreateUserAlbumUC;
import com.dornera.relax.domain.usecase.GetListAlbumUC;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.mvpview.mvpModel.MainModel;
import com.dornera.relax.others.mvpview.mvpview.MainMvpView;

import java.util.List;

public class MainPresenter extends BasePresenter<MainMvpView> {

    /**
     * Use case whose result createUserAlbum below runs through fetch; its outcome is a Boolean.
     */
    private CreateUserAlbumUC createUserAlbumUC;
    /**
     * Use case behind adjustVolumeSound. It also yields a Boolean, which is not passed to the
     * view.
     */
    private AdjustVolumeSoundVC adjustVolumeSoundVC;
    private GetListAlbumUC getListAlbumUC;
    /**
     * One model instance shared by all the network queries below, so they all go through the same
     * MainModel.
     */
    private MainModel mainModel;

    /**
     * Builds each helper eagerly in the constructor, so every method can use its field at once
     * without a null check.
     */
    public MainPresenter() {
        this.createUserAlbumUC = new CreateUserAlbumUC();
        this.adjustVolumeSoundVC = new AdjustVolumeSoundVC();
        this.getListAlbumUC = new GetListAlbumUC();
        this.mainModel = new MainModel();
    }

    /**
     * The wrapper listener forwards both outcomes as they arrive; the presenter neither keeps nor
     * alters the category list.
     */
    public void queryCateGory(Context context, final MainInterface.onQueryCateGoryFinishedListener listener) {
        mainModel.queryCateGory(context, new MainInterface.onQueryCateGoryFinishedListener() {
            @Override
            public void queryCateGoryFailed(String errMsg) {
                listener.queryCateGoryFailed(errMsg);
            }

            @Override
            public void queryCateGorySuccess(BaseBean<List<CategoryVideoBean>> beanBaseBean) {
                listener.queryCateGorySuccess(beanBaseBean);
            }
        });
    }

    /**
     * Fetches image categories as a List of CategoryImageBean inside the BaseBean. The
     * two-argument queryWallPaperHd below reaches the same model call.
     */
    public void queryCateGoryHd(Context context, final MainInterface.onQueryCateGoryHdFinishedListener listener) {
        mainModel.queryCateGoryHd(context, new MainInterface.onQueryCateGoryHdFinishedListener() {
            @Override
            public void queryCateGoryHdFailed(String errMsg) {
                listener.queryCateGoryHdFailed(errMsg);
            }

            @Override
            public void queryCateGoryHdSuccess(BaseBean<List<CategoryImageBean>> beanBaseBean) {
                listener.queryCateGoryHdSuccess(beanBaseBean);
            }
        });
    }

    /**
     * Asks the model for new-app information and forwards either the NewAppBean result or the
     * failure message unchanged.
     */
    public void queryNewApp(Context context, final MainInterface.onQueryNewAppFinishedListener listener) {

        mainModel.queryNewApp(context, new MainInterface.onQueryNewAppFinishedListener() {
            @Override
            public void queryNewAppFailed(String errMsg) {
                listener.queryNewAppFailed(errMsg);
            }

            @Override
            public void queryNewAppSuccess(BaseBean<NewAppBean> beanBaseBean) {
                listener.queryNewAppSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 置顶
     */
    public void clickToTop(final FragmentActivity context, int detailId, int sex, int age, final MainInterface.onClickToTopFinishedListener listener) {
        // detailId, sex and age are passed through unchanged. Success carries no data, only the
        // signal.
        mainModel.clickToTop(context, detailId, sex, age, new MainInterface.onClickToTopFinishedListener() {

            @Override
            public void onClickToTopHdFailed(String errMsg) {
                listener.onClickToTopHdFailed(errMsg);
            }

            @Override
            public void onClickToTopHdSuccess() {
                listener.onClickToTopHdSuccess();
            }
        });
    }

    /**
     * 壁纸
     */
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerFinishedListener listener) {
        // On every call this writes the current time in milliseconds to the log, at error level
        // under the tag query3, before the request starts. It does not affect the request.
        Log.e("query3", System.currentTimeMillis() + "");
        // The arguments go on in the order typeId, page, pageSize, age, sex, the order of the
        // request's path. All of them are int, so swapping two would still compile and silently
        // change the request.
        mainModel.queryWallPaper(context, typeId, page, pageSize, age, sex, new MainInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String errMsg) {
                listener.QueryWallPagerFailed(errMsg);
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> beanBaseBean) {
                listener.QueryWallPagerSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 壁纸分类数据
     */
    public void queryWallPaperType(Context context, final MainInterface.onQueryWallPaperTypeFinishedListener listener) {
        // Fetches wallpaper categories as one WallTypeWithBanner bean and hands it straight to the
        // listener.
        mainModel.queryWallPaperType(context, new MainInterface.onQueryWallPaperTypeFinishedListener() {
            @Override
            public void QueryWallPaperTypeFailed(String errMsg) {
                listener.QueryWallPaperTypeFailed(errMsg);
            }

            @Override
            public void QueryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> beanBaseBean) {
                listener.QueryWallPaperTypeSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 高清壁纸
     */
    public void queryWallPaperHd(Context context, int typeId, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerHdFinishedListener listener) {
        // The argument order matches queryWallPaper, typeId to sex. All are int, so a
        // swap would not be caught by the compiler.
        mainModel.queryWallPaperHd(context, typeId, page, pageSize, age, sex, new MainInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void QueryWallPagerHdFailed(String errMsg) {
                listener.QueryWallPagerHdFailed(errMsg);
            }

            @Override
            public void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> beanBaseBean) {
                listener.QueryWallPagerHdSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 获取高清壁纸分类数据
     */
    public void queryWallPaperHd(Context context, final MainInterface.onQueryCateGoryHdFinishedListener listener) {
        // Although it shares the name queryWallPaperHd, this two-argument overload loads HD
        // categories, not wallpapers. It calls mainModel.queryCateGoryHd and behaves just like
        // queryCateGoryHd above. Java tells the two overloads apart by their parameter lists, so a
        // call with only a context and this listener type lands here.
        mainModel.queryCateGoryHd(context, new MainInterface.onQueryCateGoryHdFinishedListener() {
            @Override
            public void queryCateGoryHdFailed(String errMsg) {
                listener.queryCateGoryHdFailed(errMsg);
            }

            @Override
            public void queryCateGoryHdSuccess(BaseBean<List<CategoryImageBean>> beanBaseBean) {
                listener.queryCateGoryHdSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 高清壁纸分类数据
     */
    public void queryWallPaperTypeHd(Context context, final MainInterface.onQueryWallPaperTypeHdFinishedListener listener) {
        // Fetches HD wallpaper categories as one WallPaperTypeImageWithSecondBean and forwards it
        // untouched.
        mainModel.queryWallPaperTypeHd(context, new MainInterface.onQueryWallPaperTypeHdFinishedListener() {
            @Override
            public void QueryWallPaperTypeHdFailed(String errMsg) {
                listener.QueryWallPaperTypeHdFailed(errMsg);
            }

            @Override
            public void QueryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> beanBaseBean) {
                listener.QueryWallPaperTypeHdSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 动态壁纸
     */
    public void queryWallPaperLive(Context context, int typeId, int page, int pageSize, int age, int sex, final MainInterface.onQueryWallPagerLiveFinishedListener listener) {
        // The argument order matches queryWallPaper, typeId to sex. All are int, so a
        // swap would not be caught by the compiler.
        mainModel.queryWallPaperLive(context, typeId, page, pageSize, age, sex, new MainInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void QueryWallPagerLiveFailed(String errMsg) {
                listener.QueryWallPagerLiveFailed(errMsg);
            }

            @Override
            public void QueryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> beanBaseBean) {
                listener.QueryWallPagerLiveSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 动态壁纸分类数据
     */
    public void queryWallPaperTypeLive(Context context, final MainInterface.onQueryWallPaperTypeLiveFinishedListener listener) {
        // Fetches live wallpaper categories as one WallPaperTypeParallaxWithSecondBean and
        // forwards it untouched.
        mainModel.queryWallPaperTypeLive(context, new MainInterface.onQueryWallPaperTypeLiveFinishedListener() {
            @Override
            public void QueryWallPaperTypeLiveFailed(String errMsg) {
                listener.QueryWallPaperTypeLiveFailed(errMsg);
            }

            @Override
            public void QueryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> beanBaseBean) {
                listener.QueryWallPaperTypeLiveSuccess(beanBaseBean);
            }
        });
    }

    /**
     * 创建专辑
     */
    public void createUserAlbum(String title, int isComment, List<RealmSound> sounds) {
        // fetch, inherited from BasePresenter, is given the use case's result and this callback.
        // The outcome arrives in the callback methods below, and title, isComment and sounds pass
        // to the use case unaltered.
        fetch(createUserAlbumUC.createUserAlbum(title, isComment, sounds), new ResultCallback<Boolean>() {
            // Nothing is shown to the user while the request starts, such as a progress indicator.
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestError(Throwable error) {
                // getView() may return null. In that case the error is dropped instead of causing
                // a NullPointerException.
                if (getView() != null) {
                    // The Throwable itself is not shown. The view gets the same fixed prompt text
                    // for every kind of failure.
                    getView().showPromptDialog("创建失败");
                }
            }

            @Override
            public void onRequestSuccess(Boolean result) {
                // A false result still arrives here, not in onRequestError, so onCreateUserAlbum
                // has to handle both true and false.
                if (getView() != null) {
                    getView().onCreateUserAlbum(result);
                }
            }
        });
    }

    /**
     * 调整声音音量
     */
    public void adjustVolumeSound(final RealmSound realmSound, int level) {
        // level is passed to the use case as it is; this method does no range check on it.
        fetch(adjustVolumeSoundVC.adjustVolumeSound(realmSound, level), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {

            }

            // An error reaches neither the view nor the log here, so a failed change leaves the
            // view uninformed.
            @Override
            public void onRequestError(Throwable error) {

            }

            @Override
            public void onRequestSuccess(Boolean result) {
                if (getView() != null) {
                    // The view gets the sound that was passed in, not the Boolean result.
                    // realmSound is final so that this callback can capture it.
                    getView().onAdjustVolumeSound(realmSound);
                }
            }
        });
    }

}
