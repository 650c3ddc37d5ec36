package com.dornera.relax.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.dornera.relax.config.BaseUIConfig;
import com.dornera.relax.databinding.ActivityOneLoginBinding;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.others.mvpview.mvppresenter.login.OneKeyLoginPresenter;
import com.dornera.relax.others.mvpview.mvpview.login.OneKeyLoginMvpView;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key login screen, opened on a 401 answer or the login broadcast. It asks the sign-in SDK
 * for the carrier's login token and trades it at the server for a session (user/login/one_click);
 * when the SDK has no token, the page's switch text leads to the SMS login. Either login stores
 * token, user id and user name and closes the screen with RESULT_OK.
 */
public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginMvpView, OneKeyLoginPresenter>
        implements OneKeyLoginMvpView {

    /** Request code of the SMS login (MessageActivity) opened from the page. */
    public static final int REQUEST_SMS_LOGIN = 1002;
    private static final int TOKEN_TIMEOUT_MILLIS = 5000;

    private PhoneNumberAuthHelper mAuthHelper;
    private BaseUIConfig mUIConfig;

    @Override
    public OneKeyLoginPresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityOneLoginBinding.inflate(getLayoutInflater()).getRoot());
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                String token = field(result, "token");
                if (!token.isEmpty()) {
                    presenter.getPhoneNumber(OneKeyLoginActivity.this, token);
                }
            }

            @Override
            public void onTokenFailed(String result) {
                // The page stays, so the switch text can still lead to the SMS login.
                MyToastUtils.showToast(OneKeyLoginActivity.this, field(result, "msg"));
            }
        });
        mUIConfig = BaseUIConfig.init(0, this, mAuthHelper);
        mUIConfig.configAuthPage();
        mAuthHelper.getLoginToken(this, TOKEN_TIMEOUT_MILLIS);
    }

    /** A text field of the SDK's JSON result, "" when absent or unreadable. */
    private static String field(String result, String name) {
        try {
            return new JSONObject(result).optString(name);
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUIConfig.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MessageActivity has already stored the login.
        if (requestCode == REQUEST_SMS_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Stores the login as MessageActivity does.
     */
    @Override
    public void oneKeyLoginSuccess(String token, String userId, String userName) {
        SPUtil.getInstance(this).saveToken(token);
        SPUtil.getInstance(this).saveUserId(userId);
        SPUtil.getInstance(this).saveUserName(userName);
        mAuthHelper.quitLoginPage();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void oneKeyLoginFailed(String msg) {
        showPromptDialog(msg);
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is shared; it must not keep calling back into this finished screen.
        mAuthHelper.setAuthListener(null);
    }
}
