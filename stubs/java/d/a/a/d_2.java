// Stand-in for the image compressor library's entry class (the library behind d.a.a can't be had here).
package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses a photo off the main thread: scales it down by powers of two until its longer side is
 * at most 1280 px and writes it as a JPEG (quality 60) into the target folder. A file no bigger than
 * the ignore size (KB) is handed back as it is.
 */
public final class d_2 {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    /** Starts a builder for the given context. */
    public static a_2 a(Context context) {
        return new a_2();
    }

    /** Collects the source file, ignore size, target folder and listener, then launches. */
    public static final class a_2 {

        private File source;
        private int ignoreKb;
        private String targetDir;
        private e listener;

        /** The photo to compress. */
        public a_2 a(File file) {
            source = file;
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public a_2 a(int kb) {
            ignoreKb = kb;
            return this;
        }

        /** The folder the compressed file is written to. */
        public a_2 a(String dir) {
            targetDir = dir;
            return this;
        }

        public a_2 a(e listener) {
            this.listener = listener;
            return this;
        }

        /** Runs the compression; the listener hears of it on the main thread. */
        public void a() {
            final Handler main = new Handler(Looper.getMainLooper());
            listener.onStart();
            new Thread(() -> {
                try {
                    File result = compress();
                    main.post(() -> listener.a(result));
                } catch (Exception ex) {
                    main.post(() -> listener.onError(ex));
                }
            }).start();
        }

        private File compress() throws IOException {
            if (source.length() <= (long) ignoreKb << 10) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File out = new File(targetDir, System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            bitmap.recycle();
            return out;
        }
    }
}
