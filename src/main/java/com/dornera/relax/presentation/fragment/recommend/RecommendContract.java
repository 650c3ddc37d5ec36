/*
 * Defines the recommend screen's view and presenter pair: the presenter loads recommended albums
 * for an option and updates an album's sounds, and the view receives each result.
 */
package com.dornera.relax.presentation.fragment.recommend;

import base_android.mvp.BaseContract;

import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseContract.View{
        void onGetListRecommendAlbums(List<RealmAlbum> albumList);
        void onAdjustSoundInAlbum(boolean isSuccess,RealmAlbum album);
    }

    interface Presenter extends BaseContract.Presenter<RecommendContract.View>{
        void getListRecommendAlbums(int option);
        void adjustSoundInAlbum(RealmAlbum album);
    }
}
