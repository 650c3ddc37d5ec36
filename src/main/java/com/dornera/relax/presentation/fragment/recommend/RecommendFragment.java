/*
 * Shows recommended albums in a two-column grid and lets the user start or stop an album's sounds.
 * initData builds the RecyclerView and adapter, then asks the presenter for the list, and the
 * presenter answers through onGetListRecommendAlbums, which fills the adapter. Adding an album
 * starts playback through MediaHelper, posts a sticky event and has the presenter update the
 * album's sounds; a successful update posts a sticky SyncAlbumSounds event. The presenter field is
 * shared by initPresenter, initData and the album listener.
 */
package com.dornera.relax.presentation.fragment.recommend;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dornera.relax.R;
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

public class RecommendFragment extends BaseHomeFragment<RecommendContract.View,RecommendContract.Presenter>
        implements RecommendContract.View {
    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;
    public static final String mTitles[] = {"全部", "雨声", "睡眠", "放松", "交通"};
    private RecommendPresenter recommendPresenter;
    private AdapterRecommendAlbum adapterAlbums;

    /**
     * Adapter callbacks; of these, only adding and removing an album do any work.
     */
    private RecommendAlbumListener albumListener = new RecommendAlbumListener() {

        @Override
        public void onItemClicked(RealmAlbum album) {

        }

        @Override
        public void addAlbumToPlay(RealmAlbum albumToPlay) {
            MediaHelper.getInstance().playAlbum(true,albumToPlay);
            // A sticky post keeps the latest StateOtherAlbum for subscribers that register later.
            EventBus.getDefault().postSticky(new StateOtherAlbum(albumToPlay));
            // recommendPresenter is null until initPresenter or initData has run.
            getRecommendPresenter(RecommendFragment.this).adjustSoundInAlbum(albumToPlay);
        }

        @Override
        public void removeAlbumFromPlay(RealmAlbum albumToRemove) {
            MediaHelper.getInstance().removeSoundList(albumToRemove);
            // Removal posts SyncAlbumSounds with both flags false, while a successful add in
            // onAdjustSoundInAlbum posts both true, carrying the album's sound list either way.
            EventBus.getDefault().postSticky(new SyncAlbumSounds(false,
                    false,
                    albumToRemove.getRealmSoundList()));
        }

        @Override
        public void onChangeVolume(int volume) {

        }

        @Override
        public void deleteAlbum(RealmAlbum album) {

        }
    };
    /**
     * The arguments bundle is empty, and readArguments reads nothing from it.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses a vertical grid with a span count of 2 and seeds the adapter with an empty list so it
     * has items before the presenter answers. It must run before any result reaches
     * onGetListRecommendAlbums, which uses adapterAlbums.
     */
    private void setupRv() {
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new GridLayoutManager(getContext(),2, LinearLayoutManager.VERTICAL,false));
        rvAlbums.setNestedScrollingEnabled(false);
        adapterAlbums = new AdapterRecommendAlbum(getContext());
        rvAlbums.setAdapter(adapterAlbums);
        adapterAlbums.setListener(albumListener);
        adapterAlbums.setItems(new ArrayList<RealmAlbum>());
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        setupRv();
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        recommendPresenter = (RecommendPresenter) presenter;
        // Option 0 loads the plain recommend albums.
        recommendPresenter.getListRecommendAlbums(0);
    }

    @Override
    public void onAdjustSoundInAlbum(boolean isSuccess, RealmAlbum album) {
        // A failed update posts nothing.
        if(isSuccess){
            EventBus.getDefault().postSticky(new SyncAlbumSounds(
                    true,
                    true,
                    album.getRealmSoundList()));
        }
    }

    @Override
    public void onGetListRecommendAlbums(List<RealmAlbum> albumList) {
        // A null list leaves the current items, such as the empty starting list, in place.
        if(albumList == null) return;
        adapterAlbums.setItems(albumList);


    }

    @Override
    public RecommendContract.Presenter initPresenter() {
        // initData casts the inherited presenter to RecommendPresenter, so this must return one;
        // an existing instance is returned again.
        if(recommendPresenter == null) recommendPresenter = new RecommendPresenter();

        return recommendPresenter;
    }
    /**
     * Static accessor that the album listener uses to reach this fragment's presenter.
     */
    public static RecommendPresenter getRecommendPresenter(RecommendFragment fragment){
        return fragment.recommendPresenter;
    }



    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album_recommend;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void readIntentExtras(Bundle intentExtras) {

    }
}
