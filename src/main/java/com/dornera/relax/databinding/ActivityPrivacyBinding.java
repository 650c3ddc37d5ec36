/*
 * Binds the activity_privacy layout, whose LinearLayout root contains an ImageView and a WebView,
 * to typed fields. bind looks up both by id and builds the binding only if both are present. The
 * inflate overloads create the tree and defer to bind.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvPrivacyBack;

  @NonNull
  public final WebView wvPrivacyPolicy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvPrivacyBack,
      @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.tvPrivacyBack = tvPrivacyBack;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView, so root is always the inflated layout that is passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_privacy_back;
      ImageView tvPrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyBack == null) {
        break missingId;
      }

      // Looked up only after the ImageView was found; a null here leaves id naming
      // wv_privacy_policy for the message.
      id = R.id.wv_privacy_policy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, tvPrivacyBack, wvPrivacyPolicy);
    }
    // getResourceName turns the numeric id into package:id/name form; if the id is not in the
    // root's resources, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
