/*
 * Shows a list of drawable resource ids, loaded by Glide with centre crop and rounded corners, and
 * marks one of them as chosen. selectedPosition is the single shared selection. A tap moves it to
 * the tapped row and rebinds the old and the new row so only the new one shows the mark, then
 * reports the position to the OnItemClickListener if one is set. The Context passed in must be an
 * Activity.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.relax.R;

import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ViewHolder> {

    private List<Integer> imageList;
    /**
     * Row 0 shows the mark before any tap; with an empty list no row matches.
     */
    private int selectedPosition = 0; // 初始化，假设默认选中第一个
    private ImageSelectAdapter.OnItemClickListener onItemClickListener;
    private Context mContext;
    private Activity activity;
    public ImageSelectAdapter(Context mContext,List<Integer> imageList) {

        this.mContext = mContext;
        this.imageList = imageList;
        // The cast throws ClassCastException unless the Context is an Activity, which the
        // lifecycle check in onBindViewHolder needs.
        activity = (Activity)mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public void setOnItemClickListener(ImageSelectAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (selectedPosition == position) {
            holder.imageSelected.setVisibility(View.VISIBLE); // 显示选中状态
        } else {
            holder.imageSelected.setVisibility(View.INVISIBLE); // 隐藏选中状态
        }

        // Skips the image load once the Activity is finishing or destroyed, since Glide throws
        // when a load starts for a destroyed Activity; the row then keeps whatever image it showed
        // before.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // RoundedCorners takes its radius in pixels, so 8 means 8 px whatever the screen
            // density.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(8)); // 进行裁剪和圆角处理

            // Each entry is a drawable resource id, and Glide loads it as one.
            Glide.with(mContext)
                    .load(imageList.get(position))
                    .apply(options)
                    .into(holder.imageView);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // e.g. the mark is on row 0 and row 3 is tapped: previousPosition is 0,
                // selectedPosition becomes 3, and rows 0 and 3 rebind, so row 0 hides the mark and
                // row 3 shows it. Tapping the marked row rebinds it twice and leaves it marked.
                int previousPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(previousPosition); // 更新之前选中的条目
                notifyItemChanged(selectedPosition);

                // The callback runs after both rows are queued for redraw and receives the
                // position the row had when it was bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position); // 调用OnItemClick回调方法
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);


        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView imageSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views come from item_image: iv_sound_image shows the picture and takes the tap,
            // and iv_selected is the mark.
            imageView = itemView.findViewById(R.id.iv_sound_image);
            imageSelected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
