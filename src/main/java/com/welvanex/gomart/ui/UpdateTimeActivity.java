/*
 * Lets the user choose a new ship time for an order and hands it back to the caller, with an
 * optional photo uploaded to Qiniu storage. initData reads the order extras, binds timeList to an
 * adapter and registers with EventBus. initViews then requests the time list and an upload token,
 * whose responses go to callbacks that hold this activity. Photos from the camera, the gallery or
 * a crop arrive through onActivityResult and go to processPhoto's compressor. startUpload sends
 * the cropped file once uploadToken and fileKey are set, and otherwise fetches them first.
 * Committing a time returns result 1001 with the chosen time.
 */
package com.welvanex.gomart.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.UpdateTimeAdapter;
import com.welvanex.gomart.base.Base1Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.bean.UpdateTimeResp;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.ApiParams;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.FileNameUtils;
import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.ImageLoader;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PhotoUtils;
import com.welvanex.gomart.utils.PermissionUtils;
import com.google.gson.Gson;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View.OnClickListener serves only the photo dialog's three buttons, which showPhotoDialog points
 * at this. The bound screen views go through onViewClicked instead.
 */
public class UpdateTimeActivity extends Base1Activity implements View.OnClickListener {
    /**
     * Copied from the launching intent in initData. orderId, longitude and latitude go both to the
     * cancel screen and into the commit result, workNumber only to the cancel screen, and shipTime
     * is only logged.
     */
    private String orderId, longitude, latitude, workNumber, shipTime;
    UpdateTimeAdapter adapter;
    @BindView(R.id.recy_clerview)
    RecyclerView recyclerView;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.qxdd_tv)
    TextView cancelOrderTv;
    @BindView(R.id.cancel_show_tv)
    TextView cancel_show_tv;
    @BindView(R.id.pzsc_layout)
    LinearLayout pzscLayout;
    /**
     * Request 161 reads both of these and shows the camera error toast when either is null.
     */
    File cameraFile;
    Uri cameraUri;
    /**
     * Set by request 160 just before the crop starts. Request 162 shows the file behind cropUri,
     * and uploadImage sends that same file, so both depend on 160 having run.
     */
    private File cropFile;
    Uri cropUri;
    @BindView(R.id.big_img)
    ImageView bigImg;
    private Dialog photoDialog;
    boolean loaded;
    /**
     * The adapter built in initData shares this list by reference, and commit indexes it with the
     * adapter's selected position. For example, selection 2 returns timeList.get(2).getTime().
     */
    List<UpdateTimeResp.ListBean> timeList = new ArrayList<>();
    String callLog = "";

    @OnClick({R.id.commit_btn, R.id.close_img, R.id.qxdd_tv, R.id.pzsc_layout, R.id.big_img})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            // The task id comes from the shared ApiConfig.currentTaskId, not from this screen's
            // intent.
            case R.id.qxdd_tv:
                intent = new Intent(context, CancleOrderActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("task_id", ApiConfig.currentTaskId);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("work_number", workNumber);
                startActivityForResult(intent, 12);
                break;
            case R.id.commit_btn:
                LogUtil.logError("选择了："+adapter.getSelectedPosition());
                // -1 means no time is selected. Committing then only shows a toast and the screen
                // stays open.
                if(adapter.getSelectedPosition()==-1){
                    showToast(context.getResources().getString(R.string.select_ship_time));
                }else {
                        intent = new Intent();
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("time", timeList.get(adapter.getSelectedPosition()).getTime());
                        intent.putExtra("call_log", callLog);
                        // The caller sees result code 1001, not RESULT_OK, and the chosen slot's
                        // time arrives under "time".
                        setResult(1001, intent);
                        finish();
                }
                break;
            // The preview image and the photo area both reopen the chooser, so tapping a shown
            // photo lets the user pick another.
            case R.id.big_img:
            case R.id.pzsc_layout:
                showPhotoDialog();
                break;
        }
    }

    @Override
    protected void initViews() {
        // Fetching the token here, with reUpload false, lets a later startUpload find uploadToken
        // and fileKey already set, provided UpdateTimeTokenCallback stores them.
        requestShipTimes();
        loaded = true;
        fetchUploadToken(false);
    }

    private void requestShipTimes() {
        NetworkManager.getInstance().postData(activity, ApiConfig.shipTimesUrl,
                ApiParams.buildReassignTimeListParams(context), "MAIN_SHIPTIMES", new UpdateTimeListCallback(UpdateTimeActivity.this));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("order_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        workNumber = getIntent().getStringExtra("work_number");
        shipTime = getIntent().getStringExtra("ship_time");
        LogUtil.logError("改派时间这边收到：longitude= " + longitude);
        LogUtil.logError("改派时间这边收到：latitude= " + latitude);
        LogUtil.logError("改派时间这边收到：order_id= " + orderId);
        LogUtil.logError("改派时间这边收到：work_number= " + workNumber);
        LogUtil.logError("改派时间这边收到：ship_time= " + shipTime);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UpdateTimeAdapter(context, timeList, new UpdateTimeItemClickCallback(this));
        recyclerView.setAdapter(adapter);

        // Pairs with the unregister in onDestroy. While registered, a FINISH_ALL event closes this
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Events of any other type are ignored.
        if (event.getType() == EventTypes.FINISH_ALL) {
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_time;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photograph:
                // The dialog is dismissed as soon as the request is made, whether or not the
                // camera and storage permissions end up granted.
                checkAndRequestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new TakePhotoCallback(this));
                photoDialog.dismiss();
                break;
            case R.id.pick_photo:
                // Picking from the gallery needs only storage read permission, not the camera.
                checkAndRequestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new PickPhotoCallback(this));
                photoDialog.dismiss();
                break;
            case R.id.cancel:
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * Gallery results (201 and 202) and camera results (161) all end here. UpdateTimeImageCallback
     * receives the compressor's result.
     */
    private void processPhoto(String path) {
        ImageCompressor.getInstance().compressImage(this, path, new UpdateTimeImageCallback(UpdateTimeActivity.this));
    }

    private void showPhotoDialog() {
        // A new Dialog is built on each call and stored in photoDialog, which onClick later
        // dismisses.
        photoDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_photo, null);
        inflate.findViewById(R.id.photograph).setOnClickListener(this);
        inflate.findViewById(R.id.pick_photo).setOnClickListener(this);
        inflate.findViewById(R.id.cancel).setOnClickListener(this);
        photoDialog.setContentView(inflate);
        Window dialogWindow = photoDialog.getWindow();
        // Bottom gravity, full width and wrap-content height make the dialog appear as an action
        // sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoDialog.show();
    }

    /**
     * Base folder for crop output under external storage. Request 160 appends a generated name and
     * the _crop_photo.jpg suffix.
     */
    String imageDir = Environment.getExternalStorageDirectory().getPath() + "/gomart/images/";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so closing the camera, gallery or crop screen
        // without a result changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 201:
                    try {
                        // A null data intent ends the method here. Otherwise
                        // PhotoUtils.selectImage resolves the chosen image to a path.
                        if (data == null) return;
                        photoPath = PhotoUtils.selectImage(this, data);
                        processPhoto(photoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 202:
                    try {
                        // Unlike 201 there is no null check, so a null data intent makes getData
                        // throw, and the catch only prints the trace.
                        photoPath = PhotoUtils.getPath(this, data.getData());
                        processPhoto(photoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 162:
                    try {
                        // The crop has written to cropUri, so its file is shown in bigImg and the
                        // photo placeholder layout is hidden.
                        LogUtil.logInfo("裁剪返回1" +cropUri);
                        LogUtil.logInfo("裁剪返回2" +cropUri.getPath());
                        LogUtil.logInfo("裁剪返回3" +new File(cropUri.getPath()).getPath());
                        ImageLoader.getInstance().loadActivityImage(activity, new File(cropUri.getPath()).getPath(), bigImg);
                        pzscLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 161:
                    try {
                        LogUtil.logInfo("拍照完成返回" +cameraFile);
                        // Camera output is used only when both fields are set and the file exists.
                        // Any other case shows the camera error toast.
                        if (cameraFile != null && cameraUri != null) {
                            File file = new File(cameraFile.getPath());
                            // 判断是否已经存在
                            if (file.exists()) {
                                // photoPath ends up as cameraFile's absolute path whichever inner
                                // branch runs.
                                photoPath = new File(file.getAbsolutePath()).getAbsolutePath();
                                File photoFile =new File(photoPath);
                                if (photoFile.exists()){
                                    photoPath =photoFile.getAbsolutePath();
                                }else{
                                    photoPath =file.getAbsolutePath();

                                }
                                processPhoto(photoPath);
                            } else {
                                showToast(context.getResources().getString(R.string.camera_error));
                            }
                        } else {
                            showToast(context.getResources().getString(R.string.camera_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 160:
                    try {
                        // cropFile lives on external storage, so without an available SD card a
                        // toast is shown and no crop starts.
                        if (PermissionUtils.isSdCardAvailable()) {
                            cropFile = new File(imageDir + FileNameUtils.generateFileName() + "_crop_photo.jpg");
                            cropUri = Uri.fromFile(cropFile);
                            // The picked content URI is resolved to a file path and reparsed, so a
                            // File can be built from it. The crop's result comes back as request
                            // 162.
                            Uri pickedUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                            // from API 24 on, the picked file is handed to the crop through the FileProvider
                            PhotoUtils.cropImageUri(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(this, "com.welvanex.gomart.fileProvider", new File(pickedUri.getPath()))
                                    : pickedUri, cropUri, 1, 1, 800, 800, 162);
                        } else {
                            showToast(context.getResources().getString(R.string.sdcard_unavailable));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * reUpload goes to UpdateTimeTokenCallback unchanged: false when called from initViews, true
     * when startUpload finds the credentials missing.
     */
    public void fetchUploadToken(boolean reUpload) {
        NetworkManager.getInstance().postWithLog(activity, ApiConfig.uploadVoucherUrl, ApiParams.buildUploadTokenParams(context),
                new UpdateTimeTokenCallback(UpdateTimeActivity.this, reUpload));
    }

    public void uploadImage(String uploadToken, String fileKey) {
        // A null cropUri, meaning request 160 never set one up, makes this do nothing. An existing
        // URI whose file is gone shows the file error toast.
        if (null != cropUri) {
            File compressFile = new File(cropUri.getPath());
            if (compressFile.exists()) {
                // AutoZone lets the Qiniu SDK choose the upload region itself. A new UploadManager
                // is made for each upload, and QiniuUploadCallback receives the outcome.
                Configuration config = new Configuration.Builder()
                        .zone(AutoZone.autoZone)
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                uploadManager.put(compressFile, fileKey, uploadToken, new QiniuUploadCallback(this), null);
            } else {
                showToast(context.getResources().getString(R.string.file_error));
            }
        }
    }

    Gson gson = new Gson();

    /**
     * Both start empty, so the first startUpload always fetches credentials before any upload.
     */
    String uploadToken = "";
    String fileKey = "";

    final void startUpload() {
        // Both values must be non-empty to upload directly. For example, a set token with an empty
        // fileKey still triggers a refetch.
        if (!TextUtils.isEmpty(uploadToken) && !TextUtils.isEmpty(fileKey)) {
            uploadImage(uploadToken, fileKey);
        } else {
            fetchUploadToken(true);
        }
    }
    /**
     * The last path handed to processPhoto, set by requests 201, 202 and 161.
     */
    String photoPath = null;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
