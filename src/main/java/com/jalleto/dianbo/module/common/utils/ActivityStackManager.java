/*
 * Keeps one process-wide Stack of activities in push order and finishes them by identity, by
 * simple class name or in bulk. Activities are added by pushActivityToStack. The pop methods
 * remove an activity from the stack and call finish() on it if it is not already finishing. The
 * single instance comes from a lazily loaded holder class, and getActivityStack hands out the same
 * Stack, so callers see and can change the live list.
 */
package com.jalleto.dianbo.module.common.utils;

import android.app.Activity;
import android.content.Context;

import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStackManager {
    /**
     * Index 0 is the earliest push and the last element is the latest.
     */
    private Stack<Activity> mActivityStack;

    private ActivityStackManager() {
        this.mActivityStack = new Stack<>();
    }

    public static ActivityStackManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void pushActivityToStack(Activity mActivity) {
        // Stack.add appends, so pushing the same activity twice stores two entries.
        mActivityStack.add(EmptyUtil.checkNotNull(mActivity));
    }

    public boolean isContains(Activity mActivity) {
        return mActivityStack.contains(mActivity);
    }

    public void popActivityToStack(Activity mActivity) {
        EmptyUtil.checkNotNull(mActivity);
        // Removes only the first matching entry, then finishes the activity unless it is already
        // finishing.
        this.mActivityStack.remove(mActivity);
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /**
     * Contexts that are not an Activity, such as the application, are ignored.
     */
    public void popActivityToStack(Context context) {
        if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            EmptyUtil.checkNotNull(mActivity);
            this.mActivityStack.remove(mActivity);
            if (!mActivity.isFinishing()) {
                mActivity.finish();
            }
        }
    }

    public Stack<Activity> getActivityStack() {
        return mActivityStack;
    }

    public void popActivityByClassNameInStack(String activityClassName) {
        Activity activity = getActivityByClassInStack(activityClassName);
        // Only the first match by simple name is affected, and a match that is already finishing
        // stays on the stack.
        if (EmptyUtil.isNotEmpty(activity) && !activity.isFinishing()) {
            this.mActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Walks from the earliest push and returns the first activity whose simple class name equals
     * the argument, e.g. "MainActivity"; returns null when none matches.
     */
    public Activity getActivityByClassInStack(String activityClassName) {
        EmptyUtil.checkNotNull(activityClassName);
        Iterator<Activity> iterator = mActivityStack.iterator();
        Activity activity;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            activity = iterator.next();
        } while (!activityClassName.equals(activity.getClass().getSimpleName()));

        return activity;
    }

    /**
     * Finishes and removes every activity whose simple class name differs from the given one;
     * entries of the same class, including other instances, stay, as do ones already finishing.
     */
    public void popOtherActivityInStack(Activity activity) {
        EmptyUtil.checkNotNull(activity);
        Stack<Activity> mActivityStack = this.getActivityStack();
        Iterator<Activity> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity nextActivity = iterator.next();
            if (!nextActivity.getClass().getSimpleName().equals(activity.getClass().getSimpleName()) && !nextActivity.isFinishing()) {
                nextActivity.finish();
                // Removing through the iterator avoids ConcurrentModificationException while the
                // stack is being walked.
                iterator.remove();
            }
        }
    }


    public Activity getLastPushInStackActivity() {
        // Returns null on an empty stack, whereas the first- and last-push pop methods below throw
        // NoSuchElementException from firstElement or lastElement.
        if (this.mActivityStack.isEmpty()) {
            return null;
        } else {
            return this.mActivityStack.lastElement();
        }
    }

    public Activity getFirstPushInStackActivity() {
        return this.mActivityStack.firstElement();
    }

    public void popFirstPushInStackActivity() {
        Activity firstActivity = this.mActivityStack.firstElement();
        if (!firstActivity.isFinishing()) {
            this.mActivityStack.remove(firstActivity);
            firstActivity.finish();
        }
    }

    public void popLastPushInStackActivity() {
        Activity lastActivity = this.mActivityStack.lastElement();
        if (!lastActivity.isFinishing()) {
            this.mActivityStack.remove(lastActivity);
            lastActivity.finish();
        }
    }

    /**
     * Finishes each live activity, then empties the stack in one step so the loop never edits the
     * list it is walking.
     */
    public void finishAllActivity() {
        for (Activity mActivity : mActivityStack) {
            if (!mActivity.isFinishing()) {
                mActivity.finish();
            }
        }

        popAllActivity();
    }

    public void backToHome() {
        backToHome("1");
    }

    /**
     * 返回主页
     */
    public void backToHome(String index) {
        Iterator<Activity> iterator = this.getActivityStack().iterator();
        while (iterator.hasNext()) {
            Activity nextActivity = iterator.next();
            if ("MainActivity".equals(nextActivity.getClass().getSimpleName())) {
                try {
                    EventBusUtils.sendEvent(new Event<>(65560, index));
                } catch (Exception e) {
                    Logger.e("dianbo:" + e.getMessage());
                }
            } else {
                nextActivity.finish();
                iterator.remove();
            }
        }
    }

    private void popAllActivity() {
        mActivityStack.clear();
    }

    private static class InstanceHolder {
        /**
         * Created when getInstance first loads the holder; class initialization guarantees this
         * happens only once.
         */
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }
}
