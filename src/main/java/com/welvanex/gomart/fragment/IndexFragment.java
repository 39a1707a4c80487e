/*
 * Shows the driver's current task: loadCurrentTask starts the request, and the fragment then
 * renders either a picking task through showMainTask or a delivery task through showOrderTask,
 * with resetViews for the home state. During picking, four goods-type tabs set pickType, and
 * refreshTypeList swaps the adapter and data on the shared rw_recycler_view to match. During
 * delivery, row actions start other screens under request codes that onActivityResult later
 * matches to reload the task or the nearby order list. taskId, mainTask, pickType and the three
 * static dialog fields are shared between the listeners, the dialog handlers and the request
 * builders.
 */
package com.welvanex.gomart.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.IndexAdapter;
import com.welvanex.gomart.adapter.TextItemAdapter;
import com.welvanex.gomart.adapter.main.GiftAdapter;
import com.welvanex.gomart.adapter.main.GoodsTypeAdapter;
import com.welvanex.gomart.adapter.main.MainOtherAdapter;
import com.welvanex.gomart.adapter.main.MainTaskAdapter;
import com.welvanex.gomart.adapter.main.OrderTaskAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.base.BaseFragment;
import com.welvanex.gomart.bean.NewMsgSend;
import com.welvanex.gomart.bean.TaskEntity;
import com.welvanex.gomart.bean.WareHouse;
import com.welvanex.gomart.bean.main.CarNumber;
import com.welvanex.gomart.bean.main.MainTask;
import com.welvanex.gomart.bean.main.OrderTask;
import com.welvanex.gomart.message.MessageCallback;
import com.welvanex.gomart.service.RecorderService;
import com.welvanex.gomart.ui.CallPhoneActivity;
import com.welvanex.gomart.ui.CancleOrderActivity;
import com.welvanex.gomart.ui.DriveOutCheckActivity;
import com.welvanex.gomart.ui.GoogleMapActivity;
import com.welvanex.gomart.ui.OrderPackageSureActivity;
import com.welvanex.gomart.ui.ViewOrderPackageActivity;
import com.welvanex.gomart.utils.ApiParams;
import com.welvanex.gomart.utils.AppHelper;
import com.welvanex.gomart.utils.DensityUtils;
import com.welvanex.gomart.utils.LocationUtils;
import com.welvanex.gomart.utils.MsgDialogHelper;
import com.welvanex.gomart.utils.NetworkManager;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MessageCallback so that pushed strings reach onMessage, which can either reload the
 * task or speak and show a new-message dialog.
 */
public class IndexFragment extends BaseFragment implements MessageCallback {
    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.work_number_tv)
    TextView workNumberTv;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_type)
    ImageView ivSearchType;
    @BindView(R.id.ll_parent)
    ConstraintLayout llParent;
    /**
     * Created again on every showMainTask call, so tab listeners and selection belong to the most
     * recent task.
     */
    private GoodsTypeAdapter goodsTypeAdapter;
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;
    @BindView(R.id.rv_top_type)
    RecyclerView rv_top_type;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.rwjd_tv)
    TextView rwjdTv;
    @BindView(R.id.starting_tv)
    TextView startingTv;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.layout_1)
    RelativeLayout layout_1;
    @BindView(R.id.rwjd_layout)
    LinearLayout rwjdLayout;
    @BindView(R.id.sys_tv)
    TextView sysTv;
    @BindView(R.id.tv_task_status)
    TextView tv_task_status;
    private MainOtherAdapter otherAdapter;
    @BindView(R.id.rw_recycler_view)
    RecyclerView rw_recycler_view;
    @BindView(R.id.recycler_view_rst)
    RecyclerView recyclerViewRst;
    @BindView(R.id.ll_rst)
    LinearLayout llRst;
    @BindView(R.id.refresh_1_layout)
    SmartRefreshLayout refresh1Layout;
    @BindView(R.id.tv_picking_area)
    TextView tv_picking_area;

    /**
     * Lists the main orders of the selected goods type in rw_recycler_view; the sub adapter below
     * lists the extra orders (G_g_arr or D_g_arr) inside llRst.
     */
    private MainTaskAdapter mainTaskAdapter;
    private MainTaskAdapter mainTaskSubAdapter;

    private GiftAdapter giftAdapter;
    OrderTaskAdapter orderTaskAdapter;
    /**
     * Sent as task_id or dtask_id with most requests built in this class, and passed to the order,
     * cancel and package screens.
     */
    String taskId;
    String driverName = "";
    String routeCode = "";
    /**
     * When equal to "1", the input dialog shows its photo row for every type except 1, 4 and 5,
     * and then refuses an empty remark.
     */
    private String requirePhoto = "";
    /**
     * Parsed from the dialog's count field and posted as start_km by submitStartKm; it stays 0.0
     * until a count has been entered.
     */
    private Double startKm = 0.00;
    /**
     * Taken from OrderTask.getCompany_info; the go-home button opens navigation only when this is
     * non-null.
     */
    private WareHouse warehouse;
    /**
     * Set back to 1 on pull-to-refresh and when request 105 returns result 106.
     */
    int pageNum2 = 1;
    Gson gson = new Gson();
    String carNumberPrompt;
    String lastOrderId="";
    
    /**
     * Cleared each time openPackageSure starts the package screen.
     */
    boolean packPending;
    /**
     * Stays null until showMainTask runs; the count helpers then return 0, and the tab views read
     * their arrays from it.
     */
    private MainTask mainTask;
    private TextToSpeech tts;
    /**
     * Any of these that is still showing is dismissed in onDestroy.
     */
    Dialog inputDialog, confirmDialog, noticeDialog;
    List<CarNumber> carNumbers;
    Intent recorderIntent;
    /**
     * Selects the tab. 0 is frozen (G arrays), 1 dried (D arrays), 2 gifts and 3 other pick items;
     * refreshTypeList, openOrderPackage and the sub-list confirm all branch on it.
     */
    int pickType = 0;
    /**
     * Message -1 is queued 60 s ahead by showOrderTask and removed by showMainTask and onDestroy,
     * so it only runs while a delivery task is shown.
     */
    Handler handler = new DistanceCheckHandler(this);
    /**
     * Posted as car_number_id only when non-empty.
     */
    String carNumberId = "";

    /**
     * Posts an empty parameter map to the config endpoint and hands the response to
     * ClauseCallback.
     */
    final void loadClauseConfig() {
        Map<String, String> map = new HashMap<>();
        NetworkManager.getInstance().postMap(context, ApiConfig.configUrl, map, new ClauseCallback(this));
    }


    /**
     * These two strings are the type and check_type values sent with pack checks and with the
     * package-view screen.
     */
    private final String driedType = "dried";
    private final String frozenType = "frozen";

    /**
     * Adds the main and extra dried lists, e.g. 3 in D_arr plus 2 in D_g_arr gives a tab count of
     * 5; with no task yet it gives 0.
     */
    private int getDriedCount() {
        if (mainTask != null) {
            return mainTask.getD_arr().size() + mainTask.getD_g_arr().size();
        }
        return 0;
    }

    /**
     * Same sum over the frozen lists G_arr and G_g_arr, used for the first tab's badge.
     */
    private int getFrozenCount() {
        if (mainTask != null) {
            return mainTask.getG_arr().size() + mainTask.getG_g_arr().size();
        }
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    /**
     * The adapters are created before loadCurrentTask because the render paths (showMainTask,
     * showOrderTask, resetViews) set data on them or clear them.
     */
    @Override
    protected void initData() {
        userNameTv.setText(SharedPrefs.getString(context, "user_name"));

        mainTaskAdapter = new MainTaskAdapter(context);
        rw_recycler_view.setAdapter(mainTaskAdapter);
        mainTaskSubAdapter = new MainTaskAdapter(context);
        recyclerViewRst.setAdapter(mainTaskSubAdapter);
        giftAdapter = new GiftAdapter(context);
        otherAdapter = new MainOtherAdapter(context);
        orderTaskAdapter = new OrderTaskAdapter(context);

        // A tap on either list's row opens the package view for that row's order.
        mainTaskAdapter.setItemClickListener((view, position) -> {
            openOrderPackage(mainTaskAdapter.getItem(position).getOrder_id());
        });

        mainTaskSubAdapter.setItemClickListener((view, position) -> {
            openOrderPackage(mainTaskSubAdapter.getItem(position).getOrder_id());
        });

        // An empty gift count shows a toast and sends nothing; otherwise the count is posted
        // against the gift's specs id.
        giftAdapter.setChildClickListener((String count, int position) -> {
            MainTask.Gift gift = giftAdapter.getItem(position);
            if (TextUtils.isEmpty(count)) {
                showToast(context.getString(R.string.input_gift_num));
            } else {
                submitCheckNum(count, gift.getSpecs_id());
            }
        });

        loadCurrentTask();
        bindListeners();
    }

    /**
     * Prepares the recorder service intent and starts on the frozen tab (pickType 0) before any
     * task is shown.
     */
    @Override
    protected void initListener() {
        recorderIntent = new Intent(context, RecorderService.class);
        pickType = 0;
    }

    /**
     * Wires the pull-to-refresh and the delivery-row actions; it needs orderTaskAdapter, so it
     * runs after initData has created the adapters.
     */
    private void bindListeners() {
        // A pull reloads the whole task from page 1 rather than appending.
        refresh1Layout.setOnRefreshListener(refreshLayout -> {
            pageNum2 = 1;
            loadCurrentTask();
        });

        // Only pull-down refresh is offered; paging by pulling up is turned off.
        refresh1Layout.setEnableLoadMore(false);

        // Handles the icons inside a delivery row by view id. Each case starts a screen or a
        // request for that row's order.
        orderTaskAdapter.setChildClickListener((view, position) -> {
            OrderTask.OrderListBean bean = orderTaskAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_out_check:
                    // orders that require a call can only be checked out after calling
                    if (bean.getIs_call() == 1) {
                        // isCall is set to true only by the phone icon case below, so a must-call
                        // order needs the phone icon tapped first in this list session.
                        if (bean.isCall()) {
                            Intent intent = new Intent();
                            intent.putExtra("order_id", bean.getOrder_id());
                            intent.putExtra("task_id", taskId);
                            intent.putExtra("is_upload", bean.getIs_upload_img());
                            intent.putExtra("order_type", bean.getOrder_type());
                            intent.setClass(context, DriveOutCheckActivity.class);
                            // Request 109 returning RESULT_OK reloads the nearby order list in
                            // onActivityResult.
                            startActivityForResult(intent, 109);
                        } else {
                            Toast.makeText(context, getString(R.string.call_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", bean.getOrder_id());
                        intent.putExtra("task_id", taskId);
                        intent.putExtra("is_upload", bean.getIs_upload_img());
                        intent.putExtra("order_type", bean.getOrder_type());
                        intent.setClass(context, DriveOutCheckActivity.class);
                        startActivityForResult(intent, 109);
                    }
                    break;
                case R.id.iv_phone:
                    Intent intent = new Intent(context, CallPhoneActivity.class).putStringArrayListExtra("tels", (ArrayList<String>) bean.getShip_tel());
                    startActivity(intent);
                    // The order is marked as called as soon as the call screen is started, not
                    // when the call ends.
                    bean.setCall(true);
                    break;
                case R.id.iv_map:
                    Intent mapIntent = new Intent(context, GoogleMapActivity.class);
                    // CLEAR_TOP brings back a running map screen instead of stacking a second one.
                    mapIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mapIntent.putExtra("longitude", bean.getLng());
                    mapIntent.putExtra("latitude", bean.getLat());
                    mapIntent.putExtra("ship_addr", bean.getShip_addr());
                    startActivity(mapIntent);
                    break;
                case R.id.tv_apply_pickup:
                    // Posts this order and the task id to cancelApplyUrl behind a loading
                    // indicator.
                    submitOrderPickup(bean.getOrder_id());
                    break;

                case R.id.tv_order_cancel:
                    Intent cancelIntent = new Intent(context, CancleOrderActivity.class);
                    cancelIntent.putExtra("order_id", bean.getOrder_id());
                    cancelIntent.putExtra("task_id", taskId);
                    cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request 102 returning RESULT_OK reloads the nearby order list.
                    startActivityForResult(cancelIntent, 102);
                    break;
            }
        });
    }

    /**
     * Fills the shared list for the selected tab. Tabs 0 and 1 show the main orders and, only when
     * the extra array is non-empty, the llRst sub-list. Tabs 2 and 3 replace the adapter with the
     * gift or other-item adapter. The scan button (sysTv) stays visible only on tab 0.
     */
    private void refreshTypeList() {
        if (pickType == 0) {
            if (mainTask != null) {
                // pickType is passed to the adapter along with the rows, so rows are drawn for the
                // current tab.
                mainTaskAdapter.setData(mainTask.getG_arr(), pickType);
                if (mainTask.getG_g_arr().isEmpty()) {
                    llRst.setVisibility(View.GONE);
                } else {
                    llRst.setVisibility(View.VISIBLE);
                    recyclerViewRst.setHasFixedSize(true);
                    mainTaskSubAdapter.setData(mainTask.getG_g_arr(), pickType);
                }
            }
            sysTv.setVisibility(View.VISIBLE);
            rw_recycler_view.setAdapter(mainTaskAdapter);
        } else if (pickType == 1) {
            if (mainTask != null) {
                mainTaskAdapter.setData(mainTask.getD_arr(), pickType);
                if (mainTask.getD_g_arr().isEmpty()) {
                    llRst.setVisibility(View.GONE);
                } else {
                    llRst.setVisibility(View.VISIBLE);
                    mainTaskSubAdapter.setData(mainTask.getD_g_arr(), pickType);
                }
            }
            sysTv.setVisibility(View.GONE);
            rw_recycler_view.setAdapter(mainTaskAdapter);
        } else if (pickType == 2) {
            // Gifts and other items have no extra list, so llRst is always hidden for them.
            llRst.setVisibility(View.GONE);
            sysTv.setVisibility(View.GONE);
            giftAdapter.setData(mainTask.getGift_arr());
            rw_recycler_view.setAdapter(giftAdapter);
        } else if (pickType == 3) {
            llRst.setVisibility(View.GONE);
            sysTv.setVisibility(View.GONE);
            otherAdapter.setData(mainTask.getPick_arr());
            rw_recycler_view.setAdapter(otherAdapter);
        }
    }

    /**
     * Returns the screen to the no-task state: the title becomes "home", the task panels are
     * hidden and the three order adapters are emptied. The gift and other-item adapters keep their
     * rows.
     */
    final void resetViews() {
        llSearchType.setVisibility(View.GONE);
        rwjdLayout.setVisibility(View.GONE);
        layout_1.setVisibility(View.GONE);
        tv_picking_area.setVisibility(View.INVISIBLE);
        llRst.setVisibility(View.GONE);
        carNameTv.setText(context.getResources().getString(R.string.home));
        rv_top_type.setVisibility(View.GONE);
        sysTv.setVisibility(View.GONE);
        tvGoHome.setVisibility(View.GONE);

        mainTaskAdapter.clearItems();
        mainTaskSubAdapter.clearItems();
        orderTaskAdapter.clearItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with result 1001 carries the order id, coordinates, time and call log, which
        // are posted as the order's new ship time. This check does not depend on RESULT_OK below.
        if (requestCode == 101 && resultCode == 1001) {
            // The extras are read without a null check on data, so this branch expects the caller
            // to always return an Intent.
            String orderId = data.getStringExtra("order_id");
            String longitude = data.getStringExtra("longitude");
            String latitude = data.getStringExtra("latitude");
            String time = data.getStringExtra("time");
            String callLog = data.getStringExtra("call_log");
            submitShipTime(orderId, longitude, latitude, time, callLog);
        } else if (requestCode == 105 && resultCode == 106) {
            pageNum2 = 1;
        }
        // Each RESULT_OK request code is answered by a follow-up here: 100 and 108 reload the
        // task, 107 sends the scanned code, and 102 and 109 reload the nearby orders with tips on.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                case 108:
                    loadCurrentTask();
                    break;
                case 107:
                    // The scanner's "result" text goes as order_no with the dried type, and no
                    // order id is sent.
                    submitPackCheck(data.getExtras().getString("result"), "", driedType);
                    break;
                case 102:
                case 109:
                    loadNearbyOrders(true);
                    break;
            }
        }
    }

    /**
     * Opens the QR scanner with type 1; SINGLE_TOP avoids a second copy if one is already on top.
     * The scan comes back under request 107.
     */
    private void startScanner() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 107);
    }

    @Override
    public void onDestroy() {
        try {
            // Stops the pending distance-check message so the handler does not act on this
            // fragment after it is destroyed.
            handler.removeMessages(-1);
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            if (inputDialog != null && inputDialog.isShowing()) {
                inputDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // stop ends any speech, and shutdown then releases the engine created by announceMessage.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // The static fields are shared by every instance and outlive this one. They are reset here
        // so a stale car number, remark or quantity does not reach the next instance.
        clearStaticState();
        super.onDestroy();
    }

    @OnClick({R.id.sys_tv, R.id.starting_tv, R.id.tv_go_home, R.id.ll_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_type:
                // Toggles nearby search and reloads the order list at once, without the showTips
                // flag.
                if (ivSearchType.isSelected()) {
                    setSearchMode(false);
                } else {
                    setSearchMode(true);
                }
                loadNearbyOrders(false);
                break;
            case R.id.starting_tv:
                // The button's current label decides the dialog. "starting" or taskinfo_ktsb opens
                // type 5, whose confirm posts end_km. "taskend" opens type 2, whose confirm posts
                // the start request. Any other label does nothing.
                String label = startingTv.getText().toString();
                if (label.equals(context.getString(R.string.starting)) || label.equals(context.getString(R.string.taskinfo_ktsb))) {
                    showInputDialog(5);
                } else if (label.equals(context.getString(R.string.taskend))) {
                    showInputDialog(2);
                }
                break;
            case R.id.tv_go_home:
                if (warehouse != null) {
                    showNavigationDialog(warehouse.getAddress());
                }
                break;
            case R.id.sys_tv:
                // The scan result returns through onActivityResult under request 107.
                startScanner();
                break;
        }
    }

    /**
     * Static, so shared across all instances. The input dialog's confirm handler reads selectedCarNumber
     * and writes remark and inputQty, and clearStaticState sets them back to "" and 0.00.
     */
    static String selectedCarNumber = "";
    static String remark = "";
    static Double inputQty = 0.00;

    /**
     * Speaks the new_message title, then shows the parsed message in a dialog whose action
     * confirms the new task.
     */
    public void announceMessage(String content) {
        // The previous engine is released. The new one speaks once it reports itself ready, and
        // QUEUE_FLUSH drops any speech still queued.
        if (tts != null) {
            tts.shutdown();
        }
        String title = context.getResources().getString(R.string.new_message);
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.speak(title, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Runs through handler. The dialog's action calls confirmNewTask.
        handler.post(() -> {
            // The content is JSON for NewMsgSend; a parse failure throws inside the posted
            // runnable.
            NewMsgSend msg = new Gson().fromJson(content, NewMsgSend.class);
            MsgDialogHelper.showMsgDialog(context, msg, () -> confirmNewTask());
        });
    }

    private void clearStaticState() {
        selectedCarNumber = "";
        remark = "";
        inputQty = 0.00;
    }

    /**
     * The icon's selected state mirrors the mode. true stores "nearby" and false stores "", and
     * loadNearbyOrders sends search_type only when this is non-empty.
     */
    void setSearchMode(boolean flag) {
        ivSearchType.setSelected(flag);
        if (flag) {
            searchType = "nearby";
        } else {
            searchType = "";
        }
    }

    /**
     * Posts the home task parameters in the background; the response is handled by a no-op
     * callback.
     */
    private void confirmNewTask() {
        NetworkManager.getInstance().postInBackground(context, ApiConfig.confirmNewTaskUrl, ApiParams.buildHomeTaskParams(context), new IndexNoOpCallback(this));
    }

    /**
     * dtask_id and car_number_id are omitted when empty. start_km is String.valueOf of the Double,
     * e.g. 120.5 becomes "120.5" and the default becomes "0.0".
     */
    private void submitStartKm() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(taskId))
            map.put("dtask_id", taskId);
        if (!TextUtils.isEmpty(carNumberId))
            map.put("car_number_id", carNumberId);
        map.put("start_km", String.valueOf(startKm));
        NetworkManager.getInstance().postMap(context, ApiConfig.choseCardUrl, map, new IndexRetryCallback(this));
    }


    /**
     * Shows loading, then posts only the task id; the RefreshOnlyCallback handles the reply.
     */
    private void submitTaskStart() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("task_id", taskId);
        NetworkManager.getInstance().postMap(context, ApiConfig.startGoUrl, map, new RefreshOnlyCallback(this));

    }

    /**
     * end_km is the dialog text exactly as typed. The coordinates come from the last location held
     * in ApiConfig, so they may be 0.0 if no fix was obtained.
     */
    private void submitEndKm(String endKm) {
        String currentLng = ApiConfig.longitude.toString();
        String currentLat = ApiConfig.latitude.toString();
        Map<String, String> map = new HashMap<>();
        map.put("task_id", taskId);
        map.put("end_km", endKm);
        map.put("lng", currentLng);
        map.put("lat", currentLat);
        NetworkManager.getInstance().postMap(context, ApiConfig.overTaskUrl, map, new StopTrackingCallback(this));
    }

    /**
     * Posts a single order id for checking; the reply goes to a no-op callback.
     */
    final void checkOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        NetworkManager.getInstance().postMap(context, ApiConfig.checkOrderUrl, map, new NoOpCallback(this));
    }

    /**
     * The isIndexUpdate flag is cleared before the request is made, so onHiddenChanged reloads
     * again only after the flag is set anew.
     */
    final void loadCurrentTask() {
        SharedPrefs.putBoolean(context, "isIndexUpdate", false);
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("duser_id", MyApplication.userId);
        NetworkManager.getInstance().postMap(context, ApiConfig.checkTaskUrl, params, new TaskStatusCallback(this));
    }

    /**
     * Renders a delivery task: cyan header, progress, a disabled start button, the order list, and
     * a repeating distance check. It also prunes the saved called-numbers list.
     */
    public void showOrderTask(OrderTask orderTask) {
        warehouse = orderTask.getCompany_info();
        handler.removeMessages(-1);
        // Removing first keeps a single pending message, which runs 60 000 ms (one minute) later.
        handler.sendEmptyMessageDelayed(-1, 60000L);
        llSearchType.setVisibility(View.VISIBLE);
        rv_top_type.setVisibility(View.GONE);
        sysTv.setVisibility(View.GONE);
        llParent.setVisibility(View.VISIBLE);
        rwjdLayout.setVisibility(View.VISIBLE);
        layout_1.setVisibility(View.VISIBLE);
        tv_picking_area.setVisibility(View.INVISIBLE);
        llRst.setVisibility(View.GONE);
        carNameTv.setText(orderTask.getTask_name());
        tv_task_status.setText(context.getResources().getString(R.string.in_progress));
        layout_1.setBackgroundColor(context.getResources().getColor(R.color.bg_cyan));
        timeTv.setText(orderTask.getWeek());
        progressBar.setMax(orderTask.getTotal());
        progressBar.setProgress(orderTask.getFixd());
        // During delivery, the start button shows no_operation and cannot be pressed.
        startingTv.setBackground(null);
        startingTv.setText(context.getResources().getString(R.string.no_operation));
        startingTv.setEnabled(false);
        // Shows done and total orders, e.g. fixd 3 and total 8 gives "3/8".
        rwjdTv.setText(orderTask.getFixd() + "/" + orderTask.getTotal());

        // The go-home button appears only when every order is done, e.g. 8 of 8.
        if (orderTask.getFixd() == orderTask.getTotal()) {
            tvGoHome.setVisibility(View.VISIBLE);
        } else tvGoHome.setVisibility(View.GONE);

        // keep only the saved called numbers that still belong to an order of this task
        String allPhones = SharedPrefs.getString(context, "order_call_phone");
        if (!TextUtils.isEmpty(allPhones)) {
            // Each saved number is kept once for every matching ship_tel across the orders, e.g.
            // saved [A, B] with only one order listing A leaves [A]; a number listed on two orders
            // is kept twice.
            List<String> oldPhones = gson.fromJson(allPhones, new StringListType(this).getType());
            List<String> newPhones = new ArrayList<>();
            for (String oldPhone : oldPhones) {
                List<OrderTask.OrderListBean> orderList = orderTask.getOrder_list();
                for (OrderTask.OrderListBean orderListBean : orderList) {
                    List<String> shipTels = orderListBean.getShip_tel();
                    for (String shipTel : shipTels) {
                        if (shipTel.equals(oldPhone)) {
                            newPhones.add(oldPhone);
                        }
                    }
                }
            }
            SharedPrefs.putString(context, "order_call_phone", gson.toJson(newPhones));
        }
        orderTaskAdapter.setData(orderTask.getOrder_list());
        rw_recycler_view.setAdapter(orderTaskAdapter);
        // A coordinate of exactly 0.0 is treated as "no fix yet", and a location update is
        // started.
        if (ApiConfig.latitude.doubleValue() == 0.0 || ApiConfig.longitude.doubleValue() == 0.0) {
            LocationUtils.getInstance().startLocation(context);
        }
    }

    /**
     * Renders a picking task: orange header, picking area, disabled loading_goods button, four
     * type tabs with counts, and the list for the current pickType.
     */
    public void showMainTask(MainTask task) {
        mainTask = task;
        // Picking needs no distance check, so the pending one-minute message is dropped.
        handler.removeMessages(-1);
        llSearchType.setVisibility(View.GONE);
        llParent.setVisibility(View.VISIBLE);
        rwjdLayout.setVisibility(View.VISIBLE);
        refresh1Layout.setVisibility(View.VISIBLE);
        layout_1.setVisibility(View.VISIBLE);
        rv_top_type.setVisibility(View.VISIBLE);
        layout_1.setBackgroundColor(context.getResources().getColor(R.color.bg_orange));
        carNameTv.setText(task.getTask_name());
        tv_picking_area.setVisibility(View.VISIBLE);
        tv_picking_area.setText(task.getGet_product());
        tv_task_status.setText(context.getResources().getString(R.string.being_picked));
        timeTv.setText(task.getWeek());
        progressBar.setMax(task.getTotal());
        progressBar.setProgress(task.getFixd());
        rwjdTv.setText(task.getFixd() + "/" + task.getTotal());
        startingTv.setBackground(null);
        startingTv.setText(context.getResources().getString(R.string.loading_goods));
        startingTv.setEnabled(false);
        tvGoHome.setVisibility(View.GONE);

        // one tab per goods type, with its order count
        List<TaskEntity> list = new ArrayList<>();
        TaskEntity frozenEntity = new TaskEntity();
        AppHelper.getInstance();
        // The tab order (frozen 0, dried 1, gift 2, pick 3) matches the pickType values that
        // refreshTypeList reads.
        frozenEntity.num = getFrozenCount();
        frozenEntity.name = context.getString(R.string.tab_frozen);
        frozenEntity.typ = 0;
        list.add(frozenEntity);
        TaskEntity driedEntity = new TaskEntity();
        driedEntity.num = getDriedCount();
        driedEntity.name = context.getString(R.string.tab_dried);
        driedEntity.typ = 1;
        list.add(driedEntity);
        TaskEntity giftEntity = new TaskEntity();
        giftEntity.num = task.getGift_arr().size();
        giftEntity.name = context.getString(R.string.tab_gift);
        giftEntity.typ = 2;
        list.add(giftEntity);
        TaskEntity pickEntity = new TaskEntity();
        pickEntity.num = task.getPick_arr().size();
        pickEntity.name = context.getString(R.string.tab_pick);
        pickEntity.typ = 3;
        list.add(pickEntity);

        // Created with the screen width so the adapter can size the tabs.
        goodsTypeAdapter = new GoodsTypeAdapter(context, DensityUtils.getScreenWidth(context));
        rv_top_type.setAdapter(goodsTypeAdapter);
        // Passing the current pickType keeps the selected tab across reloads of the same screen.
        goodsTypeAdapter.setTasks(list, pickType);
        goodsTypeAdapter.setListener((view, position) -> {
            // Tab positions map directly to pickType, and any position above 2 falls to 3.
            if (position == 0) {
                pickType = 0;
            } else if (position == 1) {
                pickType = 1;
            } else if (position == 2) {
                pickType = 2;
            } else {
                pickType = 3;
            }
            goodsTypeAdapter.setSelectedPosition(position);
            refreshTypeList();
        });
        rw_recycler_view.setAdapter(mainTaskAdapter);
        // Confirming a main-list row sends a pack check by order id with the frozen type, whatever
        // tab is selected.
        mainTaskAdapter.setChildClickListener((view, position) -> {
            MainTask.DriedFood food = mainTaskAdapter.getItem(position);
            if (view.getId() == R.id.tv_sure) {
                submitPackCheck("", food.getOrder_id(), frozenType);
            }
        });
        mainTaskSubAdapter.setChildClickListener((view, position) -> {
            MainTask.DriedFood food = mainTaskSubAdapter.getItem(position);
            if (view.getId() == R.id.tv_sure) {
                // The extra list's confirm only acts on the dried tab; on other tabs a tap does
                // nothing.
                if (pickType == 1) {
                    // the extra list can only be confirmed once every main order has status 3
                    boolean allDone = true;
                    for (MainTask.DriedFood item : mainTaskAdapter.getData()) {
                        if (item.getStatus() != 3) {
                            allDone = false;
                        }
                    }
                    if (!allDone) {
                        showToast(context.getString(R.string.pick_previous_first));
                    } else {
                        submitPackCheck("", food.getOrder_id(), frozenType);
                    }
                }
            }
        });
        // Fills the list now, because the tab listener only refreshes on a later tap.
        refreshTypeList();
    }

    /**
     * Stays null until setSearchMode runs; TextUtils.isEmpty treats null as empty, so no
     * search_type is sent.
     */
    private String searchType;

    /**
     * Posts the checked gift quantity for one spec of the current task, and ReloadCallback handles
     * the reply.
     */
    private void submitCheckNum(String checkNum, String specs_id) {
        Map<String, String> map = new HashMap<>();
        map.put("dtask_id", taskId);
        map.put("check_num", checkNum);
        map.put("specs_id", specs_id);
        NetworkManager.getInstance().postMap(context, ApiConfig.checkGiftUrl, map, new ReloadCallback(this));
    }


    IndexAdapter.OrderActionListener itemListener = new ItemActionListener(this);

    /**
     * Builds a fresh amount dialog for a given type. Type 1 needs a car number and a count with no
     * cancel. Type 5 needs only a count. Types 2 and 4 need neither. Any other type needs both.
     * requirePhoto can add the photo row for types other than 1, 4 and 5.
     */
    public void showInputDialog(int type) {
        try {
            // Only one input dialog is kept; an open one is closed and dropped before the new one
            // is built.
            if (inputDialog != null && inputDialog.isShowing()) {
                inputDialog.dismiss();
                inputDialog = null;
            }
            final View addDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_input_amount, null);
            LinearLayout mInputLayout = addDialogView.findViewById(R.id.input_layout);
            Button btn_confirm = addDialogView.findViewById(R.id.btn_confirm);
            Button btn_cancel = addDialogView.findViewById(R.id.btn_cancel);
            Spinner line_spinner = addDialogView.findViewById(R.id.spinner);
            TextView tv_title = addDialogView.findViewById(R.id.tv_title);
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            TextView tv_title2 = addDialogView.findViewById(R.id.tv_title2);
            EditText signEdt = addDialogView.findViewById(R.id.sign_edt);
            EditText countEdt = addDialogView.findViewById(R.id.count_edt);
            RelativeLayout rl_count = addDialogView.findViewById(R.id.rl_count);
            LinearLayout ll_sign = addDialogView.findViewById(R.id.ll_sign);
            LinearLayout ll_photo = addDialogView.findViewById(R.id.ll_photo);

            // The count and sign fields are cleared so the new dialog starts blank.
            countEdt.setText("");
            signEdt.setText("");
            if (type == 1) {
                rl_count.setVisibility(View.VISIBLE);
                ll_sign.setVisibility(View.VISIBLE);
                ll_photo.setVisibility(View.GONE);
                tv_title2.setText(context.getString(R.string.out_kilometers_pz));
                btn_confirm.setText(context.getString(R.string.check));
                btn_cancel.setVisibility(View.GONE);
            } else if (type == 5) {
                // Type 5 alone shows its title in red.
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                rl_count.setVisibility(View.GONE);
                ll_sign.setVisibility(View.VISIBLE);
                ll_photo.setVisibility(View.GONE);
                tv_title2.setText(context.getString(R.string.to_kilometers));
                btn_confirm.setText(context.getString(R.string.check));
                btn_cancel.setVisibility(View.VISIBLE);
            } else {
                tv_title2.setText(context.getString(R.string.save));
                btn_confirm.setText(context.getString(R.string.save));
                // Type 4 never shows the photo row, even when requirePhoto is "1".
                if ("1".equals(requirePhoto) && type != 4) {
                    ll_photo.setVisibility(View.VISIBLE);
                } else {
                    ll_photo.setVisibility(View.GONE);
                }

                if (type == 2 || type == 4) {
                    rl_count.setVisibility(View.GONE);
                    ll_sign.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                } else {
                    rl_count.setVisibility(View.VISIBLE);
                    ll_sign.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                }
            }

            countEdt.addTextChangedListener(new IndexAmountWatcher(this));

            EditText carNumberEdt = addDialogView.findViewById(R.id.carNumber_edt);
            carNumberEdt.addTextChangedListener(new IndexAmountWatcher(this));

            // The car-number spinner is set up only for types 1 and 3, starting at the first item;
            // with no items it is disabled.
            if (type == 1 || type == 3) {
                if (spinnerItems != null && !spinnerItems.isEmpty()) {
                    line_spinner.setEnabled(true);
                    spinnerAdapter = new TextItemAdapter(context, spinnerItems);
                    line_spinner.setAdapter(spinnerAdapter);
                    line_spinner.setSelection(0);
                    line_spinner.setOnItemSelectedListener(new CarNumberSelectedListener(this));
                } else line_spinner.setEnabled(false);
            }

            // Checks run in order. A car number is needed while rl_count is visible, a count while
            // ll_sign is visible, then a non-empty remark when the photo row is visible and
            // requirePhoto is "1". A failed check returns with the dialog left open.
            btn_confirm.setOnClickListener(v -> {
                try {
                    // remark is taken from carNumber_edt and written to the static field before
                    // any check, so it keeps the value even when a check fails.
                    remark = carNumberEdt.getText().toString().trim();
                    String count = countEdt.getText().toString().trim();
                    if (TextUtils.isEmpty(selectedCarNumber) && rl_count.getVisibility() == View.VISIBLE) {
                        showToast(context.getResources().getString(R.string.please_enter_scan));
                        return;
                    }

                    if (TextUtils.isEmpty(count) && ll_sign.getVisibility() == View.VISIBLE) {
                        showToast(context.getResources().getString(R.string.to_kilometers));
                        return;
                    }
                    if (ll_photo.getVisibility() == View.VISIBLE) {
                        if ("1".equals(requirePhoto)) {
                            if (TextUtils.isEmpty(remark)) {
                                showToast(context.getResources().getString(R.string.please_take_a_photo));
                                return;
                            }
                        }
                    }

                    // Example: "120.5" sets both startKm and inputQty to 120.5. "0" shows
                    // input_more_zero and returns with the dialog open. "abc" throws
                    // NumberFormatException, whose message is toasted, and the dialog then closes.
                    try {
                        if (!TextUtils.isEmpty(count)) {
                            startKm = Double.valueOf(count);
                            inputQty = Double.valueOf(count);
                            if (inputQty <= 0) {
                                showToast(context.getResources().getString(R.string.input_more_zero));
                                return;
                            }
                        }
                        // Only types 2, 1 and 5 send a request; the others just close the dialog.
                        if (type == 2) {
                            submitTaskStart();
                        } else if (type == 1) {
                            submitStartKm();
                        } else if (type == 5) {
                            submitEndKm(count);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after a request is sent or an exception is caught, but not after the
                // early returns above.
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.dismiss();
                    inputDialog = null;
                }
            });

            btn_cancel.setOnClickListener(new IndexDialogDismissListener(this));

            inputDialog = new Dialog(context, R.style.GmtDialog);
            // Back and outside taps are disabled, so only the dialog's buttons can close it.
            inputDialog.setCancelable(false);
            inputDialog.setCanceledOnTouchOutside(false);
            // Width is the screen width less 80 dp, and height wraps the content.
            inputDialog.setContentView(addDialogView,
                    new LinearLayout.LayoutParams(Base2Activity.screenWidth - DensityUtils.dp2px(context, 80.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputDialog != null) {
                inputDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the car-number labels that fill the spinner; when the list is empty the spinner is
     * disabled.
     */
    TextItemAdapter spinnerAdapter;
    List<String> spinnerItems = new ArrayList<>();

    /**
     * Confirm closes the dialog and then posts the delivery change for this order and act type;
     * cancel, back or an outside tap just close it.
     */
    public void showConfirmDialog(String orderId, String actType, String msg, boolean isWeArrivedAtTheShop) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View dialog = inflater.inflate(R.layout.dialog_cancel_order, null);
        LinearLayout mLayout = dialog.findViewById(R.id.dialog_layout);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView tv_message = dialog.findViewById(R.id.tv_message);
        tv_message.setText(msg);
        TextView btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            confirmDialog.dismiss();
            submitDelivery(orderId, actType, isWeArrivedAtTheShop);
        });
        btn_cancel.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog = new Dialog(context, R.style.GmtDialog);
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        // Width comes from the dp500 dimension, and height wraps the content.
        confirmDialog.setContentView(dialog, new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp500), LinearLayout.LayoutParams.WRAP_CONTENT));
        confirmDialog.show();
    }

    /**
     * Posts the new ship time with coordinates, call log and driverName, using the logging post;
     * ToastCallback handles the reply.
     */
    public void submitShipTime(String orderId, String longitude, String latitude, String time, String call_log) {
        NetworkManager.getInstance().postWithLog(getActivity(), ApiConfig.editShipTimeUrl, ApiParams.buildReassignTimeParams(context, driverName, orderId, time, longitude, latitude, call_log), new ToastCallback(this));
    }

    /**
     * Requests the order list around the last known coordinates; showTips is passed to the
     * callback, and is true when returning from the checkout or cancel screens and false when
     * toggling search mode.
     */
    void loadNearbyOrders(boolean showTips) {
        String currentLng = String.valueOf(ApiConfig.longitude);
        String currentLat = String.valueOf(ApiConfig.latitude);

        Map<String, String> params = new HashMap<>();
        params.put("dtask_id", taskId);
        params.put("lat", currentLat);
        params.put("lng", currentLng);
        if (!TextUtils.isEmpty(searchType))
            params.put("search_type", searchType);
        NetworkManager.getInstance().postMap(context, ApiConfig.psTaskListUrl, params, new IndexTaskCallback(this, showTips));
    }

    /**
     * Fetches car numbers with an empty request; dialogType goes to the callback with the reply.
     */
    void loadCarNumbers(int dialogType) {
        Map<String, String> map = new HashMap<>();
        NetworkManager.getInstance().postMap(context, ApiConfig.carNumberUrl, map, new CarNumberCallback(this, dialogType));
    }

    /**
     * Starts package confirmation under request 108, whose RESULT_OK reloads the whole task.
     */
    final void openPackageSure(String orderId, String goodsType) {
        packPending = false;
        Intent intent = new Intent(getActivity(), OrderPackageSureActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("goodsType", goodsType);
        startActivityForResult(intent, 108);
    }

    final void loadMainTask() {
        Map<String, String> map = new HashMap<>();
        NetworkManager.getInstance().postMap(context, ApiConfig.taskListUrl, map, new TaskCallback(this));
    }

    /**
     * The frozen tab (pickType 0) sends check_type "dried"; every other tab sends "frozen". The
     * screen is started from the activity, so no result comes back here.
     */
    private void openOrderPackage(String orderId) {
        Intent intent = new Intent(getActivity(), ViewOrderPackageActivity.class);
        if (pickType == 0) {
            intent.putExtra("order_id", orderId);
            intent.putExtra("check_type", driedType);
        } else {
            intent.putExtra("order_id", orderId);
            intent.putExtra("check_type", frozenType);
        }
        intent.putExtra("taskId", taskId);
        getActivity().startActivity(intent);
    }

    /**
     * Posts to cancelApplyUrl with the task and order ids behind a loading indicator;
     * DismissCallback handles the reply.
     */
    private void submitOrderPickup(String orderId) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("task_id", taskId);
        map.put("order_id", orderId);
        NetworkManager.getInstance().postMap(context, ApiConfig.cancelApplyUrl, map, new DismissCallback(this));
    }

    /**
     * Example: a scan gives checkNum "X" and orderId "", so only order_no is sent; a list confirm
     * gives "" and an id, so only order_id is sent. The callback gets whichever one was non-empty.
     */
    public void submitPackCheck(String checkNum, String orderId, String type) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(checkNum)) map.put("order_no", checkNum);
        if (!TextUtils.isEmpty(orderId)) map.put("order_id", orderId);
        map.put("task_id", taskId);
        map.put("type", type);
        map.put("from_type", "1");
        NetworkManager.getInstance().postMap(context, ApiConfig.checkPackUrl, map, new CheckStatusCallback(this, TextUtils.isEmpty(checkNum) ? orderId : checkNum, type));
    }

    /**
     * Posts the cancel-or-reassign parameters built from the order, act type and driver name;
     * IndexResetCallback handles the reply.
     */
    public void submitDelivery(String orderId, String actType, boolean isWeArrivedAtTheShop) {
        NetworkManager.getInstance().postWithLog(getActivity(), ApiConfig.revokeDeliveryUrl, ApiParams.buildCancelOrReassignParams(context, orderId, actType, driverName), new IndexResetCallback(this));
    }

    /**
     * Shown again, or told "999" (REFRESH_DATA) while shown: reloads the task if MainActivity
     * flagged isIndexUpdate since the last load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && SharedPrefs.getBoolean(context, "isIndexUpdate")) {
            loadCurrentTask();
        }
    }

    @Override
    public void onMessage(String data) {
        // "999" goes through onHiddenChanged with the current hidden state, so a reload happens
        // only while the fragment is visible and flagged.
        if ("999".equals(data)) {
            onHiddenChanged(isHidden());
        }
        // The first four characters are dropped, e.g. "abcdXYZ" gives "XYZ". A string of exactly
        // four characters gives an empty payload and is skipped, and "999" itself is too short to
        // be announced.
        if (data.length() > 3) {
            String payload = data.substring(4);
            if (!TextUtils.isEmpty(payload)) {
                announceMessage(payload);
            }
        }
    }
}
