/*
 * A dialog that asks for an album name. OK dismisses it and passes the trimmed text to the
 * callback, and cancel only dismisses.
 */
package com.dornera.relax.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornera.relax.R;

public class NameAlbumDialog extends Dialog {
    @BindView(R.id.edt_name_album)
    public EditText edtName;

    private Context context;

    private ActionNameAlbum actionNameAlbum;

    public NameAlbumDialog(@NonNull Context context, ActionNameAlbum actionNameAlbum) {
        super(context);
        this.context = context;
        this.actionNameAlbum = actionNameAlbum;
        init();
    }

    public NameAlbumDialog(@NonNull Context context, int theme, ActionNameAlbum actionNameAlbum) {
        super(context, theme);
        this.context = context;
        this.actionNameAlbum = actionNameAlbum;
        init();
    }

    /**
     * The binding needs setContentView to have run first, because ButterKnife looks the views up
     * in the window's content.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_album_name);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // With no callback, OK does nothing and the dialog stays open.
                if (actionNameAlbum != null) {
                    dismiss();
                    // The text is read after dismiss, and it is trimmed, e.g. "  Rain " gives
                    // "Rain". An empty name is still passed on.
                    actionNameAlbum.createNameAlbum(edtName.getText().toString().trim());
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface ActionNameAlbum {
        void createNameAlbum(String name);
    }
}
