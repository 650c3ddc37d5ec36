/*
 * Defines the standard album screen: the presenter loads the standard albums without an option,
 * and the view receives the list.
 */
package com.dornera.relax.presentation.fragment.standard;

import base_android.mvp.BaseContract;

import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public interface StandardContract {

    interface View extends BaseContract.View{
        void  onGetListStandardAlbums(List<RealmAlbum> standardAlbums);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void getListStandardAlbums();
    }
}
