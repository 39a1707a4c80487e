/*
 * No fields of its own; the reply's data goes into DataBean, two read-only strings.
 */
package com.welvanex.gomart.bean;

/**
 * 上传凭证接口的返回：七牛上传用的 token 和图片名
 */
public class UploadimageResp {

    public static class DataBean {

        private String token;
        private String image_name;

        public String getToken() {
            return token;
        }

        public String getImage_name() {
            return image_name;
        }
    }
}
