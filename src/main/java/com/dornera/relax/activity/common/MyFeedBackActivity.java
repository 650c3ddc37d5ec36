/*
 * Feedback form screen. onCreate sets the layout, initView finds the views and reads the stored
 * user ID, and initData makes this activity the click listener for the back icon and the submit
 * button. Submitting with empty content only shows a toast. Otherwise the user ID, the default
 * locale string, the content and the contact text go to the presenter. The answer arrives through
 * FeedBackFinishedSuccess, which clears both fields, shows a toast and closes, or through
 * FeedBackFinishedFailed, which shows the message and keeps the form open.
 */
package com.dornera.relax.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.dornera.relax.R;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.others.mvpview.mvppresenter.commonp.FeedBackPresenter;
import com.dornera.relax.others.mvpview.mvpview.commonv.FeedBackMvpView;
import com.dornera.relax.others.utils.MyToastUtils;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Utils;

import java.util.Locale;

public class MyFeedBackActivity extends BaseActivity<FeedBackMvpView, FeedBackPresenter>implements FeedBackMvpView, View.OnClickListener{

    private Context mContext;
    //顶部状态栏控件
    private LinearLayout linearTrunkBar;
    /**
     * Replaced in initView by whatever SPUtil holds, and sent with every submission.
     */
    private String userID = "";
    private Button btSubmit;
    private EditText etContent, etContact;
    private ImageView ivFeedBack;

    public void initData() {
        //单击事件
        ivFeedBack.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
    }

    /***
     * 提交反馈失败
     * @param message
     */
    @Override
    public void FeedBackFinishedFailed(String message) {
        // The presenter's message is shown as given, and the form keeps its text so the user can
        // retry.
        MyToastUtils.showToast(mContext,message);
    }

    /***
     * 成功提交反馈
     */
    @Override
    public void FeedBackFinishedSuccess() {
        // Fields are cleared before finish, and a confirmation toast is shown.
        etContent.getText().clear();
        etContact.getText().clear();
        MyToastUtils.showToast(mContext, mContext.getString(R.string.feedBackSuccess));
        finish();
    }

    public void initView() {
        mContext = this;
        //顶部状态栏控件
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        userID = SPUtil.getInstance(mContext).getUserID();
        //初始化控件
        ivFeedBack = findViewById(R.id.iv_feed_back);
        btSubmit = findViewById(R.id.bt_feedback);
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_back_phone);
    }

    @Override
    public void onClick(View v) {
        //单击事件处理
        int id = v.getId();
        if (id == R.id.iv_feed_back) { //返回上一界面
            finish();
        } else if (id == R.id.bt_feedback) { //提交
            // Prepending "" turns each Editable into a String. A blank entry such as a single
            // space is not empty, so it passes the check below.
            String content = "" + etContent.getText();
            String contact = "" + etContact.getText();
            if (content.isEmpty()) {
                MyToastUtils.showToast(mContext, mContext.getString(R.string.content_is_not_empty));
            } else {
                // Locale.toString joins language and country with an underscore, for example
                // en_US.
                String infoLang = Locale.getDefault() + "";
                presenter.feedBack(mContext,userID,infoLang, content, contact);
            }
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls depend on it.
        setContentView(R.layout.activity_feed_back_me);
        initView();
        initData();
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void onResume() {
        // The light status bar style is set again each time the screen resumes.
        super.onResume();
        //状态栏方式三 黑色图标 白色背景
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

}
