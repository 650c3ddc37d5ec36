/*
 * A dialog that lists sounds as rows, each inflated with an icon, a remove button and a volume
 * seek bar. The rows are built once during construction from the given list. The remove button
 * notifies the callback and drops the row, and user drags on the bar report the new volume.
 * addSoundDynamic is public, so rows can also be appended later.
 */
package com.dornera.relax.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.entity.model.SoundType;

import java.util.List;

public class ChooseSoundDialog extends Dialog {

    @BindView(R.id.ll_dynamic_sound)
    public LinearLayout llDynamic;

    @BindView(R.id.rl_close)
    public RelativeLayout rlClose;

    private Context context;

    /**
     * Read only in init, so later changes to this list do not reach the dialog's rows.
     */
    private List<RealmSound> soundList;

    private ActionOnSound action;
    /**
     * Both constructors build the content in init, so the views exist as soon as the dialog is
     * created. A null list makes the loop in init throw.
     */
    public ChooseSoundDialog(Context context, int theme, @NonNull List<RealmSound> soundList, ActionOnSound action) {
        super(context, theme);
        this.context = context;
        this.soundList = soundList;
        this.action = action;
        init();
    }

    public ChooseSoundDialog(@NonNull Context context, @NonNull List<RealmSound> soundList, ActionOnSound action) {
        super(context);
        this.context = context;
        this.soundList = soundList;
        this.action = action;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_choose_sound);
        ButterKnife.bind(this);

        // Removes any children the layout defines, then adds one row per sound. Null entries are
        // skipped in addSoundDynamic.
        llDynamic.removeAllViews();
        for (RealmSound sound : soundList) {
            addSoundDynamic(sound);
        }

        rlClose.setOnClickListener(v -> dismiss());
    }

    public void addSoundDynamic(RealmSound item) {
        if (item == null)
            return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout_* attributes of the item's root are not applied, and
        // addView gives the row default LinearLayout parameters.
        View newView = inflater.inflate(R.layout.item_dynamic_add_sound, null);

        AppCompatSeekBar seekBar = newView.findViewById(R.id.seek_bar_volume);
        // Logs the drawable resource id at error level for every row added.
        Log.e("realmSound", "" + SoundType.valueOf(item.getIcon().intValue()).getResourceDrawable());
        ((ImageView) newView.findViewById(R.id.img_sound)).setImageResource(SoundType.valueOf(item.getIcon().intValue()).getResourceDrawable());
        ((ImageView) newView.findViewById(R.id.img_sound)).setColorFilter(context.getResources().getColor(R.color.white));

        // The row leaves the view even when action is null. soundList itself is not changed.
        newView.findViewById(R.id.img_remove_sound).setOnClickListener(v -> {
            if (action != null)
                action.removeSound(item);
            llDynamic.removeView(newView);
        });

        seekBar.setMax(100);
        // The current volume string is truncated onto 0–100, e.g. "55.9" gives 55.
        seekBar.setProgress((int) Float.parseFloat(item.getCurrentVolume()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so the setProgress above does not fire
                // changeVolume.
                if (fromUser) {
                    if (action != null) {
                        action.changeVolume(item, progress);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });

        llDynamic.addView(newView);

    }

    /**
     * Callbacks from the rows. levelVolume is the bar progress, from 0 to 100.
     */
    public interface ActionOnSound {
        void removeSound(RealmSound item);

        void changeVolume(RealmSound item, int levelVolume);
    }
}
