/*
 * Fills a ViewPager with full-screen wallpaper pages, one per item in the list. instantiateItem
 * takes a page from a pool that destroyItem refills, or inflates a new page and keeps its
 * ViewHolder in the view's tag. It then loads the image and fills the first- and second-level
 * category titles, and each title opens WallPaperImageActivity for its category. In debug mode a
 * remark editor is shown, and its button reports the edited text through the callback set by
 * setOnItemClick. The page view itself is the key object, so isViewFromObject only compares
 * identity.
 */
package com.dornera.relax.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.dornera.relax.R;
import com.dornera.relax.activity.wallpaper.WallPaperImageActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 壁纸查看菜单 展示适配器
 */

public class ShowImageAdapter extends PagerAdapter {

    /**
     * This list is read by position in instantiateItem and destroyItem; when it is null, getCount
     * reports 0 pages.
     */
    private List<WallPaperImageData.WallPagerHdRowsItemData> mImagesBeans;
    private Context mContext;
    private MyCallback callback;
    /**
     * When true, instantiateItem shows the remark row and wires its button to the callback.
     */
    private boolean isDebug;
    private HashMap<Integer, String> mFirstCategoryName;
    private HashMap<Integer, String> mSecondCategoryName;

    public ShowImageAdapter(List<WallPaperImageData.WallPagerHdRowsItemData> imagesBeans, Context context,
                            boolean isDebug, HashMap<Integer, String> mFirstCategoryName, HashMap<Integer, String> mSecondCategoryName) {
        mImagesBeans = imagesBeans;
        mContext = context;
        this.mFirstCategoryName = mFirstCategoryName;
        this.mSecondCategoryName = mSecondCategoryName;
        this.isDebug = isDebug;
    }

    /**
     * Holds page views removed from the container, so later pages can reuse them instead of
     * inflating new ones.
     */
    private List<View> mViewPool = new ArrayList<>();

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view that instantiateItem returned.
        View contentView = (View) object;
        container.removeView(contentView);

        WallPaperImageData.WallPagerHdRowsItemData imageBean = mImagesBeans.get(position);
        // The pooled view still carries its ViewHolder in its tag, and the reuse branch of
        // instantiateItem depends on that.
        mViewPool.add(contentView);
    }
    /**
     * Caches the child views of one page. The constructor stores the holder as the view's tag, so
     * a pooled view can be bound again without new lookups.
     */
    public static class ViewHolder {

        public TextView mFirstTitle;
        public TextView mSecondTitle1;
        public TextView mSecondTitle2;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public EditText etRemark;
        public Button btRemark;
        public TextView tvRemark;
        public LinearLayout llRemark;

        /**
         * The position last bound into this holder, set at the end of instantiateItem.
         */
        public int mPosition;

        public ViewHolder(View view) {
            mFirstTitle = view.findViewById(R.id.tv_first_title);
            mSecondTitle1 = view.findViewById(R.id.tv_second_title_1);
            mSecondTitle2 = view.findViewById(R.id.tv_second_title_2);
            mThumb = view.findViewById(R.id.iv_thumb);
            mPlayerContainer = view.findViewById(R.id.container);
            llRemark = view.findViewById(R.id.ll_remark);
            btRemark = view.findViewById(R.id.bt_remark);
            etRemark = view.findViewById(R.id.et_remark);
            tvRemark = view.findViewById(R.id.tv_remark);
            view.setTag(this);
        }
    }

    @Override
    public int getCount() {
        if (mImagesBeans == null) {
            return 0;
        }
        return mImagesBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View contentView = null;
        // The oldest pooled view is taken first. With an empty pool contentView stays null, and a
        // new page is inflated.
        if (mViewPool.size() > 0) {
            contentView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder holder;
        if (contentView == null) {
            // attachToRoot is false because the view is added to the container at the end of this
            // method.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_image_show, container, false);
            holder = new ViewHolder(contentView);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        WallPaperImageData.WallPagerHdRowsItemData item = mImagesBeans.get(position);

        // A transparent placeholder is shown until the image loads.
        Glide.with(context).load(item.getUrl()).placeholder(android.R.color.transparent).into(holder.mThumb);

        String typeHdId = String.valueOf(item.getTypeHdId());
        try {
            // Visibility is set on every bind because a pooled view keeps the state of the page it
            // last showed. The first title is shown only for a non-null, non-empty name.
            if (!typeHdId.isEmpty()) {
                String firstName = item.getTypeHdName();
                if (firstName != null && !firstName.isEmpty()) {
                    holder.mFirstTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.mFirstTitle.setVisibility(View.GONE);
                }
                holder.mFirstTitle.setText(firstName);

                // A click opens WallPaperImageActivity at level 1 with this item's first-level id
                // and name. The tag value is 3, the same as for every title click in this adapter.
                holder.mFirstTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ShowImageAdapter.this.mContext, WallPaperImageActivity.class); //跳转到页面
                        intent.putExtra(Content.wallpapertypelevel, 1);
                        intent.putExtra(Content.wallpapertype, item.getTypeHdId());
                        intent.putExtra(Content.headerName, firstName);
                        intent.putExtra(Content.tag, 3);
                        ActivityUtils.startActivity(intent);
                    }
                });
            } else {
                holder.mFirstTitle.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
        // Second-level ids and names are comma-separated strings paired by index. For example, ids
        // "12,15" with names "Cats,Dogs" give two titles: 12 with Cats and 15 with Dogs. If either
        // string is null, both second titles are hidden.
        String secondTypeHdId = item.getSecTypeHdId();
        String secondTypeHdName = item.getSecondTypeHdName();
        if (secondTypeHdId != null && secondTypeHdName != null) {
            String []typeIds = secondTypeHdId.split(",");
            String []typeNames = secondTypeHdName.split(",");
            // With a single id or a single name, only the first pair's title is used and the second
            // one is hidden.
            if (typeIds.length == 1 || typeNames.length == 1) {
                String typeName = typeNames[0];
                if (typeName != null && !typeName.isEmpty()) {
                    holder.mSecondTitle1.setVisibility(View.VISIBLE);
                } else {
                    holder.mSecondTitle1.setVisibility(View.GONE);
                }
                holder.mSecondTitle2.setVisibility(View.GONE);
                holder.mSecondTitle1.setText(typeName);
                holder.mSecondTitle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ShowImageAdapter.this.mContext, WallPaperImageActivity.class); //跳转到页面
                        intent.putExtra(Content.wallpapertypelevel, 2);
                        // The id is parsed only when the title is clicked, so a non-numeric id
                        // affects the click, not the binding.
                        intent.putExtra(Content.wallpapertype, Integer.parseInt(typeIds[0]));
                        intent.putExtra(Content.headerName, typeName);
                        intent.putExtra(Content.tag, 3);
                        ActivityUtils.startActivity(intent);
                    }
                });
            } else if (typeIds.length > 1 && typeNames.length > 1) {
                String typeNameOne = typeNames[0];
                // In this branch the first title is always visible, even with an empty name, while
                // the second one is hidden when its name is empty.
                holder.mSecondTitle1.setVisibility(View.VISIBLE);
                holder.mSecondTitle1.setText(typeNameOne);
                holder.mSecondTitle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ShowImageAdapter.this.mContext, WallPaperImageActivity.class); //跳转到页面
                        intent.putExtra(Content.wallpapertypelevel, 2);
                        intent.putExtra(Content.wallpapertype, Integer.parseInt(typeIds[0]));
                        intent.putExtra(Content.headerName, typeNameOne);
                        intent.putExtra(Content.tag, 3);
                        ActivityUtils.startActivity(intent);
                    }
                });

                String typeNameTwo = typeNames[1];
                // An empty second name hides the second title, but its click listener is still
                // attached.
                if (typeNameTwo != null && !typeNameTwo.isEmpty()) {
                    holder.mSecondTitle2.setVisibility(View.VISIBLE);
                } else {
                    holder.mSecondTitle2.setVisibility(View.GONE);
                }
                holder.mSecondTitle2.setText(typeNameTwo);
                holder.mSecondTitle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ShowImageAdapter.this.mContext, WallPaperImageActivity.class); //跳转到页面
                        intent.putExtra(Content.wallpapertypelevel, 2);
                        intent.putExtra(Content.wallpapertype, Integer.parseInt(typeIds[1]));
                        intent.putExtra(Content.headerName, typeNameTwo);
                        intent.putExtra(Content.tag, 3);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        } else {
            holder.mSecondTitle1.setVisibility(View.GONE);
            holder.mSecondTitle2.setVisibility(View.GONE);
        }
        // The editor starts with the current remark, or empty text when there is none. The button
        // passes the trimmed edited text and this page's position to the callback.
        if (isDebug) {
            holder.etRemark.setText(item.getRemark() == null ? "" : item.getRemark());
            holder.llRemark.setVisibility(View.VISIBLE);
            holder.btRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.updateRemark(position, holder.etRemark.getText().toString().trim());
                }
            });
            holder.tvRemark.setText(item.getRemark() + "(" + item.getDetailId() + ")");
        }
        // Whether or not debug mode is on, the remark label ends up showing the detail id.
        holder.tvRemark.setText(item.getDetailId() + "");
        holder.mPosition = position;
        // Adding the view to the container is what shows the page, and the same view is returned
        // as the key for isViewFromObject.
        container.addView(contentView);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    /**
     * The remark button calls this callback directly, so it has to be set before that button is
     * tapped in debug mode.
     */
    public void setOnItemClick(MyCallback callback) {
        this.callback = callback;
    }

    public interface MyCallback {
        /**
         * index is the page position, and remark is the trimmed text from the editor.
         */
        void updateRemark(int index, String remark);
    }
}
