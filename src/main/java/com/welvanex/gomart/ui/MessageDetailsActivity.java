/*
 * Shows one message's details. initData reads msg_id and msg_name from the launching intent, sets
 * the title, closes the dialog activity when the intent's type is close_dialog, and registers with
 * EventBus. initListener posts the id to the message detail endpoint, and MessageDetailsCallback
 * handles the reply. A FINISH_ACTIVITY event finishes the screen through ActivityStack, while the
 * back image finishes it directly. The EventBus registration made in initData is matched by the
 * unregister call in onDestroy.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageDetailsActivity extends Base3Activity{


    @BindView(R.id.contextTv)
    TextView contextTv;
    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.date_time_tv)
    TextView dateTimeTv;
    /**
     * Overwritten by the msg_id extra in initData, and becomes null when that extra is absent.
     */
    String msgId = "";
    String msgName = "";

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        msgId= getIntent().getStringExtra("msg_id");
        try {
            msgName= getIntent().getStringExtra("msg_name");
            // A null or empty msg_name falls back to the generic detail title. For example, ""
            // gives msg_detail, while "Notice" is shown as is.
            titleTv.setText(TextUtils.isEmpty(msgName)
                    ? context.getResources().getString(R.string.msg_detail)
                    : msgName);

        }catch (Exception e){
            titleTv.setText(context.getResources().getString(R.string.msg_detail));
        }
        String type = getIntent().getStringExtra("type");
        // Calling equals on the literal keeps this check from throwing when the type extra is
        // missing.
        if ("close_dialog".equals(type)){
            DialogActivity.closeDialog();
        }
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {
        loadMessage();
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }



    public void loadMessage() {


        Map<String,String> map = new HashMap<>();
        // msgId goes in unchanged, so a missing extra puts a null value under "id".
        map.put("id",msgId);

        NetworkManager.getInstance().postMap(this, ApiConfig.msgDetailUrl, map, new MessageDetailsCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs only while registered, which is between initData and onDestroy.
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getType()==EventTypes.FINISH_ACTIVITY){
            ActivityStack.getInstance().finishActivity(this);
        }
    }



    /**
     * The binding class connects this handler to leftImg through MessageDetailsClickListener.
     */
    @OnClick(R.id.leftImg)
    public void onViewClicked() {
        finish();
    }
}
