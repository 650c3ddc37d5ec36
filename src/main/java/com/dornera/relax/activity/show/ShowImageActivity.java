/*
 * Shows wallpaper images full screen in a vertical pager, starting at an item picked from a grid.
 * When the user drags past the last item it loads the next page, and it lets the user like, share,
 * download or set the shown image as the wallpaper. The launching Intent supplies the first list,
 * the start index, the page number and the query filters. initView fills the adapter, and
 * startShowImage copies the shown item's detailId, url and ad flag into fields that the buttons
 * read later. Requests go through the presenter and their results come back through the
 * ImageShowMvpView callbacks. For items whose adshowStatus is 1, download and set-background first
 * show a prompt and a reward video; only after a reward arrives and the ad closes are storage
 * permissions requested and the download started.
 */
package com.dornera.relax.activity.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.wallpaperlib.SetWallpaper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.toast.ToastUtils;
import com.permission.kit.OnPermissionListener;
import com.permission.kit.PermissionKit;
import com.dornera.relax.R;
import com.dornera.relax.adpter.ShowImageAdapter;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.model.RewardBundleModel;
import com.dornera.relax.others.mvpview.mvppresenter.show.ImageShowPresenter;
import com.dornera.relax.others.mvpview.mvpview.show.ImageShowMvpView;
import com.dornera.relax.others.utils.IosAlertDialog;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.NetStateUtils;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.widget.VerticalViewPager;
import com.dornera.relax.others.view.KbWithWordsCircleProgressBar;
import com.dornera.relax.others.view.LoadingLine;
import com.dornera.relax.others.view.UnLockAlertDialog;
import com.dornera.relax.utils.PermissionsPromptDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShowImageActivity extends BaseActivity<ImageShowMvpView, ImageShowPresenter> implements
        ImageShowMvpView,
        View.OnClickListener {
    private VerticalViewPager mViewPager;
    private ImageView ivLike;
    private ImageView ivSetBg;
    private ImageView ivShare;
    private ImageView ivDelete;
    private ImageView ivDownload;
    private ImageView ivRemarked;
    private TextView tvLike;
    private TextView tvRemarked;
    private Context mContext;
    /**
     * The list the adapter shows. It only grows, through addData, so pager positions index
     * straight into it and stay valid after a page is appended.
     */
    private List<WallPaperImageData.WallPagerHdRowsItemData> mImageList = new ArrayList<>();
    //当前显示的position
    private int mCurPos;
    /**
     * The rows passed in by the launching grid; initView reads the start item's url, detailId and
     * adshowStatus from it, so it must be non-null and index must be in range.
     */
    private List<WallPaperImageData.WallPagerHdRowsItemData> mList;
    private ShowImageAdapter imageShowAdapter;
    private SharedPreferences sp;
    private String userID;
    private int index;
    private static final String KEY_INDEX = "index";
    private boolean isFirstLoad;
    private LikeBean likeBean;
    /**
     * Flag of the shown item: when it is 1, the download and set-background buttons demand a
     * finished reward video before the permission request and download run.
     */
    private int adshowStatus = 1;
    /**
     * Rows per request, also used with page to decide whether the server has more rows to give.
     */
    private int pageSize = 21;
    /**
     * Number of the last page already loaded; the edge load raises it before asking for the next
     * page, and a failed load lowers it again.
     */
    private int page = 1;
    private int selectPosition = 1;
    private int selectFirstTypeHdNum = 1;
    private int type = 1;
    private String url = "";
    /**
     * Id of the item now shown; likes, remarks, watch counts and download counts are all sent for
     * this id.
     */
    private int detailId;
    private int coinCount = 0;
    private SharedPreferences.Editor editor;
    private IosAlertDialog iosAlertDialog;
    private int sex = 2;
    private int age = 2;
    private int nativeClickCount;
    /**
     * Category maps read from SPUtil in initView and handed to the adapter when it is built.
     */
    private HashMap<Integer, String> firstCategoryHashMap = new HashMap<>();
    private HashMap<Integer, String> secondCategoryHashMap = new HashMap<>();
    private LoadingLine loadingView;
    private int totalSize = 0;
    /**
     * Only one of the two numbers is filled, chosen by wallpapertypeLevel from the Intent; -1
     * means not given, and the CATEGORY query then skips that level.
     */
    public int wallNumByFirstLevelNum = -1;
    public int wallNumBySecondLevelNum = -1;
    private int wallpapertypeLevel = -1;
    private PermissionsPromptDialog permissionsPromptDialog;
    private FrameLayout mCircleProgressLayout;
    private KbWithWordsCircleProgressBar mCircleProgress;
    private int preProgress = 0;
    private LikeBean likeStatusBean;
    /**
     * True once a user id is known, either stored at start or after a like status arrives;
     * onResume uses it to notice a login that happened while this screen was open.
     */
    private boolean isFirstLogined = false;
    /**
     * isLastPage, isDragPage and canJumpPage together gate the edge load: the last item is
     * selected, a drag is in progress, and no load is pending.
     */
    private boolean isLastPage = false;
    private boolean isDragPage = false;
    private boolean canJumpPage = true;
    private UnLockAlertDialog unLockAlertDialog;
    //激励视频广告位id
    public String mMediaId;
    //广告实例
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Holds 0 or 1: onRewardArrived sets it to 1, and onAdClose reads it to decide whether the
     * pending action is unlocked, then clears it.
     */
    private int rewardAmount = 0;
    /**
     * Both listeners are rebuilt on every loadRewardVideoAd call so that they capture the action
     * that triggered the ad.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    /**
     * Makes the activity the click handler of five buttons; onClick tells them apart by view id,
     * so the views must already be found, which initView and initViewPager do before this runs.
     */
    private void initOnClick() {
        ivLike.setOnClickListener(this);
        ivSetBg.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivDownload.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    @Override
    public ImageShowPresenter createPresenter() {
        return new ImageShowPresenter();
    }

    /**
     * On API 21 and above, the decor view's inset listener keeps the default insets but zeroes the
     * top one, so the content draws under a transparent status bar. requestApplyInsets makes the
     * listener take effect now instead of at the next inset change.
     */
    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0, defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom()
                );
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there reads from it.
        setContentView(R.layout.activity_show_image);
        initView();
        initData();
    }

    @Override
    public void showMessage(int resId) {

    }

    public void initData() {

    }

    /**
     * The order of steps matters: mContext is set before initViewPager builds the adapter with it,
     * and the adapter must exist before addData appends the first rows.
     */
    public void initView() {
        //激励视频广告位id
        mMediaId = getResources().getString(R.string.reward_media_image_id);
        mContext = this;
        nativeClickCount = SPUtil.getInstance(this).getNativeClickCount();
        firstCategoryHashMap = SPUtil.getInstance(mContext).getFirstCategoryHdHashMap();
        secondCategoryHashMap = SPUtil.getInstance(mContext).getSecondCategoryHdHashMap();
        setStatusBarTransparent();
        initViewPager();
        // The stored id may be empty when no user is logged in; this decides isFirstLogined and
        // whether likes carry a user id.
        userID = SPUtil.getInstance(mContext).getUserID();
        if (userID.isEmpty()) {
            isFirstLogined = false;
        }else{
            isFirstLogined = true;
        }
        loadingView = findViewById(R.id.loadingView);
        tvLike = findViewById(R.id.tv_like);
        ivSetBg = findViewById(R.id.iv_set_bg);
        ivShare = findViewById(R.id.iv_share);
        ivDelete = findViewById(R.id.iv_delete);
        ivRemarked = findViewById(R.id.iv_remarked);
        tvRemarked = findViewById(R.id.tv_remarked);
        ivDownload = findViewById(R.id.iv_download);
        likeBean = new LikeBean();
        // parseInt throws on an empty or non-numeric id; the exception is swallowed and the like
        // bean keeps no user id until onResume sees a login.
        try {
            likeBean.setUserId(Integer.parseInt(userID));
        } catch (Exception e) {
        }
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        // Level 1 puts the category number in wallNumByFirstLevelNum and level 2 in
        // wallNumBySecondLevelNum; any other level leaves both at -1.
        wallpapertypeLevel = intent.getIntExtra(Content.wallpapertypelevel, -1);
        if (wallpapertypeLevel == 1) {
            wallNumByFirstLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
        }
        if (wallpapertypeLevel == 2) {
            wallNumBySecondLevelNum = intent.getIntExtra(Content.wallpapertype, -1);
        }
        index = intent.getIntExtra(KEY_INDEX, 0);
        mList = intent.getParcelableArrayListExtra("list");
        url = mList.get(index).getUrl();
        page = intent.getIntExtra("page", 1);
        selectFirstTypeHdNum = intent.getIntExtra("selectFirstTypeHdNum", 1);
        selectPosition = intent.getIntExtra("selectPosition", 1);
        sex = intent.getIntExtra("sex", 2);
        age = intent.getIntExtra("age", 2);
        totalSize = intent.getIntExtra("total", 0);
        detailId = mList.get(index).getDetailId();
        adshowStatus = mList.get(index).getAdshowStatus();
        mCircleProgressLayout = findViewById(R.id.fl_circle_progress);
        mCircleProgress = findViewById(R.id.circle_progress);
        // The watch count is sent once, for the item the user opened; paging to other items does
        // not send it again.
        upLoadWatchNum(detailId, sex, age);
        // All three branches end the same way. page stays the grid's last page, also when the
        // starting item is the last one received: the edge load advances it before asking for the
        // following page.
        if (index == mList.size() - 1) {
            isFirstLoad = true;
            if (mList.size() == 1) {
                isFirstLoad = false;
                addData(mList);
                mViewPager.setCurrentItem(index);
                // Posting defers startShowImage until the pager has laid out its children; called
                // right away, getChildCount could be zero, and detailId and the like count would
                // stay unset for the first item.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startShowImage(ShowImageActivity.this.index);
                    }
                });
            } else {
                isFirstLoad = false;
                addData(mList);
                mViewPager.setCurrentItem(index);
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startShowImage(ShowImageActivity.this.index);
                    }
                });
            }
        } else {
            isFirstLoad = false;
            addData(mList);
            mViewPager.setCurrentItem(index);
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    startShowImage(ShowImageActivity.this.index);
                }
            });
        }
        initOnClick();
        initData();
    }

    /**
     * ivLike is looked up here rather than in initView, before the click listeners are attached.
     */
    private void initViewPager() {
        ivLike = findViewById(R.id.iv_like);
        mViewPager = findViewById(R.id.vvp);
        // Keeping four pages on each side attached means the selected page's view is normally
        // among the children that startShowImage scans.
        mViewPager.setOffscreenPageLimit(4);
        imageShowAdapter = new ShowImageAdapter(mImageList, mContext, isDebug(), firstCategoryHashMap,
                secondCategoryHashMap);
        mViewPager.setAdapter(imageShowAdapter);
        imageShowAdapter.setOnItemClick(new ShowImageAdapter.MyCallback() {
            @Override
            public void updateRemark(int position, String remark) {
                try {
                    detailId = mImageList.get(position).getDetailId();
                    if (remark.isEmpty()) {
                        ToastUtils.show("备注不能为空");
                        return;
                    }
                    presenter.updateRemark(mContext, detailId, remark);
                } catch (Exception e) {

                }

            }
        });
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            //mCurItem 用来保存开始拖动时的当前页
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // isDragPage is true only while a finger is dragging; settling or idle clears it,
                // so reaching the end by a programmatic scroll never triggers a load.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //判断position是最后一个位置,然后判断是否处于正在拖动却已经滚动到边界的状态
                if (isLastPage && isDragPage && positionOffsetPixels == 0 && canJumpPage) {
                    // Cleared first so that further scroll callbacks from the same drag cannot
                    // start a second load; only the success and failure callbacks set it back to
                    // true.
                    canJumpPage = false;
                    // Stops when the pages already requested cover the total. For example, with
                    // totalSize 50 and pageSize 21, page 2 gives 42, which is less than 50, so page
                    // 3 is requested. At page 3, 63 is at least 50, so loading stops.
                    if (totalSize <= (page * pageSize)) {
                        // With nothing more to load, canJumpPage stays false, so later drags at
                        // the end make no further requests.
                        Log.e("onPageScrolled", "totalSize:" + totalSize + "pageNum:" + pageSize);
                        return;
                    }
                    // The request is sent one second later through mHandler message 1; the loading
                    // line stays visible until a success or failure callback hides it.
                    page++;
                    loadingView.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                Log.e("ImageShow", "position:" + position + "mCurPos:" + mCurPos);
                // Recomputed on every selection, so moving back off the last item turns the edge
                // load off again.
                isLastPage = position == mImageList.size() - 1;
                if (position == mCurPos) return;
                startShowImage(position);
            }
        });

    }

    /**
     * Child views are not kept in position order, so the loop matches each child's ViewHolder tag,
     * set by the adapter, against the position. If no child matches yet, nothing is updated and
     * mCurPos keeps its old value.
     */
    private void startShowImage(int position) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ShowImageAdapter.ViewHolder viewHolder = (ShowImageAdapter.ViewHolder) mViewPager.getChildAt(i).getTag();
            if (viewHolder.mPosition == position) {
                detailId = mImageList.get(position).getDetailId();
                adshowStatus = mImageList.get(position).getAdshowStatus();
                // The like status answer is checked against detailId in getLikeStatusSuccess, so
                // an answer for an item the user already left is ignored.
                presenter.getLikeStatus(mContext, userID, detailId);
                likeBean.setDetailId(detailId);
                // The shown count comes from the row data; LikeSuccess later parses this text back
                // to an int to add or subtract one.
                tvLike.setText(String.valueOf(mImageList.get(position).getLikeNum()));
                Log.e("tvLike", "" + mImageList.get(position).getLikeNum());
                url = mImageList.get(position).getUrl();
                Log.e("playUrl", url);
                mCurPos = position;
                break;
            }
        }
    }

    private void addCoins(int coins) {
        coinCount += coins;
    }

    /**
     * Message 1 is the delayed edge load. The query is chosen by type: the main wallpaper list, a
     * first- or second-level category, or the user's likes. For CATEGORY, no request is made
     * unless the matching level number was given.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (type == Content.WALLPAPER_FRAGMENT) {
                    presenter.queryWallPaper(mContext, selectFirstTypeHdNum, page, pageSize, age, sex);
                } else if (type == Content.CATEGORY) {
                    if (wallpapertypeLevel == 1 && wallNumByFirstLevelNum != -1) {
                        Log.e("selectPosition", String.valueOf(selectPosition));
                        presenter.queryWallPaperHdByFirstType(mContext, selectPosition, wallNumByFirstLevelNum, page, pageSize, age, sex);
                    } else if (wallpapertypeLevel == 2 && wallNumBySecondLevelNum != -1) {
                        presenter.queryWallPaperHdBySecondType(mContext, selectPosition, wallNumBySecondLevelNum, page, pageSize, age, sex);
                    }
                } else if (type == Content.LIKE) {
                    presenter.queryLikeWallPaper(mContext, userID, page, pageSize);
                }
            }
        }
    };

    @Override
    public void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> bean) {
        // Every load that reaches here hides the loading line first, whichever branch runs.
        loadingView.setVisibility(View.GONE);
        Log.e("loadingView", "GONE");
        if (isFirstLoad) {
            isFirstLoad = false;
            mList.addAll(bean.getData().rows);
            addData(mList);
            mViewPager.setCurrentItem(index);
        } else {
            // Resetting the three gate flags lets the next drag at the new last item load the
            // following page; the new rows are appended after the existing ones.
            isLastPage = false;
            isDragPage = false;
            canJumpPage = true;
            addData(bean.getData().getRows());
        }

    }

    @Override
    public void queryWallPaperHdFailed(String msg) {
        // Lowering page undoes the increment made before the request, and canJumpPage is reopened
        // so another drag can retry.
        loadingView.setVisibility(View.GONE);
        Log.e("loadingView", "GONE");
        // The page that failed is asked for again at the next drag on the last item.
        page--;
        canJumpPage = true;
    }

    /**
     * Appends rows and tells the adapter its count changed; rows already shown keep their
     * positions, so mCurPos and the current page stay valid.
     */
    public void addData(List<WallPaperImageData.WallPagerHdRowsItemData> list) {
        mImageList.addAll(list);
        imageShowAdapter.notifyDataSetChanged();
    }

    private void upLoadWatchNum(int detailId, int sex, int age) {
        presenter.upLoadWatchNum(mContext, detailId, sex, age, userID);
    }

    /**
     * Each branch works on the item last recorded by startShowImage through detailId, url and
     * adshowStatus.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_like:
                // The like bean's status is flipped before sending: 1 becomes 0 and 0 becomes 1,
                // with the current sex and age attached. Any other status sends nothing;
                // getLikeStatusSuccess sets it to 0 or 1 once the status is known.
                if (likeBean.getStatus() == 1) {
                    likeBean.setStatus(0);
                    likeBean.setSex(sex);
                    likeBean.setAge(age);
                    presenter.like(mContext, likeBean);
                } else if (likeBean.getStatus() == 0) {
                    likeBean.setStatus(1);
                    likeBean.setSex(sex);
                    likeBean.setAge(age);
                    presenter.like(mContext, likeBean);
                }
                break;
            case R.id.iv_set_bg:
                // Without a network connection only a toast is shown, and nothing is counted or
                // downloaded.
                if (!NetStateUtils.getNetState(mContext)) {
                    MyToastUtils.showToast(mContext, getResources().getString(R.string
                            .adddevice_check_net));
                } else {
                    // The download count is uploaded as soon as the button is tapped, before the
                    // ad prompt or the permission request.
                    presenter.upLoadDownLoadNum(mContext, detailId, userID);
                    if (adshowStatus == 1) {
                        // Clearing rewardAmount keeps a reward from an earlier ad from unlocking
                        // this action.
                        rewardAmount = 0;
                        // The dialog is created on first use and reused; cancelling drops the
                        // reference, so the next tap fetches an instance again.
                        if (unLockAlertDialog == null) {
                            unLockAlertDialog = UnLockAlertDialog.getInstance(mContext);
                        }
                        unLockAlertDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMsg(getResources().getString(R.string.watch_ad))
                                .setPositiveButton(getResources().getString(R.string.sure), new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //正在加载广告
                                        showLoading();
                                        //加载广告
                                        loadRewardVideoAd(Content.setBg);
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.cancel), new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        unLockAlertDialog = null;
                                    }
                                }).show();
                    } else {
                        downOrSetBgPermission(Content.setBg);
                        Log.d("TAG", "设置壁纸");
                    }
                }
                break;
            case R.id.iv_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Only fixed text from string resources is shared, not the image or its url.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareurltitle) + " " + getString(R.string.shareurl));
                startActivity(Intent.createChooser(shareIntent, "Here is the title of Select box"));
                break;
            case R.id.iv_download:
                if (!NetStateUtils.getNetState(mContext)) {
                    MyToastUtils.showToast(mContext, getResources().getString(R.string.adddevice_check_net));
                } else {
                    presenter.upLoadDownLoadNum(mContext, detailId, userID);
                    // Same flow as set-background, except that Content.downLoad is carried along,
                    // so downLoadSuccess asks before setting the wallpaper.
                    if (adshowStatus == 1) {
                        Log.d("TAG", "弹广告");
                        if (unLockAlertDialog == null) {
                            unLockAlertDialog = UnLockAlertDialog.getInstance(mContext);
                        }
                        unLockAlertDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMsg(getResources().getString(R.string.watch_ad))
                                .setPositiveButton(getResources().getString(R.string.sure), new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //正在加载广告
                                        showLoading();
                                        //加载广告
                                        loadRewardVideoAd(Content.downLoad);
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.cancel), new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        unLockAlertDialog = null;
                                    }
                                }).show();
                    } else {
                        downOrSetBgPermission(Content.downLoad);
                        Log.d("TAG", "下载壁纸");
                    }
                }
                break;
            case R.id.iv_remarked:
                // Sends an empty remark for the shown item, bypassing the empty check done in the
                // adapter callback.
                presenter.updateRemark(mContext, detailId, "");
                break;
        }
    }


    /**
     * Asks for both storage permissions with request code 200. On success it shows the progress
     * ring and downloads the current url, with action passed on to downLoadSuccess. On denial it
     * sends the user to the settings guide and nothing is downloaded.
     */
    private void downOrSetBgPermission(String action) {
        Log.e("downOrSetBgPermission", "pre");
        PermissionKit.getInstance().requestPermission(this, 200, new OnPermissionListener() {
            @Override
            public void onFail(int requestCode, String... deniedPermissions) {
                Log.e("downOrSetBgPermission", "onFail " + Arrays.toString(deniedPermissions));
                PermissionKit.getInstance().guideSetting(ShowImageActivity.this, true, requestCode, null, deniedPermissions);
            }

            @Override
            public void onSuccess(int requestCode, String... grantedPermissions) {
                Log.e("downOrSetBgPermission", "onSuccess :" + Arrays.toString(grantedPermissions));
                mCircleProgressLayout.setVisibility(View.VISIBLE);
                Log.e("url", url);
                presenter.downLoad(mContext, url, action);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Collects every permission whose result is not granted and hands the list to PermissionKit,
     * which then calls onSuccess or onFail of the listener registered in downOrSetBgPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        PermissionKit.getInstance().requestPermissionsResult(requestCode, permissions, deniedPermissions);
    }

    @Override
    public void onLoadProgress(int progress) {
        // Progress from the presenter's download drives the ring shown in downOrSetBgPermission.
        mCircleProgress.setProgress(progress);
    }

    /**
     * Hides the progress ring and acts only if the path exists as a regular file. For setBg the
     * wallpaper is set at once, and for downLoad the user is asked first. Any other action string
     * does nothing.
     */
    @Override
    public void downLoadSuccess(File file, String action) {
        mCircleProgressLayout.setVisibility(View.GONE);
        Log.d("xxxx1", file.getAbsolutePath());
        if (file.exists() && file.isFile()) {
            if (action.equals(Content.setBg)) {
                // First tries the app-private file "custom_wallpaper_image", closed after decoding.
                // If it cannot be opened, the downloaded file is used instead. The string is passed
                // as the FileProvider authority.
                try (FileInputStream customImage = mContext.openFileInput("custom_wallpaper_image")) {
                    SetWallpaper.setWallpaper(this, BitmapFactory.decodeStream(customImage), "com.dornera.relax.FileProvider");
                } catch (FileNotFoundException e) {
                    SetWallpaper.setWallpaper(this, file.getAbsolutePath(), "com.dornera.relax.FileProvider");
                } catch (IOException e) {
                    // Only closing the file can fail here, after the wallpaper was set.
                }
            }
            if (action.equals(Content.downLoad)) {
                // Same lazy reuse as unLockAlertDialog: cancelling clears the field so that a
                // fresh instance is fetched next time.
                if (iosAlertDialog == null) {
                    iosAlertDialog = IosAlertDialog.getInstance(mContext);
                }
                iosAlertDialog.setTitle(getResources().getString(R.string.prompt))
                        .setMsg(getResources().getString(R.string.set_bg_message))
                        .setPositiveButton(getResources().getString(R.string.sure), new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming sets the downloaded file as the wallpaper through the
                                // same FileProvider authority as the direct path.
                                SetWallpaper.setWallpaper(ShowImageActivity.this, file.getAbsolutePath
                                        (), "com.dornera.relax.FileProvider");
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iosAlertDialog = null;
                            }
                        }).show();
            }
        }
    }

    /**
     * Shows a dialog with only a confirm button; confirming runs the permission request and
     * download for the given action.
     */
    private void toAddCustomizeActivity(String action) {
        if (iosAlertDialog == null) {
            iosAlertDialog = IosAlertDialog.getInstance(mContext);
        }
        iosAlertDialog.setTitle(getResources().getString(R.string.congratulations))
                .setMsg(getResources().getString(R.string.congratulations_msg))
                .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downOrSetBgPermission(action);
                    }
                }).show();
    }


    @Override
    public void downLoadFailed(String msg) {
        Log.d("xxxx2", msg);
        mCircleProgressLayout.setVisibility(View.GONE);
        showPromptDialog(mContext.getString(R.string.setFailed));
    }

    @Override
    public void LikeSuccess(BaseBean<LikeBean> likeBean) {
        Log.e("ImageShow", likeBean.getMessage());
        if (likeBean.getData().getStatus() == 1) {
            ivLike.setImageResource(R.drawable.im_image);
            int likeCount = Integer.parseInt(tvLike.getText().toString()) + 1;
            tvLike.setText(String.valueOf(likeCount));
        }
        if (likeBean.getData().getStatus() == 0) {
            ivLike.setImageResource(R.drawable.like_white_image);

            int likeCount = Integer.parseInt(tvLike.getText().toString()) - 1;
            tvLike.setText(String.valueOf(likeCount));
        }

    }

    @Override
    public void LikeFailed(String msg) {
        Log.e("ImageShow", msg);

    }

    @Override
    public void onResume() {
        super.onResume();
        userID = SPUtil.getInstance(mContext).getUserID();

        if (!isFirstLogined) {
            if (!userID.isEmpty()) {
                // A user who logged in meanwhile is the one a like is sent for.
                likeBean.setUserId(Integer.parseInt(userID));
                presenter.getLikeStatus(mContext, userID, detailId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending edge-load message so no query is sent after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        //页面销毁时，释放广告资源
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void getLikeStatusSuccess(BaseBean<LikeBean> likeBean) {
        if (!isFirstLogined) {
            isFirstLogined = true;
        }
        likeStatusBean = likeBean.getData();
        if (likeStatusBean == null) {
            ivLike.setImageResource(R.drawable.like_white_image);
            this.likeBean.setStatus(0);
            return;
        }
        if (likeStatusBean != null) {
            if (detailId == likeStatusBean.getDetailId()) {
                if (likeStatusBean.getStatus() == 1) {
                    ivLike.setImageResource(R.drawable.im_image);
                    if (this.likeBean != null) {
                        this.likeBean.setStatus(1);
                    }
                }
                if (likeStatusBean.getStatus() == 0) {
                    ivLike.setImageResource(R.drawable.like_white_image);
                    if (this.likeBean != null) {
                        this.likeBean.setStatus(0);
                    }
                }
            }
        }
    }

    @Override
    public void deleteSuccess(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void deleteFailed(String msg) {
        ToastUtils.show(msg);

    }

    /**
     * The dialog is created once and reused, with only the message changing between calls.
     */
    private void showPermissionsPromptDialog(String message) {
        if (permissionsPromptDialog == null) {
            permissionsPromptDialog = PermissionsPromptDialog.getInstance(mContext);
        }
        permissionsPromptDialog.setTitle(getResources().getString(R.string.prompt))
                .setMsg(message).show();
    }

    @Override
    public void remarkSuccess(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void remarkFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardVideoAd(String action) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initListeners(action);
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void initListeners(String action) {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("TMe_Demo", "reward load fail: errCode: " + code + ", errMsg: " + message);
                hideLoading();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("TMe_Demo", "reward load success");
                // The ad is stored so that showRewardVideoAd and onDestroy can reach it.
                mTTRewardVideoAd = ad;
                hideLoading();
                showRewardVideoAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("TMe_Demo", "reward cached success");
                hideLoading();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("TMe_Demo", "reward cached success 2");
                mTTRewardVideoAd = ad;
                hideLoading();
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.i("TMe_Demo", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("TMe_Demo", "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("TMe_Demo", "reward close");
                if (rewardAmount > 0) {
                    rewardAmount = 0;
                    downOrSetBgPermission(action);
                } else {
                    ToastUtils.show("需完整看完广告才能解锁!");
                }

            }

            @Override
            public void onVideoComplete() {
                Log.i("TMe_Demo", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("TMe_Demo", "reward onVideoError");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("TMe_Demo", "reward onRewardArrivedisRewardValid:" + isRewardValid + "rewardType:" + rewardType + "extraInfo:" + extraInfo.describeContents());
                RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
                Log.e("TMe_Demo", "Callback --> rewardVideoAd has onRewardArrived \n奖励是否有效：" + isRewardValid
                        + "\n奖励类型：" + rewardType
                        + "\n奖励名称：" + rewardBundleModel.getRewardName()
                        + "\n奖励数量：" + rewardBundleModel.getRewardAmount()
                        + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
                if (!isRewardValid) {
                    Log.d("TMe_Demo", "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode()
                            + "\n msg：" + rewardBundleModel.getServerErrorMsg());
                }
                rewardAmount = 1;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("TMe_Demo", "reward onRewardVerifyb:" + rewardVerify + "i:" + rewardAmount + "s:" + rewardName + "i1:" + errorCode + "s1:" + errorMsg);
            }

            @Override
            public void onSkippedVideo() {
                Log.i("TMe_Demo", "reward onSkippedVideo");
            }
        };
    }

    /**
     * Needs a loaded ad; without one it only logs. The interaction listener is attached before
     * showing, so onRewardArrived and onAdClose reach this activity and carry the pending action.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.i("TMe_Demo", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

}
