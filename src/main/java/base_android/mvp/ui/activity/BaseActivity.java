/*
 * Activity base that binds a layout with ButterKnife and keeps its presenter in a BaseViewModel,
 * so the presenter survives the activity being recreated. onCreate sets the layout, reuses or
 * creates the presenter, attaches it to this lifecycle and view, then calls initViews; onDestroy
 * undoes the attach steps. It also shows a two-button prompt dialog and pops the fragment back
 * stack before leaving.
 */
package base_android.mvp.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import base_android.mvp.BaseContract;
import base_android.viewmodel.BaseViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dornera.relax.R;
import com.dornera.relax.base.MyActivityCollector;
import com.dornera.relax.others.utils.IosAlertDialog;

public abstract class BaseActivity<V extends BaseContract.View, P extends BaseContract.Presenter<V>>
        extends FragmentActivity implements BaseContract.View {

    /**
     * Set in onCreate from the view model; not usable before that.
     */
    public P presenter;

    private Unbinder unbinder;

    private IosAlertDialog dialog;

    public FragmentManager getBaseFragmentManager() {
        return super.getSupportFragmentManager();
    }

    @Override
    public void onBackPressed() {
        // Back pops one fragment transaction first; only an empty stack lets the activity handle
        // back itself.
        if (getBaseFragmentManager().getBackStackEntryCount() > 0) {
            getBaseFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView and ButterKnife, leaving unbinder null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        boolean presenterCreated = false;
        // ViewModelProviders.of(this) returns the same BaseViewModel across configuration changes,
        // which is how the presenter outlives the recreated activity.
        BaseViewModel viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        // A new presenter replaces the stored one only when none exists or it is still bound to
        // another view; onPresenterCreated runs only for such a new one.
        if (viewModel.getPresenter() == null || viewModel.getPresenter().getView() != null) {
            presenterCreated = true;
            viewModel.setPresenter(initPresenter());
        }
        // Both casts are unchecked: the stored presenter must be a P and this activity a V.
        presenter = (P) viewModel.getPresenter();
        presenter.attachLifecycle(getLifecycle());
        presenter.attachView((V) this);
        if (presenterCreated) {
            presenter.onPresenterCreated();
        }
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the view here leaves the stored presenter with a null view, so the next
        // onCreate reuses it.
        presenter.detachLifecycle(getLifecycle());
        presenter.detachView();

        // Only bound when a layout was set
        if (unbinder != null) {
            unbinder.unbind();
        }

        IosAlertDialog.removeDialog(dialog);
        MyActivityCollector.removeActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        IosAlertDialog.removeDialog(dialog);
    }

    /**
     * 初始化试图
     *
     * @param savedInstanceState
     */
    public abstract void initViews(Bundle savedInstanceState);

    public abstract P initPresenter();

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The dialog is built once and kept; both buttons clear the field via setDialog, so the next
     * call builds a new one.
     */
    public void showPromptDialog(String msg) {
        if (dialog == null) {
            dialog = IosAlertDialog.getInstance(this);
        }

        // Showing a window on a finishing activity can fail, so the dialog is skipped then.
        if (!isFinishing()) {
            //判断activity
            dialog.setCancelable(false)
                    .setTitle(getResources().getString(R.string.prompt))
                    .setMsg(msg)
                    .setPositiveButton(getResources().getString(R.string.sure), view -> {
                        setDialog(this, null);
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), view -> {
                        setDialog(this, null);

                    }).show();
        }
    }

    public static void setDialog(BaseActivity baseActivity, IosAlertDialog dialog) {
        baseActivity.dialog = dialog;
    }
}
