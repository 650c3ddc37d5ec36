/*
 * Binds the main screen layout to typed fields: a LinearLayout root holding a
 * BottomNavigationView, a nav host RelativeLayout, a mini-player RelativeLayout, two LinearLayouts
 * named llDouyin and llNormal, and a DYLoadingView. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks six ids in a fixed order and throws, naming the first one
 * that is missing. container is not a looked-up child but the root itself.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dornera.relax.R;
import com.dornera.relax.others.view.DYLoadingView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DYLoadingView dyView;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final RelativeLayout navHostFragment;

  @NonNull
  public final RelativeLayout rlMiniPlaySounds;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout container,
      @NonNull DYLoadingView dyView, @NonNull LinearLayout llDouyin,
      @NonNull LinearLayout llNormal, @NonNull RelativeLayout navHostFragment,
      @NonNull RelativeLayout rlMiniPlaySounds) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.dyView = dyView;
    this.llDouyin = llDouyin;
    this.llNormal = llNormal;
    this.navHostFragment = navHostFragment;
    this.rlMiniPlaySounds = rlMiniPlaySounds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // There is no id lookup here: container is the root cast to LinearLayout, so it cannot be
      // missing, and id keeps R.id.bottomNavigation until the next step.
      LinearLayout container = (LinearLayout) rootView;

      // The remaining checks run in the order dy_view, ll_douyin, ll_normal, nav_host_fragment,
      // rl_mini_play_sounds; for example, if both ll_douyin and rl_mini_play_sounds are absent,
      // only ll_douyin is reported.
      id = R.id.dy_view;
      DYLoadingView dyView = ViewBindings.findChildViewById(rootView, id);
      if (dyView == null) {
        break missingId;
      }

      id = R.id.ll_douyin;
      LinearLayout llDouyin = ViewBindings.findChildViewById(rootView, id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      RelativeLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.rl_mini_play_sounds;
      RelativeLayout rlMiniPlaySounds = ViewBindings.findChildViewById(rootView, id);
      if (rlMiniPlaySounds == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container; the constructor cast succeeds
      // because the earlier cast already proved the type.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, container, dyView,
          llDouyin, llNormal, navHostFragment, rlMiniPlaySounds);
    }
    // Turns the id left in id into its package:id/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
