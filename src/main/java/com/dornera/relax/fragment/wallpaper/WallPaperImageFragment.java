/*
 * Shows a paged three-column grid of wallpaper images, fetched through the host MainActivity's
 * queryWallPaperHd with that activity's selected category, age and sex as filters. loadData and
 * pull-to-refresh start again at page 1, and load-more moves to the next page while earlier pages
 * hold fewer rows than the server's total. Each successful response is collected in mList, which
 * is cleared first for page 1, and shown through one adapter that is created on the first success
 * and notified after that. mIsRefreshing is set while a request runs and makes the grid ignore
 * touches. Tapping an image opens ShowImageActivity with the query filters and up to 100 rows.
 */
package com.dornera.relax.fragment.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.adpter.RecyclerViewAdapter;
import com.dornera.relax.adpter.RecyclerViewImageAdapter;
import com.dornera.relax.base.Content;
import com.dornera.relax.base.LazyFragment;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.Util;
import com.dornera.relax.others.view.RefreshFooter;
import com.dornera.relax.others.view.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class WallPaperImageFragment extends LazyFragment {
    private static final String ARG_PARAM = "param";
    private static final String KEY_INDEX = "index";
    private RecyclerView mRecyclerView;
    private MainActivity mainActivity;
    //分页参数
    private int pageSize = 21;
    /**
     * 1-based page number of the most recent request, used both for the query and to decide
     * whether a result replaces or extends mList.
     */
    private int page = 1;
    /**
     * Total row count the server reported in the last success. It stays 0 until then, so a
     * load-more before any data arrives takes the last-page branch.
     */
    private int totalSize = 0;
    private RefreshLayout refreshLayout;
    private boolean isPrepared;
    /**
     * True while a request is running. Set by the refresh and load-more listeners, cleared in both
     * query callbacks, and read by the touch listener.
     */
    private boolean mIsRefreshing;
    private boolean mHasLoadedOnce;
    private List<WallPaperImageData.WallPagerHdRowsItemData> mList;
    private RecyclerViewImageAdapter wallPaperHdAdapter;
    private RecyclerViewAdapter.MyCallback callback;
    private FragmentActivity fragmentActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wall_paper;
    }

    /**
     * Queries one page using the current page and pageSize. Success and failure both end the
     * refresh animation and clear mIsRefreshing.
     */
    private void initData() {
        Log.e("queryWallPaperHd", mainActivity.selectFirstTypeHdNum + ":" + page + ":" + pageSize + ":" + mainActivity.age + ":" + mainActivity.sex);
        mainActivity.queryWallPaperHd(fragmentActivity, mainActivity.selectFirstTypeHdNum, page, pageSize, mainActivity.age, mainActivity.sex, new MainInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void QueryWallPagerHdFailed(String info) {
                MyToastUtils.showToast(fragmentActivity, info);
                refreshLayout.finishRefresh();
                mIsRefreshing = false;
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> wallPaperHdBeanBaseBean) {
                refreshLayout.finishRefresh();
                if (mList == null) {
                    mList = new ArrayList<>();
                } else if (page == 1) {
                    mList.clear();
                }
                mList.addAll(wallPaperHdBeanBaseBean.getData().getRows());
                // The adapter and its click callback are set up only once. Later results go
                // through setNotify on the same list.
                if (wallPaperHdAdapter == null) {
                    wallPaperHdAdapter = new RecyclerViewImageAdapter(fragmentActivity, mList);
                    mRecyclerView.setAdapter(wallPaperHdAdapter);
                    wallPaperHdAdapter.setOnItemClick(new RecyclerViewImageAdapter.MyCallback() {
                        @Override
                        public void clickWallPaper(int position) {
                            Intent intent = new Intent(fragmentActivity, ShowImageActivity.class);
                            // The page sent is the last page requested, which is not always the
                            // page that holds the tapped item.
                            intent.putExtra("page", page);
                            intent.putExtra("selectFirstTypeHdNum", mainActivity.selectFirstTypeHdNum);
                            intent.putExtra("type", Content.WALLPAPER_FRAGMENT);
                            intent.putExtra("type", Content.WALLPAPER_FRAGMENT);
                            intent.putExtra("sex", mainActivity.sex);
                            intent.putExtra("age", mainActivity.age);
                            // This callback is created only with the first adapter, so it keeps
                            // the total from that first successful response.
                            intent.putExtra("total", wallPaperHdBeanBaseBean.getData().getTotal());
                            // Only 100 items are passed on to keep the intent small: those from
                            // the tapped one on, or the last 100 when fewer follow it
                            if (mList.size() > 100) {
                                int start = Math.min(position, mList.size() - 100);
                                intent.putParcelableArrayListExtra("list", new ArrayList<>(mList.subList(start, start + 100)));
                                // The tap position is shifted by start so it points into the
                                // trimmed list; with 130 rows, a tap at 10 sends index 0 and a
                                // tap at 110 (start 30) sends index 80.
                                intent.putExtra(KEY_INDEX, position - start);
                            } else {
                                intent.putExtra(KEY_INDEX, position);
                                // With 100 rows or fewer, the whole list and the untrimmed
                                // position are passed on.
                                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
                            }
                            startActivity(intent);
                        }
                    });
                } else {
                    wallPaperHdAdapter.setNotify(mList);
                }
                // Updated on every success, so the load-more check uses the latest count from the
                // server.
                totalSize = wallPaperHdBeanBaseBean.getData().getTotal();
                mIsRefreshing = false;
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // onAttach has already stored the activity. The cast requires the host to be MainActivity,
        // whose filter fields and query method initData uses.
        mainActivity = (MainActivity) fragmentActivity;
        mRecyclerView = contentView.findViewById(R.id.recyclerview);
        // Three columns, which matches the span count given to the spacing decoration below.
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 3, LinearLayoutManager.VERTICAL, false));
        // The two spacing values are given in dp and converted to pixels for this screen.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3,
                Util.dip2px(fragmentActivity, 5),
                Util.dip2px(fragmentActivity, 4)));
        // Swallow touches while a refresh is in progress
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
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
                // Closes the header after 2 seconds even if no reply has come by then. A success
                // closes it earlier.
                refreshLayout.finishRefresh(2000);
                // Starting again from page 1 makes the success handler replace mList rather than
                // add to it.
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
                // Requests the next page only if rows remain. For example, with page 2 and a total
                // of 50, 2 × 21 = 42 < 50 and page 3 is loaded. With a total of 42, the last-page
                // toast is shown instead.
                if (page * pageSize < totalSize) {
                    mIsRefreshing = true;
                    // The footer closes after 200 ms, without waiting for the reply.
                    refreshLayout.finishLoadmore(200);
                    page = page + 1;
                    initData();
                } else {
                    MyToastUtils.showToast(fragmentActivity, getResources().getString(R.string.last_page));
                    // The flag is set and then cleared right away, so after this message the grid
                    // is not left ignoring touches.
                    mIsRefreshing = true;
                    refreshLayout.finishLoadmore(200);
                    mIsRefreshing = false;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Resets paging so that the first result replaces any rows held before.
        page = 1;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept here so that initView and the query callbacks have a Context and the host activity
        // to use.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onDestroyView() {
        if (mList != null) {
            for (WallPaperImageData.WallPagerHdRowsItemData beanList : mList) {
            }
        }
        super.onDestroyView();
        // The adapter's setNativeDestroy runs after the view is torn down, and only if a query has
        // succeeded, since the adapter is created then.
        if (wallPaperHdAdapter != null) {
            wallPaperHdAdapter.setNativeDestroy();
        }
    }

    @Override
    public void onPause() {
        if (mList != null) {
            for (WallPaperImageData.WallPagerHdRowsItemData beanList : mList) {
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mList != null) {
            for (WallPaperImageData.WallPagerHdRowsItemData beanList : mList) {
            }
        }
        super.onResume();
    }
}
