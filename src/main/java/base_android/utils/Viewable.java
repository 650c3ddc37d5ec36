package base_android.utils;

import androidx.annotation.LayoutRes;

import base_android.mvp.presenter.BasePresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that assigns a layout and a presenter to an annotated activity or fragment.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Viewable {

  // Sentinel meaning no layout, which BaseAnnotatedFragment maps to 0. Runtime retention lets
  // reflection read it, and presenter has no default, so every use must name one.
  int LAYOUT_NOT_DEFINED = -1;

  /**
   * Provide a layout that is assigned to the annotated activity or fragment.
   *
   * @return layout id
   */
  @LayoutRes int layout() default LAYOUT_NOT_DEFINED;

  /**
   * Presenter that is assigned to the annotated activity or fragment.
   *
   * @return presenter that is bound to annotated class
   */
  Class<? extends BasePresenter> presenter();
}
