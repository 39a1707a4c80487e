/*
 * Keeps a process-wide stack of Activities so the most recent one can be fetched and any or all of
 * them can be finished. push creates the stack lazily, and finishAll keeps finishing the top
 * Activity until the stack is empty.
 */
package com.welvanex.gomart.dialog;

import android.app.Activity;

import java.util.Stack;

/**
 * 栈模式管理activity的工具类
 */
public class ActivityStack {
    private static ActivityStack instance;
    /**
     * Static, so one stack is shared by every caller; it stays null until the first push, and
     * until then the other methods return early or return null.
     */
    private static Stack<Activity> stack;
    private ActivityStack(){}
    public static synchronized ActivityStack getInstance(){
        if(instance == null){
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 将activity出栈
     */
    public void finishActivity(Activity activity) {

        if (stack == null) {
            return;
        }
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            stack.remove(activity);
        }
    }

    /**
     * 出栈所有activity
     */
    public void finishAll() {
        if (stack == null) {
            return;
        }
        while (!stack.empty()) {
            finishActivity(currentActivity());
        }
    }

    /**
     * 将activity入栈
     */
    public void push(Activity activity) {
        if (stack == null) {
            stack = new Stack<Activity>();
        }
        stack.add(activity);
    }

    /**
     * 获取当前最顶部activity
     */
    public Activity currentActivity() {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.lastElement();
    }
}
