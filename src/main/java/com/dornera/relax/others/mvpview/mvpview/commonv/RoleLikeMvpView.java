package com.dornera.relax.others.mvpview.mvpview.commonv;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface RoleLikeMvpView extends BaseMvpView {
    /**
     * Takes a token and user id pair, the same shape as the splash screen's navigeToMainAct.
     */
    void navigeToMainAct(String token, String userId);
}
