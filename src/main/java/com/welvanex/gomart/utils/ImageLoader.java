/*
 * Loads remote URLs and local drawable resources into ImageViews through Glide, behind one lazily
 * created singleton. Each public method builds fresh RequestOptions with a placeholder image, an
 * error image and ALL disk caching, and stores them in the shared requestOptions field. It then
 * starts a Glide request tied to the given Context or Activity. When the Context is null, or the
 * Activity is already destroyed, no request is made and only an error line is logged under the
 * AAAA tag.
 */
package com.welvanex.gomart.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.welvanex.gomart.R;

/**
 * 图片下载工具类
 */
public class ImageLoader {
    private String logTag = "AAAA";
    /**
     * Overwritten by every load call before use, so it only holds the options of the most recent
     * request.
     */
    com.bumptech.glide.request.RequestOptions requestOptions;

    /**
     * The JVM creates INSTANCE on the first getInstance call, and class initialisation makes that
     * happen once without explicit locking.
     */
    private static class SingletonHolder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 根据当前的context显示原图
     * @param context context
     * @param url 图片地址
     * @param imageView imageview
     */
    public void loadImageOriginal(Context context, String url, ImageView imageView) {
        // Same options as loadImage with one extra override(Integer.MIN_VALUE) call, which is the only
        // difference between the two methods.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_holder)
                .error(R.drawable.img_holder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .override(Integer.MIN_VALUE);
        // The override(Integer.MIN_VALUE) above is Glide's Target.SIZE_ORIGINAL, so the image is
        // decoded at its source size instead of being fitted to the ImageView's dimensions.
        if (context != null) {
            // Glide.with(context) ties the request to that context's lifecycle, and
            // into(imageView) also cancels any earlier request on the same view.
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(url);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        } else {
            LogUtil.logErrorWithTag(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * 根据当前的context显示图片
     * @param context context
     * @param url 图片地址
     * @param imageView imageview
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL caches both the downloaded source and the resized result, so a
        // repeat load of the same URL can skip the network.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_holder)
                .error(R.drawable.img_holder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        if (context != null) {
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(url);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        } else {
            LogUtil.logErrorWithTag(logTag, "Picture loading failed,context is null");
        }
    }


    /**
     * 根据当前的context显示图片
     * @param context context
     * @param resourceId 图片id(local)
     * @param imageView imageview
     */
    public void loadResourceImage(Context context, int resourceId, ImageView imageView) {
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_holder)
                .error(R.drawable.img_holder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        if (context != null) {
            // load(int) resolves the drawable id through the context's resources instead of
            // fetching a URL; placeholder and caching stay the same.
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(resourceId);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        } else {
            LogUtil.logErrorWithTag(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * 根据当前的activity显示图片
     * @param activity 当前activity
     * @param url 图片地址
     * @param imageView imageview
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadActivityImage(Activity activity, String url, ImageView imageView) {
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_holder)
                .error(R.drawable.img_holder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // activity must be non-null here. isDestroyed() keeps Glide.with from throwing for a
        // destroyed Activity, and it needs API 17, hence the TargetApi annotation.
        if (!activity.isDestroyed()) {
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(activity).load(url);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        } else {
            LogUtil.logErrorWithTag(logTag, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * 根据当前的context显示图片，使用传入的占位图
     */
    public void loadImageWithPlaceholder(Context context, String url, int placeholderId, ImageView imageView) {
        // placeholderId is a drawable resource id, used in both places where the other methods
        // pass img_holder.
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderId)
                .error(placeholderId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        if (context != null) {
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(url);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        } else {
            LogUtil.logErrorWithTag(logTag, "Picture loading failed,fragment is null");
        }
    }

}
