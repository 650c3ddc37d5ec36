/*
 * Binds the rating_layout views, including a RatingStar from the app's own view package, into one
 * holder with final fields. inflate creates the tree and delegates to bind. bind checks seven
 * children by id in a fixed order, takes the root itself as lLayoutBg, and constructs the instance
 * only when every check has passed. On the first missing id it throws a NullPointerException that
 * carries the resource name, so any id or view-type change in the layout has to be mirrored here.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;
import com.dornera.relax.others.view.RatingStar;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final RatingStar ratingStar;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitleAlert;

  private RatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull ImageView ivTop,
      @NonNull LinearLayout lLayoutBg, @NonNull RatingStar ratingStar, @NonNull TextView txtMsg,
      @NonNull TextView txtTitleAlert) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.ivTop = ivTop;
    this.lLayoutBg = lLayoutBg;
    this.ratingStar = ratingStar;
    this.txtMsg = txtMsg;
    this.txtTitleAlert = txtTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root's layout params still come from parent. addView
    // then attaches it explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Reaching the end of this block means every lookup succeeded. A break skips the constructor
    // and falls through to the exception.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root stands in for lLayoutBg, so this cast and the one in the constructor call both
      // require the root to be a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.rating_star;
      // The generic lookup is cast to the declared type on assignment. A view with this id that is
      // not a RatingStar therefore fails with ClassCastException, not with the missing-id
      // exception.
      RatingStar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title_alert;
      TextView txtTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAlert == null) {
        break missingId;
      }

      return new RatingLayoutBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, ivTop,
          lLayoutBg, ratingStar, txtMsg, txtTitleAlert);
    }
    // The message names only the first missing id, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
