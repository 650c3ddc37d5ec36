/*
 * Shows the user's liked items in a tabbed pager. onCreate sets the layout, then initView finds
 * the views and builds the tab titles, initData wires the back button, and initViewPaper adds the
 * pages and gives pager, titles and fragments to the tab bar. That order must hold because each
 * step uses fields the one before it sets. Page selection records the index in mCurrentIndex. The
 * three get...LikeWallPaper methods pass requests straight to the presenter along with the
 * caller's listener.
 */
package com.dornera.relax.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dornera.relax.R;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.fragment.like.ImageLikeFragment;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.relax.others.mvpview.mvppresenter.commonp.CollectPresenter;
import com.dornera.relax.others.mvpview.mvpview.commonv.CollectMvpView;
import com.dornera.relax.others.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
 * 我喜欢的活动
 * 故名思意 主要用于显示喜欢的东西
 * 以标签页来显示不同种类的资源
 *
 * */

public class LikeCollectActivity extends BaseActivity<CollectMvpView, CollectPresenter>implements CollectMvpView, View.OnClickListener{

    /**
     * Tab labels, matched by index to fmList, so its length must equal the number of fragments
     * added in initViewPaper.
     */
    private String[] mTitles;
    private ImageView ivBack;//返回
    private ViewPager mViewPager;
    /**
     * Stays -1 until the first onPageSelected call, and only the static getter and setter at the
     * bottom read or write it.
     */
    private int mCurrentIndex = -1;//当前显示哪个vierPager界面
    /**
     * Pages in tab order; it is declared as an ArrayList because initViewPaper casts it to
     * ArrayList for setViewPager.
     */
    private List<Fragment> fmList = new ArrayList<>();
    private Context context;
    private SlidingTabLayout tlCollectTab;  //设置标签栏
    private int savdCheckedIndex = 0;
    private LinearLayout linearTrunkBar;//顶部状态栏


    /*
     * 初始化vierPager的内容，就是碎片
     * */
    private void initViewPaper() {
        // Adds the single page, which pairs with the single title built in initView; a second page
        // here needs a second entry in mTitles.
        fmList.add(new ImageLikeFragment());
        //ViewPaper设置标签数据
        tlCollectTab.setViewPager(mViewPager,mTitles,this,(ArrayList<Fragment>)fmList);
    }

    @Override
    public void showMessage(@StringRes int resId) {

    }

    /**
     * Called from onPageSelected with the index just stored, so it asks the pager for the page it
     * is already on.
     */
    public void SwitchTab(int position){ mViewPager.setCurrentItem(position); }

    @Override
    public CollectPresenter createPresenter() {
        // Supplies the CollectPresenter reached through the presenter field in the three methods
        // below.
        return new CollectPresenter();
    }

    //获取全景的喜欢资源
    public void getFourDLikeWallPaper(Context context, String userID, int pageNum, int numPerPage, CollectInterface.onFourDLikeFinishedListener listener) {
        // Forwards unchanged; the result comes back through listener, not a return value.
        presenter.getFourDLikeWallPaper(context,userID,pageNum,numPerPage,listener);
    }

    //获取高清图片的喜欢资源
    public void getHdLikeWallPaper(Context context, String userID, int pageNum, int numPerPage, CollectInterface.onHdLikeFinishedListener listener) {
        presenter.getHdLikeWallPaper(context,userID,pageNum,numPerPage,listener);
    }

    //获取动态壁纸的喜欢资源
    public void getLiveLikeWallPaper(Context context, String userID, int pageNum, int numPerPage, CollectInterface.onLiveLikeFinishedListener listener) {
        presenter.getLiveLikeWallPaper(context,userID,pageNum,numPerPage,listener);
    }

    /**
     * Must run after initView, since ivBack is null until then.
     */
    public void initData() {
        //单击事件
        ivBack.setOnClickListener(this);
    }

    public void initView() {
        // context is set first because the title lookup below goes through it.
        context = this;
        ivBack = findViewById(R.id.iv_collect_back);
        //顶部状态栏控件
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        // One title for the one page initViewPaper adds (the HD likes).
        mTitles = new String[]{
                context.getResources().getString(R.string.image)
        };
        //标签栏
        tlCollectTab = findViewById(R.id.tl_collect_tab);
        //ViewPaper
        mViewPager =  findViewById(R.id.view_collect_pager);
        //设置预加载的页面数量，就是当前页面左右两边会加载limit数量个页面
        mViewPager.setOffscreenPageLimit(1);
        // Keeps mCurrentIndex in step with each page change, whether from a swipe or from a tab
        // tap.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            // The index is stored first and then read back to move the pager. For example,
            // selecting page 0 changes mCurrentIndex from -1 to 0 and then calls
            // setCurrentItem(0).
            @Override
            public void onPageSelected(int position) {
                //设置角标
                setCurrentIndex(LikeCollectActivity.this, position);
                //如管理栏中的标签切换
                SwitchTab(getCurrentIndex(LikeCollectActivity.this));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        //单击事件
        if (v.getId() == R.id.iv_collect_back) {  //退出当前界面
            // Finishes only when the click came from the back icon, the one view this listener is
            // attached to.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or its findViewById calls return null.
        setContentView(R.layout.activity_collect_like);
        initView();
        initData();
        initViewPaper();
    }

    @Override
    public void onResume() {
        // The status bar style is set again on every resume, not only once in onCreate.
        super.onResume();
        //状态栏方式三 黑色图标 白色背景
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

    //获取当前选中的fm下标
    public static int getCurrentIndex(LikeCollectActivity activity) {
        // Static accessor that takes the instance explicitly; passing a null activity throws
        // NullPointerException.
        return activity.mCurrentIndex;
    }

    //设置当前选中的fm下标
    public static void setCurrentIndex(LikeCollectActivity activity, int currentIndex) {
        activity.mCurrentIndex = currentIndex;
    }

}
