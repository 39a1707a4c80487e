package com.welvanex.gomart.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for the photo and crop files the screens write.
 */
public class FileNameUtils {

    /**
     * A name from the current time to the millisecond, so each photo gets a new file.
     */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
