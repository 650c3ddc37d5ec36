/*
 * Base fragment for the MVP screens: it reads arguments and the host activity's intent extras,
 * inflates and binds a layout, and connects a presenter kept in a ViewModel. The order is onCreate
 * (readArguments, then readIntentExtras), onCreateView (inflate and ButterKnife bind),
 * onViewCreated (get or create the presenter, attach lifecycle and view, then initViews and
 * initData), and onDestroyView (detach and unbind). Because the presenter lives in the ViewModel,
 * the same instance can outlive the view and be reattached when the view is rebuilt.
 */
package base_android.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProviders;

import base_android.mvp.BaseContract;
import base_android.viewmodel.BaseViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends Fragment implements BaseContract.View, Toolbar.OnMenuItemClickListener {

    public ViewGroup rootView;
    public P presenter;
    private Unbinder unbinder;

    // The fragment's own registry, which the fragment manager moves through each lifecycle event.
    private final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
        // Runs after readArguments, so a subclass that reads the same value from both sources ends
        // with the intent extra's value.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            readIntentExtras(getActivity().getIntent().getExtras());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 leaves rootView null; the fragment then has no view, so onViewCreated
        // and the presenter setup do not run.
        if (getLayoutId() != 0) {
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
            // The unbinder is kept so onDestroyView can release the bound views.
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter stays in the ViewModel, so detaching its view here lets the next
        // onViewCreated reuse it. Without a layout onViewCreated never ran and there is none.
        if (presenter != null) {
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void readArguments(Bundle arguments);

    public abstract void readIntentExtras(Bundle extras);

    public abstract void initViews();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract P initPresenter();

    /**
     * Returns false so the menu click is not consumed; subclasses override this to handle toolbar
     * items.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so it and the presenter it holds survive a
        // view rebuild or configuration change.
        BaseViewModel viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        boolean presenterCreated = false;
        // Reuse the retained presenter only when it is no longer bound to a view
        if (viewModel.getPresenter() == null || viewModel.getPresenter().getView() != null) {
            presenterCreated = true;
            viewModel.setPresenter(initPresenter());
        }
        presenter = (P) viewModel.getPresenter();
        // Lifecycle and view are attached before initViews and initData, so both may already use
        // the presenter.
        presenter.attachLifecycle(getLifecycle());
        presenter.attachView((V) this);

        // Only a newly created presenter gets onPresenterCreated; a reused one does not receive it
        // again on reattachment.
        if (presenterCreated) {
            presenter.onPresenterCreated();
        }
        initViews();
        initData(savedInstanceState);
    }

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
