/*
 * Shows a grid of wallpaper cards from WallPagerData rows, each with a rounded cover image and a
 * formatted watch count, and reports card taps and to-top taps by position to a MyCallback.
 * getItemViewType returns MENU_ITEM_VIEW_TYPE for every position, so onCreateViewHolder and
 * onBindViewHolder both take the card path. The Context must be an Activity, kept to skip image
 * loads once it is finishing or destroyed. setNotify swaps the whole list and redraws every row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.relax.R;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.utils.NumberUnitUtil;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WallPagerData.WallPagerRowsItemData> list;
    private final Context context;
    private LayoutInflater layoutInflater;
    /**
     * Placeholder backgrounds cycled by position while a cover loads.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    private Activity mActivity;
    private MyCallback callback;
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private boolean mIsDebug;

    public RecyclerViewAdapter(Context context, List<WallPagerData.WallPagerRowsItemData> list, boolean isDebug) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        // Throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
        //测试模式
        mIsDebug = isDebug;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, both from the constructor and from setNotify.
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int viewHolderType = getItemViewType(position);
        if (viewHolderType == MENU_ITEM_VIEW_TYPE) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            // Glide refuses loads for a destroyed Activity, so the cover is skipped then; the
            // watch count is still set.
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the
                // cropped image; the placeholder cycles by position, for example position 4 gives
                // bg[4 % 3], which is bg_2.
                Glide.with(context).load(list.get(position).getImageCover()).apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(8)))
                        .placeholder(bg[position % 3]).into(MyViewHolder.getIvPage(viewHolder));
            }
            MyViewHolder.getTvPlayNum(viewHolder).setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
            if (mIsDebug) {
                MyViewHolder.getTvId(viewHolder).setVisibility(View.VISIBLE);
                MyViewHolder.getTvId(viewHolder).setText(String.valueOf(list.get(position).getDetailId()));
                MyViewHolder.getLlToTop(viewHolder).setVisibility(View.VISIBLE);
            }
            MyViewHolder.getIvPage(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time; setNotify rebinds every row, so it
                    // stays in step with the current list.
                    callback.clickWallPaper(position);
                }
            });
            // the to-top view is not bound from the layout, so it may be missing
            if (MyViewHolder.getLlToTop(viewHolder) != null) {
                MyViewHolder.getLlToTop(viewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.clickToTop(position);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than MENU_ITEM_VIEW_TYPE gets a bare ad container wrapped in an
        // AdViewHolder.
        if (viewType != MENU_ITEM_VIEW_TYPE) {
            View adContainerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container_layout, parent, false);
            return new AdViewHolder(adContainerView);
        }
        View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_layout_me, parent, false);
        return new MyViewHolder(menuItemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNotify(List<WallPagerData.WallPagerRowsItemData> dataList) {
        this.list = dataList;
        // Full refresh, since the new list may differ entirely from the old one.
        notifyDataSetChanged();
    }

    public void setNativeDestroy() {
    }

    @Override
    public int getItemViewType(int position) {
        // Same type for every position, so every holder is a MyViewHolder and the cast in
        // onBindViewHolder holds.
        return MENU_ITEM_VIEW_TYPE;
    }

    /**
     * Must be set before a card is tapped, as the listeners call it without a check.
     */
    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }


    /**
     * Views are private and reached through static accessors that take the holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPage;
        private TextView tvPlayNum;
        private TextView tvId;
        private LinearLayout llToTop;
        private RelativeLayout reWallpaper;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivPage = itemView.findViewById(R.id.iv_page);
            tvPlayNum = itemView.findViewById(R.id.tv_num);
            reWallpaper = itemView.findViewById(R.id.re_wallpaper);
        }


        public static ImageView getIvPage(MyViewHolder holder) {
            return holder.ivPage;
        }

        public static TextView getTvId(MyViewHolder holder) {
            return holder.tvId;
        }

        public static TextView getTvPlayNum(MyViewHolder holder) {
            return holder.tvPlayNum;
        }

        public static LinearLayout getLlToTop(MyViewHolder holder) {
            return holder.llToTop;
        }

    }

    /**
     * Holds only the inflated ad container and binds nothing itself.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface MyCallback {
        void clickWallPaper(int position);

        void clickToTop(int position);
    }

    /**
     * Static accessor for the callback set by setOnItemClick; it is null until one is set.
     */
    public static MyCallback getCallback(RecyclerViewAdapter adapter) {
        return adapter.callback;
    }
}
