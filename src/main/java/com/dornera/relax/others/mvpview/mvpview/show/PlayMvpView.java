/*
 * Declares no methods and, unlike the other views here, does not extend BaseMvpView.
 */
package com.dornera.relax.others.mvpview.mvpview.show;

public interface PlayMvpView {
}
