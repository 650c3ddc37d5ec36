/*
 * Supplies a fragment's layout and presenter from the Viewable annotation on the concrete
 * subclass, so subclasses need not override these two BaseFragment hooks. Both are read by
 * reflection each time they are called.
 */
package base_android.mvp.ui.fragment;

import base_android.mvp.BaseContract;
import base_android.utils.AnnotationHelper;
import base_android.utils.Viewable;

public abstract class BaseAnnotatedFragment<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends BaseFragment<V, P> {

    @Override
    public int getLayoutId() {
        int layoutId = getClass().getAnnotation(Viewable.class).layout();
        // A layout left at LAYOUT_NOT_DEFINED (-1) becomes 0, which makes
        // BaseFragment.onCreateView skip inflation and return no view.
        return layoutId != Viewable.LAYOUT_NOT_DEFINED ? layoutId : 0;
    }

    @Override
    public P initPresenter() {
        return (P) AnnotationHelper.createPresenter(getClass());
    }
}
