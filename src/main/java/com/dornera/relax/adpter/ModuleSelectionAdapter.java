/*
 * Lists a flat mix of section titles and sound rows, with showType choosing the kind for each
 * bean. Tapping a sound row's icon flips the bean's own isPlay and restyles the row. It then hands
 * the StandardSoundListener a newly built RealmSound copied from the bean, through addSound or
 * removeSound. Dragging the volume bar stores the level on the bean and reports it through
 * onChangeVolume. Because state lives on the beans, a rebound or recycled row shows the item's
 * current state. An optional OnItemClickListener receives taps on the whole row together with the
 * row's bean.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;
import com.dornera.relax.adpter.holder.ModuleItemHolder;
import com.dornera.relax.adpter.holder.ModuleTitleHolder;
import com.dornera.relax.bean.RealmAlbumBean;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.entity.model.SoundType;
import com.dornera.relax.presentation.adapter.StandardSoundListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ModuleSelectionAdapter extends RecyclerView.Adapter {
    /**
     * View-type values, which match the showType values a bean carries.
     */
    public static final int TITLE_ITEM = 0;
    public static final int GALLERY_ITEM = 1;
    private Context context;
    private List<RealmAlbumBean.RealmSoundBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    private StandardSoundListener soundListener;
    private AtomicReference<RealmAlbumBean.RealmSoundBean> soundItem;
    public ModuleSelectionAdapter(Context context, List<RealmAlbumBean.RealmSoundBean> list,StandardSoundListener standardSoundListener) {
        // The list passed in is kept, not copied, and replaces the empty default.
        this.list = list;
        this.context = context;
        this.soundItem = new AtomicReference<>();
        this.soundListener = standardSoundListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A showType of 0 or 1 maps to itself; any other value gives -1, e.g. showType 2 becomes
        // -1.
        int showType = list.get(position).getShowType();
        switch (showType) {
            case TITLE_ITEM:
                return TITLE_ITEM;
            case GALLERY_ITEM:
                return GALLERY_ITEM;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Every type except TITLE_ITEM, -1 included, gets a sound-row holder.
        if (viewType != TITLE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standard_sound, parent, false);
            return new ModuleItemHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sounds_list_item, parent, false);
            return new ModuleTitleHolder(itemView);
        }
    }

    private void bindGalleryItem(ModuleItemHolder holder, int position) {
        // bean is final, so the tap and seek-bar callbacks below keep writing to the item this row
        // was bound for.
        final RealmAlbumBean.RealmSoundBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // valueOf needs the icon string to equal a SoundType constant name exactly; any other
        // value, or null, throws during binding.
        holder.imgSound.setImageResource(SoundType.valueOf(bean.getIcon()).getResourceDrawable());
        // A recycled row shows this item's play state, not the one it showed before.
        boolean isPlay = Boolean.TRUE.equals(bean.getIsPlay());
        holder.tvTitle.setVisibility(isPlay ? View.INVISIBLE : View.VISIBLE);
        holder.seekBar.setVisibility(isPlay ? View.VISIBLE : View.INVISIBLE);
        holder.reStandardBg.setBackgroundResource(isPlay ? R.drawable.bg_corner_blue : R.drawable.bg_corner_yellow);
        holder.imgSound.setOnClickListener(v -> {
            if (soundListener == null) {
                Log.e("standardSoundListener", "weikong");
                return;
            }
            Log.e("standardSoundListener", "lambda$onBind$0");
            // Play state is kept on the bean, so it stays with the item when the row is rebound or
            // recycled. A bean never played has no state yet and counts as stopped.
            bean.setIsPlay(!Boolean.TRUE.equals(bean.getIsPlay()));
            if (bean.getIsPlay()) {
                holder.tvTitle.setVisibility(View.INVISIBLE);
                holder.seekBar.setVisibility(View.VISIBLE);
                holder.reStandardBg.setBackgroundResource(R.drawable.bg_corner_blue);
                // The sound starts at its default volume, so the bean's level does too. The
                // fraction of defaultVolume is dropped, e.g. "42.9" becomes 42 on the 0–100 bar.
                bean.setCurrentVolume(bean.getDefaultVolume());
                holder.seekBar.setProgress((int) Float.parseFloat(bean.getDefaultVolume()));
                // A new RealmSound is built from the bean's fields on every tap, so the listener
                // never receives the bean itself and changes it makes to the copy do not reach the
                // list.
                RealmSound soundItem = new RealmSound();
                soundItem.setCurrentVolume(bean.getCurrentVolume());
                soundItem.setDefaultVolume(bean.getDefaultVolume());
                soundItem.setIcon(bean.getIcon());
                soundItem.setPathFile(bean.getPathFile());
                soundItem.setIdSound(bean.getIdSound());
                soundItem.setTitle(bean.getTitle());
                soundListener.addSound(soundItem);
            } else {
                holder.reStandardBg.setBackgroundResource(R.drawable.bg_corner_yellow);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.seekBar.setVisibility(View.INVISIBLE);
                // Removal also sends a new object, not the one that was given to addSound.
                RealmSound soundItem = new RealmSound();
                soundItem.setCurrentVolume(bean.getCurrentVolume());
                soundItem.setDefaultVolume(bean.getDefaultVolume());
                soundItem.setIcon(bean.getIcon());
                soundItem.setPathFile(bean.getPathFile());
                soundItem.setIdSound(bean.getIdSound());
                soundItem.setTitle(bean.getTitle());
                soundListener.removeSound(soundItem);
            }
        });

        // The maximum is set before the progress so the level is clamped to 0–100.
        holder.seekBar.setMax(100);
        // A playing row shows the level it plays at.
        holder.seekBar.setProgress((int) Float.parseFloat(isPlay ? bean.getCurrentVolume() : bean.getDefaultVolume()));
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user count; the setProgress calls made during binding and
                // tapping report fromUser as false and change nothing here.
                if (fromUser) {
                    // The bean keeps the chosen level, so the row shows it when bound again.
                    bean.setCurrentVolume(String.valueOf(progress));
                    if (soundListener != null) {
                        RealmSound soundItem = new RealmSound();
                        soundItem.setCurrentVolume(bean.getCurrentVolume());
                        soundItem.setDefaultVolume(bean.getDefaultVolume());
                        soundItem.setIcon(bean.getIcon());
                        soundItem.setPathFile(bean.getPathFile());
                        soundItem.setIdSound(bean.getIdSound());
                        soundItem.setTitle(bean.getTitle());
                        // The new level goes as progress, 0–100, and as the copied currentVolume.
                        soundListener.onChangeVolume(soundItem, progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The row tap is wired only if a listener was set before this bind; a listener set later
        // reaches only rows bound after it.
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(v -> {
                // Looks the bean up by the position captured at bind time.
                onItemClickListener.onClick(holder.itemView, list.get(position));
            });
        }
    }

    private void bindTitleItem(ModuleTitleHolder holder, int position) {
        TextView titleTextView = holder.itemView.findViewById(R.id.tv_sound_type_title);

        // Title rows show the bean's moduleName.
        titleTextView.setText(list.get(position).getModuleName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Dispatches on the same type that chose the holder, so each cast matches; type -1 matches
        // no case and its row is left unbound.
        int itemType = getItemViewType(position);
        switch (itemType) {
            case TITLE_ITEM:
                this.bindTitleItem((ModuleTitleHolder)holder, position);
                break;
            case GALLERY_ITEM:
                this.bindGalleryItem((ModuleItemHolder)holder, position);
                break;
        }
    }

    public interface OnItemClickListener {
        public void onClick(View view, RealmAlbumBean.RealmSoundBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
