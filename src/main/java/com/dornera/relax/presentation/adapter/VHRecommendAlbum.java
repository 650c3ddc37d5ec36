/*
 * Shows one album tile with a rounded image and a title, and turns a tap into a play or stop
 * toggle that it reports to the listener. The play state lives in isPlay and the bound album in
 * albumItem; the title's alpha of 1 or 0.3 mirrors that state. While the view is attached, the
 * holder is subscribed to the default EventBus, so sticky StateOtherAlbum and SoundInAlbum events
 * can switch it off on the main thread when another album is chosen or a named sound belongs to
 * this album. A long press asks the listener to delete the album.
 */
package com.dornera.relax.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import base_android.mvp.ui.adapter.BaseViewHolder;
import base_android.utils.CommonUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.relax.R;
import com.dornera.relax.base.Content;
import com.dornera.relax.domain.eventbus.SoundInAlbum;
import com.dornera.relax.domain.eventbus.SoundIsPlaying;
import com.dornera.relax.domain.eventbus.StateOtherAlbum;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.utils.CheckDoubleClick;
import com.dornera.relax.view.VoicePlayingIcon;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VHRecommendAlbum extends BaseViewHolder<RealmAlbum, RecommendAlbumListener> {

    @BindView(R.id.img_icon_album)
    public ImageView imgIcon;

    @BindView(R.id.ll_item_album)
    public LinearLayout llItem;

    @BindView(R.id.tv_title_sound)
    public TextView tvTitle;

    @BindView(R.id.v_voice)
    public VoicePlayingIcon voicePlayingIcon;

    private Context context;
    private Activity mActivity;

    /**
     * Whether this tile is playing; taps toggle it, and the event handlers only ever set it false.
     */
    private AtomicBoolean isPlay = new AtomicBoolean(false);
    /**
     * Album from the latest onBind, read by the event handlers; these can run before any bind, so
     * they treat null as nothing to compare.
     */
    private AtomicReference<RealmAlbum> albumItem = new AtomicReference<>();

    public VHRecommendAlbum(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // The cast requires the item view to have been inflated with an Activity context; any
        // other context throws ClassCastException here.
        mActivity = (Activity) context;
        // Registered while the item view is attached: the bus lets go of holders that left the
        // screen, and a holder bound to another album gets the sticky StateOtherAlbum after onBind,
        // which turns it off unless its album is the one chosen.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                EventBus.getDefault().register(VHRecommendAlbum.this);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                EventBus.getDefault().unregister(VHRecommendAlbum.this);
            }
        });
    }

    /**
     * Runs only once the holder is unreachable, after its view left the window and the listener
     * set in the constructor unregistered it.
     */
    @Override
    public void finalize() throws Throwable {
        EventBus.getDefault().unregister(this);
        super.finalize();
    }

    private int getColorBgRandomByPosition(int position) {
        int color = R.color.color_cell_4;
        if (position % 2 == 0) {
            color = R.color.ds_red;
        }
        if (position % 3 == 0) {
            color = R.color.ds_orange;
        }
        if (position % 4 == 0) {
            color = R.color.ds_yellow;
        }
        if (position % 5 == 0) {
            color = R.color.ds_green;
        }
        if (position % 6 == 0) {
            color = R.color.ds_blue;
        }
        if (position % 7 == 0) {
            color = R.color.ds_blue_dark;
        }
        return ContextCompat.getColor(context, color);
    }

    /**
     * Maps the album's icon code to a drawable and loads it into imgIcon with Glide,
     * center-cropped with rounded corners. Codes -1 to -4 get a 30 px radius and all others 14;
     * for example, -2 gives meditation_bg at 30 and 5 gives img_rain_roof at 14.
     */
    private void getImage(RealmAlbum item){
        int iconCode = item.getIcon();
        Log.e("intValue:", ""+iconCode);
        int img = 0;
        switch (iconCode){
            case -1:
                img = R.drawable.focus_bg;
                break;
            case -2:
                img = R.drawable.meditation_bg;
                break;
            case -3:
                img = R.drawable.relax_bg;
                break;
            case -4:
                img = R.drawable.sleep_bg;
                break;

            case 1:
                img = R.drawable.img_rain_refreshing;
                break;
                case 2:
                img = R.drawable.img_rain_forest;
                break;
                case 3:
                    img = R.drawable.img_rain_piano;
                break;
                case 4:
                    img = R.drawable.img_rain_leaf;
                break;
                case 5:
                    img = R.drawable.img_rain_roof;
                break;
                case 6:
                    img = R.drawable.img_rain_rainy;
                break;

                case 7:
                    img = R.drawable.img_sleep_firewood;
                break;
                case 8:
                    img = R.drawable.img_sleep_journey;
                break;
                case 9:
                    img = R.drawable.img_sleep_evening;
                break;
                case 10:
                    img = R.drawable.img_sleep_creek;
                break;
                case 11:
                    img = R.drawable.img_sleep_cafe;
                break;
                case 12:
                    img = R.drawable.img_sleep_dryer;
                break;

                case 13:
                    img = R.drawable.img_relax_night;
                break;
                case 14:
                    img = R.drawable.img_relax_calm;
                break;
                case 15:
                    img = R.drawable.img_relax_deep_thinking;
                break;
                case 16:
                    img = R.drawable.img_relax_inspiration;
                break;

                case 17:
                    img = R.drawable.img_transport_car;
                break;
                case 18:
                    img = R.drawable.img_transport_train;
                break;
                case 19:
                    img = R.drawable.img_transport_airplane;
                break;

                case 20:
                    img = R.drawable.mix_gentle_night_rain;
                break;
                case 21:
                    img = R.drawable.mix_summer_rain;
                break;
                case 22:
                    img = R.drawable.mix_spring_rain;
                break;
                case 23:
                    img = R.drawable.mix_thunder_shower;
                break;
                case 24:
                    img = R.drawable.mix_rain_on_tent;
                break;
                case 25:
                    img = R.drawable.mix_countryside;
                break;
                case 26:
                    img = R.drawable.mix_flying_sky;
                break;
                case 27:
                    img = R.drawable.mix_peaceful_night;
                break;
                case 28:
                    img = R.drawable.mix_deep_relaxation;
                break;

            // Any code not listed above is used directly as a drawable resource id when
            // Content.imageList contains it; otherwise, for example 99 when absent from that list,
            // ic_re_nightathome is loaded.
            default:
                if(!Content.imageList.contains(iconCode)){
                    img = R.drawable.ic_re_nightathome;
                }else {
                    img = iconCode;
                }
                break;
        }

        // With no drawable picked, the fallback image is loaded, but only while the activity is
        // neither finishing nor destroyed, because Glide rejects a load for a destroyed activity.
        if(img == 0) {
            if( !mActivity.isFinishing() && !mActivity.isDestroyed() ){
                int radius = 14;
                if(iconCode == -1 || iconCode == -2 || iconCode == -3 || iconCode == -4) {
                    radius = 30;
                }
                Glide.with(context)
                        .load(R.drawable.ic_re_nightathome)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                        .into(imgIcon);
            }

        }else {
            int radius = 14;
            if(iconCode == -1 || iconCode == -2 || iconCode == -3 || iconCode == -4) {
                radius = 30;
            }
            Glide.with(context)
                    .load(img)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imgIcon);
        }
    }

    /**
     * Sticky, so a holder that registers on attach receives the last posted album at once. A null
     * album turns this tile off, and so does an album whose valid id differs; for example, chosen
     * id "a" against bound id "b" sets isPlay false and alpha 0.3. The same id, an invalid id on
     * either side, or no bound album leaves the tile unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(StateOtherAlbum event) {
        if (event == null) {
            return;
        }
        RealmAlbum realmAlbum = event.getAlbum();
        RealmAlbum boundAlbum = albumItem.get();

        if (realmAlbum == null) {
            isPlay.set(false);
            tvTitle.setAlpha(0.3f);
            return;
        }

        if (boundAlbum == null) {
            return;
        }

        if (!CommonUtils.isStringValid(realmAlbum.getIdAlbum()) || !CommonUtils.isStringValid(boundAlbum.getIdAlbum())) {
            return;
        }

        if (!realmAlbum.getIdAlbum().equals(boundAlbum.getIdAlbum())) {
            isPlay.set(false);
            tvTitle.setAlpha(0.3f);
        }
    }

    /**
     * Stores the album for the event handlers first, then loads image and title and sets tap and
     * long-press handlers that capture this album and listener.
     */
    @Override
    public void onBind(int position, RealmAlbum realmAlbum, @Nullable RecommendAlbumListener listener) {
        albumItem.set(realmAlbum);
        getImage(realmAlbum);
        tvTitle.setText(realmAlbum.getTitle());

        llItem.setOnClickListener(v -> {

            // With no listener, a tap does nothing and the play state is not toggled.
            if (listener == null) {
                return;
            }

            // Taps that CheckDoubleClick reports as too fast are dropped before the toggle, so a
            // quick double tap does not flip the state twice.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            // Flip first so the branch reads the new state: from false, a tap makes it true, calls
            // addAlbumToPlay and raises the title to alpha 1; the next tap calls
            // removeAlbumFromPlay and dims it to 0.3.
            isPlay.set(!isPlay.get());

            if (isPlay.get()) {
                listener.addAlbumToPlay(realmAlbum);
                tvTitle.setAlpha(1f);
            } else {
                listener.removeAlbumFromPlay(realmAlbum);
                tvTitle.setAlpha(0.3f);
            }
        });

        // Returning true consumes the long press, so no click runs when the finger lifts.
        llItem.setOnLongClickListener(view -> {
            if (listener != null) {
                listener.deleteAlbum(realmAlbum);
            }
            return true;
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SoundIsPlaying event) {
        event.getIsPlaying().booleanValue();
    }

    /**
     * Turns this tile off when the sticky event's sound id matches a sound in the bound album's
     * list; one match is enough, hence the break. The handler ignores events with no sound or an
     * invalid id, and also runs with nothing when the holder has no album or sound list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInAlbum event) {
        if (event == null) {
            return;
        }

        RealmSound realmSound = event.getSound();

        if (realmSound == null) {
            return;
        }

        if (!CommonUtils.isStringValid(realmSound.getIdSound())) {
            return;
        }

        if (albumItem.get() == null || albumItem.get().getRealmSoundList() == null) {
            return;
        }

        for (RealmSound item : albumItem.get().getRealmSoundList()) {
            if (CommonUtils.isStringValid(item.getIdSound()) && item.getIdSound().equals(realmSound.getIdSound())) {
                isPlay.set(false);
                tvTitle.setAlpha(0.3f);
                break;
            }
        }
    }

}
