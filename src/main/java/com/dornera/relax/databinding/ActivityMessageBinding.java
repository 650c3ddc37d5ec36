/*
 * Holds typed references to the children of the activity_message layout, so callers read views
 * from fields instead of repeating id lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind resolves eleven children by id and only then calls the private
 * constructor, so an instance exists only when every child was found. getRoot returns the
 * FrameLayout that the whole tree hangs from.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;
import com.dornera.relax.activity.widget.VerifyCodeTimerWidget;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to FrameLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final VerifyCodeTimerWidget btnSendVerifyCode;

  @NonNull
  public final CheckBox ckProtocol;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatSpinner spinnerCountrySelector;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerifyCode;

  private ActivityMessageBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull VerifyCodeTimerWidget btnSendVerifyCode, @NonNull CheckBox ckProtocol,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatEditText etVerifyCode,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatSpinner spinnerCountrySelector,
      @NonNull TextView tvErrorTip, @NonNull TextView tvProtocol, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.ckProtocol = ckProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.line1 = line1;
    this.line2 = line2;
    this.spinnerCountrySelector = spinnerCountrySelector;
    this.tvErrorTip = tvErrorTip;
    this.tvProtocol = tvProtocol;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the parent only supplies layout
    // params and the view is added by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The block can only finish through a break, because its last statement returns; so the code
    // after it runs only for a missing view, and id then holds the id that was being looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login is found but this lookup returns null, id stays
      // R.id.btn_send_verify_code and the message names that resource rather than btn_login.
      id = R.id.btn_send_verify_code;
      VerifyCodeTimerWidget btnSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.ck_protocol;
      CheckBox ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.spinner_country_selector;
      AppCompatSpinner spinnerCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountrySelector == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      return new ActivityMessageBinding((FrameLayout) rootView, btnLogin, btnSendVerifyCode,
          ckProtocol, etPhoneNumber, etVerifyCode, line1, line2, spinnerCountrySelector, tvErrorTip,
          tvProtocol, tvVerifyCode);
    }
    // getResourceName yields the full name in package:type/entry form, so the message ends with
    // something like ":id/tv_verify_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
