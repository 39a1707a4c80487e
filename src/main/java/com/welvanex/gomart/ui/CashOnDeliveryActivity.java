/*
 * Completes a cash-on-delivery order by showing the order number and amount passed in the
 * launching intent, filling a payment-type spinner from the server, letting the user attach a
 * cropped voucher photo, and posting the completion request. Three requests start the screen:
 * payment categories from initData, and an upload token plus bank card details from initListener.
 * Callback classes in this package handle those replies and can reach the package-private fields
 * here. The photo path runs from the picture dialog through a permission callback to
 * onActivityResult, where a gallery pick is sent to a crop whose output file, held in cropUri,
 * becomes the voucher. On commit the voucher is uploaded with the Qiniu SDK and
 * CashOnDeliveryUploadHandler gets the outcome; with no usable photo the order goes straight to
 * submitOrder.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.TextItemAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.bean.BankDetailBean;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.bean.PayCate;
import com.welvanex.gomart.bean.ReSpinner;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.ApiParams;
import com.welvanex.gomart.utils.EncryptUtils;
import com.welvanex.gomart.utils.EventTypes;
import com.welvanex.gomart.utils.FileNameUtils;
import com.welvanex.gomart.utils.ImageCompressor;
import com.welvanex.gomart.utils.ImageLoader;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.PhotoUtils;
import com.welvanex.gomart.utils.PrefixLogger;
import com.welvanex.gomart.utils.SharedPrefs;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the three rows of the picture dialog; the screen's own
 * buttons reach onViewClicked through the view binding instead.
 */
public class CashOnDeliveryActivity extends Base3Activity implements View.OnClickListener {
    @BindView(R.id.bigImg)
    ImageView bigImg;
    @BindView(R.id.pzscLayout)
    LinearLayout pzscLayout;
    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.cardNameTv)
    TextView cardNameTv;
    @BindView(R.id.bsbTv)
    TextView bsbTv;
    @BindView(R.id.cardNumberTv)
    TextView cardNumberTv;
    @BindView(R.id.showTv)
    TextView showTv;
    @BindView(R.id.cardInfoLayout)
    LinearLayout cardInfoLayout;
    @BindView(R.id.txt_paytype)
    ReSpinner payTypeSpinner;
    /**
     * Built in bindPayCate over payTypes, so its rows line up with the server's category order.
     */
    TextItemAdapter payTypeAdapter;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    /**
     * Spinner labels, one per PayCate in the order the server lists them; bindPayCate appends to
     * this list without clearing it first.
     */
    List<String> payTypes = new ArrayList<>();
    /**
     * Starts empty but is overwritten in initData with the 'money' extra, which is null when the
     * intent lacks it; the text is shown as given, with no formatting.
     */
    private String money = "";
    private String workNumber;//工单ID
    BankDetailBean bankDetail;
    private String orderId;//订单ID
    private String longitude;//经纬度
    private String latitude;
    /**
     * Reassigned on every showPictureDialog call; onClick dismisses whichever sheet is current.
     */
    private Dialog dialog;
    /**
     * cameraFile and cameraUri are package-private so classes in this package can set them; the
     * camera branch of onActivityResult refuses to go on unless both are non-null.
     */
    File cameraFile;
    /**
     * Created just before a crop is launched; a non-null cropUri is what later makes uploadPhoto
     * upload instead of submitting without a photo.
     */
    private File cropFile;
    Uri cropUri;
    Uri cameraUri;
    /**
     * Crop outputs are written here, under the external storage root, named with a generated part
     * plus '_crop_photo.jpg'.
     */
    String imageDir = Environment.getExternalStorageDirectory().getPath() + "/gomart/images/";
    /**
     * Both start empty and are sent as they stand in the completion request; payType is also part
     * of the category request.
     */
    String payType = "";
    String remark = "";

    /**
     * Builds a JSON body with the device origin, language, work number, current payType,
     * coordinates and the stored token and depot id, encrypts it with EncryptUtils and posts it;
     * PayInfoCallback parses the reply and calls bindPayCate.
     */
    private void requestPayCate() {
        String parms = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("work_number", workNumber);
            jsonObject.put("pay_type", payType);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            parms = EncryptUtils.encrypt(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().postWithLog(activity, ApiConfig.payCateUrl, parms, new PayInfoCallback(this));
    }

    private void showPictureDialog() {
        // Bottom sheet at full width and content height; this activity listens on all three rows,
        // so every choice lands in onClick.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_picture, null);
        inflate.findViewById(R.id.take_picture_textview).setOnClickListener(this);
        inflate.findViewById(R.id.choose_picture_textview).setOnClickListener(this);
        inflate.findViewById(R.id.cancel_textview).setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    //找回银行卡信息
    public void requestCardInfo() {
        // The reply is handled by BankDetailCallback.
        NetworkManager.getInstance().postWithLog(activity, ApiConfig.bankDetailUrl, ApiParams.buildBankCardInfoParams(context), new BankDetailCallback(this));
    }

    public void requestUploadToken() {
        // Called at startup and again by commit whenever uploadToken or uploadKey is still empty;
        // the reply goes to CashOnDeliveryUploadTokenCallback.
        NetworkManager.getInstance().postWithLog(activity, ApiConfig.uploadVoucherUrl, ApiParams.buildUploadTokenParams(context), new CashOnDeliveryUploadTokenCallback(this));
    }

    /**
     * selectedPath holds the latest picked or captured image path for compressImage; uploadToken
     * and uploadKey must both be non-empty before commit will upload.
     */
    String selectedPath = null;
    String uploadToken = "";
    String uploadKey = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A picker result is resolved through PhotoUtils.selectImage; a null data Intent
                // returns early without compressing anything.
                case 201:
                    try {
                        if (data == null) {
                            return;
                        }
                        selectedPath = PhotoUtils.selectImage(this, data);
                        compressImage(selectedPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 202:
                    try {
                        // A missing data Intent raises an exception here that the catch below
                        // swallows, so nothing is compressed.
                        selectedPath = PhotoUtils.getPath(this, data.getData());
                        compressImage(selectedPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 161:
                    try {
                        LogUtil.logInfo("拍照完成返回" + cameraFile);
                        // Compresses the camera file only when cameraFile and cameraUri are both
                        // set and the file exists on disk; every other case shows not_find_file.
                        if (cameraFile != null && cameraUri != null) {
                            File file = new File(cameraFile.getPath());
                            if (file.exists()) {
                                selectedPath = file.getAbsolutePath();
                                File tempFile = new File(selectedPath);
                                if (tempFile.exists()) {
                                    selectedPath = tempFile.getAbsolutePath();
                                } else {
                                    selectedPath = file.getAbsolutePath();
                                }
                                compressImage(selectedPath);
                            } else {
                                showToast(context.getResources().getString(R.string.not_find_file));
                            }
                        } else {
                            showToast(context.getResources().getString(R.string.not_find_file));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // With storage permission granted, this makes a fresh crop target file, resolves
                // the picked image to a path and starts a crop that reports back under request
                // code 162; without permission it shows png_auth_fail.
                case 160:
                    try {
                        LogUtil.logInfo("访问相册完成返回" + cropFile);
                        if (PermissionUtils.isGranted()) {
                            cropFile = new File(imageDir + FileNameUtils.generateFileName() + "_crop_photo.jpg");
                            cropUri = Uri.fromFile(cropFile);
                            String imgPath = PhotoUtils.getPath(this, data.getData());
                            Uri path = Uri.parse(imgPath);
                            PhotoUtils.cropImageUri(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.welvanex.gomart.fileProvider", new File(path.getPath())) : path, cropUri, 1, 1, 800, 800, 162);
                        } else {
                            showToast(context.getResources().getString(R.string.png_auth_fail));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 162:
                    try {
                        LogUtil.logInfo("裁剪返回1" + cropUri);
                        LogUtil.logInfo("裁剪返回2" + cropUri.getPath());
                        LogUtil.logInfo("裁剪返回3" + new File(cropUri.getPath()).getPath());
                        // Shows the cropped file in bigImg and hides pzscLayout, leaving cropUri
                        // set for uploadPhoto.
                        ImageLoader.getInstance().loadActivityImage(activity, new File(cropUri.getPath()).getPath(), bigImg);
                        pzscLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_picture_textview://拍照
                // The dialog closes right after the permission request is issued, without waiting
                // for the answer; CameraPermissionCallback handles what follows.
                requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new CameraPermissionCallback(this));
                dialog.dismiss();
                break;
            case R.id.choose_picture_textview://从相册选择
                requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new ImagePickCallback(this));
                dialog.dismiss();
                break;
            case R.id.cancel_textview:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_on_delivery;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Lets another screen close this one by posting a FINISH_ACTIVITY event; the removal goes
        // through ActivityStack.
        if (messageEvent.getType() == EventTypes.FINISH_ACTIVITY) {
            ActivityStack.getInstance().finishActivity(this);
        }
    }

    @Override
    protected void initListener() {
        // Registering first means FINISH_ACTIVITY events are caught while the two requests below
        // are still in flight.
        EventBus.getDefault().register(this);
        requestUploadToken();
        requestCardInfo();
    }

    @OnClick({R.id.pzscLayout, R.id.commitBtn, R.id.closeImg, R.id.bigImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The preview and pzscLayout both reopen the picture dialog, so an attached voucher
            // can be replaced.
            case R.id.bigImg:
                showPictureDialog();
                break;
            case R.id.pzscLayout:
                showPictureDialog();
                break;
            case R.id.commitBtn:
                commit();
                break;
            case R.id.closeImg:
                finish();
                break;
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for any extra the intent lacks, and those nulls flow into
        // the labels and request bodies unchanged.
        workNumber = getIntent().getStringExtra("work_number");
        orderId = getIntent().getStringExtra("order_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        money = getIntent().getStringExtra("money");
        // Only 'cn' gets the Chinese label; every other language falls back to English.
        if (MyApplication.language.equals("cn")) {
            tv_order_id.setText("订单号：" + orderId);
        } else {
            tv_order_id.setText("Order number:" + orderId);
        }
        moneyTv.setText(money);
        // Initialised before any image flow, since the crop branch later asks
        // PermissionUtils.isGranted.
        PermissionUtils.init();
        requestPayCate();
    }

    PrefixLogger logger = PrefixLogger.getDefault();

    void bindPayCate(PayCate result) {
        // Needs a non-null result with at least one category; otherwise it shows json_error and
        // the spinner stays empty.
        if (result != null && result.list.size() > 0) {
            List<PayCate> list = result.list;
            for (PayCate bean : list) {
                payTypes.add(bean.name);
            }
            try {
                // Joins the notice lines with newlines, so notices A, B and C show as three lines
                // with no trailing break; failures here are caught so the spinner is still filled.
                if (result.notice != null && result.notice.size() > 0) {
                    String ts = "";
                    for (int i = 0; i < result.notice.size(); i++) {
                        String temp = result.notice.get(i);
                        if (i == 0) {
                            ts = temp;
                        } else {
                            ts += "\n" + temp;
                        }
                    }
                    tv_ts.setText(ts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            payTypeAdapter = new TextItemAdapter(context, payTypes);
            payTypeSpinner.setAdapter(payTypeAdapter);
            // The listener receives the same list that produced payTypes, so on a first call
            // spinner positions match list indices.
            payTypeSpinner.setOnItemSelectedListener(new PaymentSpinnerListener(this, list, result));
        } else {
            showToast(context.getResources().getString(R.string.json_error));
        }
    }

    public void uploadPhoto(String token, final String name) {
        // With no crop yet, the order is submitted without a photo.
        if (cropUri == null) {
            submitOrder();
            return;
        }
        showLoading();
        File file = new File(cropUri.getPath());
        // If the cropped file has vanished, file_error is shown and the order is still submitted
        // without the upload.
        if (!file.exists()) {
            showToast(context.getResources().getString(R.string.file_error));
            submitOrder();
            return;
        }
        // AutoZone lets the Qiniu SDK choose the storage region; the file is stored under name
        // using token, with no extra upload options, and CashOnDeliveryUploadHandler receives the
        // outcome.
        Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();
        UploadManager manager = new UploadManager(config);
        manager.put(file, name, token, new CashOnDeliveryUploadHandler(this), null);
    }

    public void commit() {
        // Without both token and key, this call only asks for a new token; nothing is uploaded or
        // submitted by it.
        if (!TextUtils.isEmpty(uploadToken) && !TextUtils.isEmpty(uploadKey)) {
            uploadPhoto(uploadToken, uploadKey);
        } else {
            requestUploadToken();
        }
    }

    public void submitOrder() {
        showLoading();
        // Sends the work number, order id, coordinates, payType and remark; PaymentResultCallback
        // handles the reply after the loading indicator shown here.
        NetworkManager.getInstance().postWithLog(activity, ApiConfig.completeUrl, ApiParams.buildOrderCompleteParams(context, workNumber, orderId, longitude, latitude, payType, remark), new PaymentResultCallback(this));
    }

    final void openPayImage(String url) {
        // Hands the image URL to ShowWXOrZFBActivity in the 'path' extra.
        Intent intent = new Intent(context, ShowWXOrZFBActivity.class);
        intent.putExtra("path", url);
        startActivity(intent);
    }

    private void compressImage(String selectedPath) {
        // ImageCompressCallback receives the compressed result.
        ImageCompressor.getInstance().compressImage(this, selectedPath, new ImageCompressCallback(this));
    }
}
