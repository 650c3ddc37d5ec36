/*
 * Checks the apps list end to end. The My page fetches it from the test server, and the apps entry
 * passes it to OtherNewAppActivity as a parcelable list extra. Each row then shows its app and
 * opens its store page. The expected count comes from calling the server directly, so the test
 * holds for any list of more than one app.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.activity.common.OtherNewAppActivity;
import com.dornera.relax.bean.NewAppBean;

import org.junit.Test;

import java.util.List;

/**
 * Job 20: the other-apps screen (OtherNewAppActivity) opened from the My page with the list that
 * MainPresenter.queryNewApp fetched from the server replacement (GET getNewApplicationList).
 */
public class OtherNewAppTest extends ServerTestCase {

    @Test
    public void theServersAppsAreShownAndATapOpensTheStorePage() throws Exception {
        MainActivity main = myPage();
        TextView count = main.findViewById(R.id.tv_new_app_count);
        await("the app list", () -> count.getText().length() > 0);
        main.findViewById(R.id.ll_new_application).performClick();
        // peekNextStartedActivity leaves the intent queued, so follow below can still build the
        // screen from it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        List<NewAppBean.NewAppBeanData> apps = intent.getParcelableArrayListExtra("mList");
        // The server's own count, from Data.count of a direct call, is the figure that the extra,
        // the label and the adapter must all match.
        int served = call("getNewApplicationList", null, null).getAsJsonObject("Data").get("count").getAsInt();
        // At least two apps are needed, because the row at position 1 is the one inspected.
        assertTrue(served > 1);
        assertEquals(served, apps.size());
        assertEquals(String.valueOf(served), count.getText().toString());
        OtherNewAppActivity screen = follow(main, OtherNewAppActivity.class);

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(apps.size(), list.getAdapter().getItemCount());
        NewAppBean.NewAppBeanData second = apps.get(1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals(second.getAppName(),
                ((TextView) row.itemView.findViewById(R.id.tv_appName)).getText().toString());
        assertEquals(second.getAppDescribe(),
                ((TextView) row.itemView.findViewById(R.id.tv_appDescribe)).getText().toString());
        // A row taller than zero but shorter than the list proves it is laid out with a bounded
        // height.
        assertTrue(row.itemView.getHeight() > 0 && row.itemView.getHeight() < list.getHeight());

        // A tap starts a view intent for the app's Play Store page, pinned to the store app's
        // package.
        row.itemView.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + second.getPackageName(),
                store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
