/*
 * Shows recommended albums in a two-column grid and turns album add and remove actions into
 * playback changes. initData sets up the grid and asks the presenter for albums with argument 4;
 * the presenter answers through onGetListRecommendAlbums, which replaces the adapter's items.
 * Adding an album starts it through MediaHelper, posts a sticky StateOtherAlbum and asks the
 * presenter to adjust its sounds; that answer arrives in onAdjustSoundInAlbum and may post a
 * sticky SyncAlbumSounds. Removing an album drops its sounds from MediaHelper and posts a sticky
 * SyncAlbumSounds with both flags false. rvAlbums is filled in by RelaxFourFragment_ViewBinding
 * and must be bound before setupRv runs.
 */
package com.dornera.relax.fragment.relax;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class RelaxFourFragment extends BaseHomeFragment<RecommendContract.View, RecommendContract.Presenter> implements RecommendContract.View {
    /**
     * The same instance that initPresenter returns, so the album listener can call presenter
     * methods directly.
     */
    private RecommendPresenter recommendPresenter;

    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;
    private AdapterRecommendAlbum adapterAlbums;
    private FragmentActivity fragmentActivity;
    private MainActivity mainActivity;

    /**
     * The arguments Bundle is empty, and readArguments ignores it.
     */
    public static RelaxFourFragment newInstance() {
        Bundle args = new Bundle();
        RelaxFourFragment fragment = new RelaxFourFragment();
        fragment.setArguments(args);
        return fragment;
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

    private void setupRv() {
        // Fixed size lets the RecyclerView skip measuring itself again when only adapter contents
        // change.
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the grid does not scroll on its own inside an enclosing
        // scrolling parent.
        rvAlbums.setNestedScrollingEnabled(false);
        adapterAlbums = new AdapterRecommendAlbum(getContext());
        rvAlbums.setAdapter(adapterAlbums);
        adapterAlbums.setListener(albumListener);
        // Starts empty, so the grid shows nothing until onGetListRecommendAlbums delivers albums.
        adapterAlbums.setItems(new ArrayList<>());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Throws ClassCastException unless the host activity is a MainActivity.
        mainActivity = (MainActivity) fragmentActivity;
        setupRv();
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        recommendPresenter = (RecommendPresenter) presenter;
        // Same request as in the sibling fragments in this package except for the argument, which
        // is 4 here and 0 and 1 there.
        recommendPresenter.getListRecommendAlbums(4);
    }

    @Override
    public RecommendContract.Presenter initPresenter() {
        // Creates the presenter only on the first call, so later calls return the same object.
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendPresenter();
        }
        return recommendPresenter;
    }

    /**
     * Only add and remove do anything; the click, delete and volume callbacks are empty.
     */
    private RecommendAlbumListener albumListener = new RecommendAlbumListener() {
        @Override
        public void onItemClicked(RealmAlbum model) {}

        @Override
        public void addAlbumToPlay(RealmAlbum model) {
            // Playback starts first. The sticky event lets subscribers that register later still
            // see the album. Then the presenter decides about its sounds and replies through
            // onAdjustSoundInAlbum.
            MediaHelper.getInstance().playAlbum(true, model);
            EventBus.getDefault().postSticky(new StateOtherAlbum(model));
            recommendPresenter.adjustSoundInAlbum(model);

        }

        @Override
        public void removeAlbumFromPlay(RealmAlbum model) {
            MediaHelper.getInstance().removeSoundList(model);
            // Sticky, so a subscriber that registers later still receives the removal of this
            // album's sounds.
            EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, model.getRealmSoundList()));
        }

        @Override
        public void deleteAlbum(RealmAlbum model) {}

        @Override
        public void onChangeVolume(int volume) {}
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relax;
    }

    @Override
    public void onGetListRecommendAlbums(List<RealmAlbum> models) {
        // A null list leaves the grid as it is instead of clearing it.
        if (models == null) {
            return;
        }
        adapterAlbums.setItems(models);
    }

    @Override
    public void onAdjustSoundInAlbum(boolean shouldPlay, RealmAlbum model) {
        // When the presenter answers false, no event is posted.
        if (shouldPlay) {
            EventBus.getDefault().postSticky(new SyncAlbumSounds(true, true, model.getRealmSoundList()));
        }
    }

}
