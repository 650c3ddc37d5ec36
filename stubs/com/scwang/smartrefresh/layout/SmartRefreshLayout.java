// Stand-in for SmartRefreshLayout 1.0.x (not served): pull-to-refresh on androidx SwipeRefreshLayout, plus load-more at the list end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Holds one content view. Pulling it down (SwipeRefreshLayout's gesture) starts a refresh;
 * reaching its end (scrolling or pulling up) starts a load-more, once until finishLoadmore.
 * The header shows at the top while refreshing, the footer at the bottom while loading.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    /** The spinner SwipeRefreshLayout adds in its constructor. */
    private final View mSpinnerView;
    private final int mTouchSlop;
    /** Upper bound for a header or footer that does not fix its own height, in px. */
    private final int mMaxDecorHeight;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    // Fully qualified: the simple name would mean the inherited SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mLoading;
    private RecyclerView mScrollTarget;

    private float mDownY;
    /** Set when this touch gesture has already started a load-more. */
    private boolean mGestureLoaded;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (!isRefreshing()) {
                return;
            }
            setRefreshing(false);
            hideAfter(mHeader == null ? null : mHeader.getView(),
                    mHeader == null ? 0 : mHeader.onFinish(SmartRefreshLayout.this, true));
        }
    };

    private final Runnable mFinishLoadmore = new Runnable() {
        @Override
        public void run() {
            if (!mLoading) {
                return;
            }
            mLoading = false;
            hideAfter(mFooter == null ? null : mFooter.getView(),
                    mFooter == null ? 0 : mFooter.onFinish(SmartRefreshLayout.this, true));
        }
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only a real downward scroll counts: layout passes report dy == 0.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpinnerView = getChildAt(0);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaxDecorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                getResources().getDisplayMetrics());
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    /** Sets the factory for the header of every layout that is given none. */
    public static void setDefaultRefreshHeaderCreater(@NonNull DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    /** Sets the factory for the footer of every layout that is given none. */
    public static void setDefaultRefreshFooterCreater(@NonNull DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        replaceDecor(mHeader == null ? null : mHeader.getView(), header.getView(), isRefreshing());
        mHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        replaceDecor(mFooter == null ? null : mFooter.getView(), footer.getView(), mLoading);
        mFooter = footer;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(mFinishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(mFinishLoadmore, Math.max(0, delayed));
        return this;
    }

    /** Runs when SwipeRefreshLayout's pull-down gesture is released past its trigger. */
    private void startRefresh() {
        if (mLoading) {
            // One operation at a time, as in the original layout.
            setRefreshing(false);
            return;
        }
        View header = mHeader == null ? null : mHeader.getView();
        if (header != null) {
            header.setVisibility(VISIBLE);
            mHeader.onStartAnimator(this, header.getMeasuredHeight(), 0);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** Starts a load-more unless one is running, a refresh is running or nobody listens. */
    private void startLoadmore() {
        if (mLoading || isRefreshing() || mLoadmoreListener == null) {
            return;
        }
        mLoading = true;
        mGestureLoaded = true;
        View footer = mFooter == null ? null : mFooter.getView();
        if (footer != null) {
            footer.setVisibility(VISIBLE);
            mFooter.onStartAnimator(this, footer.getMeasuredHeight(), 0);
        }
        mLoadmoreListener.onLoadmore(this);
    }

    private void replaceDecor(View old, View view, boolean shown) {
        if (old == view) {
            return;
        }
        if (old != null) {
            removeView(old);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setVisibility(shown ? VISIBLE : GONE);
        // Added after the content, so SwipeRefreshLayout keeps the content as its target.
        addView(view, lp);
    }

    private void hideAfter(final View view, int delay) {
        if (view == null) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new refresh or load-more may have shown it again meanwhile.
                if (view == (mHeader == null ? null : mHeader.getView()) && isRefreshing()) {
                    return;
                }
                if (view == (mFooter == null ? null : mFooter.getView()) && mLoading) {
                    return;
                }
                view.setVisibility(GONE);
            }
        }, Math.max(0, delay));
    }

    /** The content view: the child that is neither the spinner nor the header or footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinnerView
                    && (mHeader == null || child != mHeader.getView())
                    && (mFooter == null || child != mFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(sFooterCreater != null
                    ? sFooterCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext()));
        }
        View content = getContent();
        if (content instanceof RecyclerView && content != mScrollTarget) {
            if (mScrollTarget != null) {
                mScrollTarget.removeOnScrollListener(mScrollListener);
            }
            mScrollTarget = (RecyclerView) content;
            mScrollTarget.addOnScrollListener(mScrollListener);
        }
    }

    /** Watches for a pull-up at the end of the content, which the scroll listener cannot see. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mGestureLoaded = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                if (!mGestureLoaded && content != null && mDownY - ev.getY() > mTouchSlop
                        && !content.canScrollVertically(1)) {
                    startLoadmore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        measureDecor(mHeader == null ? null : mHeader.getView(), width);
        measureDecor(mFooter == null ? null : mFooter.getView(), width);
    }

    private void measureDecor(View view, int width) {
        if (view == null || view.getParent() != this) {
            return;
        }
        int lpHeight = view.getLayoutParams().height;
        int heightSpec = lpHeight > 0
                ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(mMaxDecorHeight, MeasureSpec.AT_MOST);
        view.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = mHeader == null ? null : mHeader.getView();
        if (header != null && header.getParent() == this) {
            int t = getPaddingTop();
            header.layout(getPaddingLeft(), t, getPaddingLeft() + header.getMeasuredWidth(),
                    t + header.getMeasuredHeight());
        }
        View footer = mFooter == null ? null : mFooter.getView();
        if (footer != null && footer.getParent() == this) {
            int b = getMeasuredHeight() - getPaddingBottom();
            footer.layout(getPaddingLeft(), b - footer.getMeasuredHeight(),
                    getPaddingLeft() + footer.getMeasuredWidth(), b);
        }
    }
}
