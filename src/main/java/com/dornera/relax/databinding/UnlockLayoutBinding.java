/*
 * Binds the unlock_layout view tree to typed fields, so callers reach its two buttons, two images,
 * message texts and FrameLayout container without repeated lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required child by ID and throws if any
 * is absent, and getRoot then returns the root LinearLayout. The lLayoutBg field is not a separate
 * child: it is the same root view that getRoot returns.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class UnlockLayoutBinding implements ViewBinding {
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

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final FrameLayout llNative;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitleAlert;

  private UnlockLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull ImageView ivTop,
      @NonNull LinearLayout lLayoutBg, @NonNull FrameLayout llNative, @NonNull TextView txtMsg,
      @NonNull TextView txtTitleAlert) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.ivTop = ivTop;
    this.lLayoutBg = lLayoutBg;
    this.llNative = llNative;
    this.txtMsg = txtMsg;
    this.txtTitleAlert = txtTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes cannot be resolved against a container
    // until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root and not
    // the parent. Passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.unlock_layout, parent, false);
    // attachToParent may only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing ID,
    // so the single throw after the block can name it.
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

      // The root must itself be a LinearLayout. A root of any other type fails this cast with
      // ClassCastException instead of the missing-view error.
      LinearLayout llLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_native;
      FrameLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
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

      return new UnlockLayoutBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, ivTop,
          llLayoutBg, llNative, txtMsg, txtTitleAlert);
    }
    // Turns the numeric ID into its "package:type/entry" resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
