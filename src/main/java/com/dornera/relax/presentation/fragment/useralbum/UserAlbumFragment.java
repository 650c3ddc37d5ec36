/*
 * Shows the user's saved albums in a two-column grid, or an empty-state text when there are none.
 * Actions on an album item arrive through the adapter listener, which plays or removes the album
 * via MediaHelper and posts sticky EventBus events. Deletion asks for confirmation first. Loading,
 * deleting and sound adjustment go through the presenter, and their results come back in the on…
 * callbacks. The fragment is registered with EventBus only between onStart and onStop, and a
 * ReloadUserAlbum event reloads the list.
 */
package com.dornera.relax.presentation.fragment.useralbum;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base_android.utils.DialogUtils;
import base_android.utils.ToastUtils;

import butterknife.BindView;

import com.dornera.relax.R;
import com.dornera.relax.domain.eventbus.ReloadUserAlbum;
import com.dornera.relax.domain.eventbus.StateOtherAlbum;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.media.MediaHelper;
import com.dornera.relax.presentation.adapter.AdapterRecommendAlbum;
import com.dornera.relax.presentation.adapter.RecommendAlbumListener;
import com.dornera.relax.presentation.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAlbumFragment extends BaseHomeFragment<UserAlbumContract.View, UserAlbumContract.Presenter>
        implements UserAlbumContract.View {

    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.tv_tips)
    public TextView tvTips;

    private AdapterRecommendAlbum adapterAlbums;
    private UserAlbumPresenter userAlbumPresenter;
    private Dialog dialog;

    /**
     * The bundle is empty, and readArguments reads nothing from it.
     */
    public static UserAlbumFragment newInstance() {
        Bundle bundle = new Bundle();
        UserAlbumFragment fragment = new UserAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from initData before the first load, so adapterAlbums exists by the time onGetUserAlbum
     * fills it. It starts with an empty list until that result arrives.
     */
    private void setupRv() {
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        rvAlbums.setNestedScrollingEnabled(false);

        adapterAlbums = new AdapterRecommendAlbum(getContext());
        rvAlbums.setAdapter(adapterAlbums);
        adapterAlbums.setListener(albumListener);
        adapterAlbums.setItems(new ArrayList<>());
    }

    /**
     * Initialised when the fragment is constructed, so it is already set when setupRv hands it to
     * the adapter.
     */
    private RecommendAlbumListener albumListener = new RecommendAlbumListener() {

        @Override
        public void addAlbumToPlay(RealmAlbum album) {
            MediaHelper.getInstance().playAlbum(true, album);
            // Posted sticky so that subscribers registering later still receive the newly selected
            // album.
            EventBus.getDefault().postSticky(new StateOtherAlbum(album));

            // userAlbumPresenter is assigned in initPresenter and initData, so before any tap.
            getAlbumPresenter(UserAlbumFragment.this).adjustSoundInAlbum(album);
        }

        @Override
        public void removeAlbumFromPlay(RealmAlbum album) {
            MediaHelper.getInstance().removeSoundList(album);
            // This is the counterpart of the play path: the same album's sound list is posted with
            // both flags false.
            EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, album.getRealmSoundList()));
        }

        // Clicking an item does nothing here; only the play, remove and delete actions have
        // effects.
        @Override
        public void onItemClicked(RealmAlbum album) {

        }

        @Override
        public void deleteAlbum(RealmAlbum album) {
            showDeleteDialog(album);
        }

        @Override
        public void onChangeVolume(int volume) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_user;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void readIntentExtras(Bundle intentExtras) {

    }

    @Override
    public void initViews() {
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
    public void onAdjustSoundInAlbum(boolean isNeedSyncVolume, RealmAlbum album) {
        // When the presenter returns false, no event is posted and nothing else happens.
        if (isNeedSyncVolume) {
            EventBus.getDefault().postSticky(new SyncAlbumSounds(true, true, album.getRealmSoundList()));
        }
    }

    @Override
    public void onDeleteUserAlbum(boolean result) {
        // The toast appears for both outcomes. The list is reloaded only on success, so a failed
        // delete leaves the grid unchanged.
        ToastUtils.showNormalToast(rvAlbums, getString(result ? R.string.delete_album_success : R.string.delete_album_fail));

        if (result) {
            userAlbumPresenter.getUserAlbum();
        }
    }

    /**
     * Because it is sticky, a ReloadUserAlbum posted while the fragment was stopped is delivered
     * when onStart registers it. Because the event is never removed here, every later registration
     * delivers it again and reloads. Delivery runs on the main thread because the reload ends in
     * view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ReloadUserAlbum event) {
        userAlbumPresenter.getUserAlbum();
    }

    @Override
    public void onGetUserAlbum(List<RealmAlbum> listAlbum) {
        // Null is treated like an empty list. In that case the adapter keeps its previous items,
        // but the grid is hidden behind tvEmpty.
        if (listAlbum != null && !listAlbum.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
            rvAlbums.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            adapterAlbums.setItems(listAlbum);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rvAlbums.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onEvent only runs while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void showDeleteDialog(RealmAlbum album) {
        // A new dialog is built only if none is open, so a second delete request while one is
        // showing is ignored.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtils.showYesNoDialog(getContext(),
                    getString(R.string.delete_album_title),
                    getString(R.string.delete_album_message),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Only a confirmed deletion stops the album.
                        MediaHelper.getInstance().removePlayersIfNeed(album);
                        presenter.deleteUserAlbum(album);
                    },
                    null);
            dialog.show();
        }
    }

    @Override
    public UserAlbumContract.Presenter initPresenter() {
        // An existing presenter is returned as is rather than replaced.
        if (userAlbumPresenter == null) {
            userAlbumPresenter = new UserAlbumPresenter();
        }
        return userAlbumPresenter;
    }

    /**
     * Static accessor that the anonymous listener uses to reach the presenter field.
     */
    public static UserAlbumPresenter getAlbumPresenter(UserAlbumFragment fragment) {
        return fragment.userAlbumPresenter;
    }
}
