// Stand-in for the image compressor library's compress listener (the library behind d.a.a can't be had here).
package d.a.a;

import java.io.File;

/** Told, on the main thread, when a compression starts, its result file (a) or its error. */
public interface e {

    void onStart();

    void a(File file);

    void onError(Throwable e);
}
