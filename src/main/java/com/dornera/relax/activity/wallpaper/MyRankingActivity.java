/*
 * Shows a wallpaper ranking screen with three tabs (today, week, month), each holding a
 * RankingFragment in a ViewPager that is bound to a SlidingTabLayout. Tab clicks and page swipes
 * both funnel into selectPosition and mCurrentIndex and move the pager to the chosen page. Callers
 * ask for ranking data through queryWallPaperByRanking, which hands the current tab index to the
 * presenter as the ranking period. initView must run before initData, because initData uses the
 * back button that initView looks up.
 */
package com.dornera.relax.activity.wallpaper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dornera.relax.R;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.fragment.ranking.RankingFragment;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.mvpview.mvppresenter.wallpaperp.RankingPresenter;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.RankingMvpView;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyRankingActivity extends BaseActivity<RankingMvpView, RankingPresenter> implements RankingMvpView, OnTabSelectListener, View.OnClickListener {
    private LinearLayout linearTrunkBar;
    private SlidingTabLayout slidingTabLayout;
    private String[] mTitles;
    private ViewPager mViewPager;
    /**
     * One RankingFragment per tab title, in the same order as mTitles, so fragment i is the page
     * for title i.
     */
    private List<Fragment> fmList = new ArrayList<>();
    private ImageView ivRankingBack;
    private int savdCheckedIndex = 0;
    /**
     * Starts at -1 so the first ShowFragment call, even for tab 0, never hits the already-current
     * early return.
     */
    private int mCurrentIndex = -1;
    private Context mContext;
    /**
     * Index of the shown tab (0 today, 1 week, 2 month), sent to the presenter as the ranking
     * selector on every query.
     */
    public int selectPosition = 0;

    /**
     * Stay 2 until initView overwrites them with the values stored in SPUtil.
     */
    public int age = 2;
    public int sex = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_me);
        initView();
        initData();
    }

    private void initViewPaper() {
        for (int i = 0; i < mTitles.length; i++) {//根据标签数量循环多次
            fmList.add(new RankingFragment());
        }

        // mContext is this activity; the tab layout builds its pages from fmList and labels them
        // with mTitles.
        slidingTabLayout.setViewPager(mViewPager, mTitles, (FragmentActivity) mContext, (ArrayList<Fragment>) fmList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the light status style is restored after returning from
        // another screen.
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

    public void initView() {
        mContext = this;
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        ivRankingBack = findViewById(R.id.iv_ranking_back);
        age= SPUtil.getInstance(mContext).getAge();
        sex=SPUtil.getInstance(mContext).getSex();
        slidingTabLayout = findViewById(R.id.tl_ranking_tab);
        slidingTabLayout.setOnTabSelectListener(this);
        // Must be filled before initViewPaper, whose fragment loop takes its count from
        // mTitles.length.
        mTitles = new String[]{mContext.getResources().getString(R.string.toay),
                mContext.getResources().getString(R.string.week),
                mContext.getResources().getString(R.string.month)
        };
        mViewPager = findViewById(R.id.view_ranking_pager);

        // With three pages and a limit of 1, the middle page keeps both neighbours alive, so all
        // three fragments can exist at once.
        mViewPager.setOffscreenPageLimit(1);//设置缓存界面的数量
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe path: records the new page, then SwitchTab asks for that same page;
                // ViewPager ignores a request for the page already current, so this does not
                // re-enter the listener.
                selectPosition = position;
                setCurrentIndex(MyRankingActivity.this, position);
                SwitchTab(getCurrentIndex(MyRankingActivity.this));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initViewPaper();
    }

    public void initData() {
        ivRankingBack.setOnClickListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Click path: records the tab and lets ShowFragment decide whether the pager needs to
        // move.
        selectPosition = position;
        ShowFragment(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_ranking_back) {
            finish();
        }
    }

    //显示
    public void ShowFragment(int position) {
        // If tab 1 is already current and is clicked again, nothing is updated and the pager is
        // not moved.
        if (getCurrentIndex(this) == position) {//判断是否已经是当前位置
            return;
        }

        savdCheckedIndex = position;
        setCurrentIndex(this, position);
        selectPosition = position;
        SwitchTab(position);
    }

    //显示
    public void SwitchTab(int index) {
        mViewPager.setCurrentItem(index);
    }

    /**
     * Static accessors that read and write the instance's mCurrentIndex on the activity passed in.
     */
    public static int getCurrentIndex(MyRankingActivity activity) {
        return activity.mCurrentIndex;
    }

    public static void setCurrentIndex(MyRankingActivity activity, int currentIndex) {
        activity.mCurrentIndex = currentIndex;
    }

    public void queryWallPaperByRanking(Context context, int page, int pageSize,
                                        RankingInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // The result reaches the caller's listener, not this activity; selectPosition is read at
        // call time, so a query started just after a tab change uses the new period.
        presenter.queryWallPaper(context, selectPosition, page, pageSize, onQueryWallPagerFinishedListener);
        Log.e("rank", selectPosition + "");
    }


    @Override
    public void showMessage(int resId) {

    }

    @Override
    public RankingPresenter createPresenter() {
        return new RankingPresenter();
    }
}
