/*
 * Keeps one static list of BaseActivity instances in the order they were opened, oldest at index 0
 * and newest at the end. BaseActivity adds itself near the end of its setup in onCreate and
 * removes itself in onDestroy. The finish methods here take entries off the list before calling
 * finish, so the later onDestroy removal finds nothing left. Lookups compare the exact runtime
 * class, so subclasses of the requested class never match.
 */
package com.brinolin.common.base;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {

    private static List<BaseActivity> stack = new LinkedList<BaseActivity>();

    public  static void push(BaseActivity activity){
        stack.add(activity);
    }

    /**
     * Only the oldest activity of that exact class is closed. The loop breaks right after removing
     * it, which keeps the for-each iterator from being used after the list has changed.
     */
    public static void finishActivity(Class<?> activityCls) {
        for (BaseActivity activity : stack) {
            if (activity.getClass().equals(activityCls)) {
                remove(activity);
                activity.finish();
                break;
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : stack) {
            activity.finish();
        }
        stack.clear();
    }



    /**
     * 关闭指定页面及其之后打开的页面
     */
    public static void finishActivitiesFrom(Class<?> clazz) {
        // index works as a flag: after the first match it stays 1, so every later entry is
        // collected whatever its class. Example: with [A, B, C, D] and B given, B, C and D are
        // finished and A stays.
        int index = 0;
        List<BaseActivity> logoutList = new ArrayList<BaseActivity>();
        for (int i = 0; i < stack.size(); i++) {
            if (index == 1 || stack.get(i).getClass().equals(clazz)) {
                index = 1;
                logoutList.add(stack.get(i));
            }
        }
        stack.removeAll(logoutList);
        for (BaseActivity activity : logoutList) {
            activity.finish();
        }
    }

    /**
     * 关闭指定页面之后打开的页面，指定页面本身保留
     */
    public static void finishOthersFrom(Class<?> clazz) {
        // Collects entries the same way as finishActivitiesFrom, but takes every entry of the
        // given class back out right after adding it. With [A, B, C, D] and B given, only C and D
        // are finished.
        int index = 0;
        List<BaseActivity> logoutList = new ArrayList<BaseActivity>();
        for (int i = 0; i < stack.size(); i++) {
            if (index == 1 || stack.get(i).getClass().equals(clazz)) {
                index = 1;
                logoutList.add(stack.get(i));
            }
            if(stack.get(i).getClass().equals(clazz)){
                logoutList.remove(stack.get(i));
            }
        }
        stack.removeAll(logoutList);
        for (BaseActivity activity : logoutList) {
            activity.finish();
        }
    }

    public static <T> T getActivity(Class<T> c) {
        for (Activity activity : stack) {
            if (activity.getClass().equals(c)) {
                return (T) activity;
            }
        }
        return null;
    }

    public static Activity getTopActivity() {
        if (!stack.isEmpty()) {
            return stack.get(stack.size() - 1);
        }
        return null;
    }
    public static boolean isTopResumed(){
        // An empty stack counts as not resumed; otherwise the newest entry answers.
        if(isEmpty())   return false;
        else {
            return stack.get(stack.size() - 1).isResumed();
        }
    }
    public static boolean isEmpty() {
        return stack.isEmpty();
    }

    public  static void remove(BaseActivity ac){
        stack.remove(ac);
        Log.e("MyActivityManage","MyActivityManage size: "+stack.size());
    }
}
