/*
 * Shows the user's saved albums in a two-column grid and lets each be played, stopped or deleted,
 * keeping other screens in step through sticky EventBus posts. Loading and deleting go through the
 * presenter, which answers through onGetUserAlbum, onDeleteUserAlbum and onAdjustSoundInAlbum, and
 * a successful delete triggers a fresh load. Playing an album starts it in MediaHelper and then
 * asks the presenter to adjust its sounds; only if that succeeds is SyncAlbumSounds posted with
 * true flags, while stopping posts it with false flags. ReloadUserAlbum reaches the fragment only
 * between onStart and onStop, while it is registered.
 */
package com.dornera.relax.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base_android.mvp.BaseContract;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dornera.relax.R;
import com.dornera.relax.domain.eventbus.ReloadUserAlbum;
import com.dornera.relax.domain.eventbus.StateOtherAlbum;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.media.MediaHelper;
import com.dornera.relax.others.utils.IosAlertDialog;
import com.dornera.relax.presentation.adapter.AdapterRecommendAlbum;
import com.dornera.relax.presentation.adapter.RecommendAlbumListener;
import com.dornera.relax.presentation.fragment.BaseHomeFragment;
import com.dornera.relax.presentation.fragment.useralbum.UserAlbumContract;
import com.dornera.relax.presentation.fragment.useralbum.UserAlbumPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户自定义 Fragment
 * * 1. 用户自定义专辑的展示
 * * 2. 专辑的删除
 */
public class AudoLikeFragment extends BaseHomeFragment<UserAlbumContract.View, UserAlbumContract.Presenter> implements UserAlbumContract.View {
    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.tv_tips)
    public TextView tvTips;


    private AdapterRecommendAlbum adapterAlbums;
    private UserAlbumPresenter userAlbumPresenter;
    private IosAlertDialog iosAlertDialog;
    private FragmentActivity fragmentActivity;
    private Dialog dialog;

    /**
     * Callbacks from the grid cells: item clicks and volume changes are ignored here, while play,
     * stop and delete are acted on.
     */
    private RecommendAlbumListener albumListener = new RecommendAlbumListener() {
        @Override
        public void onItemClicked(RealmAlbum album) {

        }

        @Override
        public void addAlbumToPlay(RealmAlbum album) {
            // MediaHelper plays first; the sticky post then lets subscribers that register later
            // still receive the latest StateOtherAlbum.
            MediaHelper.getInstance().playAlbum(true, album);

            EventBus.getDefault().postSticky(new StateOtherAlbum(album));

            // The outcome comes back in onAdjustSoundInAlbum, which posts the sync event only on
            // success.
            userAlbumPresenter.adjustSoundInAlbum(album);
        }

        @Override
        public void removeAlbumFromPlay(RealmAlbum album) {
            MediaHelper.getInstance().removeSoundList(album);

            // Posted with both flags false, the opposite of the true, true post made after a
            // successful adjustment.
            EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, album.getRealmSoundList()));

        }

        @Override
        public void onChangeVolume(int volume) {

        }

        @Override
        public void deleteAlbum(RealmAlbum album) {
            showDeleteDialog(album);
        }
    };


    /**
     * The arguments bundle is empty, and readArguments does nothing with it.
     */
    public static AudoLikeFragment newInstance() {
        Bundle args = new Bundle();
        AudoLikeFragment fragment = new AudoLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_audo_like;
    }


    private void setupRv() {
        // Set layout
        rvAlbums.setHasFixedSize(true);
        // Two columns scrolling vertically; nested scrolling is turned off so that an enclosing
        // scrolling container takes the scroll.
        rvAlbums.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
        rvAlbums.setNestedScrollingEnabled(false);

        // Init adapter
        adapterAlbums = new AdapterRecommendAlbum(getContext());
        rvAlbums.setAdapter(adapterAlbums);

        // Set listener
        adapterAlbums.setListener(albumListener);

        // Set first data
        List<RealmAlbum> realmAlbumList = new ArrayList<>();

        // Gives the adapter an empty list so it has items before the presenter answers.
        adapterAlbums.setItems(realmAlbumList);
    }


    @Override
    public UserAlbumContract.Presenter initPresenter() {
        // Created once and returned again if the base class asks a second time.
        if (userAlbumPresenter == null) {
            userAlbumPresenter = new UserAlbumPresenter();
        }
        return userAlbumPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException;
        // showDeleteDialog builds its dialog from this activity.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRv();
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        userAlbumPresenter = (UserAlbumPresenter) presenter;
        userAlbumPresenter.getUserAlbum();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IosAlertDialog.removeDialog(null);
    }


    /**
     * Static accessor for the given fragment's presenter field inherited from the base class.
     */
    public static BaseContract.Presenter presenterOf(AudoLikeFragment audoLikeFragment) {
        return audoLikeFragment.presenter;
    }

    /**
     * Sticky, so each time onStart registers the fragment, EventBus delivers the last
     * ReloadUserAlbum it still holds and the list reloads then as well; MAIN keeps the view
     * updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ReloadUserAlbum event) {
        userAlbumPresenter.getUserAlbum();
    }

    @Override
    public void onGetUserAlbum(List<RealmAlbum> realmAlbums) {
        // Null and empty lists both show the empty text and hide the grid and the tips; in that
        // case the adapter keeps whatever items it had before.
        if (realmAlbums == null || realmAlbums.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvAlbums.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvAlbums.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);

            adapterAlbums.setItems(realmAlbums);
        }
    }

    @Override
    public void onDeleteUserAlbum(boolean success) {
        // The toast shows for both outcomes, but the list reloads only after a success, so the
        // deleted album leaves the grid.
        ToastUtils.show(success ? getString(R.string.delete_album_success) : getString(R.string.delete_album_fail));

        if (success) {
            userAlbumPresenter.getUserAlbum();
        }
    }

    @Override
    public void onAdjustSoundInAlbum(boolean success, RealmAlbum realmAlbum) {
        // On failure nothing is posted, so subscribers keep the state they had before.
        if (success) {
            EventBus.getDefault().postSticky(new SyncAlbumSounds(true, true, realmAlbum.getRealmSoundList()));
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void readIntentExtras(Bundle bundle) {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped are missed unless they are
        // sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void showDeleteDialog(RealmAlbum realmAlbum) {
        // Reuses the dialog until cancel clears the field; after that the next call fetches one
        // again through getInstance.
        if (null == iosAlertDialog) {
            iosAlertDialog = IosAlertDialog.getInstance(fragmentActivity);
        }
        iosAlertDialog.setTitle(getResources().getString(R.string.delete_album_title))
                .setMsg(getResources().getString(R.string.delete_album_message))
                .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bar, the notification and the cells follow the stopped mix.
                        if (MediaHelper.getInstance().removePlayersIfNeed(realmAlbum)) {
                            EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, realmAlbum.getRealmSoundList()));
                        }
                        // The delete is requested after any stop and sync post, and its outcome
                        // arrives in onDeleteUserAlbum.
                        presenter.deleteUserAlbum(realmAlbum);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosAlertDialog = null;
                    }
                }).show();

    }

}
