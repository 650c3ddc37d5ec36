/*
 * Shows the current user's liked wallpapers in a three-column grid with pull-to-refresh and
 * load-more paging. Every request goes through the host LikeCollectActivity's getHdLikeWallPaper
 * with userID, page and pageNum. Each success callback clears mList when page is 1, appends the
 * returned rows, and either builds the adapter or notifies it. The initial load, refresh and
 * load-more callbacks all share mList, page and the adapter. Tapping an image opens
 * ShowImageActivity with its position, the page, the total and the whole list.
 */
package com.dornera.relax.fragment.like;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dornera.relax.R;
import com.dornera.relax.activity.common.LikeCollectActivity;
import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.adpter.RecyclerViewImageAdapter;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one inflated view and its data for as long as this fragment instance lives, so a recreated
 * view shows the same grid and paging state.
 */
public class ImageLikeFragment extends Fragment {
    /**
     * Intent extra key under which the tapped item's position goes to ShowImageActivity.
     */
    private static final String KEY_INDEX = "index";


    /**
     * Root view inflated once; later onCreateView calls return this same view instead of inflating
     * again.
     */
    private View mView;

    //定义布局
    private RecyclerView mRecyclerView;
    private RefreshLayout refreshLayout;

    //高清壁纸数据集合
    private List<WallPaperImageData.WallPagerHdRowsItemData> mList;
    //高清壁纸适配器
    private RecyclerViewImageAdapter wallPaperHdAdapter;

    /**
     * While true, the grid's touch listener consumes every touch event.
     */
    private boolean mIsRefreshing;

    //每页显示的数量
    private int pageNum = 21;
    //当前页
    private int page = 1;

    /**
     * Same host object as fragmentActivity, typed as LikeCollectActivity so its request method can
     * be called.
     */
    private LikeCollectActivity likeCollectActivity;
    private FragmentActivity fragmentActivity;

    /**
     * Read once in initView and sent with every request.
     */
    private String userID;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a FragmentActivity.
        fragmentActivity = (FragmentActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // A kept view may still be attached to the previous container, and ViewGroup throws
        // IllegalStateException when adding a child that already has a parent, so it is detached
        // first.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }else {
            mView = inflater.inflate(R.layout.fragment_hd_like, container, false);
            initView(mView);
            // Runs only on first inflation, so returning to a kept view does not request page 1
            // again.
            initData();
        }
        return mView;
    }



    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        //此处必须强转，否则报错  fragmentActivity是FragmentActivity，换别的类型要强转
        likeCollectActivity = (LikeCollectActivity)fragmentActivity;
        // The host must be a LikeCollectActivity, or this cast throws ClassCastException.
        userID = SPUtil.getInstance(fragmentActivity).getUserID();

        mRecyclerView = view.findViewById(R.id.recyclerview);
        // 给RecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 3, RecyclerView.VERTICAL, false));
        // Three columns, matching the layout manager's span count; both spacing values are
        // converted from dp to pixels.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(
                3, Util.dip2px(fragmentActivity, 5), Util.dip2px(fragmentActivity, 4)));
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the grid cannot be scrolled or tapped
                // during a refresh.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }

        });

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Schedules the header to close after 2000 ms so it cannot stay open; the
                // callbacks below close it at once.
                refreshlayout.finishRefresh(2000);
                // With page back at 1, the success callback clears mList before adding rows. The
                // grid then holds at most the 21 newest rows and drops the pages loaded before.
                page = 1;
                if (mList == null) {
                    mList = new ArrayList<>();
                }

                likeCollectActivity.getHdLikeWallPaper(fragmentActivity, userID, page, pageNum, new CollectInterface.onHdLikeFinishedListener() {
                    @Override
                    public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> result) {

                        refreshLayout.finishRefresh();
                        if (mList == null) {
                            mList = new ArrayList<>();
                        } else if (page == 1) {
                            mList.clear();
                        }
                        // Rows keep response order. For example, two load-mores after the first
                        // load give 21 + 21 + 21 = 63 items.
                        mList.addAll(result.getData().getRows());
                        // The adapter is built on the first success only, and the click callback
                        // is attached that one time; later responses just pass the list to
                        // setNotify.
                        if (wallPaperHdAdapter == null) {
                            wallPaperHdAdapter = new RecyclerViewImageAdapter(fragmentActivity, mList);
                            mRecyclerView.setAdapter(wallPaperHdAdapter);

                            wallPaperHdAdapter.setOnItemClick(new RecyclerViewImageAdapter.MyCallback() {
                                @Override
                                public void clickWallPaper(int position) { // * 点击某一张图片
                                    Intent intent = new Intent(fragmentActivity, ShowImageActivity.class);
                                    intent.putExtra(KEY_INDEX, position);
                                    // page and mList are fields read at click time, so the viewer
                                    // gets the current values. result is the response that created
                                    // the adapter, so total always comes from that first response.
                                    intent.putExtra("page", page);
                                    intent.putExtra("type", Content.LIKE);
                                    intent.putExtra("total", result.getData().getTotal());
                                    // The cast holds because every assignment to mList in this
                                    // class creates an ArrayList.
                                    intent.putParcelableArrayListExtra("list", (ArrayList<WallPaperImageData.WallPagerHdRowsItemData>) mList);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            wallPaperHdAdapter.setNotify(mList);
                        }
                    }

                    @Override
                    public void hdLikeFinishedFailed(String message) {
                        // Only the header is closed; page stays at 1 and the rows shown before
                        // remain.
                        refreshLayout.finishRefresh();
                    }
                });

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Schedules the footer to close after 200 ms.
                refreshlayout.finishLoadmore(200);
                // Advances the page before the request, so each load appends the next block of
                // pageNum rows. For example, after one load more, page is 2 and the list holds up
                // to 42 items.
                page++;

                likeCollectActivity.getHdLikeWallPaper(fragmentActivity, userID, page, pageNum, new CollectInterface.onHdLikeFinishedListener() {
                    @Override
                    public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> result) {
                        refreshLayout.finishRefresh();
                        if (mList == null) {
                            mList = new ArrayList<>();
                        } else if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(result.getData().getRows());
                        if (wallPaperHdAdapter == null) {
                            wallPaperHdAdapter = new RecyclerViewImageAdapter(fragmentActivity, mList);
                            mRecyclerView.setAdapter(wallPaperHdAdapter);

                            wallPaperHdAdapter.setOnItemClick(new RecyclerViewImageAdapter.MyCallback() {
                                @Override
                                public void clickWallPaper(int position) { // * 点击某一张图片
                                    Intent intent = new Intent(fragmentActivity, ShowImageActivity.class);
                                    intent.putExtra(KEY_INDEX, position);
                                    intent.putExtra("page", page);
                                    intent.putExtra("type", Content.LIKE);
                                    intent.putExtra("total", result.getData().getTotal());
                                    intent.putParcelableArrayListExtra("list", (ArrayList<WallPaperImageData.WallPagerHdRowsItemData>) mList);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Passes the grown list to the existing adapter so the appended rows
                            // appear.
                            wallPaperHdAdapter.setNotify(mList);
                        }
                    }

                    @Override
                    public void hdLikeFinishedFailed(String message) {
                        refreshLayout.finishRefresh();
                        // The failed page is given back, so the next load-more asks for it again.
                        page--;
                    }
                });
            }
        });
    }


//请求数据
    private void initData() {

        // First request asks for page 1 with 21 rows. mList is still null here, so the success
        // callback creates it rather than clearing it.
        likeCollectActivity.getHdLikeWallPaper(fragmentActivity, userID, page, pageNum, new CollectInterface.onHdLikeFinishedListener() {
            @Override
            public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> result) {
                refreshLayout.finishRefresh();
                if (mList == null) {
                    mList = new ArrayList<>();
                } else if (page == 1) {
                    mList.clear();
                }
                mList.addAll(result.getData().getRows());
                if (wallPaperHdAdapter == null) {
                    wallPaperHdAdapter = new RecyclerViewImageAdapter(fragmentActivity, mList);
                    mRecyclerView.setAdapter(wallPaperHdAdapter);

                    wallPaperHdAdapter.setOnItemClick(new RecyclerViewImageAdapter.MyCallback() {
                        @Override
                        public void clickWallPaper(int position) { // * 点击某一张图片
                            Intent intent = new Intent(fragmentActivity, ShowImageActivity.class);
                            intent.putExtra(KEY_INDEX, position);
                            intent.putExtra("page", page);
                            intent.putExtra("type", Content.LIKE);
                            intent.putExtra("total", result.getData().getTotal());
                            intent.putParcelableArrayListExtra("list", (ArrayList<WallPaperImageData.WallPagerHdRowsItemData>) mList);
                            startActivity(intent);
                        }
                    });
                } else {
                    wallPaperHdAdapter.setNotify(mList);
                }
            }

            @Override
            public void hdLikeFinishedFailed(String message) {
                // Only the header is closed; no adapter is set yet, so the grid stays empty until
                // a pull to refresh succeeds.
                refreshLayout.finishRefresh();
            }
        });
    }
}
