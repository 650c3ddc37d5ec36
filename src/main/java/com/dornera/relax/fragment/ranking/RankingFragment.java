/*
 * Shows wallpapers in a three-column grid, loaded page by page through the hosting
 * MyRankingActivity's queryWallPaperByRanking, with pull-to-refresh and load-more. loadData and
 * the refresh listener reset page to 1 and call initData. The load-more listener advances page
 * only while page * pageSize is below the last reported total. The initData callback clears the
 * list on page 1 and appends on later pages, creates the adapter on the first success and notifies
 * it afterwards, and records the total. While mIsRefreshing is true the grid swallows touch
 * events, and onAttach must run before initView, which casts the stored activity.
 */
package com.dornera.relax.fragment.ranking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dornera.relax.R;
import com.dornera.relax.activity.wallpaper.MyRankingActivity;
import com.dornera.relax.adpter.RecyclerViewAdapter;
import com.dornera.relax.base.LazyFragment;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.Util;
import com.dornera.relax.others.view.RefreshFooter;
import com.dornera.relax.others.view.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends LazyFragment {


    private static final String KEY_INDEX = "index";
    private RecyclerView mRecyclerView;
    private FragmentActivity fragmentActivity;
    private List<WallPagerData.WallPagerRowsItemData> mList;
    private RecyclerViewAdapter wallPaperAdapter;
    /**
     * Rows requested per page; together with page and totalSize it decides whether another page
     * exists.
     */
    private int pageSize = 21;
    /**
     * One-based number of the page to request; initData reads it, so callers set it before
     * calling.
     */
    private int page = 1;
    private RefreshLayout refreshLayout;
    /**
     * Raised by both listeners before a request and lowered by both result callbacks; the touch
     * listener reads it.
     */
    private boolean mIsRefreshing;
    private MyRankingActivity rankingActivity;
    /**
     * Total row count from the last successful response; it stays 0 until one arrives, so a
     * load-more before then is treated as the last page.
     */
    private int totalSize = 0;




    /**
     * Fetches the page held in page and merges its rows into mList, which must already exist
     * because the callback may call clear on it.
     */
    private void initData() {
        rankingActivity.queryWallPaperByRanking(fragmentActivity, page, pageSize, new RankingInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void QueryWallPagerFailed(String info) {
                mIsRefreshing = false;
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void QueryWallPagerSuccess(BaseBean<WallPagerData> response) {

                refreshLayout.finishRefresh();
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    // Page 1 replaces the held rows, which is how a pull-to-refresh drops stale
                    // wallpapers; later pages append.
                    if (page == 1)
                        mList.clear();
                }
                mList.addAll(response.getData().getRows());
                // The adapter is built once around mList; after that, new pages reach it through
                // setNotify with the same list.
                if (wallPaperAdapter == null) {
                    wallPaperAdapter = new RecyclerViewAdapter(fragmentActivity, mList, rankingActivity.isDebug());
                    mRecyclerView.setAdapter(wallPaperAdapter);
                    wallPaperAdapter.setOnItemClick(new RecyclerViewAdapter.MyCallback() {
                        @Override
                        public void clickWallPaper(int position) {

                        }

                        @Override
                        public void clickToTop(int position) {
                        }
                    });
                } else {
                    wallPaperAdapter.setNotify(mList);

                }
                totalSize = response.getData().getTotal();
                mIsRefreshing = false;

            }
        });

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        // Throws ClassCastException unless the host is a MyRankingActivity, because every request
        // goes through that activity.
        rankingActivity = (MyRankingActivity) fragmentActivity;
        mRecyclerView = contentView.findViewById(R.id.recyclerview);
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 3, LinearLayoutManager.VERTICAL, false));
//        设置修饰器
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, Util.dip2px(fragmentActivity, 5), Util.dip2px(fragmentActivity, 4)));

        //刷新时拦截 recyclerView 的触摸事件
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so taps and scrolls on the grid are ignored
                // while a request is in flight.
                return mIsRefreshing;
            }

        });
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        RefreshHeader refreshHeader = new RefreshHeader(fragmentActivity);
        RefreshFooter refreshFooter = new RefreshFooter(fragmentActivity);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setRefreshFooter(refreshFooter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mIsRefreshing = true;
                // Asks the layout to close the header after 2000 ms whatever the response time;
                // the success callback also calls finishRefresh.
                refreshLayout.finishRefresh(2000);
                page = 1;
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                initData();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with totalSize 60 and pageSize 21, at page 2 42 < 60 so page 3 is
                // fetched, and at page 3 63 >= 60 shows the last-page toast instead.
                if (page * pageSize >= totalSize) {
                    MyToastUtils.showToast(fragmentActivity, getResources().getString(R.string.last_page));
                    mIsRefreshing = true;
                    refreshLayout.finishLoadmore(200);
                    mIsRefreshing = false;
                } else {
                    mIsRefreshing = true;
                    refreshLayout.finishLoadmore(200);
                    // Incremented before initData because initData requests whatever page holds.
                    page++;
                    initData();
                }
            }
        });

    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Starting from page 1 means the success callback clears any rows already held before
        // adding the new ones.
        page = 1;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here for initView and initData, which run later in the fragment lifecycle and
        // cast it to the concrete activity.
        fragmentActivity = (FragmentActivity) context;
    }
}
