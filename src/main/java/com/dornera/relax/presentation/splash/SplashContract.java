package com.dornera.relax.presentation.splash;

import base_android.mvp.BaseContract;

public interface SplashContract {

    interface View extends BaseContract.View {

        /**
         * The store is empty and the sound library is being read from the assets.
         */
        void onShowInitiatingData();

        /**
         * The sound library is in the store, seeded now or found there already.
         */
        void onFinishInitiatingData();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Seeds the store from the asset albums when it holds none.
         */
        void checkExistsData();
    }
}
