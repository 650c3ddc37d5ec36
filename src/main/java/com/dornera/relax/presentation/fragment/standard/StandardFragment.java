/*
 * Shows the standard albums in a vertical list and keeps the latest loaded list in albumList.
 * initData builds the RecyclerView with an empty list, takes the presenter in use and requests the
 * albums. The presenter delivers them to onGetListStandardAlbums, which replaces the stored list
 * and refreshes the adapter.
 */
package com.dornera.relax.presentation.fragment.standard;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.presentation.adapter.AdapterStandardAlbum;
import com.dornera.relax.presentation.adapter.StandardSoundListener;
import com.dornera.relax.presentation.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class StandardFragment extends BaseHomeFragment<StandardContract.View,StandardContract.Presenter>
    implements StandardContract.View {
    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;
    private StandardPresenter standardPresenter;
    private AdapterStandardAlbum adapterAlbums;
    private List<RealmAlbum> albumList;
    private StandardSoundListener soundListener = new StandardSoundListener() {
        @Override
        public void onItemClicked(RealmSound realmSound) {

        }

        @Override
        public void addSound(RealmSound realmSound) {

        }

        @Override
        public void removeSound(RealmSound realmSound) {

        }

        @Override
        public void onChangeVolume(RealmSound realmSound, int volume) {

        }
    };


    public static StandardFragment newInstance() {
        Bundle args = new Bundle();
        StandardFragment fragment = new StandardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts albumList as a new empty list and gives that same list to the adapter, so the screen
     * is empty until the first result. The adapter gets soundListener in its constructor rather
     * than through a setter.
     */
    private void setupRv() {
        Log.e("StandardFragment","1");
        albumList = new ArrayList<>();
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlbums.setNestedScrollingEnabled(false);
        adapterAlbums = new AdapterStandardAlbum(getContext(),soundListener);
        rvAlbums.setAdapter(adapterAlbums);
        adapterAlbums.setItems(albumList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRv();
        // setupRv must run first so adapterAlbums exists when results arrive. A presenter kept
        // from before a recreation is reused without initPresenter, so the field takes the one in
        // use.
        standardPresenter = (StandardPresenter) presenter;
        standardPresenter.getListStandardAlbums();
    }

    @Override
    public void initViews() {


    }



    @Override
    public void onGetListStandardAlbums(List<RealmAlbum> albumList) {
        // A null result keeps the previous list and adapter items.
        if(albumList == null) return;
        // The field is pointed at the new list instead of copying it into the list handed over at
        // setup, and the adapter then receives this new list.
        this.albumList = albumList;
        adapterAlbums.setItems(albumList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_album_list;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void readIntentExtras(Bundle intentExtras) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public StandardContract.Presenter initPresenter() {
        // initData casts the inherited presenter to StandardPresenter, so this must return one; it
        // is created only once.
        if(standardPresenter == null) standardPresenter = new StandardPresenter();
        return standardPresenter;
    }
}
