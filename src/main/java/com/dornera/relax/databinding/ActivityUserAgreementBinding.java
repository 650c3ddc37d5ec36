/*
 * Wraps the activity_user_agreement layout and exposes its back ImageView and its WebView. The
 * inflate methods build the tree and call bind, which looks both views up under the root and
 * throws with the missing view's resource name if either is absent.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvUseragreeBack;

  @NonNull
  public final WebView wvUseragree;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvUseragreeBack, @NonNull WebView wvUseragree) {
    this.rootView = rootView;
    this.tvUseragreeBack = tvUseragreeBack;
    this.wvUseragree = wvUseragree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root. A true attachToParent requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The back view is checked first, so if both views are absent the error names
    // tv_useragree_back. The root must be a LinearLayout for the cast below to succeed.
    missingId: {
      id = R.id.tv_useragree_back;
      ImageView tvUseragreeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUseragreeBack == null) {
        break missingId;
      }

      id = R.id.wv_useragree;
      WebView wvUseragree = ViewBindings.findChildViewById(rootView, id);
      if (wvUseragree == null) {
        break missingId;
      }

      return new ActivityUserAgreementBinding((LinearLayout) rootView, tvUseragreeBack,
          wvUseragree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
