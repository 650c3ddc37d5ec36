/*
 * Binds layout_bottom_standard_sounds, a LinearLayout root with four ImageViews and a
 * RelativeLayout child. Unlike some sibling bindings, it aliases no field to the root: all five
 * are real children found by ID. inflate creates the view and may attach it to a parent. bind
 * checks img_adjust, img_control, img_save_sound, img_timer and rl_menu_user in that order,
 * stopping and throwing at the first absent one.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class LayoutBottomStandardSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdjust;

  @NonNull
  public final ImageView imgControl;

  @NonNull
  public final ImageView imgSaveSound;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final RelativeLayout rlMenuUser;

  private LayoutBottomStandardSoundsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdjust, @NonNull ImageView imgControl, @NonNull ImageView imgSaveSound,
      @NonNull ImageView imgTimer, @NonNull RelativeLayout rlMenuUser) {
    this.rootView = rootView;
    this.imgAdjust = imgAdjust;
    this.imgControl = imgControl;
    this.imgSaveSound = imgSaveSound;
    this.imgTimer = imgTimer;
    this.rlMenuUser = rlMenuUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStandardSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStandardSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters on the
    // root, whether or not it is attached; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_standard_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStandardSoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Before each findChildViewById call, id is updated, so a break leaves it pointing at the
      // view that failed; with only img_timer missing, the message names img_timer.
      id = R.id.img_adjust;
      ImageView imgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjust == null) {
        break missingId;
      }

      id = R.id.img_control;
      ImageView imgControl = ViewBindings.findChildViewById(rootView, id);
      if (imgControl == null) {
        break missingId;
      }

      id = R.id.img_save_sound;
      ImageView imgSaveSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveSound == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      // rl_menu_user must be a RelativeLayout; a child of another class with this ID fails the
      // generic assignment with a ClassCastException rather than breaking out.
      id = R.id.rl_menu_user;
      RelativeLayout rlMenuUser = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuUser == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout passes every check and then throws a ClassCastException.
      return new LayoutBottomStandardSoundsBinding((LinearLayout) rootView, imgAdjust, imgControl,
          imgSaveSound, imgTimer, rlMenuUser);
    }
    // Converts the numeric ID of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
