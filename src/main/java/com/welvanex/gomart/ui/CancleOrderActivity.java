/*
 * Lets the user cancel an order by choosing a reason from a list loaded from the server, attaching
 * a photo voucher and submitting both. initData reads order_id and task_id from the intent and
 * starts loadReasons. Tapping the large image opens a bottom sheet whose camera and gallery
 * buttons go through permission callbacks. onActivityResult then routes the returned image by
 * request code, mostly into showImage, which compresses, previews and uploads it through
 * uploadVoucher. The commit button reaches submitOrder only after a reason is chosen and voucher
 * is non-null.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.adapter.undelivery.UndeliveryReasonAdapter;
import com.welvanex.gomart.base.Base1Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.bean.undelivery.Type;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.FileNameUtils;
import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.ImageLoader;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.PhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Cancel-order screen: the user taps a reason, attaches a photo voucher from camera or
 * gallery, and submits both with the order and task ids.
 */
public class CancleOrderActivity extends Base1Activity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_voucher)
    RelativeLayout rlVoucher;
    @BindView(R.id.qtyy_edit)
    EditText qtyyEdit;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.qxyySpinner)
    Spinner qxyySpinner;
    @BindView(R.id.cancel_show_tv)
    TextView cancel_show_tv;
    @BindView(R.id.big_img)
    ImageView bigImg;
    @BindView(R.id.pzsc_layout)
    LinearLayout pzscLayout;

    @BindView(R.id.rv_reason)
    RecyclerView recyclerView;

    /**
     * Both ids come from the launching intent and are sent unchanged in submitOrder;
     * getStringExtra yields null when an extra is absent.
     */
    private String orderId;
    private String taskId;
    /**
     * Stays empty until a reason row is tapped; commit refuses an empty value.
     */
    String reasonType = "";
    /**
     * A camera result (request 161) is used only when both cameraFile and cameraUri are non-null;
     * otherwise that result is ignored.
     */
    File cameraFile;
    String mode = "2";
    List<Type> reasons = new ArrayList<>();
    private Dialog photoDialog; //相机/相册弹窗
    /**
     * Commit refuses to submit while this is null; submitOrder sends its URL as the voucher value.
     */
    Upload voucher;
    UndeliveryReasonAdapter reasonAdapter;
    Uri cameraUri;

    /**
     * Crop outputs are named under this external-storage path; it is computed once, when the
     * activity is constructed.
     */
    String imageDir = Environment.getExternalStorageDirectory().getPath() + "/gomart/images/";
    String imagePath = null;

    /**
     * cropUri first names the crop destination for request 162, and showImage later overwrites it
     * with the compressed file's URI.
     */
    private File cropFile;
    private Uri cropUri;

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
    }

    /**
     * Posts order_id, task_id, type and the voucher URL, and CancelOrderSuccessCallback handles
     * the reply; voucher.getUrl() cannot hit null here because onViewClicked checks voucher first.
     */
    private void submitOrder() {
        showDialogOnUi();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("task_id", taskId);
        map.put("type", reasonType);
        map.put("voucher", voucher.getUrl());
        NetworkManager.getInstance().postMap(this, ApiConfig.applyOrderUrl, map, new CancelOrderSuccessCallback(this));
    }

    private void loadReasons() {
        // The request carries no parameters; CancelOrderTypeCallback handles the reply.
        NetworkManager.getInstance().postMap(context, ApiConfig.applyTypeUrl, new HashMap<>(),
                new CancelOrderTypeCallback(this));
    }

    private void showPhotoDialog() {
        // A new dialog is built on every call and replaces photoDialog, so onClick dismisses the
        // sheet that was shown most recently.
        photoDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = View.inflate(this, R.layout.dialog_photo, null);
        view.findViewById(R.id.photograph).setOnClickListener(this);
        view.findViewById(R.id.pick_photo).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);

        photoDialog.setContentView(view);
        Window window = photoDialog.getWindow();
        // Bottom gravity, full width and wrap-content height make the dialog sit as an action
        // sheet along the lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.actionSheetStyle);
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        photoDialog.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery pick that is then cropped; the trailing 162 passed to cropImageUri
                // matches the crop case below.
                case 160://相册选图后裁剪
                    try {
                        if (PermissionUtils.isSdCardAvailable()) {
                            cropFile = new File(imageDir + FileNameUtils.generateFileName() + "_crop_photo.jpg");
                            cropUri = Uri.fromFile(cropFile);
                            // The path returned for the picked item is parsed back into a Uri so
                            // that uri.getPath() can build the File given to FileProvider.
                            Uri uri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                            // From Android N on, a plain file URI can't be shared with another
                            // app, so the file is wrapped in a content URI from the app's
                            // FileProvider authority.
                            PhotoUtils.cropImageUri(this,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                            ? FileProvider.getUriForFile(this, "com.welvanex.gomart.fileProvider",
                                            new File(uri.getPath())) : uri, cropUri, 1, 1, 800, 800, 162);
                            return;
                        }
                        // Without external storage no crop starts, and only a toast is shown.
                        showToast(context.getResources().getString(R.string.sdcard_unavailable));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 161://相机取
                    try {
                        // The captured image is read from cameraFile; if that file does not exist,
                        // a toast is shown and nothing is previewed or uploaded.
                        if (cameraFile != null && cameraUri != null) {
                            File file = new File(cameraFile.getPath());
                            if (file.exists()) {
                                imagePath = file.getAbsolutePath();
                                File absoluteFile = new File(imagePath);
                                if (absoluteFile.exists()) {
                                    imagePath = absoluteFile.getAbsolutePath();
                                } else {
                                    imagePath = file.getAbsolutePath();
                                }
                            } else {
                                showToast(context.getResources().getString(R.string.camera_error));
                                return;
                            }
                            showImage(imagePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // A null data intent ends handling with no preview; otherwise
                // PhotoUtils.selectImage resolves the chosen image's path.
                case 201://相册取
                    try {
                        if (data == null) {
                            return;
                        }
                        imagePath = PhotoUtils.selectImage(this, data);
                        showImage(imagePath);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 202:
                    try {
                        // Resolves the picked content URI to a path with getPath, then previews
                        // and uploads it the same way as case 201.
                        imagePath = PhotoUtils.getPath(CancleOrderActivity.this, data.getData());
                        showImage(imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 162://截图
                    try {
                        // The cropped file is previewed directly from cropUri, without going
                        // through showImage.
                        ImageLoader.getInstance().loadImage(activity, new File(cropUri.getPath()).getPath(), bigImg);
                        pzscLayout.setVisibility(View.GONE);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
                    return;
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three buttons of the sheet built by showPhotoDialog.
        switch (v.getId()) {
            case R.id.cancel:
                photoDialog.dismiss();
                break;
            case R.id.photograph://拍照
                photoDialog.dismiss();
                // The camera path asks for both CAMERA and READ_EXTERNAL_STORAGE, and
                // CancelOrderCameraCallback receives the outcome.
                checkAndRequestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new CancelOrderCameraCallback(this));                break;
            case R.id.pick_photo://相册
                // The gallery path asks only for READ_EXTERNAL_STORAGE, with
                // GalleryPermissionCallback receiving the outcome.
                checkAndRequestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new GalleryPermissionCallback(this));
                photoDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.getType() == EventTypes.FINISH) {
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    private void showImage(String imagePath) {
        ImageCompressor.getInstance().compressImage(this, imagePath, compressedFile -> {
            cropUri = Uri.fromFile(compressedFile);
            ImageLoader.getInstance().loadImage(activity, "file://" + compressedFile.getPath(), bigImg);
            pzscLayout.setVisibility(View.GONE);
            uploadVoucher(compressedFile);
        });
    }

    public void uploadVoucher(File file) {
        showDialogOnUi();
        // A missing file stops here with a toast and sends no request.
        if (!file.exists()) {
            showToast(context.getResources().getString(R.string.file_error));
            return;
        }
        Map<String, File> files = new HashMap<>();
        // The image travels under the key "file", and CancelOrderVoucherCallback handles the
        // reply.
        files.put("file", file);
        NetworkManager.getInstance().uploadFiles(this, ApiConfig.uploadVoucherUrl, files, new CancelOrderVoucherCallback(this));

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("order_id");
        taskId = getIntent().getStringExtra("task_id");
        tvTitle.setText(getString(R.string.cancle_order));
        //取消订单
        rlVoucher.setVisibility(View.VISIBLE);
        reasonAdapter = new UndeliveryReasonAdapter(this);
        // Tapping a reason row marks the row and keeps its type for submission.
        reasonAdapter.setItemClickListener((view, position) -> {
            reasonAdapter.setSelectedPosition(position);
            reasonType = reasonAdapter.getItem(position).getType();
        });
        recyclerView.setAdapter(reasonAdapter);
        // Reasons are requested only after the adapter and its click listener are in place.
        loadReasons();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qxdd;
    }

    @OnClick({R.id.commit_btn
            , R.id.close_img
            , R.id.big_img
    })
    public void onViewClicked(View view) {
        // Shared by the three click listeners from the view binding, which are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.big_img://拍照
                showPhotoDialog();
                break;
            case R.id.commit_btn:
                // Checks run in order, a missing reason first and then a missing voucher; each
                // shows its own toast and stops before anything is sent.
                if (TextUtils.isEmpty(reasonType)) {
                    showToast(context.getResources().getString(R.string.select_order_reason));
                    return;
                }
                if (voucher == null) {
                    showToast(context.getResources().getString(R.string.select_order_photo));
                    return;
                }
                submitOrder();
                break;
        }
    }

}
