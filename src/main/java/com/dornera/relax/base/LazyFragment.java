/*
 * Defers loadData until the view exists and setUserVisibleHint has marked the fragment visible.
 * onCreateView inflates the layout and calls initView; a true hint posts message 1, whose handler
 * runs loadData and then resets both flags. Pending messages are dropped in onDestroyView.
 */
package com.dornera.relax.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment：视图创建完成且对用户可见后才调用loadData加载数据
 */
public abstract class LazyFragment extends Fragment {
    public View contentView;

    private boolean isInitView = false;
    private boolean isVisible = false;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        initView();
        isInitView = true;
        return contentView;
    }

    /**
     * 懒加载核心处理
     */
    private void isCanLoadData() {
        // Loads at most once per created view, since both flags are reset after loading and only a
        // new onCreateView sets isInitView again; if the posted message runs before the view
        // exists, nothing loads at that point.
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            loadData();
            isInitView = false;
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            // Posted instead of called directly, so the check runs on a later handler turn rather
            // than inside the visibility callback.
            mHandler.sendEmptyMessageDelayed(1, 0);
        }else {
            isVisible = false;
        }
    }

    private Handler mHandler=new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                LazyFragment.tryLoadData(LazyFragment.this);
            }
        }
    };

    public static void tryLoadData(LazyFragment lazyFragment){
        //考虑到，如果已经加载了一次，就不在运行
        lazyFragment.isCanLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending load message so loadData cannot run after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
