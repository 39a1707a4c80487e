/*
 * Checks an order's packages before it leaves. The screen loads the pack list, verifies packs by
 * scanned code or by a manually matched type and spec, and collects up to three compressed,
 * uploaded photos. It then posts completion with the device location. initData reads orderId,
 * taskId, orderType and isUpload from the intent, and every request sends the first two. Clicks
 * from the layout and from both dialogs all arrive in onViewClicked. Activity results are
 * dispatched by request code: 108 for scans, 105 for a refresh that closes the screen, 1 for the
 * camera and 202 for a gallery pick.
 */
package com.welvanex.gomart.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.welvanex.gomart.adapter.PackAdapter;
import com.welvanex.gomart.adapter.delivered.ImageAdapter;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.bean.delivered.Delivered;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.welvanex.gomart.utils.DensityUtils;
import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PhotoUtils;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.ToastUtils;
import com.welvanex.gomart.view.dialog.BottomMenuDialog;
import com.welvanex.gomart.view.dialog.ImageListDialog;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DriveOutCheckActivity extends Base3Activity {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.go_order_tv)
    TextView goOrderTv;
    @BindView(R.id.reship_count_tv)
    TextView reshipCountTv;
    @BindView(R.id.go_reship_tv)
    TextView goReshipTv;
    @BindView(R.id.order_recyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.enter_btn)
    Button enterBtn;
    @BindView(R.id.ch_btn)
    Button ch_btn;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.iv_img)
    ImageButton iv_img;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    PackAdapter packAdapter;
    ImageAdapter imageAdapter;
    private ImageListDialog confirmDialog;
    /**
     * A value of 1 means completion first opens the photo dialog and needs at least one photo; any
     * other value submits directly.
     */
    private int isUpload = 0;
    private String orderId, taskId;
    /**
     * A value of 1 shows the order and refund links and labels ch_btn as complete; other values
     * hide them and label it verify.
     */
    private int orderType;
    private int scanRequestCode = 108;
    private int refreshRequestCode = 105;
    /**
     * Must run after imageAdapter exists, which initData ensures by calling it last.
     */
    private void initAdapterListeners() {
        // 点击末尾的添加位时申请相机和存储权限
        imageAdapter.setItemClickListener((view, position) -> {
            // Only the trailing add slot (position == size) reacts, and only while fewer than 3
            // photos exist. For example, with 2 photos a tap at position 2 asks for
            // permissions, and with 3 photos nothing happens.
            if (imageAdapter.getData().size() < 3 && position == imageAdapter.getData().size()) {
                requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, new DriveOutPermissionCallback(this));
            }
        });
        // Deleting a photo shrinks the list, which moves the add slot back so another photo can be
        // taken.
        imageAdapter.setChildClickListener((view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                imageAdapter.removeItem(position);
            }
        });
    }
    BottomMenuDialog photoDialog;
    /**
     * Closes the bottom menu first. Only when permission is granted does it create the target file
     * and launch the camera with request code 1, which onActivityResult handles.
     */
    private void takePhoto() {
        photoDialog.dismiss();
        if (PermissionUtils.isGranted()) {
            photoFile = DensityUtils.createImageFile(this);
            Uri contentUri = Uri.fromFile(photoFile);
            // 高于7.0 的 需要使用FileProvider处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri=FileProvider.getUriForFile(this,"com.welvanex.gomart.fileProvider",photoFile);
            }
            PhotoUtils.takePicture(activity, contentUri,1);
        } else {
            showToast(context.getResources().getString(R.string.permission_setting));
        }
    }

    /**
     * Set by takePhoto and read when request code 1 returns; it stays null until a photo is first
     * requested.
     */
    File photoFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_driveout_order;
    }

    @Override
    protected void initListener() {
        // Sends orderId and taskId as they currently stand, so both must already hold the intent
        // values.
        loadOrderDetail();
    }

    /**
     * Posts order_id, task_id and the location held in ApiConfig, and adds the uploaded photo URLs
     * when there are any.
     */
    public void submitCompletion() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("task_id", taskId);
        params.put("lat", String.valueOf(ApiConfig.latitude));
        params.put("lng", String.valueOf(ApiConfig.longitude));
        if (!imageAdapter.getData().isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            List<Upload> data = imageAdapter.getData();
            // Commas go only between entries: URLs a, b and c give "a,b,c", and a single URL is
            // sent alone.
            for (int i = 0; i < data.size(); i++) {
                stringBuffer.append(data.get(i).getUrl());
                if (i != data.size() - 1) {
                    stringBuffer.append(",");
                }
            }

            params.put("upload_urls", stringBuffer.toString());
        }
        NetworkManager.getInstance().postMap(context, ApiConfig.completeUrl, params, new DriveOutCheckFinishCallback(this));
    }




    public void loadOrderDetail() {

        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("task_id", taskId);

        NetworkManager.getInstance().postMap(this, ApiConfig.psPackUrl, params, new DriveOutCheckCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == scanRequestCode) {
                // Reading the extra from a null Intent would throw, so the catch prints the stack
                // trace instead of crashing.
                try {
                    String result = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(result)) {
                        // A scan verifies by sku alone; type and specs_id are passed as empty
                        // strings and so are left out.
                        verifyPack(result, "", "");
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == refreshRequestCode) {
                // Reports success back to the caller and closes this screen.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 1) {
                // Skipped when there is no file to read, for example when photoFile was never set.
                if (photoFile != null && photoFile.exists()) {
                    String localPath = photoFile.getPath();
                    compressAndUpload(localPath);
                }

            } else if (requestCode == 202) {
                // A gallery pick arrives as a content URI, which PhotoUtils converts to a file
                // path before compression.
                String localPath = PhotoUtils.getPath(this, data.getData());
                compressAndUpload(localPath);
            }
        }
    }

    /**
     * tvCancel, tvTakePhoto and tvSelectPhoto are not bound here. Their clicks arrive
     * through the dialogs built in initData, which pass this::onViewClicked.
     */
    @OnClick({R.id.enter_btn, R.id.go_order_tv, R.id.go_reship_tv, R.id.iv_img,R.id.ch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts the QR scanner with type 2; its result comes back under scanRequestCode.
            case R.id.enter_btn:
                Intent intent = new Intent(context, CaptureActivity.class);

                intent.putExtra("type", 2);
                startActivityForResult(intent, scanRequestCode);
                break;
            case R.id.go_order_tv:
                Intent orderListIntent = new Intent(this, OrderListActivity.class);
                orderListIntent.putExtra("order_id", orderId);
                orderListIntent.putExtra("task_id", taskId);
                startActivity(orderListIntent);
                break;
            case R.id.go_reship_tv:
                Intent refundGoodsIntent = new Intent(this, RefundGoodsListActivity.class);
                refundGoodsIntent.putExtra("order_id", orderId);
                refundGoodsIntent.putExtra("task_id", taskId);
                startActivity(refundGoodsIntent);
                break;
            case R.id.ch_btn:
                // Completion needs every pack checked. When isUpload is 1, the photo dialog opens
                // instead, and that dialog's submit button calls submitCompletion.
                if (packAdapter.isAllChecked()) {
                    if (isUpload == 1) {
                        confirmDialog.show();
                    } else {
                        submitCompletion();
                    }
                } else {
                    ToastUtils.showToast(context, context.getResources().getString(R.string.toast_check));
                }
                break;
            case R.id.iv_img:
                finish();
                break;
            // 小弹框提交点击事件
            case R.id.tvCancel:
                // Submits from the photo dialog only when the photo list holds at least one entry.
                if (imageAdapter.getData().isEmpty()) {
                    showToast(getString(R.string.toast_iamge));
                } else {
                    submitCompletion();
                }
                break;
            case R.id.tvTakePhoto:
                // 调用系统相机
                takePhoto();
                break;
            case R.id.tvSelectPhoto:
                // The menu is dismissed before leaving for the gallery, just as takePhoto
                // dismisses it before opening the camera.
                photoDialog.dismiss();
                PhotoUtils.openPic(this);
                // 打开相册
                break;
        }
    }

    /**
     * Shows loading, then compresses the image asynchronously and uploads the compressed file from
     * the compressor's callback.
     */
    private void compressAndUpload(String localPath) {
        showLoading();
        ImageCompressor.getInstance().compressImage(this, localPath, compressFile -> {
            uploadFile(compressFile);
        });
    }
    private void uploadFile(File compressFile) {
        Map<String, File> map = new HashMap<>();
        // The server receives the image under the multipart name "file".
        map.put("file", compressFile);
        NetworkManager.getInstance().uploadFiles(this, ApiConfig.uploadPictureUrl, map, new DriveOutUploadCallback(this));

    }

    /**
     * 通过sku码或包裹类型与规格匹配
     * @param qrcode sku码
     */
    public void verifyPack(String qrcode, String type, String specsId ) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("task_id", taskId);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(qrcode)) {
            params.put("sku", qrcode);
        }
        if (!TextUtils.isEmpty(specsId)) {
            params.put("specs_id", specsId);
        }

        NetworkManager.getInstance().postMap(this, ApiConfig.arriveCheckUrl, params, new DriveOutRefreshCallback(this));
    }
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        isInitialized = LanguageUtils.isLanguageInitialized();
        // Missing extras become empty strings rather than null, so the request parameters never
        // hold null.
        orderId = Objects.toString(getIntent().getStringExtra("order_id"), "");
        taskId = Objects.toString(getIntent().getStringExtra("task_id"), "");
        orderType = getIntent().getIntExtra("order_type", 1);
        isUpload = getIntent().getIntExtra("is_upload", 0);


        if (orderType == 1) {
            // 前往订单加售后
            ch_btn.setText(getString(R.string.complete));
            goOrderTv.setVisibility(View.VISIBLE);
            llRefund.setVisibility(View.VISIBLE);
        } else {
            // 不显示
            goOrderTv.setVisibility(View.GONE);
            llRefund.setVisibility(View.GONE);
            ch_btn.setText(getString(R.string.verify));
        }

        // The row callback compares the entered sku with the pack's num. For example, entering
        // "A12" for a pack whose num is "A12" verifies that pack by type and specs_id; any other
        // input shows a mismatch toast.
        packAdapter = new PackAdapter(context, new ArrayList<>(), (sku, position) -> {
            Delivered.PackListBean packBean = packAdapter.getPackList().get(position);
            if (sku.equals(packBean.getNum())) {
                verifyPack("", packBean.getType(), packBean.getSpecs_id());
            } else {
                ToastUtils.showToast(context, context.getString(R.string.toast_matching));
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the list from running its own nested scrolling. This setter is only available
            // from Lollipop, hence the version check.
            orderRecyclerView.setNestedScrollingEnabled(false);
        }
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderRecyclerView.setAdapter(packAdapter);

        // 上传照片适配器 初始化 拍照上传
        imageAdapter = new ImageAdapter(this);
        // Three columns, matching the three-photo cap in the add-slot listener.
        imageAdapter.setSpanCount(3);
        // Both dialogs are built once here and reused; takePhoto and the tvSelectPhoto case assume
        // photoDialog is non-null.
        confirmDialog = new ImageListDialog(this, imageAdapter, this::onViewClicked);
        photoDialog = new BottomMenuDialog(this, this::onViewClicked);

        initAdapterListeners();



    }

}
