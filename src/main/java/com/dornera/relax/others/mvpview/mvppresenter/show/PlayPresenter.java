/*
 * Declares an empty presenter with no base class, fields or methods.
 */
package com.dornera.relax.others.mvpview.mvppresenter.show;

public class PlayPresenter {}
