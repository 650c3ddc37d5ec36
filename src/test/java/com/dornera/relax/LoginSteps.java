package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornera.relax.activity.login.MessageActivity;
import com.dornera.relax.activity.widget.controller.VerifyCodeTimerWidgetController;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.SmsToken;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.net.IResponseCallBack;
import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import wallpaperserver.WallpaperServer;

/**
 * Steps of the login tests: the SMS login as a user goes through it, and a like as the viewer
 * sends it.
 */
final class LoginSteps {

    private LoginSteps() {
    }

    /** What one request answered: the bean, or the failure message. */
    static class Answer<T> implements IResponseCallBack<T> {
        T result;
        String failure;

        @Override
        public Tokens onSuccess(T result) {
            this.result = result;
            return null;
        }

        @Override
        public void onFail(String message) {
            failure = message;
        }

        @Override
        public void onFailServer(BaseBean<SmsToken> response) {
            failure = response.getMessage();
        }

        boolean done() {
            return result != null || failure != null;
        }
    }

    /** Likes (status 1) the wallpaper as the given user, as the viewer does. */
    static Answer<BaseBean<LikeBean>> like(Activity from, int detailId, int userId) throws Exception {
        Answer<BaseBean<LikeBean>> answer = new Answer<>();
        RetrofitRequest.postHdLikeApi(from, RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new LikeBean(1, detailId, userId, 0, 2))), answer);
        ServerTestCase.await("the like", answer::done);
        return answer;
    }

    /** The SMS token the screen holds once a code was sent, null before. */
    static String smsToken(MessageActivity screen) throws Exception {
        Field field = MessageActivity.class.getDeclaredField("mSmsToken");
        field.setAccessible(true);
        return (String) field.get(screen);
    }

    /** Types the phone number and taps the send button; waits until the code is sent. */
    static String sendCode(MessageActivity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(phone);
        screen.findViewById(R.id.btn_send_verify_code).performClick();
        ServerTestCase.await("the SMS code to be sent", () -> {
            try {
                return smsToken(screen) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return smsToken(screen);
    }

    /** Types the code and taps log in; waits for the answer (the screen finishing or a prompt). */
    static void enterCode(MessageActivity screen, String code, boolean expectSuccess) throws Exception {
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(code);
        screen.findViewById(R.id.btn_login).performClick();
        if (expectSuccess) {
            ServerTestCase.await("the login", screen::isFinishing);
        } else {
            ServerTestCase.await("the refusal", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && AppTestCase.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains("Wrong SMS code"));
        }
    }

    /** The whole SMS login with the code the server "sent"; the screen ends with RESULT_OK. */
    static void smsLogin(MessageActivity screen, WallpaperServer server, String phone) throws Exception {
        String token = sendCode(screen, phone);
        String code = server.smsCode(token);
        assertNotNull(code);
        enterCode(screen, code, true);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Stops the screen's countdown (its timer thread) and forgets it, as a new process would. */
    static void stopCountdown(MessageActivity screen) throws Exception {
        if (screen == null) {
            return;
        }
        Field field = MessageActivity.class.getDeclaredField("mVerifyCodeTimerWidgetController");
        field.setAccessible(true);
        ((VerifyCodeTimerWidgetController) field.get(screen)).resetTimer();
        VerifyCodeTimerWidgetController.sInfos.clear();
    }

    /** The shown TextView under the view whose text is the given one, null when none. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
