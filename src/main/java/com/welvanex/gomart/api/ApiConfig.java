/*
 * Holds the app's shared mutable state as public statics: the login flag, user info, token, driver
 * identity, foreground flag, current task, last position and the selected order. It also holds the
 * server endpoints, each built once from baseUrl when the class loads. Other classes read and
 * write these fields directly. getImageHost and getImageUrl turn image paths into full URLs, using
 * MyApplication.customImageHost when it is set.
 */
package com.welvanex.gomart.api;

import android.text.TextUtils;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.bean.UserInfo;

public class ApiConfig {
    public static boolean loggedIn = false;
    public static UserInfo.DataBean userInfo;
    public static String token;
    public static String driverId;
    public static String driverName;
    /**
     * Starts as true, then ForegroundListener flips it as the app moves between foreground and
     * background.
     */
    public static boolean inForeground = true;
    /**
     * Set by NetworkManager.logout and MineLogoutCallback; the next handled response clears it.
     */
    public static boolean loggingOut = false;
    /**
     * The running task's id, set by TaskStatusCallback ("" when none); LocationService reports
     * only while it is set.
     */
    public static String currentTaskId = "";
    /**
     * The driver's last position, written by LocationService and LocationUtils.
     */
    public static Double latitude = 0.0d;
    /**
     * A boxed Double that starts at 0.0, like latitude, and is overwritten with each new position.
     */
    public static Double longitude = 0.0d;
    /**
     * The task type and order of the row last acted on in the delivery list.
     */
    public static String taskType;
    public static String orderId;
    /**
     * Read from the system property "gomart.baseUrl", so a run can point every URL below at
     * another server.
     */
    public static String baseUrl = System.getProperty("gomart.baseUrl", "https://api.delivery.example/");
    /**
     * Read from the system property "gomart.imageHost", as baseUrl is. This has no trailing slash,
     * so paths passed to getImageUrl must start with "/".
     */
    public static String imageBaseUrl = System.getProperty("gomart.imageHost", "http://static.delivery.example");
    /**
     * A padded 100 by 100 resize query meant for appending to image URLs. getImageUrl builds its
     * own fixed-size query rather than reading this field.
     */
    public static String imageSuffix = "?x-oss-process=image/resize,m_pad,h_100,w_100";
    /**
     * Every endpoint below is concatenated once at class load. baseUrl must therefore end with
     * "/", since the paths have none, and reassigning baseUrl later changes none of them. For
     * example, configUrl is baseUrl followed by "daapi/config".
     */
    public static String configUrl = baseUrl + "daapi/config";
    public static String taskPageUrl = baseUrl+"driver/tasknew.html";
    public static String loginUrl = baseUrl+"daapi/login";
    public static String merchantUrl = baseUrl+"daapi/merchant";
    public static String checkTaskUrl = baseUrl+"daapi/checktask";
    public static String taskListUrl = baseUrl+"daapi/tasklist";
    public static String startGoUrl = baseUrl+"daapi/startgo";
    public static String psTaskListUrl = baseUrl+"daapi/pstasklist";
    public static String logoutUrl = baseUrl+"daapi/loginout";
    public static String completeUrl = baseUrl+"daapi/complete";
    public static String dmMsgUrl = baseUrl+"daapi/dmmsg";
    public static String dMoneyUrl = baseUrl+"daapi/dmoney";
    public static String driverInfoUrl = baseUrl+"daapi/driverinfo";
    public static String commentUrl = baseUrl+"daapi/comment";
    public static String agreeUrl = baseUrl+"daapi/agree";
    public static String applyOrderUrl = baseUrl+"daapi/applyorder";
    public static String editShipTimeUrl = baseUrl+"main/editshiptimenew.html";
    public static String shipTimesUrl = baseUrl+"main/shiptimes.html";
    public static String revokeDeliveryUrl = baseUrl+"main/revokedeliverynew.html";
    public static String msgDetailUrl = baseUrl+"daapi/msgdetail";
    public static String readCountUrl = baseUrl+"daapi/readcount";
    public static String versionUrl = baseUrl+"daapi/version";
    public static String savePlayerUrl = baseUrl+"daapi/saveplayer";
    public static String uploadVoucherUrl = baseUrl+"daapi/uploadvoucher";
    public static String saveGpsUrl = baseUrl+"daapi/savegps";
    public static String orderListUrl = baseUrl+"main/orderlist.html";
    public static String returnUrl = baseUrl+"daapi/return";
    public static String orderDetailUrl = baseUrl+"main/orderdetail.html";
    public static String bankDetailUrl = baseUrl+"main/bankdetail.html";
    public static String checkOrderUrl = baseUrl+"driver/checkorder.html";
    /**
     * Final endpoints like this one cannot be reassigned, while the non-final ones could each be
     * replaced at runtime.
     */
    public static final String arriveCheckUrl = baseUrl+"daapi/arrivecheck";
    public static String payCateUrl = baseUrl+"main/getPayCate.html";
    public static String detailUrl = baseUrl+"daapi/detail";
    public static final String languageUrl = baseUrl+"user/language.html";
    public static final String taskDetailUrl = baseUrl+"daapi/taskdetail";
    public static final String psPackUrl = baseUrl+"daapi/pspack";
    public static final String pickupPackageUrl = baseUrl+"pickup/pickuppackage.html";
    public static final String pickupCancelUrl = baseUrl+"pickup/pickupcancel.html";
    public static final String carNumberUrl = baseUrl+"daapi/carnumber";
    public static final String applyTypeUrl = baseUrl+"daapi/applytype";
    public static String checkPackUrl = baseUrl+"daapi/checkpack";
    public static String confirmNewTaskUrl = baseUrl+"driver/comfirmnewtask.html";
    public static String choseCardUrl = baseUrl+"daapi/chosecard";
    public static String pickupSuccessUrl = baseUrl+"pickup/pickupsuccess.html";
    public static String sendDeliverMsgUrl = baseUrl+"driver/senddelivermsg.html";
    public static String uploadSoundUrl = baseUrl+"driver/uploadsound.html";
    public static String overTaskUrl = baseUrl+"daapi/overtask";
    public static String cancelApplyUrl = baseUrl+"daapi/cancelapply";
    public static String uploadPictureUrl = baseUrl+"daapi/uploadpicture";
    public static String returnMenuUrl = baseUrl+"daapi/return/menu";
    public static String returnListUrl = baseUrl+"daapi/return/list";
    public static String returnSaveUrl = baseUrl+"daapi/return/save";
    public static String rMoneyUrl = baseUrl+"daapi/rmoney";
    public static String returnLossUrl = baseUrl+"daapi/return/loss";
    public static String returnPackUrl = baseUrl+"daapi/return/pack";
    public static String returnOrderInfoUrl = baseUrl+"daapi/return/orderinfo";
    public static String returnOrderReturnUrl = baseUrl+"daapi/return/orderreturn";
    public static String checkGiftUrl = baseUrl+"daapi/checkgift";

    public static String getPlatformId(){
        // Always returns the fixed string "12".
        return "12";
    }

    /**
     * Boxed Doubles that both start at zero.
     */
    public static Double amount = 0.00d;
    public static Double defaultAmount = 0.00d;

    /**
     * A non-empty customImageHost replaces the image host. A null or empty one falls back to
     * imageBaseUrl.
     */
    public static String getImageHost(){
        // TextUtils.isEmpty treats null and "" alike, so an unset customImageHost also falls back
        // to imageBaseUrl.
        if(TextUtils.isEmpty(MyApplication.customImageHost)){
            return imageBaseUrl;
        }
        return MyApplication.customImageHost;
    }

    public static String getImageUrl(String url){
        if(!TextUtils.isEmpty(url)){
            // For example, the path "/img/a.jpg" with no custom host gives imageBaseUrl, then
            // "/img/a.jpg", then the fixed 400 resize query. A path that already contains "?"
            // would gain a second one.
            return getImageHost()+url+"?x-oss-process=image/resize,m_fixed,l_400";
        }
        // A null or empty path is returned unchanged, so callers get null back for null.
        return url;
    }
}
