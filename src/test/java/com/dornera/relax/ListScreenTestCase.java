package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.others.mvpview.mvpInterface.show.ImageShowInterface;
import com.dornera.relax.others.mvpview.mvpModel.show.ImageShowModel;
import com.dornera.relax.others.utils.SPUtil;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for the wallpaper list screens (category, ranking, likes): reading a grid, pulling it
 * as a finger does, logging in as the app does after a server login, and liking as the viewer
 * does.
 */
public abstract class ListScreenTestCase extends ServerTestCase {

    /**
     * utilcode keeps the Application it started with in a static field; each test has a new one,
     * so it is given this test's (as its start-up provider gives it the app's), else what it
     * starts (ActivityUtils.startActivity) goes to an earlier test's application.
     */
    @Before
    public void initUtilcode() {
        Utils.init((Application) context);
    }

    /** The grid of a pager's page, null before the page has a view. */
    protected static RecyclerView grid(ViewPager pager, int page) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.recyclerview);
    }

    protected static int count(RecyclerView grid) {
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    /** The detail ids the grid's adapter shows, in order (either of the app's two grid adapters). */
    protected static List<Integer> ids(RecyclerView grid) {
        List<Integer> ids = new ArrayList<>();
        try {
            for (Object row : rows(grid)) {
                ids.add((Integer) row.getClass().getMethod("getDetailId").invoke(row));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    /** The grid's rows as the adapter holds them. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView grid) {
        try {
            Field field = grid.getAdapter().getClass().getDeclaredField("list");
            field.setAccessible(true);
            return (List<T>) field.get(grid.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static List<Integer> range(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            ids.add(id);
        }
        return ids;
    }

    /** Scrolls the grid to the tile at the position and taps its image, as a user opens it. */
    protected static void tap(RecyclerView grid, int position) throws Exception {
        grid.scrollToPosition(position);
        await("tile " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_page).performClick();
    }

    /** A finger drag over the grid's refresh layout from one height to another. */
    private static void drag(RecyclerView grid, float fromY, float toY) {
        View layout = (View) grid.getParent();
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            float y = fromY + (toY - fromY) * step / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Lets the last load-more or refresh close, as between two gestures. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Scrolls to the end of the grid and pulls up, as a user loads the next page. */
    protected static void pullUp(RecyclerView grid) throws Exception {
        settle();
        grid.scrollToPosition(count(grid) - 1);
        await("the grid's end", () -> !grid.canScrollVertically(1));
        drag(grid, grid.getHeight() - 20, 20);
    }

    /** Scrolls to the top of the grid and pulls down, as a user refreshes it. */
    protected static void pullDown(RecyclerView grid) throws Exception {
        settle();
        grid.scrollToPosition(0);
        await("the grid's top", () -> !grid.canScrollVertically(-1));
        drag(grid, 10, grid.getHeight() - 10);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) grid.getParent();
        assertTrue("the pull passed the refresh trigger", layout.isRefreshing());
        // The refresh starts when the spinner's animation to its place ends. Robolectric draws no
        // frames, so the spinner is told here that its animation has ended, as drawing would.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ended.invoke(layout.getChildAt(i));
            }
        }
    }

    /**
     * Likes a wallpaper with the request the viewer sends (ImageShowModel.like) as the logged-in
     * user, from the activity shown (requests need one).
     */
    @SuppressWarnings("unchecked")
    protected void like(Activity from, int detailId) throws Exception {
        SPUtil sp = SPUtil.getInstance(context);
        LikeBean bean = new LikeBean(1, detailId, Integer.parseInt(sp.getUserID()), sp.getSex(), sp.getAge());
        AtomicReference<Object> result = new AtomicReference<>();
        new ImageShowModel().like(from, bean, new ImageShowInterface.onLikeOnFinished() {
            @Override
            public void likeSuccess(BaseBean<LikeBean> data) {
                result.set(data);
            }

            @Override
            public void likeFailed(String message) {
                result.set(message);
            }
        });
        await("the like's answer", () -> result.get() != null);
        assertTrue("liked: " + result.get(), result.get() instanceof BaseBean);
        assertEquals(1, ((BaseBean<LikeBean>) result.get()).getData().getStatus());
    }
}
