/*
 * Shows the stored user's liked wallpapers in a three-column grid and pages through them with the
 * presenter. onCreate builds the views, then initData asks for page 1. Pull-to-refresh resets the
 * page to 1 and load-more raises it, and each sends getLikeWallPaper with the same user ID.
 * Results arrive in getLikeWallPaperSuccess, which replaces the rows on page 1 and appends them on
 * later pages. getLikeWallPaperFailed rolls the page back. The page counter is shared by the
 * listeners and both callbacks, so it has to be set before each request goes out.
 */
package com.dornera.relax.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dornera.relax.R;
import com.dornera.relax.adpter.RecyclerViewAdapter;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvpview.mvppresenter.commonp.LikePresenter;
import com.dornera.relax.others.mvpview.mvpview.commonv.LikeMvpView;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Util;
import com.dornera.relax.others.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyLikeActivity extends BaseActivity<LikeMvpView, LikePresenter> implements LikeMvpView, View.OnClickListener {

    private Context mContext;
    private ImageView ivLikeBack;
    private LinearLayout linearTrunkBar;
    private RecyclerView mRecyclerView;
    /**
     * Holds every row loaded so far across pages. The same list instance is handed to the adapter,
     * so changes made here show up after notifyDataSetChanged.
     */
    private List<WallPagerData.WallPagerRowsItemData> mList;
    private RefreshLayout refreshLayout;
    private static final String KEY_INDEX = "index";
    /**
     * pageSize is sent with every request. page is 1-based: refresh resets it to 1
     * and load-more adds 1, so with pageSize 12 the second request asks for page 2 of 12 items.
     */
    private int pageSize = 12;
    private int page = 1;
    private String userID;
    /**
     * While true, the grid's touch listener swallows every touch.
     */
    private boolean mIsRefreshing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_me);
        // initView must run first, because initData uses ivLikeBack and userID, and both are
        // assigned there.
        initView();
        initData();
    }

    public void initView() {
        ivLikeBack = findViewById(R.id.iv_like_back);
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        mContext = this;
        // Read once here and reused for every page request.
        userID = SPUtil.getInstance(mContext).getUserID();
        mRecyclerView = this.findViewById(R.id.recyclerview);
        // Three columns, so a full page of 12 items fills four rows.
        mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Item spacing is given in dp and converted to pixels for this screen with Util.dip2px.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, Util.dip2px(this, 5), Util.dip2px(this, 4)));
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the grid can't be scrolled or tapped
                // during a refresh. Returning false lets it through.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        refreshLayout = this.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after 2000 ms even if no response has arrived. The success and
                // failure callbacks close it earlier.
                refreshLayout.finishRefresh(2000);
                // Going back to page 1 makes the success handler clear the old rows instead of
                // appending to them.
                page = 1;
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                presenter.getLikeWallPaper(mContext, userID,page, pageSize);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Closes the footer after 200 ms whatever the request's outcome.
                refreshLayout.finishLoadmore(200);
                // Raised before the request, so the callbacks see the page that was asked for. For
                // example, 1 becomes 2, and a failure brings it back to 1.
                page++;
                presenter.getLikeWallPaper(mContext, userID, page, pageSize);
            }
        });
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void getLikeWallPaperSuccess(BaseBean<WallPagerData> likeWallPaperData) {
        refreshLayout.finishRefresh();
        // On the first response the list is created. On page 1 with an existing list it is
        // emptied. On any other page it is kept, so the new rows are appended.
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        } else if (page == 1) {
            this.mList.clear();
        }
        // With a page size of 12, page 1 leaves 12 rows and page 2 brings the total to 24.
        this.mList.addAll(likeWallPaperData.getData().getRows());
        // The adapter is built only once. After that it already holds mList, so a full notify
        // covers both the cleared case and the appended case.
        if (mRecyclerView.getAdapter() == null) {
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, mList, isDebug());
            // Both callbacks are empty, so tapping a wallpaper or its to-top control does nothing
            // on this screen.
            adapter.setOnItemClick(new RecyclerViewAdapter.MyCallback() {
                @Override
                public void clickWallPaper(int position) {
                }

                @Override
                public void clickToTop(int position) {
                }
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void getLikeWallPaperFailed(String message) {
        // Closes the refresh header on failure too, so the spinner doesn't stay up.
        refreshLayout.finishRefresh();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the light status-bar style is applied again after returning
        // from another screen.
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }


    public void initData() {
        ivLikeBack.setOnClickListener(this);
        presenter.getLikeWallPaper(mContext, userID, page, pageSize);
    }

    @Override
    public LikePresenter createPresenter() {
        return new LikePresenter();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_like_back:
                finish();
                break;
            default:
        }
    }
}
