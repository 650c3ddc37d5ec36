/*
 * Runs the one-key login screen and the SMS login behind it against the test server. A like
 * without a session gets a 401, which starts the screen. The test builds it from the started
 * intent, follows its switch text into MessageActivity, hands the SMS result back, then likes
 * again with the new user id. The second test opens the screen by broadcast and feeds a carrier
 * token to the sign-in SDK's listener by reflection. After each test the SMS countdown stops and
 * the SDK singleton is cleared, so no helper carries over.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dornera.relax.activity.login.MessageActivity;
import com.dornera.relax.activity.login.OneKeyLoginActivity;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.others.utils.SPUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Job 22: the one-key login screen (OneKeyLoginActivity), opened by a 401 answer or the login
 * broadcast. There is no carrier here, so the sign-in SDK answers with a failure and the page's
 * switch text leads to the SMS login.
 */
public class OneKeyLoginTest extends ServerTestCase {

    /**
     * Held in a field so resetLogin can stop its countdown after the test; it stays null in the
     * broadcast test.
     */
    private MessageActivity sms;

    @After
    public void resetLogin() throws Exception {
        LoginSteps.stopCountdown(sms);
        // Clearing the static singleton keeps the next test from reusing this test's helper.
        setStatic(PhoneNumberAuthHelper.class, "sInstance", null);
    }

    private OneKeyLoginActivity openStarted() throws Exception {
        // The pending start is taken from the application's shadow and must target
        // OneKeyLoginActivity before the screen is built from that exact intent.
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume; idle lets the SDK's failure callback and its toast
        // arrive.
        OneKeyLoginActivity screen = Robolectric.buildActivity(OneKeyLoginActivity.class, next).setup().get();
        idle();
        return screen;
    }

    @Test
    public void aLikeWithoutLoginLeadsThroughTheLoginToTheLike() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Likes item 9 with user id 0, that is without a login; the server answers 401, which the
        // app words with utils_error_http.
        LoginSteps.Answer<BaseBean<LikeBean>> refused = LoginSteps.like(main, 9, 0);
        assertEquals(main.getString(R.string.utils_error_http, 401), refused.failure);

        // The 401 opens the one-key login; the SDK has no carrier, which the screen says.
        OneKeyLoginActivity oneKey = openStarted();
        assertEquals("one-key login is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(oneKey.isFinishing());

        TextView switchText = LoginSteps.findText(oneKey.getWindow().getDecorView(),
                oneKey.getString(R.string.switch_msg));
        switchText.performClick();
        // The switch starts MessageActivity for a result under REQUEST_SMS_LOGIN, so the one-key
        // screen can close once the SMS screen reports back.
        ShadowActivity.IntentForResult next = shadowOf(oneKey).getNextStartedActivityForResult();
        assertEquals(MessageActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(OneKeyLoginActivity.REQUEST_SMS_LOGIN, next.requestCode);

        sms = Robolectric.buildActivity(MessageActivity.class, next.intent).setup().get();
        // Completes the SMS login for this number against the server, which leaves a result code
        // and intent on the SMS screen.
        LoginSteps.smsLogin(sms, server, "13900000001");
        // Robolectric does not route results between activities, so the SMS screen's result is
        // delivered by hand; the one-key screen then finishes with RESULT_OK.
        shadowOf(oneKey).receiveResult(next.intent, shadowOf(sms).getResultCode(),
                shadowOf(sms).getResultIntent());
        assertTrue(oneKey.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(oneKey).getResultCode());

        // Logged in, the same like goes through.
        String userId = SPUtil.getInstance(context).getUserID();
        // The user id saved by the login is parsed as an int, and the same like now succeeds with
        // status 1 for that user.
        LoginSteps.Answer<BaseBean<LikeBean>> liked = LoginSteps.like(main, 9, Integer.parseInt(userId));
        assertNull(liked.failure);
        assertEquals(1, liked.result.getData().getStatus());
        assertEquals(Integer.parseInt(userId), liked.result.getData().getUserId());
    }

    @Test
    public void theLoginBroadcastOpensTheScreenAndACarrierTokenSignsIn() throws Exception {
        // Sending this action is what starts the screen, and idle lets the broadcast be delivered
        // first.
        context.sendBroadcast(new Intent("com.example.ACTION_ONE_KEY_LOGIN"));
        idle();
        OneKeyLoginActivity oneKey = openStarted();

        // Standing in for a carrier: the SDK's listener gets a login token, which the screen
        // trades at the server (user/login/one_click) for a session.
        field(PhoneNumberAuthHelper.class, "listener", TokenResultListener.class)
                .onTokenSuccess("{\"code\":\"600000\",\"token\":\"carrier-token-1\"}");
        // The token is traded asynchronously, so the test waits for the screen to finish before
        // checking the stored 32-character session token and the user name.
        await("the one-click login", oneKey::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(oneKey).getResultCode());
        SPUtil sp = SPUtil.getInstance(context);
        assertEquals(32, sp.getToken().length());
        assertEquals("user" + sp.getUserID(), sp.getUserName());
        // A like with the new user id gets no failure, so the stored session is accepted.
        assertNull(LoginSteps.like(oneKey, 3, Integer.parseInt(sp.getUserID())).failure);
    }

    /**
     * Reads the named instance field from the class's static sInstance singleton and casts it to
     * as. A wrong type throws ClassCastException, and a null singleton makes field.get throw
     * NullPointerException.
     */
    private static <T> T field(Class<?> type, String name, Class<T> as) throws Exception {
        Field instance = type.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return as.cast(field.get(instance.get(null)));
    }
}
