/*
 * Binds the feedback screen layout to typed fields: a submit Button, a phone EditText, a content
 * EditText and an ImageView under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks the four ids in a fixed order and throws on the first one
 * missing.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivityFeedBackMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFeedback;

  @NonNull
  public final EditText etBackPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivFeedBack;

  private ActivityFeedBackMeBinding(@NonNull LinearLayout rootView, @NonNull Button btFeedback,
      @NonNull EditText etBackPhone, @NonNull EditText etContent, @NonNull ImageView ivFeedBack) {
    this.rootView = rootView;
    this.btFeedback = btFeedback;
    this.etBackPhone = etBackPhone;
    this.etContent = etContent;
    this.ivFeedBack = ivFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so a null parent is fine only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_feed_back_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackMeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bt_feedback, et_back_phone, et_content, iv_feed_back, and only
    // the first missing one is reported; for example, with both EditTexts gone the message names
    // et_back_phone.
    missingId: {
      id = R.id.bt_feedback;
      Button btFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.et_back_phone;
      EditText etBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBackPhone == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_feed_back;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      return new ActivityFeedBackMeBinding((LinearLayout) rootView, btFeedback, etBackPhone,
          etContent, ivFeedBack);
    }
    // Turns the numeric id into its package:id/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
