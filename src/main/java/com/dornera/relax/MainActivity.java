/*
 * Hosts the app's main tabs and a mini player bar for the sounds now playing. showTab builds each
 * page the first time it is shown and then only toggles it: the Relax and My pages are views
 * inflated into the nav host container, and the mixer, mixes and wallpaper pages are fragments.
 * playingSounds is the shared state. addSound, the album events from EventBus and the sleep timer
 * and notification events change it or the player, and each change ends in updateMiniPlayer, which
 * brings the bar and the media notification in line with it. Server queries and volume changes go
 * through the presenter, and its results come back through the MainMvpView callbacks.
 */
package com.dornera.relax;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dornera.relax.activity.common.LikeCollectActivity;
import com.dornera.relax.activity.common.MyFeedBackActivity;
import com.dornera.relax.activity.common.OtherNewAppActivity;
import com.dornera.relax.activity.wallpaper.MyRankingActivity;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.databinding.ActivityMainBinding;
import com.dornera.relax.databinding.FragmentHomeBinding;
import com.dornera.relax.databinding.FragmentMyCenterBinding;
import com.dornera.relax.databinding.LayoutBottomStandardSoundsBinding;
import com.dornera.relax.domain.alarm.AlarmHelper;
import com.dornera.relax.domain.eventbus.NotifyInteractive;
import com.dornera.relax.domain.eventbus.ReloadUserAlbum;
import com.dornera.relax.domain.eventbus.SoundInAlbum;
import com.dornera.relax.domain.eventbus.SyncAlbumSounds;
import com.dornera.relax.domain.eventbus.TimerData;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.fragment.AudoLikeFragment;
import com.dornera.relax.fragment.CustomizeFragment;
import com.dornera.relax.fragment.ImageFragment;
import com.dornera.relax.fragment.relax.RelaxFourFragment;
import com.dornera.relax.fragment.relax.RelaxFragment;
import com.dornera.relax.fragment.relax.RelaxOneFragment;
import com.dornera.relax.fragment.relax.RelaxThreeFragment;
import com.dornera.relax.fragment.relax.RelaxTwoFragment;
import com.dornera.relax.media.MediaHelper;
import com.dornera.relax.media.NotifyMediaUtil;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.mvpview.mvppresenter.MainPresenter;
import com.dornera.relax.others.mvpview.mvpview.MainMvpView;
import com.dornera.relax.presentation.dialog.ChooseSoundDialog;
import com.dornera.relax.presentation.dialog.NameAlbumDialog;
import com.dornera.relax.presentation.fragment.recommend.RecommendFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen: the Relax tabs, the mixer, the user's mixes, the HD wallpapers and the My page under
 * a bottom navigation, with the mini player bar over the playing sounds.
 */
public class MainActivity extends BaseActivity<MainMvpView, MainPresenter> implements MainMvpView,
        ChooseSoundDialog.ActionOnSound, NameAlbumDialog.ActionNameAlbum {

    /**
     * Each tab value serves as the menu item id, its order in the menu, and its index into
     * tabFragments.
     */
    public static final int TAB_RELAX = 0;
    public static final int TAB_MIXER = 1;
    public static final int TAB_MIXES = 2;
    public static final int TAB_WALLPAPER = 3;
    public static final int TAB_MY = 4;
    /**
     * Minutes the sleep timer offers.
     */
    private static final int[] TIMER_MINUTES = {15, 30, 60};

    /**
     * Filter of the HD wallpaper queries: the selected first-level type, the age and the sex.
     */
    public int selectFirstTypeHdNum;
    public int age;
    public int sex;

    /**
     * Built in onCreate before any other member uses it.
     */
    private ActivityMainBinding binding;
    private LayoutBottomStandardSoundsBinding miniPlayer;
    private View relaxView;
    private FragmentMyCenterBinding myPage;
    /**
     * The other apps that queryNewApp fetched for the My page, or null until they have come.
     */
    private ArrayList<NewAppBean.NewAppBeanData> newApps;
    /**
     * Indexes 1 to 3 hold the mixer, mixes and wallpaper fragments. Index 0 stays unused because
     * Relax is a view, and TAB_MY (4) falls outside the array because the My page is a view too.
     */
    private final Fragment[] tabFragments = new Fragment[4];
    /**
     * The sounds playing now, in the order they started.
     */
    private final List<RealmSound> playingSounds = new ArrayList<>();

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The mini player layout is the first child of the bar container, so the bar's buttons are
        // reached through this binding.
        miniPlayer = LayoutBottomStandardSoundsBinding.bind(binding.rlMiniPlaySounds.getChildAt(0));
        initBottomNavigation();
        initMiniPlayer();
        // Registering comes after the views are ready, because sticky events are delivered during
        // register and their handlers call updateMiniPlayer, which uses binding and miniPlayer.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching this destroyed screen and its views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initBottomNavigation() {
        Menu menu = binding.bottomNavigation.getMenu();
        menu.add(Menu.NONE, TAB_RELAX, TAB_RELAX, R.string.tab_relax).setIcon(R.drawable.ic_tab_relax);
        menu.add(Menu.NONE, TAB_MIXER, TAB_MIXER, R.string.tab_mixer).setIcon(R.drawable.ic_tab_mixer);
        menu.add(Menu.NONE, TAB_MIXES, TAB_MIXES, R.string.tab_mixes).setIcon(R.drawable.ic_tab_mixes);
        menu.add(Menu.NONE, TAB_WALLPAPER, TAB_WALLPAPER, R.string.image).setIcon(R.drawable.ic_tab_wallpaper);
        menu.add(Menu.NONE, TAB_MY, TAB_MY, R.string.tab_my).setIcon(R.drawable.ic_tab_my);
        // Returning true keeps the tapped item shown as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Opens on Relax, which also makes the Relax page on the first call.
        showTab(TAB_RELAX);
    }

    /**
     * Shows one tab, creating its page the first time.
     */
    private void showTab(int tab) {
        if (tab == TAB_RELAX && relaxView == null) {
            // The home layout is attached straight to the container that also holds the tab
            // fragments, so its visibility is switched by hand.
            FragmentHomeBinding home = FragmentHomeBinding.inflate(getLayoutInflater(), binding.navHostFragment, true);
            relaxView = home.getRoot();
            ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(RelaxFragment.newInstance(),
                    RelaxOneFragment.newInstance(), RelaxTwoFragment.newInstance(),
                    RelaxThreeFragment.newInstance(), RelaxFourFragment.newInstance()));
            // With five pages the limit is 4, so every Relax page stays alive while the user
            // swipes.
            home.viewPager.setOffscreenPageLimit(fragments.size() - 1);
            home.tlTab.setViewPager(home.viewPager, RecommendFragment.mTitles, this, fragments);
        }
        if (relaxView != null) {
            relaxView.setVisibility(tab == TAB_RELAX ? View.VISIBLE : View.GONE);
        }
        // The page must exist before queryNewApp, whose callbacks write to myPage.
        if (tab == TAB_MY && myPage == null) {
            initMyPage();
        }
        if (myPage != null) {
            myPage.getRoot().setVisibility(tab == TAB_MY ? View.VISIBLE : View.GONE);
        }
        // A failed query leaves newApps null, so the query runs again on the next visit to My.
        if (tab == TAB_MY && newApps == null) {
            queryNewApp();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The loop covers only the fragment tabs. When Relax or My is chosen, no index matches, so
        // every fragment already created is hidden.
        for (int i = TAB_MIXER; i < tabFragments.length; i++) {
            if (i == tab && tabFragments[i] == null) {
                // Index 1 gets the mixer, index 2 the mixes, and anything else (index 3) the
                // wallpaper page.
                tabFragments[i] = i == TAB_MIXER ? CustomizeFragment.newInstance()
                        : i == TAB_MIXES ? AudoLikeFragment.newInstance() : new ImageFragment();
                transaction.add(R.id.nav_host_fragment, tabFragments[i]);
            } else if (i == tab) {
                transaction.show(tabFragments[i]);
            } else if (tabFragments[i] != null) {
                transaction.hide(tabFragments[i]);
            }
        }
        // commitNow applies the add, show or hide at once, so the fragments match the views made
        // visible above.
        transaction.commitNow();
    }

    /**
     * The My page: feedback, liked wallpapers, the other apps once their list has come, and the
     * ranking.
     */
    private void initMyPage() {
        myPage = FragmentMyCenterBinding.inflate(getLayoutInflater(), binding.navHostFragment, true);
        myPage.llFeedback.setOnClickListener(v -> startActivity(new Intent(this, MyFeedBackActivity.class)));
        myPage.llLike.setOnClickListener(v -> startActivity(new Intent(this, LikeCollectActivity.class)));
        // The ranking row is looked up by id instead of through a binding field.
        myPage.getRoot().findViewById(R.id.ll_ranking).setOnClickListener(v ->
                startActivity(new Intent(this, MyRankingActivity.class)));
        myPage.llNewApplication.setOnClickListener(v -> {
            // Taps do nothing until the list has come.
            if (newApps != null) {
                startActivity(new Intent(this, OtherNewAppActivity.class).putParcelableArrayListExtra("mList", newApps));
            }
        });
    }

    private void queryNewApp() {
        presenter.queryNewApp(this, new MainInterface.onQueryNewAppFinishedListener() {
            @Override
            public void queryNewAppSuccess(BaseBean<NewAppBean> data) {
                // The list is copied so that it can be passed as a parcelable ArrayList extra.
                newApps = new ArrayList<>(data.getData().getMList());
                myPage.tvNewAppCount.setText(String.valueOf(newApps.size()));
            }

            @Override
            public void queryNewAppFailed(String errMsg) {
                // On failure the error text takes the place of the count.
                myPage.tvNewAppCount.setText(errMsg);
            }
        });
    }

    private void initMiniPlayer() {
        // Pauses when sounds are playing and resumes otherwise.
        miniPlayer.imgControl.setOnClickListener(v -> playAll(!MediaHelper.getInstance().isListSoundPlaying()));
        miniPlayer.imgAdjust.setOnClickListener(v ->
                new ChooseSoundDialog(this, new ArrayList<>(playingSounds), this).show());
        miniPlayer.imgSaveSound.setOnClickListener(v -> new NameAlbumDialog(this, this).show());
        miniPlayer.imgTimer.setOnClickListener(v -> {
            // The minutes, then an entry that cancels the timer.
            String[] items = new String[TIMER_MINUTES.length + 1];
            for (int i = 0; i < TIMER_MINUTES.length; i++) {
                items[i] = getString(R.string.timer_minutes, TIMER_MINUTES[i]);
            }
            items[TIMER_MINUTES.length] = getString(R.string.timer_cancel);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.sleep_timer)
                    .setItems(items, (dialog, which) -> {
                        // With three minute entries, which is 3 for the cancel entry; which = 1
                        // starts a 30-minute timer.
                        if (which == TIMER_MINUTES.length) {
                            AlarmHelper.cancelAlarm(this);
                            return;
                        }
                        AlarmHelper.startAlarm(this, TIMER_MINUTES[which]);
                        Toast.makeText(this, getString(R.string.timer_started, TIMER_MINUTES[which]), Toast.LENGTH_SHORT).show();
                    })
                    .show();
        });
    }

    /**
     * Pauses or resumes every playing sound.
     */
    private void playAll(boolean isPlay) {
        // updateMiniPlayer runs after this call, so it reads the new playing state for the icon
        // and the notification.
        MediaHelper.getInstance().controlAllSound(isPlay);
        updateMiniPlayer();
    }

    /**
     * Shows the bar and the notification while sounds are held, with play or pause by their state.
     */
    private void updateMiniPlayer() {
        // Once no sound is held, both the bar and the notification controls are removed.
        if (playingSounds.isEmpty()) {
            binding.rlMiniPlaySounds.setVisibility(View.GONE);
            NotifyMediaUtil.clearControl(this);
            return;
        }
        boolean isPlaying = MediaHelper.getInstance().isListSoundPlaying();
        binding.rlMiniPlaySounds.setVisibility(View.VISIBLE);
        miniPlayer.imgControl.setImageResource(isPlaying ? R.drawable.ic_bar_pause : R.drawable.ic_bar_play);
        NotifyMediaUtil.showNotification(this, isPlaying);
    }

    public void addSound(RealmSound sound) {
        // The sound is played before it is listed, so the state read in updateMiniPlayer includes
        // it.
        MediaHelper.getInstance().playOneSound(false, sound);
        // Removing before adding keeps each sound listed once and moves a sound that is started
        // again to the end; for example, [A, B] plus A gives [B, A].
        playingSounds.remove(sound);
        playingSounds.add(sound);
        updateMiniPlayer();
    }

    /**
     * Stops the sound; its album cells and mixer cell turn off, and the bar follows in onEvent.
     */
    @Override
    public void removeSound(RealmSound sound) {
        MediaHelper.getInstance().removeOneSound(sound);
        EventBus.getDefault().post(new SoundInAlbum(sound));
        // The event is sticky, so it also reaches onEvent in this activity and any subscriber that
        // registers later.
        EventBus.getDefault().postSticky(new SyncAlbumSounds(false, false, Arrays.asList(sound)));
    }

    /**
     * Stores the sound's volume (0-100); the player follows in onAdjustVolumeSound.
     */
    public void adjustSound(RealmSound sound, int volume) {
        // The presenter answers through onAdjustVolumeSound.
        presenter.adjustVolumeSound(sound, volume);
    }

    /**
     * Passes the fragments' wallpaper queries through to the presenter; the caller's listener
     * receives the result.
     */
    public void queryWallPaperHd(Context context, int typeId, int page, int pageSize, int age, int sex,
                                 MainInterface.onQueryWallPagerHdFinishedListener listener) {
        presenter.queryWallPaperHd(context, typeId, page, pageSize, age, sex, listener);
    }

    public void queryWallPaperTypeHd(Context context, MainInterface.onQueryWallPaperTypeHdFinishedListener listener) {
        presenter.queryWallPaperTypeHd(context, listener);
    }

    @Override
    public void changeVolume(RealmSound item, int levelVolume) {
        // The volume from the dialog takes the same path as adjustSound.
        adjustSound(item, levelVolume);
    }

    @Override
    public void createNameAlbum(String name) {
        // The mix takes the icon of its first sound.
        int icon = playingSounds.isEmpty() ? 0 : playingSounds.get(0).getIcon();
        // A copy is handed over, so later changes to playingSounds do not alter the sounds in the
        // new mix.
        presenter.createUserAlbum(name, icon, new ArrayList<>(playingSounds));
    }

    @Override
    public void onCreateUserAlbum(boolean isSuccess) {
        Toast.makeText(this, isSuccess ? R.string.create_album_success : R.string.create_album_fail, Toast.LENGTH_SHORT).show();
        if (isSuccess) {
            // Sticky, so a mixes page that subscribes later still reloads the user's albums.
            EventBus.getDefault().postSticky(new ReloadUserAlbum());
        }
    }

    @Override
    public void onAdjustVolumeSound(RealmSound realmSound) {
        // The stored volume now reaches the player.
        MediaHelper.getInstance().adjustVolumeSound(realmSound);
    }

    @Override
    public void queryWallpaperTypeSuccess() {
    }

    @Override
    public void queryWallpaperTypeFailed() {
    }

    @Override
    public void showMessage(int resId) {
        // resId is a string resource.
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * An album started or stopped: its sounds join or leave the playing ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SyncAlbumSounds event) {
        // A reset clears all playing sounds before the event's sounds are applied.
        if (event.isNeedResetSound()) {
            playingSounds.clear();
        }
        // Removing before adding keeps each sound listed once; for example, playing [A, B] with an
        // added album of [B, C] gives [A], then [A, B, C].
        playingSounds.removeAll(event.getRealmSoundList());
        if (event.isAddAlbum()) {
            playingSounds.addAll(event.getRealmSoundList());
        }
        updateMiniPlayer();
    }

    /**
     * The sleep timer's service has stopped all sounds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TimerData event) {
        // Removing the sticky event keeps the message from showing again the next time a
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(event);
        showMessage(R.string.timer_stopped);
        updateMiniPlayer();
    }

    /**
     * The notification's play or pause button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyInteractive event) {
        // Removed so that the same button press is not replayed when a subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
        playAll(event.isPlaying());
    }
}
