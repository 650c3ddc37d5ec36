/*
 * Holds the privacy_policy_layout views, two buttons and three text views, in final fields on one
 * object. Callers get an instance from inflate, which inflates the tree and delegates to bind, or
 * by calling bind on a tree they already have. bind checks each required child in a fixed order
 * and throws on the first one it cannot find. The root LinearLayout is exposed both as getRoot and
 * as lLayoutBg.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class PrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitleAlert;

  @NonNull
  public final TextView txtUrl;

  private PrivacyPolicyLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg,
      @NonNull TextView txtTitleAlert, @NonNull TextView txtUrl) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitleAlert = txtTitleAlert;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, so the view is not attached twice. With
    // attachToParent true and a null parent, the addView call fails with NullPointerException.
    View root = inflater.inflate(R.layout.privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both btn_neg and
    // txt_url are absent, only btn_neg appears in the exception.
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

      // Not looked up by id: the root is cast directly, and a root of another type throws
      // ClassCastException here, after both button lookups have succeeded.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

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

      id = R.id.txt_url;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      return new PrivacyPolicyLayoutBinding((LinearLayout) rootView, btnNeg, btnPos, lLayoutBg,
          txtMsg, txtTitleAlert, txtUrl);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
