package com.welvanex.gomart.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.main.PickupAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.BaseActivity;
import com.welvanex.gomart.bean.main.Pickup;
import com.welvanex.gomart.utils.EncryptUtils;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;
import com.welvanex.gomart.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the goods of a pickup order and submits the pickup once every item is checked.
 */
public class PickupActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String workNumber, orderId;
    PickupAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras are null if the launching Intent lacks them. They are then sent as they are.
        workNumber = getIntent().getStringExtra("work_number");
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pickup;
    }

    @Override
    protected void initListener() {
        // The adapter must exist before the load starts, because the load callback adds items to
        // it.
        adapter = new PickupAdapter(this);
        recyclerView.setAdapter(adapter);
        loadPickupGoods();

    }


    /**
     * 加载提货商品
     */
    private void loadPickupGoods() {
        showLoading();
        // If building the JSON fails, postMap stays empty and the request is still sent with it.
        String postMap = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            jsonObject.put("vcode", workNumber);
            jsonObject.put("order_id", orderId);
            // The load request sends an encrypted JSON string, while the submit request sends a
            // plain map.
            postMap = EncryptUtils.encrypt(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().postInBackground(context, ApiConfig.pickupPackageUrl, postMap, new PickupResultCallback(this));

    }


    /**
     * 提货
     */
    private void submitPickup() {
        showLoading();
        Map<String, String> postMap = new HashMap<>();
        postMap.put("vcode", workNumber);
        postMap.put("order_id", orderId);
        postMap.put("note", etNote.getText().toString());
        NetworkManager.getInstance().postMap(this, ApiConfig.pickupSuccessUrl, postMap, new PickupSubmitCallback(this));
    }

    @OnClick({R.id.tv_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                //  判断所有商品是否已被选择提货
                List<Pickup.GoodsListBean> data = adapter.getData();
                // An empty list passes this check, so submit goes ahead even when no goods were
                // loaded.
                for (Pickup.GoodsListBean bean : data) {
                    if (!bean.isCheck()) {
                        ToastUtils.showToast(this, getResources().getString(R.string.pickup_check_all));
                        return;
                    }
                }
                submitPickup();
                break;
        }
    }


}
