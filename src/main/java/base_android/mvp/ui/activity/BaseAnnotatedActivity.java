/*
 * Supplies BaseActivity's layout and presenter from the subclass's @Viewable annotation and
 * AnnotationHelper.
 */
package base_android.mvp.ui.activity;

import base_android.mvp.BaseContract;
import base_android.utils.AnnotationHelper;
import base_android.utils.Viewable;

/**
 * 使用注解来初始化Activity的方式
 */
public abstract class BaseAnnotatedActivity<V extends BaseContract.View, P extends BaseContract.Presenter<V>>
        extends BaseActivity<V, P> {

    @Override
    public int getLayoutId() {
        // getAnnotation returns null when the concrete class lacks @Viewable, and the next line
        // then throws.
        Viewable annotation = getClass().getAnnotation(Viewable.class);
        int layoutId = annotation.layout();
        // LAYOUT_NOT_DEFINED maps to 0, which BaseActivity treats as no layout.
        return layoutId != Viewable.LAYOUT_NOT_DEFINED ? layoutId : 0;
    }

    @Override
    public P initPresenter() {
        return (P) AnnotationHelper.createPresenter(getClass());
    }

}
