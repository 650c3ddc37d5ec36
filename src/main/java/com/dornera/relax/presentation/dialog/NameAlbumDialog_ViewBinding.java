/*
 * ButterKnife binding for NameAlbumDialog: it stores the name field and routes both buttons'
 * clicks to the dialog's click method. unbind clears the field and detaches those click listeners.
 * Because each binding can be cleared only once, unbind throws on a second call.
 */
package com.dornera.relax.presentation.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class NameAlbumDialog_ViewBinding implements Unbinder {
  private NameAlbumDialog target;

  /**
   * Both buttons are kept so unbind can remove their listeners.
   */
  private View viewBtnOk;

  private View viewBtnCancel;

  @UiThread
  public NameAlbumDialog_ViewBinding(NameAlbumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAlbumDialog_ViewBinding(final NameAlbumDialog target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name_album, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
    viewBtnOk = view;
    // ButterKnife's debouncing listener guards against rapid repeated clicks before it forwards a
    // click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same method, which tells them apart by view id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'click'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAlbumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;

    // Clearing the listeners drops the views' references to the dialog through these anonymous
    // classes.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
