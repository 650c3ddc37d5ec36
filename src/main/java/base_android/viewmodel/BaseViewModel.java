package base_android.viewmodel;

import androidx.lifecycle.ViewModel;

import base_android.mvp.BaseContract;

/**
 * Keeps an activity's or fragment's presenter across configuration changes.
 */
public class BaseViewModel<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends ViewModel {

    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    /**
     * A presenter that is replaced by another is destroyed first.
     */
    public void setPresenter(P presenter) {
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.onPresenterDestroy();
        }
        this.presenter = presenter;
    }

    /**
     * The owner is gone for good, so the presenter is destroyed with this model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (presenter != null) {
            presenter.onPresenterDestroy();
            presenter = null;
        }
    }
}
