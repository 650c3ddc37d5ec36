/*
 * Callback contracts for the home screen's queries. Every success method except the to-top one
 * receives its result wrapped in a BaseBean. Live and Hd variants of the same query differ only in
 * payload type: parallax data for live and image data for Hd.
 */
package com.dornera.relax.others.mvpview.mvpInterface;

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

import java.util.List;

/**
 * Description : 首页所有的接口
 */
public interface MainInterface {

    /**
     * Each nested listener pairs a success and a failure callback. Failures get only a String,
     * named error.
     */
    interface onClickToTopFinishedListener {
        /**
         * The only home listener whose success carries no data, just the fact that the action
         * finished.
         */
        void onClickToTopHdSuccess();

        void onClickToTopHdFailed(String error);
    }

    /**
     * The new-app query delivers a single NewAppBean, not a list.
     */
    interface onQueryNewAppFinishedListener {
        void queryNewAppSuccess(BaseBean<NewAppBean> data);

        void queryNewAppFailed(String error);
    }

    /**
     * The live type query returns WallPaperTypeParallaxWithSecondBean; its Hd counterpart below
     * returns WallPaperTypeImageWithSecondBean.
     */
    interface onQueryWallPaperTypeLiveFinishedListener {
        void QueryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> data);

        void QueryWallPaperTypeLiveFailed(String error);
    }

    interface onQueryWallPaperTypeHdFinishedListener {
        void QueryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> data);

        void QueryWallPaperTypeHdFailed(String error);
    }

    /**
     * Live wallpaper results come as WallPaperParallaxData, and the Hd listener below gets
     * WallPaperImageData.
     */
    interface onQueryWallPagerLiveFinishedListener {
        void QueryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> data);

        void QueryWallPagerLiveFailed(String error);
    }

    interface onQueryWallPagerHdFinishedListener {
        void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> data);

        void QueryWallPagerHdFailed(String error);
    }

    /**
     * This plain query uses WallPagerData, which is separate from the parallax and image types of
     * the live and Hd variants.
     */
    interface onQueryWallPagerFinishedListener {
        void QueryWallPagerSuccess(BaseBean<WallPagerData> data);

        void QueryWallPagerFailed(String error);
    }

    /**
     * The type query result bundles the types with banner data in a single WallTypeWithBanner.
     */
    interface onQueryWallPaperTypeFinishedListener {
        void QueryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> data);

        void QueryWallPaperTypeFailed(String error);
    }

    /**
     * Category results arrive as a list inside the BaseBean: video beans here, image beans in the
     * Hd variant below.
     */
    interface onQueryCateGoryFinishedListener {
        void queryCateGorySuccess(BaseBean<List<CategoryVideoBean>> data);

        void queryCateGoryFailed(String error);
    }

    interface onQueryCateGoryHdFinishedListener {
        void queryCateGoryHdSuccess(BaseBean<List<CategoryImageBean>> data);

        void queryCateGoryHdFailed(String error);
    }
}
