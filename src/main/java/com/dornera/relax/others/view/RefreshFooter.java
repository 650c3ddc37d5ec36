package com.dornera.relax.others.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dornera.relax.R;

/**
 * The app's load-more footer: a line of text under the list while the next page loads.
 */
public class RefreshFooter extends TextView implements com.scwang.smartrefresh.layout.api.RefreshFooter {

    public RefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText(R.string.loading_more);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
