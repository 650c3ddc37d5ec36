package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.activity.common.OtherNewAppActivity;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.mvpview.mvppresenter.MainPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * Job 20: the other-apps screen (OtherNewAppActivity) started by intent with the list that
 * MainPresenter.queryNewApp fetched from the server replacement (GET getNewApplicationList).
 */
public class OtherNewAppTest extends ServerTestCase {

    /** The app list as the server gives it, asked for through MainPresenter. */
    private NewAppBean queryNewApp(MainActivity main) throws Exception {
        NewAppBean[] list = new NewAppBean[1];
        String[] failure = new String[1];
        new MainPresenter().queryNewApp(main, new MainInterface.onQueryNewAppFinishedListener() {
            @Override
            public void queryNewAppSuccess(BaseBean<NewAppBean> data) {
                list[0] = data.getData();
            }

            @Override
            public void queryNewAppFailed(String message) {
                failure[0] = message;
            }
        });
        await("the app list", () -> list[0] != null || failure[0] != null);
        assertNull(failure[0]);
        return list[0];
    }

    @Test
    public void theServersAppsAreShownAndATapOpensTheStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewAppBean apps = queryNewApp(main);
        assertTrue(apps.getCount() > 1);

        // The list goes in the "mList" extra; the intent crosses a parcel as between processes.
        Intent intent = new Intent(main, OtherNewAppActivity.class)
                .putParcelableArrayListExtra("mList", new ArrayList<>(apps.getMList()));
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        OtherNewAppActivity screen = Robolectric.buildActivity(OtherNewAppActivity.class, intent)
                .setup().get();
        idle();

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(apps.getCount(), list.getAdapter().getItemCount());
        NewAppBean.NewAppBeanData second = apps.getMList().get(1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals(second.getAppName(),
                ((TextView) row.itemView.findViewById(R.id.tv_appName)).getText().toString());
        assertEquals(second.getAppDescribe(),
                ((TextView) row.itemView.findViewById(R.id.tv_appDescribe)).getText().toString());
        assertTrue(row.itemView.getHeight() > 0 && row.itemView.getHeight() < list.getHeight());

        row.itemView.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + second.getPackageName(),
                store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
