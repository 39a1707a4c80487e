/*
 * Compresses an image into the app's cache directory and reports the result through
 * CompressCallback. compressImage makes sure the output folder exists, then hands the source file,
 * that folder and a CompressListener to the compression builder. The listener forwards the
 * compressed file to the callback.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvanex.gomart.R;

import java.io.File;

public class ImageCompressor {
    private static ImageCompressor instance;
    /**
     * Lazily creates the single shared compressor on first use; the class lock guards creation.
     */
    public static ImageCompressor getInstance()
    {
        if( instance == null ){
            synchronized (ImageCompressor.class) {
                if( instance == null ) instance = new ImageCompressor();
            }
        }
        return instance;
    }


    public void compressImage(final Context context, final String path, final CompressCallback callback) {
        String cacheDir = context.getCacheDir().getAbsolutePath() + "/gomart/images";
        File cacheFile = new File(cacheDir);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        // A null or empty path shows the file_exception toast, and the callback is never called.
        if (!TextUtils.isEmpty(path)) {
            d.a.a.d_2.a_2 builder = d.a.a.d_2.a(context);
            builder.a(new File(path));
            builder.a(100);
            builder.a(cacheDir);
            builder.a(new CompressListener(this, callback, context));
            builder.a();

        } else {
            Toast.makeText(context, context.getResources().getString(R.string.file_exception), Toast.LENGTH_SHORT).show();
        }
    }

    public interface CompressCallback {
        void onCompressed(File compressedImage);
    }



}
