/*
 * Feeds a banner carousel: each DataBean becomes a full-page ImageView, centre-cropped, whose
 * picture Glide loads from the bean's imageUrl. The list given at construction is held by the
 * BannerAdapter base as mDatas, and updateData refills that list in place before a full redraw.
 */
package com.dornera.relax.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornera.relax.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.ImageHolder> {
    private Context mContext;

    public ImageAdapter(List<DataBean> datas,Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        mContext = context;
    }
    /**
     * Refills the existing list in place. If dataList is that same list, clear() empties it first
     * and nothing is added back.
     */
    public void updateData(List<DataBean> dataList) {
        mDatas.clear();  // 清空现有数据
        mDatas.addAll(dataList);  // 添加新的数据项
        notifyDataSetChanged();  // 通知 Banner 数据发生了变化
    }
    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // Glide is tied to the Context passed to the constructor, not to the holder's view.
        Glide.with(mContext)
                .load(data.imageUrl)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建自定义的 ImageView
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the whole banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new ImageHolder(imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvTitle;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder makes the ImageView itself the row's root
            // view.
            this.imageView = (ImageView) view;
        }
    }
}
