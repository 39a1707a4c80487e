/*
 * Builds the encrypted request bodies for the app's order, task, reassignment and bank-card calls,
 * and parses one payment-category reply. Each build method fills a fresh JSONObject with the
 * shared fields from, lang, token and depot_id plus its own fields. It then logs a copy with the
 * token masked and returns EncryptUtils.encrypt of the full JSON text. No state is kept between
 * calls: token and depot_id come from SharedPrefs, and lang from MyApplication.language, at the
 * moment of the call. parsePayCate works the other way, turning reply text into a PayCate.
 */
package com.welvanex.gomart.utils;

import android.content.Context;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.bean.PayCate;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiParams {
    private static PrefixLogger logger = PrefixLogger.getDefault();

    /**
     * 只有在您成功交付订单给客户后，才使用此功能。
     *
     * @param work_number  工号
     * @param orderID      订单号
     * @param longitude    经度
     * @param latitude     纬度
     * @param pay_type     账单状态
     * @param evidenceUrl evidence_url
     * @return 加密后的参数
     */
    public static String buildOrderCompleteParams(Context context, String work_number, String orderID, String longitude, String latitude, String pay_type, String evidenceUrl) {
        // Android's org.json drops a key when put() gets a null value, so any null argument or
        // stored value is left out of the payload rather than sent as JSON null.
        JSONObject jsonObject = new JSONObject();
        // Stays "" if a put() throws, so callers get an empty string on failure.
        String result = "";
        try {
            // from and lang lead every body this class builds, and from is always the literal
            // android.
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("work_number", work_number);
            jsonObject.put("order_id", orderID);
            jsonObject.put("pay_type", pay_type);
            jsonObject.put("evidence_url", evidenceUrl);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            // Sent as the number 1, not as a string like the parameters.
            jsonObject.put("is_new", 1);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            // Both logs hide the token: the encrypted one logged next is made from the masked copy,
            // not from the payload that is sent.
            LogUtil.logErrorWithTag("AAAA", "订单已送达 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "订单已送达 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            // Only printed; the method then returns the empty result set above.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 首页任务
     *
     * @param context context
     * @return 加密后的参数
     */
    public static String buildHomeTaskParams(Context context) {
        // Sends only the shared fields; buildReassignTimeListParams, buildUploadTokenParams and
        // buildBankCardInfoParams build an identical body from the same state.
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            LogUtil.logErrorWithTag("AAAA", "首页任务 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "首页任务 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 改派时间列表
     *
     * @param context context
     * @return 加密后的参数
     */
    public static String buildReassignTimeListParams(Context context) {
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            LogUtil.logErrorWithTag("AAAA", "改派时间列表 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "改派时间列表 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parameters of the upload token request (uploadVoucherUrl).
     *
     * @param context context
     * @return 加密后的参数
     */
    public static String buildUploadTokenParams(Context context) {
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            LogUtil.logErrorWithTag("AAAA", "未读消息个数 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "未读消息个数 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 改派时间
     *
     * @param context        context
     * @param workNumber     工号 (work_number)
     * @param orderId        订单号 (order_id)
     * @param shipTime       改派时间 (ship_time)
     * @param longitude      经度
     * @param latitude       纬度
     * @param callLog        通话记录 (call_log)
     * @return 加密后的参数
     */
    public static String buildReassignTimeParams(Context context, String workNumber, String orderId, String shipTime, String longitude, String latitude, String callLog) {
        // shipTime and callLog are passed through untouched; no format or length is checked here.
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            // Unlike buildOrderCompleteParams, no is_new flag is sent.
            jsonObject.put("work_number", workNumber);
            jsonObject.put("order_id", orderId);
            jsonObject.put("ship_time", shipTime);
            jsonObject.put("longitude", longitude);
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("latitude", latitude);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            jsonObject.put("call_log", callLog);
            LogUtil.logErrorWithTag("AAAA", "改派时间 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "改派时间 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses a new Gson per call with default settings, so null fields are left out, and also prints
     * the JSON to standard output.
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        System.out.println(json);
        return json;
    }


    /**
     * 撤销 OR 取消 OR 改派
     *
     * @param context context
     * @return 加密后的参数
     */
    public static String buildCancelOrReassignParams(Context context, String orderId, String actType, String workNumber) {
        // actType is the only field that differs between the three actions named above; it is sent
        // verbatim as act_type.
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            jsonObject.put("work_number", workNumber);
            jsonObject.put("order_id", orderId);
            jsonObject.put("act_type", actType);
            LogUtil.logErrorWithTag("AAAA", "撤销取消或改派 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "撤销取消或改派 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 订单详情
     *
     * @param context     context
     * @param orderID     订单ID
     * @param loginNumber 登录号
     * @return 加密后的参数
     */
    public static String buildOrderDetailParams(Context context, String orderID, String loginNumber) {
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            // loginNumber is sent under user_id, and this body has no work_number, unlike the
            // other order builders.
            jsonObject.put("user_id", loginNumber);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));

            jsonObject.put("order_id", orderID);
            LogUtil.logErrorWithTag("AAAA", "订单详情 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "订单详情 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取银行卡信息
     *
     * @param context context
     * @return 加密后的参数
     */
    public static String buildBankCardInfoParams(Context context) {
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("from", "android");
            jsonObject.put("lang", MyApplication.language);
            jsonObject.put("token", SharedPrefs.getString(context, "token"));
            jsonObject.put("depot_id", SharedPrefs.getString(context, "depot_id"));
            LogUtil.logErrorWithTag("AAAA", "获取银行卡信息 未加密参数" + maskToken(jsonObject));
            result = EncryptUtils.encrypt(jsonObject.toString());
            LogUtil.logErrorWithTag("AAAA", "获取银行卡信息 加密参数" + EncryptUtils.encrypt(maskToken(jsonObject)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析支付方式分类
     */
    public synchronized static PayCate parsePayCate(String jsonData) {
        // Returned with PayCate's own defaults if jsonData is not valid JSON or has no cate key.
        PayCate paycate = new PayCate();
        JSONObject jsonObject;
        JSONObject tempObj;
        List<PayCate> totalPayCate;

        try {
            jsonObject = new JSONObject(jsonData);
            // pay_img, list and notice are read only when cate exists; otherwise they are left
            // untouched.
            if (jsonObject.has("cate")) {
                totalPayCate = new ArrayList<>();
                // A non-object element makes getJSONObject throw; this catch ends the loop but
                // keeps the categories read so far, and parsing goes on with pay_img and notice.
                try {

                    // optJSONArray gives null when cate is not an array, which leaves list empty
                    // rather than null.
                    JSONArray payCate = jsonObject.optJSONArray("cate");
                    if (payCate != null && payCate.length() > 0) {
                        for (int i = 0; i < payCate.length(); i++) {
                            PayCate onePayCate = new PayCate();
                            tempObj = payCate.getJSONObject(i);

                            // A missing key leaves the field at PayCate's default; a non-string
                            // value is turned into its text by optString.
                            if (tempObj.has("name")) {
                                onePayCate.name = tempObj.optString("name");
                            }
                            if (tempObj.has("val")) {
                                onePayCate.val = tempObj.optString("val");
                            }
                            // Every element that is an object is added, even if both name and val
                            // are missing.
                            totalPayCate.add(onePayCate);//保存此分类
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // pay_img is read even when the cate loop stopped part way.
                if (jsonObject.has("pay_img")) {
                    paycate.pay_img = jsonObject.optString("pay_img");
                }
                //保存payCate
                paycate.list = totalPayCate;
                // Example: {"cate":[{"name":"A","val":"1"}],"notice":["x"]} gives one category A
                // with val 1 and notice [x]; once cate exists, notice is never null.
                paycate.notice = new ArrayList<>();

                if (jsonObject.has("notice")) {
                    JSONArray tipsArray = jsonObject.optJSONArray("notice");
                    if (tipsArray != null && tipsArray.length() > 0) {
                        for (int i = 0; i < tipsArray.length(); i++) {
                            // getString throws for a JSON null element; the outer catch then
                            // stops, keeping the notices added before it.
                            paycate.notice.add(tipsArray.getString(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure, such as invalid JSON, lands here, and whatever was filled in so
            // far is returned.
            e.printStackTrace();
        }

        return paycate;
    }

    /**
     * 日志用：隐藏token后的参数
     */
    private static String maskToken(JSONObject jsonObject) {
        try {
            // The copy is made by round-tripping through text, so the caller's object keeps its
            // real token for the encryption that is actually sent.
            JSONObject copy = new JSONObject(jsonObject.toString());
            if (copy.has("token")) {
                // Only an existing token is replaced; bodies without one are logged as they are.
                copy.put("token", "***");
            }
            return copy.toString();
        } catch (JSONException e) {
            // On failure the first log shows only its label, and the second encrypts an empty
            // string.
            return "";
        }
    }


}
