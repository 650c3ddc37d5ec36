/*
 * Lists albums as sections of a sectioned RecyclerView, with each album's sounds as its child
 * rows; every section reports no header row and no footer view is built. Tapping a row's icon
 * flips that sound's play state, which playStates keeps by idSound, restyles the row and tells the
 * StandardSoundListener to add or remove the sound. Each bind reads playStates again, so a row
 * reused for another sound shows that sound's state. The adapter registers with the default
 * EventBus when built and stays registered while the list is in a window; setData supplies the
 * albums and redraws.
 */
package com.dornera.relax.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import base_android.utils.CommonUtils;

import com.dornera.relax.R;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.entity.model.SoundType;
import com.dornera.relax.presentation.adapter.StandardSoundListener;
import com.dornera.relax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelEntityAdapter extends SectionedRecyclerViewAdapter<
        HeaderHolder, DescHolder, StandardSoundListener, RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    public List<RealmAlbum> albumList;
    /**
     * Play state the most recent icon tap produced, shared across all rows; each sound's own state
     * lives in playStates.
     */
    private AtomicBoolean isPlay;
    /**
     * Sound of the row bound last; onEvent compares incoming sounds against it.
     */
    private AtomicReference<RealmSound> soundItem;
    private StandardSoundListener soundListener;
    /**
     * Raw map from idSound to Boolean, where a sound with no entry counts as stopped. setData does
     * not clear it, so states outlive a data change.
     */
    private HashMap playStates = new HashMap();
    public HotelEntityAdapter(Context context, StandardSoundListener standardSoundListener){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        isPlay = new AtomicBoolean(false);
        soundItem = new AtomicReference<>();
        soundListener = standardSoundListener;
        // Registered at construction so sticky events can arrive before the list is attached; the
        // attach listener below checks first so it does not register a second time.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean hasHeaderInSection(int sectionIndex) {
        return false;
    }

    @Override
    public int getChildItemCount(int sectionIndex) {
        // Counts the album's sounds, giving 0 when Utils.isEmpty reports its sound list empty,
        // e.g. albums with 3 and 0 sounds give 3 rows and 0 rows.
        int childCount = 0;
        if (!Utils.isEmpty(albumList.get(sectionIndex).getRealmSoundList()))
            childCount = albumList.get(sectionIndex).getRealmSoundList().size();
        return Utils.isEmpty(albumList.get(sectionIndex).getRealmSoundList()) ? 0 : childCount;
    }

    @Override
    public int getSectionCount() {
        // Zero sections while Utils.isEmpty reports albumList empty; otherwise one section per
        // album.
        return Utils.isEmpty(albumList) ? 0 : albumList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        Log.e("DescHolder", "111");
        View view = mInflater.inflate(R.layout.item_standard_sound, parent, false);
        return new DescHolder(view);
    }

    /**
     * Sticky, so a registration also receives the latest SyncAlbumSounds posted before it;
     * delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SyncAlbumSounds event) {
        RealmSound item = soundItem.get();
        // Nothing is compared until a row has been bound and the event carries a sound list.
        if (item != null && event != null && event.getRealmSoundList() != null) {
            for (RealmSound sound : event.getRealmSoundList()) {
                if (CommonUtils.isStringValid(sound.getIdSound()) && CommonUtils.isStringValid(item.getIdSound()) && sound.getIdSound().equals(item.getIdSound())) {
                    break;
                }
            }
        }
    }

    /**
     * The subscription lasts while the list is in a window: a closed screen's list leaves it, so
     * the bus lets the adapter go, and it subscribes again if the list comes back.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The check is needed because the constructor already registered, and EventBus
                // throws when the same subscriber registers twice.
                if (!EventBus.getDefault().isRegistered(HotelEntityAdapter.this))
                    EventBus.getDefault().register(HotelEntityAdapter.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(HotelEntityAdapter.this);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int section) {
    }

    @Override
    public void onBindChildViewHolder(DescHolder viewHolder,
                                      int section, int position, StandardSoundListener standardSoundListener) {
        Log.e("onBindItemViewHolder", "111");
        // section and position index straight into albumList and that album's sound list, so
        // setData must have run first. soundItem then holds whichever row was bound last.
        RealmSound item = albumList.get(section).getRealmSoundList().get(position);
        soundItem.set(item);

        // valueOf needs the icon string to equal a SoundType constant name exactly; any other
        // value, or null, throws during binding.
        viewHolder.soundImage.setImageResource(SoundType.valueOf(item.getIcon()).getResourceDrawable());
        viewHolder.titleView.setText(item.getTitle());
        // A recycled row shows this sound's play state, not the one it showed before.
        boolean playing = Boolean.TRUE.equals(playStates.get(item.getIdSound()));
        viewHolder.titleView.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
        viewHolder.volumeSeekBar.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        viewHolder.backgroundLayout.setBackgroundResource(playing ? R.drawable.bg_corner_blue : R.drawable.bg_corner_yellow);

        viewHolder.soundImage.setOnClickListener(v -> {
            if (standardSoundListener == null) {
                Log.e("standardSoundListener", "weikong");
                return;
            }
            Log.e("standardSoundListener", "lambda$onBind$0");
            // Each sound keeps its own play state in playStates, by idSound; isPlay holds the state
            // the last click gave.
            isPlay.set(!Boolean.TRUE.equals(playStates.get(item.getIdSound())));
            // e.g. first tap on a sound with no entry: get gives null, so isPlay becomes true and
            // true is stored; a second tap stores false.
            playStates.put(item.getIdSound(), isPlay.get());
            if (isPlay.get()) {
                viewHolder.titleView.setVisibility(View.INVISIBLE);
                viewHolder.volumeSeekBar.setVisibility(View.VISIBLE);
                viewHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_corner_blue);
                // The bar starts at the default volume with the fraction dropped, e.g. "42.9"
                // gives 42; a non-numeric defaultVolume throws NumberFormatException.
                viewHolder.volumeSeekBar.setProgress((int) Float.parseFloat(item.getDefaultVolume()));
                // The listener receives the same RealmSound object that albumList holds.
                standardSoundListener.addSound(item);
            } else {
                viewHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_corner_yellow);
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.volumeSeekBar.setVisibility(View.INVISIBLE);
                standardSoundListener.removeSound(item);
            }
        });

        // The maximum is set before the progress so the value is clamped to 0–100 and not to the
        // bar's previous range. Every bind resets progress to the default volume, whether the
        // sound plays or not.
        viewHolder.volumeSeekBar.setMax(100);
        viewHolder.volumeSeekBar.setProgress((int) Float.parseFloat(item.getDefaultVolume()));

        // Setting a listener replaces any that a recycled row's bar still holds; all three
        // callbacks are empty, so a drag moves only the bar.
        viewHolder.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewHolder, int section) {
        viewHolder.titleView.setText(albumList.get(section).getTitle());
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = mInflater.inflate(R.layout.sounds_list_item, parent, false);
        return new HeaderHolder(view);
    }


    /**
     * Keeps the given list itself, not a copy. The binding methods index albumList without a null
     * check, so this must run before rows are bound.
     */
    public void setData(List<RealmAlbum> albums) {
        albumList = albums;
        Log.e("setData", "111");
        notifyDataSetChanged();
    }

}
