package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.dornera.relax.activity.login.MessageActivity;
import com.dornera.relax.activity.widget.controller.VerifyCodeTimerWidgetController;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.others.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: the SMS login (MessageActivity) started by intent, against the server replacement,
 * which issues the SMS tokens and keeps the code it would have sent.
 */
public class SmsLoginTest extends ServerTestCase {

    private static final String PHONE = "13800000000";

    private MessageActivity screen;

    private MessageActivity open() {
        screen = Robolectric.buildActivity(MessageActivity.class, new Intent(context, MessageActivity.class))
                .setup().get();
        return screen;
    }

    @After
    public void stopCountdown() throws Exception {
        LoginSteps.stopCountdown(screen);
    }

    @Test
    public void theSentCodeSignsInAndTheTokenGoesWithTheNextRequest() throws Exception {
        open();
        assertEquals("+86", ((Spinner) screen.findViewById(R.id.spinner_country_selector)).getSelectedItem());
        TextView send = screen.findViewById(R.id.btn_send_verify_code);

        // sms/refresh issues the tokens; the countdown runs and the button waits for it.
        String smsToken = LoginSteps.sendCode(screen, PHONE);
        assertFalse(send.isClickable());
        await("the countdown", () -> send.getText().toString().startsWith("重新发送 "));
        int left = Integer.parseInt(send.getText().toString().replaceAll("\\D", ""));
        assertTrue("seconds left: " + left, left > 50 && left < 60);

        // A wrong code is refused with the server's message; the right one signs in.
        String code = server.smsCode(smsToken);
        LoginSteps.enterCode(screen, code.equals("000000") ? "111111" : "000000", false);
        assertFalse(screen.isFinishing());
        LoginSteps.enterCode(screen, code, true);
        assertEquals(MessageActivity.RESULT_OK, shadowOf(screen).getResultCode());
        SPUtil sp = SPUtil.getInstance(context);
        assertEquals(32, sp.getToken().length());
        assertEquals(PHONE, sp.getUserName());

        // The next request carries the token: a like, which needs a user, goes through.
        int userId = Integer.parseInt(sp.getUserID());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginSteps.Answer<BaseBean<LikeBean>> like = LoginSteps.like(main, 5, userId);
        assertNull(like.failure);
        assertEquals(1, like.result.getData().getStatus());
        assertEquals(userId, like.result.getData().getUserId());
    }

    @Test
    public void theCountdownEndsAfterSixtySeconds() throws Exception {
        open();
        TextView send = screen.findViewById(R.id.btn_send_verify_code);
        LoginSteps.sendCode(screen, PHONE);
        await("the countdown", () -> send.getText().toString().startsWith("重新发送 "));
        // The countdown measures the wall clock from its recorded start: move the start a minute
        // back rather than wait a minute.
        VerifyCodeTimerWidgetController.sInfos.get(MessageActivity.class.getName()).startTime -= 60_000;
        await("the end of the countdown", () -> send.getText().toString().equals("重新发送"));
        assertTrue(send.isClickable());

        // The screen opened again counts a new code down from the start.
        screen.finish();
        TextView again = open().findViewById(R.id.btn_send_verify_code);
        LoginSteps.sendCode(screen, PHONE);
        await("the new countdown", () -> again.getText().toString().startsWith("重新发送 "));
        Thread.sleep(1500);
        idle();
        assertTrue(again.getText().toString(), again.getText().toString().startsWith("重新发送 5"));
    }

    @Test
    public void withoutPhoneOrCodeNothingIsSent() throws Exception {
        open();
        screen.findViewById(R.id.btn_send_verify_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((TextView) screen.findViewById(R.id.et_verify_code)).setText("123456");
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("请先填写手机号或者获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("", SPUtil.getInstance(context).getToken());
    }
}
