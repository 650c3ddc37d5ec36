/*
 * Runs a phone-number login screen that signs the user in with an SMS verification code. onCreate
 * builds the views, then the send button reads the country code and phone number and asks
 * SmsAuthHelper for a code, keeping the returned SMS token and starting a countdown on success.
 * The login button needs the phone, the typed code and that token, and hands them to the
 * presenter. The presenter answers through messageSuccess, which stores the session and finishes
 * with RESULT_OK, or through messageFailed. The countdown controller is bound to its widget in
 * onResume and unbound in onPause, and the helper is destroyed in onDestroy.
 */
package com.dornera.relax.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.nirvana.prd.sms.auth.Ret;
import com.nirvana.prd.sms.auth.SmsAuthHelper;
import com.nirvana.prd.sms.auth.TokenUpdater;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.R;
import com.dornera.relax.activity.common.PrivacyActivity;
import com.dornera.relax.activity.net.HttpRequestUtils;
import com.dornera.relax.activity.widget.VerifyCodeTimerWidget;
import com.dornera.relax.activity.widget.controller.VerifyCodeTimerWidgetController;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.others.mvpview.mvppresenter.login.MessagePresenter;
import com.dornera.relax.others.mvpview.mvpview.login.MessageMvpView;
import com.dornera.relax.others.utils.SPUtil;

import java.io.IOException;
import java.util.Objects;

public class MessageActivity extends BaseActivity<MessageMvpView, MessagePresenter> implements MessageMvpView,
    TokenUpdater,
    View.OnClickListener {
  /**
   * Created in initSmsAuthHelper during initView, with this activity registered as its
   * TokenUpdater, and destroyed in onDestroy.
   */
  private SmsAuthHelper mSmsAuthHelper;
  private Context mContext;
  private AppCompatSpinner mCountrySpinner;
  private EditText mPhoneNumberEt;
  private TextView tvProtocol;
  /**
   * Created lazily on the first showLoadingDialog call and reused after that.
   */
  private ProgressDialog mProgressDialog;

  /**
   * Set only when a code is sent successfully; until then the login button refuses to proceed.
   */
  private String mSmsToken;

  /**
   * Created once per activity and kept across pause and resume, while the widget binds to it only
   * when resumed.
   */
  private VerifyCodeTimerWidgetController mVerifyCodeTimerWidgetController;

  private VerifyCodeTimerWidget mVerifyCodeTimerWidget;

  private EditText mSmsCodeEt;

  @Override
  public MessagePresenter createPresenter() {
    return new MessagePresenter();
  }

  /**
   * Each call replaces the message on the shared dialog; because it is cancelable, the user can
   * dismiss it before any callback arrives.
   */
  public void showLoadingDialog(String message) {
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(this);
      mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
    mProgressDialog.setMessage(message);
    mProgressDialog.setCancelable(true);
    mProgressDialog.show();
  }

  /**
   * Does nothing if no dialog has been shown yet.
   */
  public void hideLoadingDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void showMessage(int resId) {

  }

  public void initData() {
    tvProtocol.setOnClickListener(this);
  }

  /**
   * Assigns tvProtocol, which initData then uses, so onCreate must call initView before initData.
   */
  public void initView() {
    mContext = this;
    tvProtocol = findViewById(R.id.tv_protocol);
    mPhoneNumberEt = findViewById(R.id.et_phone_number);
    mSmsCodeEt = findViewById(R.id.et_verify_code);

    initSmsAuthHelper();
    initProtocolText();
    initCountryCodeSelector();

    initSendVerifyCodeWidget();
    initLoginBtn();
  }

  private void initSendVerifyCodeWidget() {
    mVerifyCodeTimerWidgetController = new VerifyCodeTimerWidgetController(MessageActivity.class.getName());
    mVerifyCodeTimerWidget = findViewById(R.id.btn_send_verify_code);
    mVerifyCodeTimerWidget.setOnClickListener(v -> {
      // Strips the plus sign from the spinner entry, so "+86" becomes 86; an entry that is not
      // numeric after this throws NumberFormatException.
      Integer countryCode = Integer.parseInt(mCountrySpinner.getSelectedItem().toString().replace("+", ""));
      String phone = mPhoneNumberEt.getText().toString();
      if (TextUtils.isEmpty(phone)) {
        Toast.makeText(this, "请输入手机号",
            Toast.LENGTH_SHORT).show();
        return;
      }
      showLoadingDialog("正在请求验证码");
      // Hides the dialog for any result; only the code "600000" locks the button, starts the
      // countdown and stores the token, and every other code shows the returned message instead.
      mSmsAuthHelper.sendVerifyCode(countryCode, phone, ret -> {
        Log.e("xxffc", "Ret:" + ret.getCode() + " " + ret.getMsg());
        hideLoadingDialog();
        if (Objects.equals(ret.getCode(), "600000")) {
          mVerifyCodeTimerWidget.setClickable(false);
          mVerifyCodeTimerWidgetController.startTimer();
          mSmsToken = ret.getSmsVerifyToken();
        } else {
          runOnUiThread(() -> Toast.makeText(this, "验证码发送失败：" + ret.getMsg(),
              Toast.LENGTH_SHORT).show());
        }
      }, 5000L);
    });
  }

  private void initLoginBtn() {
    findViewById(R.id.btn_login).setOnClickListener(v -> {
      String phoneNum = mPhoneNumberEt.getText().toString();
      String code = mSmsCodeEt.getText().toString();
      // All three values are required, so a code typed before a successful send is rejected.
      if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code) || TextUtils.isEmpty(mSmsToken)) {
        Toast.makeText(getApplicationContext(), "请先填写手机号或者获取验证码", Toast.LENGTH_SHORT).show();
        return;
      }
      showLoadingDialog("正在登录");
      // The presenter replies through messageSuccess or messageFailed, and both of these close the
      // loading dialog.
      presenter.verify(mContext, phoneNum, mSmsToken, code);
    });
  }

  private void initProtocolText() {
    SpannableString spannableString = new SpannableString("同意《用户隐私协议》");
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#1890FF"));
      }

      @Override
      public void onClick(@NonNull View widget) {

      }
    };
    // The span starts at index 3, after the two leading characters and the opening bracket, and
    // runs to the end of the text (index 10). Because the span's onClick is empty, opening the
    // privacy screen depends on the TextView listener set in initData.
    spannableString.setSpan(clickableSpan, 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    TextView textView = findViewById(R.id.tv_protocol);
    textView.setText(spannableString);

  }

  private void initCountryCodeSelector() {
    mCountrySpinner = findViewById(R.id.spinner_country_selector);

    // Entries come from R.array.country_array and must look like "+NN", because the send handler
    // parses them that way.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.country_array,
        R.layout.spinner_list_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mCountrySpinner.setAdapter(adapter);
  }

  @Override
  public void onClick(View v) {
    // The only id handled is tv_protocol, which opens PrivacyActivity.
    switch (v.getId()) {
      case R.id.tv_protocol: {
        Intent intent = new Intent();
        intent.setClass(this, PrivacyActivity.class);
        startActivity(intent);
        break;
      }
    }

  }

  @Override
  public void messageSuccess(String token, String relaxUserId, String userName) {
    hideLoadingDialog();
    SPUtil.getInstance(mContext).saveToken(token);
    SPUtil.getInstance(mContext).saveUserId(relaxUserId);
    SPUtil.getInstance(mContext).saveUserName(userName);
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void messageFailed(String msg) {
    hideLoadingDialog();
    showPromptDialog(msg);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message);
    initView();
    initData();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    mSmsAuthHelper.destroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with bindController in onResume, so the widget drops the controller while the screen
    // is in the background.
    mVerifyCodeTimerWidget.unBindController();
  }

  @Override
  public void onResume() {
    super.onResume();
    mVerifyCodeTimerWidget.bindController(mVerifyCodeTimerWidgetController);
  }

  private void initSmsAuthHelper() {
    mSmsAuthHelper = new SmsAuthHelper(this, "YOUR_SMS_AUTH_APP_ID");
    mSmsAuthHelper.setTokenUpdater(this);
  }

  @Override
  public Tokens updateToken() {
    try {
      return HttpRequestUtils.requestTokens(MessageActivity.this);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
}
