/*
 * Binds wallpaper preview cards to a RecyclerView. Each row loads its cover image with a center
 * crop and rounded corners, shows the formatted watch count, and reports taps on the image by
 * position through the callback. setNotify swaps in a whole new list and redraws every row.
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
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.utils.NumberUnitUtil;

import java.util.List;

public class WallPaperAdapter extends RecyclerView.Adapter<WallPaperAdapter.MyViewHolder> {

    private Context context;
    private Activity mActivity;
    private List<WallPagerData.WallPagerRowsItemData> list;
    private MyCallback callback;
    private LayoutInflater layoutInflater;
    /**
     * Placeholders rotate by position; for example, position 4 uses bg[4 % 3], which is bg[1].
     */
    private int[] bg = new int[]{R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};

    public WallPaperAdapter(Context context, List<WallPagerData.WallPagerRowsItemData> list) {
        this.context = context;
        // The cast requires the context to be an Activity, and that Activity is checked before
        // each bind.
        mActivity = (Activity) context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNotify(List<WallPagerData.WallPagerRowsItemData> data) {
        // The list reference is replaced rather than copied. notifyDataSetChanged then rebinds
        // every visible row, since no single changed item is known.
        list = data;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPage;
        private TextView tvPlayNum;
        private RelativeLayout reWallpaper;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPage = itemView.findViewById(R.id.iv_page);
            tvPlayNum = itemView.findViewById(R.id.tv_num);
            reWallpaper = itemView.findViewById(R.id.re_wallpaper);
        }
    }

    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }

    public interface MyCallback {
        /**
         * position is the adapter index into the current list.
         */
        void clickWallPaper(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Binding is skipped while the Activity is finishing or destroyed, so Glide is not started
        // for it. The row then keeps whatever its holder showed last.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                Glide.with(context)
                        .load(list.get(position).getImageCover())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new
                                RoundedCorners(8)))
                        .placeholder(bg[position % 3])
                        .into(holder.ivPage);
            }
            holder.tvPlayNum.setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
            holder.ivPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is passed on, which is why the
                    // RecyclerView lint warning on the parameter is suppressed.
                    callback.clickWallPaper(position);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //引用视图
        View view = layoutInflater.inflate(R.layout.item_wallpaper_layout_me, parent, false);
        //创建ViewHolder
        return new MyViewHolder(view);
    }

}
