/*
 * A list row for one sound that shows its icon and title and switches between a stopped look
 * (title shown, yellow background) and a playing look (volume seek bar shown, blue background). A
 * tap on the icon flips the state itself and tells the listener to add or remove the sound, and
 * seek bar drags by the user report volume changes. The state is also driven by sticky EventBus
 * events, which are matched by sound id against the item bound last. The click handler, onBind and
 * both event handlers share isPlay and soundItem, and the bus only reaches the holder while its
 * view is attached.
 */
package com.dornera.relax.presentation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import base_android.mvp.ui.adapter.BaseViewHolder;
import base_android.utils.CommonUtils;

import butterknife.BindView;

import com.dornera.relax.R;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.domain.eventbus.WrapperRealmSound;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.entity.model.SoundType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VHStandardSound extends BaseViewHolder<RealmSound, StandardSoundListener> {

    @BindView(R.id.img_sound)
    public ImageView imgSound;

    @BindView(R.id.seek_bar_volume)
    public AppCompatSeekBar seekBar;

    @BindView(R.id.tv_title_sound)
    public TextView tvTitle;

    @BindView(R.id.re_standard_bg)
    public RelativeLayout reStandardBg;

    /**
     * Current play state. The icon click and a matching WrapperRealmSound both toggle it rather
     * than set it, so the row's look depends on how many toggles it has received.
     */
    private AtomicBoolean isPlay = new AtomicBoolean(false);
    /**
     * Item from the latest onBind, or null before the first bind. While it is null,
     * SyncAlbumSounds events are ignored and WrapperRealmSound events carrying a sound match
     * nothing.
     */
    private AtomicReference<RealmSound> soundItem = new AtomicReference<>();

    public VHStandardSound(View itemView) {
        super(itemView);
        // Registered while the row is attached, not per bind, so every event is matched against
        // whichever item was bound last, and the bus lets go of rows that left the screen.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                EventBus.getDefault().register(VHStandardSound.this);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                EventBus.getDefault().unregister(VHStandardSound.this);
            }
        });
    }

    /**
     * Sets the flag and all three views from one boolean: true gives the playing look, false the
     * stopped look.
     */
    private void updateUI(boolean isPlay) {
        this.isPlay.set(isPlay);
        tvTitle.setVisibility(isPlay ? View.INVISIBLE : View.VISIBLE);
        seekBar.setVisibility(isPlay ? View.VISIBLE : View.INVISIBLE);
        reStandardBg.setBackgroundResource(isPlay ? R.drawable.bg_corner_blue : R.drawable.bg_corner_yellow);
    }

    @Override
    public void finalize() throws Throwable {
        EventBus.getDefault().unregister(this);
        super.finalize();
    }

    /**
     * Sticky, so the last posted event is delivered on registration. That comes when the row is
     * attached, after its bind, so a new row shows the album state posted before it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SyncAlbumSounds e) {
        RealmSound thisItem = soundItem.get();
        if (thisItem == null || e == null || e.getRealmSoundList() == null)
            return;
        // Takes the first sound in the list whose id equals this item's id. Ids failing
        // CommonUtils.isStringValid never match.
        RealmSound matchedSound = null;
        for (RealmSound sound : e.getRealmSoundList()) {
            if ((CommonUtils.isStringValid(sound.getIdSound()) && CommonUtils.isStringValid(thisItem.getIdSound()) && sound.getIdSound().equals(thisItem.getIdSound()))) {
                matchedSound = sound;
                break;
            }
        }

        // A matched row takes its state from isAddAlbum. An unmatched row is reset to stopped only
        // when isNeedResetSound is set, and is otherwise left as it is.
        if (matchedSound != null) {
            if (e.isAddAlbum()) {
                seekBar.setMax(100);
                // The volume string is parsed as a float and truncated onto the 0–100 bar, e.g.
                // "42.7" gives 42. A non-numeric string throws NumberFormatException.
                seekBar.setProgress((int) Float.parseFloat(matchedSound.getCurrentVolume()));
            }

            updateUI(e.isAddAlbum());
        } else {
            if (e.isNeedResetSound())
                updateUI(false);
        }
    }

    @Override
    public void onBind(int pos, RealmSound item, @Nullable StandardSoundListener listener) {
        // Holders are reused across rows, so the current item is kept here for event matching.
        // A row bound to another sound starts stopped, as a new row does.
        RealmSound previous = this.soundItem.getAndSet(item);
        // On the first bind previous is null, so nothing is reset. Rebinding the same sound id
        // keeps its play state.
        if (previous != null && !TextUtils.equals(previous.getIdSound(), item.getIdSound()))
            updateUI(false);
        imgSound.setImageResource(SoundType.valueOf(item.getIcon().intValue()).getResourceDrawable());
        tvTitle.setText(item.getTitle());

        // The listener is replaced on each bind, so a tap acts on this bind's item and listener.
        // With a null listener a tap does nothing, not even toggling.
        imgSound.setOnClickListener(v -> {
            if (null == listener)
                return;
            isPlay.set(!isPlay.get());
            if (isPlay.get()) {
                tvTitle.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                reStandardBg.setBackgroundResource(R.drawable.bg_corner_blue);
                // default voiceLevel
                seekBar.setProgress((int) Float.parseFloat(item.getDefaultVolume()));
                listener.addSound(item);
            } else {
                reStandardBg.setBackgroundResource(R.drawable.bg_corner_yellow);
                tvTitle.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                listener.removeSound(item);
            }
        });

        // The bar is reset to the default volume on every bind, even for a playing row. A later
        // WrapperRealmSound or SyncAlbumSounds event can set it to the current volume.
        seekBar.setMax(100);
        seekBar.setProgress((int) Float.parseFloat(item.getDefaultVolume()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls made by this class arrive with fromUser false, so they are not
                // echoed back to the listener as volume changes.
                if (fromUser) {
                    if (listener != null)
                        listener.onChangeVolume(item, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final WrapperRealmSound e) {
        if (null == e)
            return;

        RealmSound eventSound = e.getSound();
        RealmSound thisItem = soundItem.get();
        // An event without a sound resets every attached row to stopped, whatever item it holds.
        if (eventSound == null) {
            isPlay.set(false);
            tvTitle.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            reStandardBg.setBackgroundResource(R.drawable.bg_corner_yellow);
        } else {
            if (thisItem != null && CommonUtils.isStringValid(eventSound.getIdSound()) &&
                    CommonUtils.isStringValid(thisItem.getIdSound()) && eventSound.getIdSound().equals(thisItem.getIdSound())) {
                // A volume-only update moves the bar and leaves the play state and visibility
                // alone. Any other matching event flips isPlay.
                if (e.isJustUpdateVolume()) {
                    seekBar.setMax(100);
                    seekBar.setProgress((int) Float.parseFloat(eventSound.getCurrentVolume()));
                } else {
                    isPlay.set(!isPlay.get());
                    if (isPlay.get()) {
                        tvTitle.setVisibility(View.INVISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        reStandardBg.setBackgroundResource(R.drawable.bg_corner_blue);
                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.INVISIBLE);
                        reStandardBg.setBackgroundResource(R.drawable.bg_corner_yellow);
                    }
                }
            }
        }
    }
}
