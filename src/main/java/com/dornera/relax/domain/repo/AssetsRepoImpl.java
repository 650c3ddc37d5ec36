/*
 * Reads each named asset file as a JSON array of RealmAlbum and saves every parsed list through
 * RealmHelper. All of this runs synchronously before the Observable is built.
 */
package com.dornera.relax.domain.repo;

import androidx.annotation.NonNull;

import base_android.utils.JsonUtils;

import com.dornera.relax.base.Application;
import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.RealmAlbum;

import io.reactivex.Observable;

import java.util.List;

public class AssetsRepoImpl implements AssetsRepo {
    @Override
    public Observable<Boolean> saveAlbumsFromAssets(@NonNull List<String> fileNames) {
        Application application = Application.getInstance();
        for (String fileName : fileNames) {
            List<RealmAlbum> realmAlbumList = JsonUtils.createListObjectFromAssetFile(application, fileName, RealmAlbum[].class);
            // A null parse result is skipped, and the loop goes on to the next name.
            if (realmAlbumList != null) {
                RealmHelper.getInstance().saveAlbum(realmAlbumList);
            }
        }

        // Emits true whatever happened above, even when no file produced any albums.
        return Observable.just(true);
    }
}
