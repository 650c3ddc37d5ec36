/*
 * Shows a two-level category list: each outer row binds a CategoryVideoBean's name and icon and
 * hosts an inner three-column grid of that bean's WallPaperTypeSecond entries. The outer adapter
 * owns the data list, the Context (which must be an Activity) and the single MyCallback, and the
 * non-static ChildAdapter reads those same fields. A recycled outer row keeps the inner adapter it
 * already holds and only swaps its list, so the grid is not rebuilt. Clicks on both levels go
 * through MyCallback, which has to be set with setOnItemClick before any click arrives.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornera.relax.R;
import com.dornera.relax.bean.category.CategoryVideoBean;

import java.util.List;

public class NestedRcvAdapter extends RecyclerView.Adapter<NestedRcvAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0; setDataNotify replaces it wholesale.
     */
    private List<CategoryVideoBean> dataList;
    public Context mContext;
    private Activity mActivity;
    private MyCallback callback;

    public NestedRcvAdapter(List<CategoryVideoBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        // The cast throws ClassCastException unless the context passed in is an Activity; the
        // Activity is kept only to check its lifecycle before image loads.
        mActivity = (Activity) mContext;
    }

    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataNotify(List<CategoryVideoBean> dataList) {
        this.dataList = dataList;
        // A full refresh rebinds every visible row, which also renews each row's captured click
        // position and its inner list.
        notifyDataSetChanged();
    }

    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 设置一级数据
        CategoryVideoBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getName());
        // Glide refuses to start a load for a destroyed Activity, so the icon is skipped once the
        // Activity is finishing or gone, while the title is still set.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            Glide.with(mContext).load(bean.getImageUrl()).into(holder.ivFirstLevelIcon);
        }
        //一级点击
        ViewHolder.getLlFirstCategory(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and type number are read from dataList when the click happens, at the
                // position captured when this row was last bound.
                callback.clickFirstTypeWallPaper(position, dataList.get(position).getWallpaperTypeNum(), dataList.get(position).getName());
            }
        });
        //第二层RecyclerView
        ChildAdapter childAdapter = (ChildAdapter) holder.rcvChild.getAdapter();
        if (childAdapter == null) {
            //第一次设置adapter创建并设置数据
            RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
            manager.setAutoMeasureEnabled(true);
            holder.rcvChild.setLayoutManager(manager);
            // parentIndex is fixed here, at the first bind of this holder.
            holder.rcvChild.setAdapter(new ChildAdapter(bean.getWallPaperTypeSecond(), position));
        } else {
            //后续直接通知数据刷新
            childAdapter.setData(bean.getWallPaperTypeSecond());
            childAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_parent_layout, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivFirstLevelIcon;
        public RecyclerView rcvChild;
        private LinearLayout llFirstCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivFirstLevelIcon = itemView.findViewById(R.id.first_level_icon);
            rcvChild = itemView.findViewById(R.id.rcv_child);
            llFirstCategory = itemView.findViewById(R.id.ll_first_category);
        }

        /**
         * Static accessor for the private first-level row, which is the first-level click target
         * instead of the whole item view.
         */
        public static LinearLayout getLlFirstCategory(ViewHolder holder) {
            return holder.llFirstCategory;
        }
    }

    /**
     * Non-static so it can reach the outer mActivity, mContext and callback; its own state is only
     * the child list and the parent index.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {
        public List<CategoryVideoBean.WallPaperTypeSecond> childList;
        public int parentIndex;

        public ChildAdapter(List<CategoryVideoBean.WallPaperTypeSecond> childList, int parentIndex) {
            this.childList = childList;
            this.parentIndex = parentIndex;
        }

        @Override
        public int getItemCount() {
            // A null child list, such as a category with no second level, gives an empty grid.
            if (childList == null)
                return 0;
            return childList.size();
        }

        /**
         * Does not notify by itself; the outer onBindViewHolder calls notifyDataSetChanged right
         * after.
         */
        public void setData(List<CategoryVideoBean.WallPaperTypeSecond> childList) {
            this.childList = childList;
        }

        @Override
        public void onBindViewHolder(ChildViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // 设置二级数据
            CategoryVideoBean.WallPaperTypeSecond bean = childList.get(position);
            holder.tvContent.setText(bean.getSecondTypeName());
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                Glide.with(mContext).load(bean.getImageUrl()).into(holder.ivSecondLevelIcon);
            }
            //监听点击二级view切换事件
            holder.mContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the child's position within its own grid and its second-type id, not
                    // the parent row's position.
                    callback.clickSecondTypeWallPaper(position, childList.get(position).getWallpaperSecondTypeId(), childList.get(position).getSecondTypeName());
                }
            });
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_child_layout, parent, false);
            return new ChildViewHolder(itemView);
        }


        public class ChildViewHolder extends RecyclerView.ViewHolder {
            public View mContentView;
            public TextView tvContent;
            public ImageView ivSecondLevelIcon;

            public ChildViewHolder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivSecondLevelIcon = itemView.findViewById(R.id.iv_second_level_icon);
                // The whole item view serves as the click target for a second-level entry.
                this.mContentView = itemView;
            }
        }
    }

    /**
     * First-level clicks pass the wallpaper type number as num, second-level clicks pass the
     * second-type id as num.
     */
    public interface MyCallback {
        void clickFirstTypeWallPaper(int position, int num, String typeName);

        void clickSecondTypeWallPaper(int position, int num, String secondTypeName);
    }

}
