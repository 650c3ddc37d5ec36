/*
 * Shows a grid of category wallpapers in a pull-to-refresh layout and loads them a page at a time
 * through the host WallPaperImageActivity, passing its age and sex filters. loadData and
 * pull-to-refresh reset page to 1, and load-more moves to the next page until page times pageSize
 * reaches totalSize. initData's success callback replaces mList on page 1 and appends to it on
 * later pages. It creates the adapter once and after that only notifies it. mIsRefreshing is set
 * before a query and cleared in its callback, and the touch listener blocks taps on the grid while
 * it is set. A tapped item opens ShowImageActivity with the whole list, the paging state and the
 * host's category filters.
 */
package com.dornera.relax.fragment.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dornera.relax.R;
import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.activity.wallpaper.WallPaperImageActivity;
import com.dornera.relax.adpter.RecyclerViewImageAdapter;
import com.dornera.relax.base.Content;
import com.dornera.relax.base.LazyFragment;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.Util;
import com.dornera.relax.others.view.RefreshFooter;
import com.dornera.relax.others.view.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class WallPaperImageByCateGoryFragment extends LazyFragment {
    // 表示从哪里开始
    private static final String KEY_INDEX = "index";

    private RefreshLayout refreshLayout;
    // 初始每页21
    private int pageSize = 21;
    // 初始是第一页
    private int page = 1;
    /**
     * While true, the RecyclerView touch listener swallows every touch so items cannot be clicked
     * during a load.
     */
    private boolean mIsRefreshing;
    // fragment依附的activity
    private FragmentActivity fragmentActivity;
    /**
     * Holds the rows of all loaded pages; the adapter and the ShowImageActivity intent both get
     * this same list.
     */
    private List<WallPaperImageData.WallPagerHdRowsItemData> mList;
    // 初始总数早为0，后面会查询接口更新
    private int totalSize = 0;
    private RecyclerView mRecyclerView;
    private WallPaperImageActivity wallPaperHdActivity;
    private RecyclerViewImageAdapter wallPaperHdAdapter;

    // 初始化数据
    private void initData() {
        // page and pageSize are read when the request starts, so callers must set page before
        // calling.
        wallPaperHdActivity.queryWallPaperHd(fragmentActivity, page, pageSize, wallPaperHdActivity.age, wallPaperHdActivity.sex, new WallpaperHdInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void QueryWallPagerHdFailed(String message) {
                // 失败时提示并结束刷新
                MyToastUtils.showToast(fragmentActivity, message);
                refreshLayout.finishRefresh();
                mIsRefreshing = false;
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void QueryWallPagerHdSuccess(final BaseBean<WallPaperImageData> wallPagerHdDataBaseBean) {

                refreshLayout.finishRefresh();
                // Page 1 replaces the rows and later pages append; for example, loading page 2
                // adds up to 21 more rows after the first 21.
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    if (page == 1) {
                        mList.clear();
                    }
                }
                mList.addAll(wallPagerHdDataBaseBean.getData().getRows());
                if (wallPaperHdAdapter == null) {
                    // The adapter holds mList itself; later pages reach it through setNotify with
                    // the same list.
                    wallPaperHdAdapter = new RecyclerViewImageAdapter(getActivity(), mList);
                    mRecyclerView.setAdapter(wallPaperHdAdapter);
                    wallPaperHdAdapter.setOnItemClick(new RecyclerViewImageAdapter.MyCallback() {
                        @Override
                        public void clickWallPaper(int position) {
                            Intent intent = new Intent(fragmentActivity, ShowImageActivity.class);
                            intent.putExtra(KEY_INDEX, position);
                            // Sends the page counter as it stands at click time, which is the last
                            // page loaded, not the page that holds the tapped item.
                            intent.putExtra("page", page);
                            intent.putExtra("selectPosition", wallPaperHdActivity.selectPosition);
                            intent.putExtra(Content.wallpapertypelevel, wallPaperHdActivity.wallpapertypeLevel);
                            // Level 1 sends the first-level number and level 2 the second-level
                            // number; for any other level no wallpapertype extra is added.
                            if (wallPaperHdActivity.wallpapertypeLevel == 1) {
                                intent.putExtra(Content.wallpapertype, wallPaperHdActivity.wallNumByFirstLevelNum);
                            }
                            if (wallPaperHdActivity.wallpapertypeLevel == 2) {
                                intent.putExtra(Content.wallpapertype, wallPaperHdActivity.wallNumBySecondLevelNum);
                            }
                            intent.putExtra("type", Content.CATEGORY);
                            intent.putExtra("sex", wallPaperHdActivity.sex);
                            intent.putExtra("age", wallPaperHdActivity.age);
                            // This listener is created only with the first adapter, so it always
                            // sends the total from that first successful response.
                            intent.putExtra("total", wallPagerHdDataBaseBean.getData().getTotal());
                            // The cast holds because mList is only ever created as an ArrayList in
                            // this class.
                            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
                            Log.e("wallpaperlikenum", "" + mList.get(0).getLikeNum());
                            startActivity(intent);
                        }
                    });
                } else {
                    wallPaperHdAdapter.setNotify(mList);
                }
                // Stored after the rows are added, so the next load-more check uses the newest
                // total.
                totalSize = wallPagerHdDataBaseBean.getData().getTotal();
                mIsRefreshing = false;
            }
        });
    }

    @Override
    public void initView() {

        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        // fragmentActivity is set in onAttach, so this cast needs the host to be a
        // WallPaperImageActivity and the fragment to be attached already.
        wallPaperHdActivity = (WallPaperImageActivity) fragmentActivity;
        mRecyclerView = contentView.findViewById(R.id.recyclerview);

        if (wallPaperHdActivity.wallNumByFirstLevelNum == 10) {
            // 第一级类别编号为10时一行两张
            mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 2, RecyclerView.VERTICAL, false));
            // The decoration's span count has to match the layout manager's, which is 2 here and 3
            // in the else branch.
            mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, Util.dip2px(fragmentActivity, 5), Util.dip2px(fragmentActivity, 4)));
        } else {
            mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 3, RecyclerView.VERTICAL, false));
            mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, Util.dip2px(fragmentActivity, 5), Util.dip2px(fragmentActivity, 4)));
        }
        // 刷新的时候不可以点击
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // 刷新时拦截触摸事件
                if (mIsRefreshing) {
                    // Returning true consumes the event, so the grid's items do not get the touch.
                    return true;
                } else
                    return false;
            }
        });


        //获取刷新句柄
        refreshLayout = contentView.findViewById(R.id.refreshLayout);

        RefreshHeader refreshHeader = new RefreshHeader(fragmentActivity);
        RefreshFooter refreshFooter = new RefreshFooter(fragmentActivity);

        // 设置 Header
        refreshLayout.setRefreshHeader(refreshHeader);
        // 设置 Footer
        refreshLayout.setRefreshFooter(refreshFooter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //PS 当下拉刷新时禁止点击（内部实现时入上面View的onTouch事件）
                mIsRefreshing = true;
                //延时2s后刷新完毕
                refreshLayout.finishRefresh(2000);
                // Resetting to page 1 makes the success callback clear mList instead of appending.
                page = 1;
                // 当列表为空时
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                // 开始刷新数据
                initData();
            }
        });


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                // 当上拉加载时查看是否处于最后一页
                if (page * pageSize >= totalSize) {
                    MyToastUtils.showToast(fragmentActivity, WallPaperImageByCateGoryFragment.this.getResources().getString(R.string.last_page));
                    mIsRefreshing = true;
                    refreshLayout.finishLoadmore(200);
                    mIsRefreshing = false;
                } else {
                    //不是最后一页进行视图效果
                    mIsRefreshing = true;
                    refreshLayout.finishLoadmore(200);
                    // page is increased before the query so that initData asks for the next page;
                    // the failure callback turns it back.
                    page++;
                    //进行加载更多数据
                    initData();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // 初始fragment就默认为1
        page = 1;
        // 当列表数据为空时
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initData();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the refreshLayout and recyclerview ids that initView looks up.
        return R.layout.fragment_wall_paper_hd_by_cate_gory;
    }

    // fragment依附的activity
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 得到依附的activity实例
        fragmentActivity = (FragmentActivity) context;
    }


}
