/*
 * Collects the sound_view_alertdialog views into one holder: buttons, a name field, a divider
 * image, a RecyclerView and two text views. inflate builds the tree and passes it to bind. bind
 * finds seven children by id in field order and reuses the root LinearLayout as lLayoutBg. It
 * returns the holder only when all are present, and otherwise throws a NullPointerException naming
 * the first missing id. Each field keeps the same view for the life of the holder.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class SoundViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  /**
   * bind only locates this view. Setting its adapter and layout manager is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvSoundSelectImage;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitleAlert;

  private SoundViewAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText etName, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull RecyclerView rvSoundSelectImage,
      @NonNull TextView txtMsg, @NonNull TextView txtTitleAlert) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etName = etName;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.rvSoundSelectImage = rvSoundSelectImage;
    this.txtMsg = txtMsg;
    this.txtTitleAlert = txtTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps parent from receiving the view during inflation, so it is attached
    // at most once, by the addView below.
    View root = inflater.inflate(R.layout.sound_view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundViewAlertdialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks stop at the first miss. For example, if et_name and txt_msg are both absent, the
    // exception names et_name, because it is looked up third and txt_msg sixth.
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

      id = R.id.et_name;
      // An id that resolves to a view that is not an EditText fails with ClassCastException on
      // this assignment, not with the missing-id exception.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws here, after the
      // first four lookups have passed.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.rv_sound_select_image;
      RecyclerView rvSoundSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundSelectImage == null) {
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

      return new SoundViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, etName,
          imgLine, lLayoutBg, rvSoundSelectImage, txtMsg, txtTitleAlert);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
