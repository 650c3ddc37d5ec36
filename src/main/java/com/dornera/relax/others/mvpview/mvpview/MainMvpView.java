/*
 * Callbacks a main screen implements to learn about album creation, sound volume changes and the
 * wallpaper type query result.
 */
package com.dornera.relax.others.mvpview.mvpview;

import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface MainMvpView extends BaseMvpView {

    void onCreateUserAlbum(boolean isSuccess);

    void onAdjustVolumeSound(RealmSound realmSound);

    void queryWallpaperTypeSuccess();

    void queryWallpaperTypeFailed();
}
