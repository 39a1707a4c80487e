/*
 * Writes Android log lines under the fixed tag [MyLogger], each prefixed with the logger's name,
 * the current thread, and the file, line and method that called it. getDefault and
 * getRequestLogger each create their logger on first call and return that same one afterwards.
 * Every log call walks the current stack trace to find its caller, so it costs more than a plain
 * Log call.
 */
package com.welvanex.gomart.utils;

import android.util.Log;

import java.util.Hashtable;

public class PrefixLogger {
    private static PrefixLogger defaultInstance, requestInstance;
    private static Hashtable<String, PrefixLogger> instances = new Hashtable<String, PrefixLogger>();
    private String prefix;

    private PrefixLogger(String name) {
        prefix = name;
    }

    /**
     * get logger instance
     *
     * @return PrefixLogger
     */
    public static PrefixLogger getDefault() {
        if (PrefixLogger.defaultInstance == null) {
            PrefixLogger.defaultInstance = new PrefixLogger("@janedoe@ ");
        }
        return PrefixLogger.defaultInstance;
    }

    /**
     * The logger NetworkManager.postMap writes its requests and replies to.
     */
    public static PrefixLogger getRequestLogger() {
        if (PrefixLogger.requestInstance == null) {
            PrefixLogger.requestInstance = new PrefixLogger("@another@ ");
        }
        return PrefixLogger.requestInstance;
    }

    /**
     * Skips native frames, Thread frames such as getStackTrace itself, and PrefixLogger's own
     * frames, so the first remaining frame is the code that called logError, logInfo or logWarn;
     * for example prefix[ main: Foo.java:42 bar ].
     */
    private String getCallerLocation() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack == null)
            return null;

        for (StackTraceElement stackItem : stack) {
            if (!stackItem.isNativeMethod()
                    && !stackItem.getClassName().equals(Thread.class.getName())
                    && !stackItem.getClassName().equals(
                    PrefixLogger.class.getName())) {
                return prefix
                        + "[ "
                        + Thread.currentThread().getName()
                        + ": "
                        + stackItem.getFileName()
                        + ":"
                        + stackItem.getLineNumber()
                        + " "
                        + stackItem.getMethodName() + " ]";
            }
        }
        // Reached when every frame was filtered out; callers then log the message without a
        // location.
        return null;
    }

    /**
     * @param log any thing
     */
    public void logError(Object log) {
        String location = getCallerLocation();
        // With no location the message goes through log.toString(), which throws for a null log,
        // whereas the other branch prints "null".
        if (location != null)
            Log.e("[MyLogger]", location + " - " + log);
        else
            Log.e("[MyLogger]", log.toString());
    }

    /**
     * @param log any thing
     */
    public void logInfo(Object log) {
        String location = getCallerLocation();
        if (location != null)
            Log.i("[MyLogger]", location + " - " + log);
        else
            Log.i("[MyLogger]", log.toString());
    }

    /**
     * @param log any thing
     */
    public void logWarn(Object log) {
        String location = getCallerLocation();
        if (location != null)
            Log.w("[MyLogger]", location + " - " + log);
        else
            Log.w("[MyLogger]", log.toString());
    }

}
