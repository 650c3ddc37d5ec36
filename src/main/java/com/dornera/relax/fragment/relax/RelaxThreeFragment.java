/*
 * Shows a two-column grid of recommended albums and lets the user start or stop playing one.
 * onAttach keeps the host activity. initData builds the list and asks the presenter for albums
 * with the argument 3. The presenter answers through onGetListRecommendAlbums, which fills the
 * adapter. Adding an album plays it through MediaHelper, posts sticky EventBus events and asks the
 * presenter to adjust its sounds, with the reply arriving in onAdjustSoundInAlbum.
 */
package com.dornera.relax.fragment.relax;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.domain.eventbus.StateOtherAlbum;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.media.MediaHelper;
import com.dornera.relax.presentation.adapter.AdapterRecommendAlbum;
import com.dornera.relax.presentation.adapter.RecommendAlbumListener;
import com.dornera.relax.presentation.fragment.BaseHomeFragment;
import com.dornera.relax.presentation.fragment.recommend.RecommendContract;
import com.dornera.relax.presentation.fragment.recommend.RecommendFragment;
import com.dornera.relax.presentation.fragment.recommend.RecommendPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelaxThreeFragment extends BaseHomeFragment<RecommendContract.View, RecommendContract.Presenter> implements RecommendContract.View {

    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;

    private FragmentActivity fragmentActivity;
    private MainActivity mainActivity;
    private AdapterRecommendAlbum adapterAlbums;
    private RecommendPresenter recommendPresenter;

    /**
     * Only adding and removing an album for play have effects; clicks, deletions and volume
     * changes are ignored here.
     */
    private RecommendAlbumListener albumListener = new RecommendAlbumListener() {
        @Override
        public void onItemClicked(RealmAlbum album) {

        }

        @Override
        public void addAlbumToPlay(RealmAlbum album) {
            MediaHelper.getInstance().playAlbum(true, album);
            // A sticky post keeps this event for subscribers that register later.
            EventBus.getDefault().postSticky(new StateOtherAlbum(album));
            // Reaches the presenter through getPresenter, so initPresenter or initData must have
            // set the field; the answer comes back in onAdjustSoundInAlbum.
            RelaxThreeFragment.getPresenter(RelaxThreeFragment.this).adjustSoundInAlbum(album);
        }

        @Override
        public void removeAlbumFromPlay(RealmAlbum album) {
            MediaHelper.getInstance().removeSoundList(album);
            // Sends the album's sounds with both flags false, the opposite of the pair posted in
            // onAdjustSoundInAlbum.
            EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, album.getRealmSoundList()));
        }

        @Override
        public void deleteAlbum(RealmAlbum album) {

        }

        @Override
        public void onChangeVolume(int volume) {

        }
    };

    /**
     * The arguments Bundle is empty, and readArguments reads nothing from it.
     */
    public static RelaxThreeFragment newInstance() {
        Bundle args = new Bundle();

        RelaxThreeFragment fragment = new RelaxThreeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relax;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void readIntentExtras(Bundle bundle) {

    }

    @Override
    public void initViews() {

    }

    private void setupRv() {
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        rvAlbums.setNestedScrollingEnabled(false);
        adapterAlbums = new AdapterRecommendAlbum(getContext());
        rvAlbums.setAdapter(adapterAlbums);
        adapterAlbums.setListener(albumListener);
        // Starts the adapter on an empty list so it holds items before the presenter answers.
        adapterAlbums.setItems(new ArrayList<RealmAlbum>());
    }

    @Override
    public void initData(Bundle bundle) {
        mainActivity = (MainActivity) fragmentActivity;
        // setupRv runs before the request so adapterAlbums exists even if the presenter answers at
        // once.
        setupRv();
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        recommendPresenter = (RecommendPresenter) presenter;
        // RelaxTwoFragment passes 2 here; the value goes to the presenter unchanged.
        recommendPresenter.getListRecommendAlbums(3);
    }

    @Override
    public void onAdjustSoundInAlbum(boolean isNew, RealmAlbum album) {
        // Only a new result posts SyncAlbumSounds, with both flags true; otherwise nothing is
        // sent.
        if (isNew) {
            EventBus.getDefault().postSticky(new SyncAlbumSounds(true, true, album.getRealmSoundList()));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for initData's cast to MainActivity, which fails under any other host.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onGetListRecommendAlbums(List<RealmAlbum> recommends) {
        // A null list keeps the current items; an empty list is passed on to the adapter.
        if (recommends == null) return;
        adapterAlbums.setItems(recommends);
    }

    @Override
    public RecommendContract.Presenter initPresenter() {
        // Creates the presenter once; later calls return the same instance.
        if (recommendPresenter == null)
            recommendPresenter = new RecommendPresenter();
        return recommendPresenter;
    }

    /**
     * Lets the anonymous listener reach the presenter field, which stays null until initPresenter
     * or initData has run.
     */
    public static RecommendPresenter getPresenter(RelaxThreeFragment fragment) {
        return fragment.recommendPresenter;
    }
}
