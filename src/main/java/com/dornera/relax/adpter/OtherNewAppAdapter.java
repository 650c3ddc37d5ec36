/*
 * Lists apps from a NewAppBean.NewAppBeanData list, binding each row's icon, name and description
 * and reporting row taps by position to a NewAppCallback. The Context must be an Activity: it
 * supplies the inflater built once in the constructor and the lifecycle check that gates Glide
 * loads.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornera.relax.R;
import com.dornera.relax.bean.NewAppBean;

import java.util.List;

public class OtherNewAppAdapter extends RecyclerView.Adapter<OtherNewAppAdapter.MyViewHolder> {
    private Context mContext;
    private Activity mActivity;
    private List<NewAppBean.NewAppBeanData> mList;
    private LayoutInflater inflater;
    private NewAppCallback appCallback;

    public OtherNewAppAdapter(Context mContext, List<NewAppBean.NewAppBeanData> list) {
        this.mContext = mContext;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
        // Throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) mContext;
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must be non-null.
        return mList.size();
    }

    /**
     * Must be set before any row is tapped, since the click listener calls it without a check.
     */
    public void setAppCallback(NewAppCallback call) {
        this.appCallback = call;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Glide cannot load into a destroyed Activity, so the icon is left as it is while the
        // Activity is finishing or destroyed; the texts are still bound.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            Glide.with(mContext).load(mList.get(position).getImageUrl()).into(MyViewHolder.getIvAppIcon(holder));
        }
        MyViewHolder.getTvAppDescribe(holder).setText(mList.get(position).getAppDescribe());
        MyViewHolder.getTvAppName(holder).setText(mList.get(position).getAppName());
        MyViewHolder.getLlNewApp(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bound position goes out; the receiver has to map it back to the list
                // item itself.
                appCallback.onItemClick(position);
            }
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater built once from the adapter's Context rather than one from the parent.
        View view = inflater.inflate(R.layout.item_other_new_app_layout, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Views are private and read through static accessors that take the holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivAppIcon;
        private TextView tvAppName;
        private TextView tvAppDescribe;
        private LinearLayout llNewApp;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.iv_new_app_icon);
            tvAppName = itemView.findViewById(R.id.tv_appName);
            tvAppDescribe = itemView.findViewById(R.id.tv_appDescribe);
            llNewApp = itemView.findViewById(R.id.ll_new_app);
        }

        public static ImageView getIvAppIcon(MyViewHolder holder) {
            return holder.ivAppIcon;
        }

        public static LinearLayout getLlNewApp(MyViewHolder holder) {
            return holder.llNewApp;
        }

        public static TextView getTvAppDescribe(MyViewHolder holder) {
            return holder.tvAppDescribe;
        }

        public static TextView getTvAppName(MyViewHolder holder) {
            return holder.tvAppName;
        }
    }

    public interface NewAppCallback {
        void onItemClick(int position);
    }
}
