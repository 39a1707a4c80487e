/*
 * Receives push messages and keeps the server informed of this device's push token. On creation it
 * asks for the current instance token. When that completes, and whenever onNewToken reports a
 * refreshed one, the token is saved under google_token and posted as player_id. An incoming
 * message shows a notification that opens message details or the main screen depending on to_type,
 * then posts an EventBus event: PUSH_DATA carrying to_json for type 2, REFRESH_HOME for any other
 * type. mContext is assigned in onCreate and shared by every later call that needs a context.
 */
package com.welvanex.gomart.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.data.ApiService;
import com.welvanex.gomart.ui.MainActivity;
import com.welvanex.gomart.ui.MessageDetailsActivity;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PrefixLogger;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessageService extends FirebaseMessagingService {

    public ApiService retrofitRequestInterface;
    public Context mContext;
    private PrefixLogger mLog = PrefixLogger.getDefault();

    /**
     * The request's outcome is ignored in every callback, so a failed upload is neither logged nor
     * retried.
     */
    public void uploadToken(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("player_id", token);
        NetworkManager.getInstance().postMap(mContext, ApiConfig.savePlayerUrl, params, new ResultCallback() {
            @Override
            public void success(String result) {

            }

            @Override
            public void emptySuccess(String result) {

            }

            public void timeOut() {

            }

            @Override
            public void error(String error) {

            }
        });
    }

    public void getToken() {
        // The listener runs asynchronously after onCreate returns; a failed task is logged, and
        // nothing is saved or uploaded.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                mLog.logInfo("检索当前令牌返回");
                if (!task.isSuccessful()) {
                    mLog.logInfo("task.isSuccessful==false");
                    return;
                }
                String token = task.getResult().getToken();
                mLog.logInfo("检索当前令牌");
                SharedPrefs.putString(mContext, "google_token", token);
                uploadToken(token);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLog.logInfo("谷歌推送消息Service Created");
        // Must be set before getToken, because the completion listener and uploadToken both use
        // mContext.
        this.mContext = this;
        getToken();
    }

    @Override
    public void onDestroy() {
        mLog.logInfo("谷歌推送消息Service Destroyed......");
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {//推送消息
            // All fields come from the data payload. A missing or non-numeric to_type, or a
            // message without a notification part, throws and is caught below, and since
            // showNotification runs first no event is posted then.
            int to_type = Integer.valueOf(remoteMessage.getData().get("to_type"));
            String to_value = remoteMessage.getData().get("to_value");
            String json = remoteMessage.getData().get("to_json");
            showNotification(remoteMessage.getNotification().getBody(), to_type, to_value, json);
            // For example, to_type 2 forwards the raw to_json text to subscribers, while 1 or any
            // other value asks them to refresh the home screen.
            if (to_type == 2) {
                EventBus.getDefault().post(new MessageEvent(EventTypes.PUSH_DATA, json));
            } else {
                //刷新首页
                EventBus.getDefault().post(new MessageEvent(EventTypes.REFRESH_HOME, "刷新首页和消息列表"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("MsgService", "exception :" + e.getMessage());
        }
    }

    @Override
    public void onNewToken(String token) {
        mLog.logInfo("刷新后 token: " + " + token");
        // Uploads before saving, while getToken saves first; both write the same key, so the
        // stored token is whichever arrived last.
        uploadToken(token);
        SharedPrefs.putString(mContext, "google_token", token);
    }

    /**
     * 用于显示通知信息
     *
     * @param contentText 通知的内容信息
     */
    public void showNotification(String contentText, int to_type, String to_value, String json) {
        LogUtil.logError("准备发送通知 to_type=" + to_type + ",to_value=" + to_value);
        Intent resultIntent;
        // to_type 1 opens message details with to_value as msg_id. Any other type opens the main
        // screen, adding json as an extra only when it is non-empty. Both targets get type
        // close_dialog.
        if (to_type == 1) {
            resultIntent = new Intent(this, MessageDetailsActivity.class).putExtra("msg_id", to_value).putExtra("type", "close_dialog");
        } else {//跳转到首页
            if (TextUtils.isEmpty(json)) {
                resultIntent = new Intent(this, MainActivity.class).putExtra("type", "close_dialog");
            } else {
                resultIntent = new Intent(this, MainActivity.class).putExtra("type", "close_dialog").putExtra("json", json);
            }
        }
        String notifyId = "default";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // sdk版本高于8.0时，必须设置通道id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel id is allowed and leaves its importance as first set,
            // so this can run on every push.
            NotificationChannel notificationChannel = new NotificationChannel(notifyId, "默认通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MessageDetailsActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // notify below always uses id 1, so each new push replaces the previous notification; its
        // intent replaces the extras of the previous one, which Android would otherwise hand back.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification when tapped; PRIORITY_MAX plays the role of channel
        // importance on releases before Android 8.0.
        Notification notification = new NotificationCompat.Builder(this, notifyId).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("通知").
                setContentText(contentText).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_MAX).
                setContentIntent(resultPendingIntent).build();
        // id随意定义
        notificationManager.notify(1, notification);
    }
}
