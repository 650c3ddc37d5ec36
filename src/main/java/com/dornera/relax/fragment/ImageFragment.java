/*
 * Loads wallpaper categories through MainActivity and turns each top-level category into a tab
 * backed by its own WallPaperImageFragment page. onAttach stores the host activity, and
 * onCreateView inflates and initialises the view only once. initView wires the tab bar and pager
 * and adjusts the status bar, and initData starts the asynchronous query. On success, the pager
 * and tabs are built and the type-id-to-name maps are filled and saved through SPUtil. Tab taps go
 * through ShowFragment and page swipes through onPageSelected. Both end in SwitchTab, which
 * records the selected type id on MainActivity and moves the pager.
 */
package com.dornera.relax.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.base.Application;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageWithSecondBean;
import com.dornera.relax.fragment.wallpaper.WallPaperImageFragment;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for tab selection itself so tab taps can be routed through ShowFragment alongside the
 * pager's own page-change callback.
 */
public class ImageFragment extends Fragment implements OnTabSelectListener, View.OnClickListener {
    private View mView;
    private String[] mTitles = null;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager mViewPager;
    private MainActivity mainActivity;
    private FragmentActivity fragmentActivity;
    private List<WallPaperTypeImageBean> mWallPaperTypeHdBeanList;
    private LinearLayout linearTrunkBar;
    private int savdCheckedIndex = 0;
    /**
     * Starting at -1 means no position matches yet, so the first ShowFragment call, even for
     * position 0, is not skipped.
     */
    private int mCurrentIndex = -1;

    /**
     * Filled in initViewPaper with one page per category, so index i here matches tab i and
     * category i.
     */
    private List<Fragment> fmList = new ArrayList<>();

    private String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private int nativeClickCount;

    /**
     * Maps each top-level type id to its display name; filled when the query succeeds and then
     * persisted.
     */
    public HashMap<Integer, String> firstCategoryName = new HashMap<>();
    public HashMap<Integer, String> secondCategoryName = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached across view recreation; it must be detached from its old
        // parent before being returned, or adding it to the new container would fail, and init
        // steps run only on the first inflate.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {

                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_image, container, false);
            initView(mView);
            initData();
            initOnClick();
        }
        return mView;
    }

    private void initData() {
        Long clickTime1 = System.currentTimeMillis();
        Log.e("clickTime1", clickTime1 + "");
        mainActivity.queryWallPaperTypeHd(fragmentActivity, new MainInterface.onQueryWallPaperTypeHdFinishedListener() {
            @Override
            public void QueryWallPaperTypeHdFailed(String msg) {

                ToastUtils.show(msg);
            }

            @Override
            public void QueryWallPaperTypeHdSuccess(BaseBean<WallPaperTypeImageWithSecondBean> response) {
                if (response.getData() != null) {
                    mWallPaperTypeHdBeanList = response.getData().getWallPaperTypeHdList();
                    List<CategoryImageBean.WallPaperTypeHdSecond> wallPaperTypeHdSecondList = response.getData()
                            .getWallPaperSecondTypeHdList();

                    // An empty category list builds no tabs and leaves the name map empty; with 5
                    // categories the offscreen limit becomes 4, keeping every page alive once
                    // created.
                    if (!mWallPaperTypeHdBeanList.isEmpty()) {
// mViewPager setOffscreenPageLimit
                        mViewPager.setOffscreenPageLimit(mWallPaperTypeHdBeanList.size() - 1);
                        // The first page loads before any tab change, so it needs the first type.
                        mainActivity.selectFirstTypeHdNum = mWallPaperTypeHdBeanList.get(0).getTypeHdId();
                        initViewPaper(mWallPaperTypeHdBeanList);
                        initFirstCategoryNameHashMap(mWallPaperTypeHdBeanList);
                    }
                    // Second-level names are optional in the response, so a null list just skips
                    // that map.
                    if (wallPaperTypeHdSecondList != null) {
                        initSecondCategoryNameHashMap(wallPaperTypeHdSecondList);
                    }

                } else {
                    mainActivity.showPromptDialog("error");
                }
            }
        });
    }

    /**
     * Duplicate second-level ids overwrite earlier names, so the last entry wins before the whole
     * map is saved.
     */
    private void initSecondCategoryNameHashMap(List<CategoryImageBean.WallPaperTypeHdSecond> wallPaperTypeHdSecondList) {
        for (int i = 0; i < wallPaperTypeHdSecondList.size(); i++) {
            secondCategoryName.put(wallPaperTypeHdSecondList.get(i).getWallpaperSecondTypeHdId(),
                    wallPaperTypeHdSecondList.get(i).getSecondTypeHdName());
        }
        SPUtil.getInstance(Application.mContext).saveSecondCategoryHdName(secondCategoryName);
    }

    private void initFirstCategoryNameHashMap(List<WallPaperTypeImageBean> wallPaperTypeImageBeans) {
        for (int i = 0; i < wallPaperTypeImageBeans.size(); i++) {
            firstCategoryName.put(wallPaperTypeImageBeans.get(i).getTypeHdId(),
                    wallPaperTypeImageBeans.get(i).getTypeHdName());
        }
        SPUtil.getInstance(Application.mContext).saveFirstCategoryHdName(firstCategoryName);
    }

    private void initOnClick() {

    }

    private void initView(View view) {
        // fragmentActivity is set in onAttach, which runs before onCreateView; the cast fails if
        // the host is not a MainActivity.
        mainActivity = (MainActivity) fragmentActivity;
        nativeClickCount = SPUtil.getInstance(requireActivity()).getNativeClickCount();
        // Reset the click count once a day has passed since the saved time
        if (System.currentTimeMillis() - SPUtil.getInstance(requireActivity()).getSystemTime() > DateUtils.DAY_IN_MILLIS) {
            nativeClickCount = 0;
            SPUtil.getInstance(requireActivity()).saveNativeClickCount(nativeClickCount);
        }
        slidingTabLayout = view.findViewById(R.id.tl_image_tab);
        slidingTabLayout.setOnTabSelectListener(this);
        linearTrunkBar = view.findViewById(R.id.linear_trunk_bar);

        mViewPager = view.findViewById(R.id.view_image_pager);
        // Swipes reach SwitchTab directly, not through ShowFragment, so they do not update
        // savdCheckedIndex.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recording the index first makes a later onTabSelect for the same position return
                // early in ShowFragment.
                mCurrentIndex = position;
                SwitchTab(mCurrentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //适配全面屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and newer, content is laid out behind a transparent status bar; on
            // KitKat only the translucent flag is available.
            Window window = requireActivity().getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }


    private void initViewPaper(List<WallPaperTypeImageBean> mWallPaperTypeHdBeanList) {
        // Titles and pages are created in the same loop so their order matches the category list
        // exactly.
        mTitles = new String[mWallPaperTypeHdBeanList.size()];
        for (int i = 0; i < mWallPaperTypeHdBeanList.size(); i++) {
            mTitles[i] = mWallPaperTypeHdBeanList.get(i).getTypeHdName();
            fmList.add(new WallPaperImageFragment());
        }
        Log.e("initViewPaper", Arrays.toString(mTitles));
        // This cast succeeds because fmList was created as an ArrayList.
        slidingTabLayout.setViewPager(mViewPager, mTitles, requireActivity(), (ArrayList<Fragment>) fmList);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept as a FragmentActivity for the later cast to MainActivity in
        // initView.
        this.fragmentActivity = (FragmentActivity) context;
    }

    public void ShowFragment(int position) {
        // Repeating the current position is ignored, which avoids a redundant setCurrentItem and
        // selectFirstTypeHdNum update.
        if (mCurrentIndex == position) {
            return;
        }
        savdCheckedIndex = position;
        mCurrentIndex = position;
        SwitchTab(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the light status style is reapplied whenever this screen returns
        // to the foreground.
        Utils.setStatusCommon(linearTrunkBar, requireActivity(), Utils.STATUS_LIGHT);

    }

    public void SwitchTab(int index) {
        // Until the query succeeds there is no list, so early tab or page events are ignored
        // instead of indexing an empty list.
        if (this.mWallPaperTypeHdBeanList == null || this.mWallPaperTypeHdBeanList.isEmpty()) {
            return;
        }
        // The selected type id is written before the pager moves; index must lie within the list,
        // which holds because tabs and pages are built one per category.
        this.mainActivity.selectFirstTypeHdNum = mWallPaperTypeHdBeanList.get(index).getTypeHdId();
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onTabSelect(int position) {
        // Routing through ShowFragment gives tab taps the same-position guard and keeps
        // savdCheckedIndex current.
        ShowFragment(position);
    }

    @Override
    public void onTabReselect(int position) {
    }


}
