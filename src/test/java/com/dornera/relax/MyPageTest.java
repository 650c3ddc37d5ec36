/*
 * Checks the My page against the test server. Each entry's row must be visible with its label, and
 * a tap must start the matching activity. The apps entry shows the count fetched from the server,
 * or an error text when the server is stopped, in which case it opens nothing.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornera.relax.activity.common.LikeCollectActivity;
import com.dornera.relax.activity.common.MyFeedBackActivity;
import com.dornera.relax.activity.common.OtherNewAppActivity;
import com.dornera.relax.activity.wallpaper.MyRankingActivity;

import org.junit.Test;

/**
 * The My page, MainActivity's fifth tab: each entry shows its word and opens its screen; the
 * other-apps entry shows how many apps the server has, or the failure's message.
 */
public class MyPageTest extends ServerTestCase {

    /** The entry's word, after checking that it shows and can be tapped. */
    private static String word(Activity main, int entry) {
        // isShown and a height above zero mean the row is laid out and visible, not merely
        // inflated; the label is its first child.
        ViewGroup row = main.findViewById(entry);
        assertTrue(row.isShown() && row.getHeight() > 0);
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    private static void open(Activity main, int entry, Class<? extends Activity> screen) {
        // getNextStartedActivity consumes the recorded intent, so each call checks only the
        // activity its own click started.
        main.findViewById(entry).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = myPage();
        assertEquals("Feedback", word(main, R.id.ll_feedback));
        assertEquals("Liked wallpapers", word(main, R.id.ll_like));
        assertEquals("More apps", word(main, R.id.ll_new_application));
        assertEquals("Ranking", word(main, R.id.ll_ranking));
        open(main, R.id.ll_feedback, MyFeedBackActivity.class);
        open(main, R.id.ll_like, LikeCollectActivity.class);
        open(main, R.id.ll_ranking, MyRankingActivity.class);
        TextView count = main.findViewById(R.id.tv_new_app_count);
        // The count comes from an asynchronous server call, so the test waits for it before
        // tapping the apps entry.
        await("the app count", () -> "3".equals(count.getText().toString()));
        open(main, R.id.ll_new_application, OtherNewAppActivity.class);
    }

    @Test
    public void withTheServerDownThePageShowsTheFailureAndOpensNoAppList() throws Exception {
        // Stopping the server before the page opens makes the app-list request fail.
        server.stop();
        MainActivity main = myPage();
        TextView count = main.findViewById(R.id.tv_new_app_count);
        await("the failure", () -> count.getText().length() > 0);
        assertEquals(main.getString(R.string.adddevice_check_net), count.getText().toString());
        main.findViewById(R.id.ll_new_application).performClick();
        // With the list never fetched, the tap starts no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
