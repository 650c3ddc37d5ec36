/*
 * Shows a grid of HD wallpaper images from WallPaperImageData rows; each card has a rounded cover
 * loaded by URL and a formatted watch count, and a tap on it is reported by position through
 * MyCallback. getItemViewType returns MENU_ITEM_VIEW_TYPE for every position, so holders are
 * created and bound on the card path, while any other type would get the ad container layout and
 * have its children cleared on bind. The Context must be an Activity, used to skip work once it is
 * finishing or destroyed.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.relax.R;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.utils.NumberUnitUtil;

import java.util.List;

public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WallPaperImageData.WallPagerHdRowsItemData> list;
    private final Context context;
    private LayoutInflater layoutInflater;
    /**
     * Placeholders cycled by position, for example position 5 gets bg[5 % 3], which is bg_3.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    private Activity mActivity;
    private MyCallback callback;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    public RecyclerViewImageAdapter(Context context, List<WallPaperImageData.WallPagerHdRowsItemData> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        // Throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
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
                // cropped image, and the placeholder index cycles through the three backgrounds.
                Glide.with(context).load(list.get(position).getUrl()).apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(8)))
                        .placeholder(bg[position % 3]).into(MyViewHolder.getIvPage(viewHolder));
            }
            MyViewHolder.getTvPlayNum(viewHolder).setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
            MyViewHolder.getIvPage(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time, which setNotify keeps current by
                    // rebinding every row.
                    callback.clickWallPaper(position);
                }
            });
        } else if (viewHolderType == BANNER_AD_VIEW_TYPE) {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                final AdViewHolder viewHolder = (AdViewHolder) holder;
                final ViewGroup adContainer = (ViewGroup) viewHolder.itemView;
                // A recycled ad container may still hold views from an earlier bind, so they are
                // removed before it is reused.
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }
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
        View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_image_layout, parent, false);
        return new MyViewHolder(menuItemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNotify(List<WallPaperImageData.WallPagerHdRowsItemData> dataList) {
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
     * Must be set before a card is tapped, as the listener calls it without a check.
     */
    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPage;
        private TextView tvPlayNum;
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

        public static TextView getTvPlayNum(MyViewHolder holder) {
            return holder.tvPlayNum;
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface MyCallback {
        void clickWallPaper(int position);
    }


    /**
     * Static accessor for the callback set by setOnItemClick; it is null until one is set.
     */
    public static MyCallback getCallback(RecyclerViewImageAdapter adapter) {
        return adapter.callback;
    }
}
