/*
 * Builds the presenter named in a class's Viewable annotation through that presenter class's
 * no-argument constructor, turning reflection failures into the project's MvpException.
 */
package base_android.utils;

import base_android.exception.MvpException;
import base_android.mvp.BaseContract;

public class AnnotationHelper {

    public static BaseContract.Presenter createPresenter(Class<?> clazz) {
        // newInstance needs an accessible no-argument constructor; a private or missing one, or an
        // abstract class, lands in one of the catches below.
        try {
            return clazz.getAnnotation(Viewable.class)
                    .presenter()
                    .newInstance();
        } catch (IllegalAccessException e) {
            throw new MvpException("Cannot create an instance of " + clazz, e);
        } catch (InstantiationException e) {
            throw new MvpException("Cannot create an instance of " + clazz, e);
        }
    }
}
