package com.welvanex.gomart.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PrefixLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Records the driver's call to a customer. IndexFragment starts it when the driver taps call on an
 * order, after putting that order in ApiConfig.orderId and ApiConfig.taskType. Recording runs from
 * the moment the call is picked up until it ends (or the service is stopped); the sound file, kept
 * in the app's files, is then posted to ApiConfig.uploadSoundUrl for that order.
 */
public class RecorderService extends Service {
    private static PrefixLogger mLog = PrefixLogger.getDefault();
    private String orderId, taskType;
    private MediaRecorder recorder;
    private File soundFile;
    private TelephonyManager telephonyManager;
    private final PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                startRecording();
            } else if (state == TelephonyManager.CALL_STATE_IDLE && recorder != null) {
                // The call has ended: stopping the service stops and uploads the recording.
                stopSelf();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Taken now, because the next call overwrites ApiConfig before this upload is sent.
        orderId = ApiConfig.orderId;
        taskType = ApiConfig.taskType;
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        return START_NOT_STICKY;
    }

    private void startRecording() {
        if (recorder != null) {
            return;
        }
        soundFile = new File(getFilesDir(), orderId + "_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(soundFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            mLog.logError("recorder start error " + e.getMessage());
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Stops the recorder and posts the file with the order it belongs to. Nothing is sent when no
     * call was recorded.
     */
    private void stopAndUpload() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            mLog.logError("recorder stop error " + e.getMessage());
        }
        recorder.release();
        recorder = null;
        if (!soundFile.exists()) {
            return;
        }
        Map<String, File> files = new HashMap<>();
        files.put("file", soundFile);
        String url = ApiConfig.uploadSoundUrl + "?order_id=" + orderId + "&task_type=" + taskType;
        NetworkManager.getInstance().uploadFiles(this, url, files, new ResultCallback() {
            @Override
            public void success(String result) {
                mLog.logInfo("uploadsound success: " + result);
            }

            @Override
            public void emptySuccess(String result) {
                mLog.logInfo("uploadsound emptySuccess: " + result);
            }

            @Override
            public void error(String ex) {
                mLog.logError("uploadsound error " + ex);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        stopAndUpload();
        super.onDestroy();
    }
}
