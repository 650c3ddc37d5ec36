/*
 * Lists apps handed over through the intent extra "mList" in a vertical list, and opens a tapped
 * app's share URL through the package com.android.vending. onCreate calls initView and then
 * initData. initView builds the adapter, and initData attaches the tap callback to it, so this
 * order is required. There is no presenter: createPresenter returns null.
 */
package com.dornera.relax.activity.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;
import com.dornera.relax.adpter.OtherNewAppAdapter;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.utils.Utils;

import java.util.List;

public class OtherNewAppActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private ImageView ivNewAppBack;
    private LinearLayout linearTrunkBar;
    private RecyclerView recyclerview;
    /**
     * The same list reference is passed to the adapter, so a tapped position indexes this list
     * directly.
     */
    private List<NewAppBean.NewAppBeanData> mList;
    private OtherNewAppAdapter newAppAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_new_app);
        initView();
        initData();
    }



    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

    public void initData() {
        ivNewAppBack.setOnClickListener(this);
        // The callback can only be attached once initView has created the adapter.
        if (newAppAdapter != null) {
            newAppAdapter.setAppCallback(new OtherNewAppAdapter.NewAppCallback() {

                @Override
                public void onItemClick(int position) {
                    String shareUrl = mList.get(position).getShareUrl();
                    // An empty URL is skipped, so the tap does nothing.
                    if (!shareUrl.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(shareUrl));
                        // Restricts the view intent to that one package, so no other app can
                        // handle the URL.
                        intent.setPackage("com.android.vending");
                        // Starts the target in a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    public void initView() {
        mContext = this;
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        ivNewAppBack = findViewById(R.id.iv_new_app_back);
        recyclerview = findViewById(R.id.recyclerview);
        // Returns null when the extra is missing. The list must have been put in as a parcelable
        // array list under the key "mList".
        mList = getIntent().getParcelableArrayListExtra("mList");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        newAppAdapter = new OtherNewAppAdapter(mContext, mList);
        recyclerview.setAdapter(newAppAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new_app_back:
                finish();
                break;
            default:
                break;
        }
    }
}
