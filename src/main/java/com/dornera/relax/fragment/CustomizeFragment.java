/*
 * Lists the standard albums, each with its sounds, and forwards the sound controls inside them to
 * the host activity. initData shows a loading dialog and asks the presenter for the albums.
 * onGetListStandardAlbums then dismisses the dialog and builds a fresh adapter for the list it
 * receives. Adding, removing and volume changes are passed on to MainActivity, so the fragment
 * works only when it is hosted there.
 */
package com.dornera.relax.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base_android.mvp.ui.adapter.BaseAdapter;
import base_android.mvp.ui.adapter.OnObjClickListener;

import butterknife.BindView;

import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.adpter.ModuleSelectionAdapter;
import com.dornera.relax.bean.RealmAlbumBean;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.others.utils.DialogUtil;
import com.dornera.relax.presentation.adapter.AdapterStandardAlbum;
import com.dornera.relax.presentation.adapter.StandardSoundListener;
import com.dornera.relax.presentation.adapter.VHStandardAlbum;
import com.dornera.relax.presentation.fragment.BaseHomeFragment;
import com.dornera.relax.presentation.fragment.standard.StandardContract;
import com.dornera.relax.presentation.fragment.standard.StandardPresenter;
import com.dornera.relax.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 混音 Fragment
 */
public class CustomizeFragment extends BaseHomeFragment<StandardContract.View, StandardContract.Presenter> implements StandardContract.View {
    @BindView(R.id.rv_albums)
    public RecyclerView rvAlbums;


    private ModuleSelectionAdapter adapterAlbums;
    private StandardPresenter standardPresenter;
    private List<RealmAlbumBean> albumList;
    private FragmentActivity fragmentActivity;

    /**
     * Each callback casts getActivity() to MainActivity, so a different host, or a detached
     * fragment where getActivity() is null, makes these calls throw.
     */
    private StandardSoundListener soundListener = new StandardSoundListener() {
        // Adds the sound and then sets its volume from its default string; parseFloat and the cast
        // to int drop the fraction, so 35.7 becomes 35, and a non-numeric string throws
        // NumberFormatException.
        @Override
        public void addSound(RealmSound sound) {
            ((MainActivity) getActivity()).addSound(sound);
            ((MainActivity) getActivity()).adjustSound(sound, (int) Float.parseFloat(sound.getDefaultVolume()));
        }

        @Override
        public void removeSound(RealmSound sound) {
            ((MainActivity) getActivity()).removeSound(sound);
        }

        // Hands the new volume straight to MainActivity with no range check here.
        @Override
        public void onChangeVolume(RealmSound sound, int volume) {
            ((MainActivity) getActivity()).adjustSound(sound, volume);
        }

        @Override
        public void onItemClicked(RealmSound sound) {

        }
    };

    public CustomizeFragment() {
        // Required empty public constructor
    }

    public static CustomizeFragment newInstance() {
        Bundle args = new Bundle();
        CustomizeFragment fragment = new CustomizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customize;
    }

    @Override
    public void initViews() {

    }

    private void setupRv() {
        albumList = new ArrayList<>();

        // Set layout
        rvAlbums.setLayoutManager(new WrapContentLinearLayoutManager(fragmentActivity));
        rvAlbums.setHasFixedSize(true);
        // Replaces the manager set above, since only the last setLayoutManager call is the one the
        // list uses.
        rvAlbums.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlbums.setNestedScrollingEnabled(false);
        Log.e("setupRv", "1");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; the loading dialog and the album adapter are built
        // from it.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRv();
        // Shown before the request and dismissed at the very start of onGetListStandardAlbums,
        // whatever the result.
        DialogUtil.showDialog(fragmentActivity, "");
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        standardPresenter = (StandardPresenter) presenter;
        standardPresenter.getListStandardAlbums();
    }

    @Override
    public StandardContract.Presenter initPresenter() {
        // Created lazily; initData then takes whichever presenter the base class holds.
        if (standardPresenter == null) {
            standardPresenter = new StandardPresenter();
        }
        return standardPresenter;
    }


    @Override
    public void readArguments(Bundle bundle) {
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
    }

    @Override
    public void onGetListStandardAlbums(List<RealmAlbum> realmAlbumList) {
        DialogUtil.dismissDialog();
        // A null result leaves the list as it was, though the dialog has already been dismissed.
        if (realmAlbumList == null) {
            return;
        }
        // A new adapter is built for each result, so a second load replaces the first adapter
        // instead of updating it.
        BaseAdapter<RealmAlbum, OnObjClickListener<RealmAlbum>, VHStandardAlbum> albumAdapter = new AdapterStandardAlbum(fragmentActivity, soundListener);
        albumAdapter.setItems(realmAlbumList);
        rvAlbums.setAdapter(albumAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
