/*
 * Shows the wallpapers of one category in two tabs (boutique and latest), each a
 * WallPaperImageByCateGoryFragment in a ViewPager bound to a SlidingTabLayout. initData reads the
 * category level, category number and header title from the launching Intent into public fields.
 * queryWallPaperHd then uses those fields, together with the index of the shown tab, to ask the
 * presenter for a page of wallpapers. A category that was never set leaves the fields at -1, and
 * then no query is sent. initView must run before initData, which uses views found there.
 */
package com.dornera.relax.activity.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dornera.relax.R;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.fragment.category.WallPaperImageByCateGoryFragment;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.relax.others.mvpview.mvppresenter.wallpaperp.WallpaperHdPresenter;
import com.dornera.relax.others.mvpview.mvpview.wallpaperv.WallpaperHdMvpView;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择壁纸分类的高清，最新
 */
public class WallPaperImageActivity extends BaseActivity<WallpaperHdMvpView, WallpaperHdPresenter> implements WallpaperHdMvpView, View.OnClickListener, OnTabSelectListener {
    private LinearLayout linearTrunkBar;
    private SlidingTabLayout slidingTabLayout;
    private TextView tvHeaderTitle;
    private ViewPager mViewPager;
    private String[] mTitles;
    //壁纸
    public int wallNumByFirstLevelNum = -1;
    public int wallNumBySecondLevelNum = -1;
    public int wallpapertypeLevel = -1;

    private List<CharSequence> tabTitleList = new ArrayList<>();
    private int savdCheckedIndex = 0;
    private int mCurrentIndex = -1;
    /**
     * Index of the shown tab (0 boutique, 1 latest), updated only by the page-change listener and
     * passed to every query.
     */
    public int selectPosition = 0;

    /**
     * Default to 2 and are replaced in initView by the values stored in SPUtil.
     */
    public int age = 2;
    public int sex = 2;

    private List<Fragment> fmList = new ArrayList<>();
    private ImageView ivWallpaperHdBack;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper_image);
        initView();
        initData();
    }

    private void initViewPaper() {
        // One fragment per title, so the pager has exactly two pages, in the same order as
        // mTitles.
        for (int i = 0; i < mTitles.length; i++) {//根据标签数量循环多次
            fmList.add(new WallPaperImageByCateGoryFragment());
        }

        slidingTabLayout.setViewPager(mViewPager, mTitles, (FragmentActivity) mContext, (ArrayList<Fragment>) fmList);
    }


    @Override
    public void onResume() {
        super.onResume();
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

    public void initView() {
        mContext = this;
        ivWallpaperHdBack = findViewById(R.id.iv_wallpaper_hd_back);
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        age= SPUtil.getInstance(mContext).getAge();
        sex=SPUtil.getInstance(mContext).getSex();
        slidingTabLayout = findViewById(R.id.tl_wallpaper_hd_tab);
        tvHeaderTitle = findViewById(R.id.tv_header_title);
        slidingTabLayout.setOnTabSelectListener(this);
        // Must be set before initViewPaper, which sizes the fragment list from it.
        mTitles = new String[]{mContext.getResources().getString(R.string.boutique),
                mContext.getResources().getString(R.string.latest)};
        mViewPager = findViewById(R.id.view_wallpaper_hd_pager);

        mViewPager.setOffscreenPageLimit(1);//设置缓存界面的数量
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page the user moved to, then SwitchTab requests that same page;
                // ViewPager ignores a request for the current page, so the listener does not fire
                // again.
                setCurrentIndex(WallPaperImageActivity.this, position);
                selectPosition = position;
                SwitchTab(getCurrentIndex(WallPaperImageActivity.this));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initViewPaper();
    }

    public void initData() {
        ivWallpaperHdBack.setOnClickListener(this);
        Intent intent = getIntent();
        // The extra defaults to -1 when absent; only tags 1, 2 and 3 lead to reading the category
        // extras below.
        int tag = intent.getIntExtra("tag", -1);
        String titleName = intent.getStringExtra(Content.headerName);

        // Example: tag 1 with level 1 and type 7 sets wallNumByFirstLevelNum to 7; with level 2 it
        // sets wallNumBySecondLevelNum instead; any other level leaves both at -1.
        if (tag == 1) {
            wallpapertypeLevel = intent.getIntExtra(Content.wallpapertypelevel, -1);
            if (wallpapertypeLevel == 1) {
                wallNumByFirstLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
            if (wallpapertypeLevel == 2) {
                wallNumBySecondLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
        }

        if (tag == 2) {
            wallpapertypeLevel = intent.getIntExtra(Content.wallpapertypelevel, -1);
            if (wallpapertypeLevel == 1) {
                wallNumByFirstLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
            if (wallpapertypeLevel == 2) {
                wallNumBySecondLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
        }

        if (tag == 3) {
            wallpapertypeLevel = intent.getIntExtra(Content.wallpapertypelevel, -1);
            if (wallpapertypeLevel == 1) {
                wallNumByFirstLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
            if (wallpapertypeLevel == 2) {
                wallNumBySecondLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
            }
        }
        // If the Intent carries no header name, the extra is null and the TextView shows empty
        // text.
        tvHeaderTitle.setText(titleName);
    }


    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_wallpaper_hd_back) {
            finish();
        }
    }

    //显示
    public void SwitchTab(int index) {
        mViewPager.setCurrentItem(index);
    }

    public static int getCurrentIndex(WallPaperImageActivity activity) {
        return activity.mCurrentIndex;
    }

    public static void setCurrentIndex(WallPaperImageActivity activity, int currentIndex) {
        activity.mCurrentIndex = currentIndex;
    }


    /**
     * userAge and userSex come from the caller rather than the age and sex fields. Example: level
     * 2 with second-level number 15 on the latest tab sends level 2, position 1 and category 15 to
     * the presenter.
     */
    public void queryWallPaperHd(Context context, int page, int pageSize, int userAge, int userSex,
                                 WallpaperHdInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerHdFinishedListener) {
        // With no level from the Intent, no query is made and the listener is never called.
        if (wallpapertypeLevel == -1) {
            return;
        }
        if (wallpapertypeLevel == 1 && wallNumByFirstLevelNum != -1) {
            Log.e("selectPosition",String.valueOf(selectPosition));
            presenter.queryWallPaperHd(context, wallpapertypeLevel, selectPosition, wallNumByFirstLevelNum, page, pageSize, userAge, userSex, onQueryWallPagerHdFinishedListener);
        }
        // A level of 1 or 2 whose matching number is still -1 also sends nothing, and neither does
        // any other level value.
        if (wallpapertypeLevel == 2 && wallNumBySecondLevelNum != -1) {
            presenter.queryWallPaperHd(context, wallpapertypeLevel, selectPosition, wallNumBySecondLevelNum, page, pageSize, userAge, userSex, onQueryWallPagerHdFinishedListener);
        }

    }


    @Override
    public void showMessage(int resId) {

    }

    @Override
    public WallpaperHdPresenter createPresenter() {
        // The base class takes the presenter it uses from here, and queryWallPaperHd calls it
        // through the presenter field.
        return new WallpaperHdPresenter();
    }
}
