/*
 * Shows a three-column grid of the second-level wallpaper categories held in a CategoryImageBean,
 * and opens WallPaperImageActivity when one is tapped. getShowFragment stores the bean in the
 * arguments, and onCreate reads it back. onAttach keeps the host activity, which initView and the
 * click handler use. onCreateView inflates the layout only on its first call, then runs initView
 * before initData so the RecyclerView exists when the adapter is set. Later calls reuse the cached
 * view and do not reload the data.
 */
package com.dornera.relax.fragment.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.activity.wallpaper.WallPaperImageActivity;
import com.dornera.relax.adpter.CategoryParallaxRightContentAdapter;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.others.rewriteview.WrapContentGridLayoutManager;
import com.dornera.relax.others.utils.GridSpaceItemDecoration;
import com.dornera.relax.others.utils.Util;

public class RightCategoryImageFragment extends Fragment {

    // 声明各种变量
    private FragmentActivity fragmentActivity;
    /**
     * Filled in onCreate; it stays null if the fragment was built without arguments.
     */
    private Bundle arguments;
    /**
     * Cached view that later onCreateView calls return again, so the layout is inflated once per
     * fragment instance.
     */
    private View mView;
    private RecyclerView mRightRecyclerView;
    private MainActivity mainActivity;
    /**
     * Read from the arguments in onCreate; initData dereferences it, so the fragment must be
     * created through getShowFragment or given the same key.
     */
    public CategoryImageBean categoryImageBean;
    private CategoryParallaxRightContentAdapter categoryRightContentAdapter;

    // 其他类引用此类时接收参数调用getShowFragment 方法
    public static Fragment getShowFragment(CategoryImageBean categoryImageBean) {
        Fragment fragment = new RightCategoryImageFragment();
        Bundle bundle = new Bundle();
        // The key "CategoryHdBean" must match the one onCreate reads, or categoryImageBean stays
        // null.
        bundle.putParcelable("CategoryHdBean", categoryImageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 初始化数据方法
    private void initData() {
        // The adapter is built only on the first call; later calls swap its data and keep the
        // click listener already attached.
        if (categoryRightContentAdapter == null) {
            // 用二级类别填充列表
            categoryRightContentAdapter = new CategoryParallaxRightContentAdapter(categoryImageBean.wallPaperSecondTypeHds, requireContext());
            mRightRecyclerView.setAdapter(categoryRightContentAdapter);
            /*给右边的分类ITEM加入监听，在监听里面加判断，并且跳转*/
            categoryRightContentAdapter.setOnItemClick(new CategoryParallaxRightContentAdapter.MyCallback() {
                @Override
                public void clickSecondTypeWallPaper(int position, int type, int wallpaperTypeId, String secondTypeName) {
                    // 按第一级别查看
                    if (position == 0 && type == 1) {
                        Intent intent = new Intent();
                        intent.setClass(fragmentActivity, WallPaperImageActivity.class);
                        intent.putExtra(Content.wallpapertypelevel, 1);
                        intent.putExtra(Content.wallpapertype, wallpaperTypeId);
                        intent.putExtra(Content.headerName, secondTypeName);
                        intent.putExtra(Content.tag, 3);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(fragmentActivity, WallPaperImageActivity.class);
                        intent.putExtra(Content.wallpapertypelevel, 2);
                        intent.putExtra(Content.wallpapertype, wallpaperTypeId);
                        intent.putExtra(Content.headerName, secondTypeName);
                        intent.putExtra(Content.tag, 3);
                        startActivity(intent);
                    }
                }
            });
        } else {
            categoryRightContentAdapter.setData(categoryImageBean.wallPaperSecondTypeHds);
            // Jumps back to the top so the new list is not shown at the old scroll offset.
            mRightRecyclerView.scrollToPosition(0);
        }
    }

    // 初始化其他view
    private void initView(View view) {
        // The cast throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) fragmentActivity;
        mRightRecyclerView = view.findViewById(R.id.re_right_category);
        mRightRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(fragmentActivity, 3, RecyclerView.VERTICAL, false));
        // The span count 3 must match the layout manager's span count, or the grid spacing is
        // worked out for the wrong number of columns.
        mRightRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, Util.dip2px(fragmentActivity, 5), Util.dip2px(fragmentActivity, 4)));
    }

    // 初始化其他view的点击事件
    private void initOnClick() {
    }

    // fragment依附的activity
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 得到依附的activity实例
        fragmentActivity = (FragmentActivity) context;
    }

    // 加载fragment时调用,
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when setArguments was never called.
        arguments = getArguments();
        if (arguments != null) {
            categoryImageBean = arguments.getParcelable("CategoryHdBean");
        }

    }

    // 此方法中加载fragment的布局 得到一个view,View inflate(int layoutResID, ViewGroup root)方法加载布局一般用此方法
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 当此Fragment对应的界面已经当过一次时，我们就不再让它重走onCreateView了，
        // 直接取出之前保存的View，将其从父容器中移除出来，直接用就可以了
        // 这样既减少了控件重量级的销毁和重建又保持了View状态。
        if (mView != null) {
            // 把原先的View从父布局中移除出去。
            ViewGroup parent = (ViewGroup) mView.getParent();
            // The parent is null when the cached view is not attached anywhere, and then there is
            // nothing to detach.
            if (parent != null)
                parent.removeView(mView);
            Log.e("mView1", "1");
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mView = inflater.inflate(R.layout.fragment_right_category, container, false);
            initView(mView);
            Log.e("mView2", "2");
            initData();
            initOnClick();
        }
        return mView;
    }
}
