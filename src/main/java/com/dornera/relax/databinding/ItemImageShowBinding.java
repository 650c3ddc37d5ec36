/*
 * Inflates the item_image_show layout and keeps typed references to ten of its descendant views
 * beneath a FrameLayout root. Both inflate overloads build the view tree and pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind looks up each id in a
 * fixed order and calls the private constructor only once every lookup has succeeded.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;
import com.dornera.relax.others.view.DYLoadingView;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ItemImageShowBinding implements ViewBinding {
  /**
   * Same object bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DYLoadingView avLoading;

  @NonNull
  public final Button btRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecondTitle1;

  @NonNull
  public final TextView tvSecondTitle2;

  private ItemImageShowBinding(@NonNull FrameLayout rootView, @NonNull DYLoadingView avLoading,
      @NonNull Button btRemark, @NonNull EditText etRemark, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llRemark, @NonNull ImageView playBtn, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvSecondTitle1, @NonNull TextView tvSecondTitle2) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.btRemark = btRemark;
    this.etRemark = etRemark;
    this.ivThumb = ivThumb;
    this.llRemark = llRemark;
    this.playBtn = playBtn;
    this.tvFirstTitle = tvFirstTitle;
    this.tvRemark = tvRemark;
    this.tvSecondTitle1 = tvSecondTitle1;
    this.tvSecondTitle2 = tvSecondTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand below. The parent still lets the inflater
    // build matching layout params. A true attachToParent needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the missing
    // view. Example: if av_loading and bt_remark are found but et_remark is not, the block exits
    // with id equal to R.id.et_remark and no later lookups run.
    missingId: {
      id = R.id.av_loading;
      DYLoadingView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.bt_remark;
      Button btRemark = ViewBindings.findChildViewById(rootView, id);
      if (btRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_second_title_1;
      TextView tvSecondTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_second_title_2;
      TextView tvSecondTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example a view from
      // another layout.
      return new ItemImageShowBinding((FrameLayout) rootView, avLoading, btRemark, etRemark,
          ivThumb, llRemark, playBtn, tvFirstTitle, tvRemark, tvSecondTitle1, tvSecondTitle2);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // ...:id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
