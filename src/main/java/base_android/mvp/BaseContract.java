/*
 * Groups the MVP contracts: a View that shows loading and errors, and a Presenter tied to one View
 * type that is attached to views and lifecycles and holds a state Bundle.
 */
package base_android.mvp;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * MVP大菜
 */
public interface BaseContract {

    interface View {

        void showLoading();

        void hideLoading();

        void showError(String title, String msg);
    }

    interface Presenter<V extends View> {

        void attachView(V view);

        void detachView();

        V getView();

        boolean isViewAttached();

        void onPresenterCreated();

        void onPresenterDestroy();

        void attachLifecycle(Lifecycle lifecycle);

        void detachLifecycle(Lifecycle lifecycle);

        Bundle getStateBundle();
    }
}
