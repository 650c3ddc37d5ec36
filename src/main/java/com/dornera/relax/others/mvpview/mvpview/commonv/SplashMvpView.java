/*
 * Splash screen callbacks for going to the login, main or other screens, showing an update dialog,
 * installing an APK, animation state and progress.
 */
package com.dornera.relax.others.mvpview.mvpview.commonv;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

/**
 * mvpview
 */

public interface SplashMvpView extends BaseMvpView {


    void navigeLoginAct();

    void navigeOtherAct();

    void navigeToMainAct(String token, String userId);

    void showUpdateDialog(String string, String newapkinformati, Object callback, String down_url);

    void installNewApk();

    void setAnimEnd();

    void AnimationSuccess();

    void AnimationFailed();

    void setPregress(int progress);
}
