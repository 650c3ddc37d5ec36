/*
 * Binds CategoryVideoBean.WallPaperTypeSecond entries to cards that show the second-type name, a
 * rounded Glide-loaded cover and a fixed live_image badge, forwarding cover clicks to MyCallback.
 * It shares the item_right_content_me layout and view ids with the HD adapter. setData replaces
 * the list and rebinds all rows. The constructor's context doubles as the Activity whose state
 * gates image loading.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.relax.R;
import com.dornera.relax.bean.category.CategoryVideoBean;

import java.util.List;

public class CategoryRightContentAdapter extends RecyclerView.Adapter<CategoryRightContentAdapter.ViewHolder> {
    private Activity mActivity;
    private List<CategoryVideoBean.WallPaperTypeSecond> mDataList;
    private MyCallback callback;
    public Context mContext;
    /**
     * Placeholder chosen by position % 3: positions 0, 3 and 6 use bg_1, and position 7 uses bg_2.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView secondTypeNameView;
        public ImageView itemImageView;
        public ImageView typeImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            secondTypeNameView = itemView.findViewById(R.id.tv_secondTypeName);
            itemImageView = itemView.findViewById(R.id.iv_item_second);
            typeImageView = itemView.findViewById(R.id.iv_type);
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. A null dataList
     * would fail in getItemCount.
     */
    public CategoryRightContentAdapter(List<CategoryVideoBean.WallPaperTypeSecond> dataList, Context context) {
        mDataList = dataList;
        mContext = context;
        mActivity = (Activity) mContext;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Stores the caller's list as is and refreshes every visible row at once.
     */
    public void setData(List<CategoryVideoBean.WallPaperTypeSecond> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Must be called before the first cover click, because onClick invokes callback without
     * checking it.
     */
    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }

    public interface MyCallback {
        void clickSecondTypeWallPaper(int position, int type, int wallpaperSecondTypeId, String secondTypeName);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CategoryVideoBean.WallPaperTypeSecond entity = mDataList.get(position);
        holder.secondTypeNameView.setText(entity.getSecondTypeName());
        //加载图片
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            Glide.with(mContext)
                    .load(entity.getImageUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                    .placeholder(bg[position % 3])
                    .into(holder.itemImageView);
            Glide.with(mContext)
                    .load(R.drawable.live_image)
                    .into(holder.typeImageView);
        }
        //点击事件
        holder.itemImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row of type 1 passes getWallpaperTypeNum where other rows pass
                // getWallpaperSecondTypeId. For example, row 0 of type 3 takes the else branch.
                if (position == 0 && entity.getType() == 1) {
                    callback.clickSecondTypeWallPaper(position, entity.getType(), entity.getWallpaperTypeNum(), entity.getSecondTypeName());
                } else {
                    callback.clickSecondTypeWallPaper(position, entity.getType(), entity.getWallpaperSecondTypeId(), entity.getSecondTypeName());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the item proper layout params, and
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_content_me, parent, false);
        return new ViewHolder(view);
    }
}
