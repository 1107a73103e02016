/*
 * Keeps a process-wide record of activities so other code can find, finish or close them together.
 * A single AppManager comes from getAppManager, and the stack itself lives in the companion,
 * created on the first addActivity; every method that dereferences it with !! needs that call to
 * have happened first. Activities are matched by exact class, or by simple name when excluding
 * one, and exitApplication also reaches the framework's own activity list through reflection.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.app.Application

import com.umeng.analytics.MobclickAgent

import java.util.ArrayList
import java.util.Stack

/**
 * app管理：用于管理activity集合
 */
class AppManager private constructor() {

    /**
     * 入栈
     */
    fun addActivity(activity: Activity?) {
        if (mActivityStack == null) {
            mActivityStack = Stack()
        }
        // Nothing stops the same activity being pushed twice; removeActivity then drops only the
        // first copy.
        mActivityStack!!.add(activity)
    }

    /**
     * 出栈
     */
    fun removeActivity(activity: Activity?) {
        mActivityStack?.remove(activity)
    }

    /**
     * 获取当前activity
     */
    fun getCurrentActivity(): Activity? {
        // The top of the stack is the most recently added activity. Returns null if the
        // stack is empty.
        return mActivityStack?.lastOrNull()
    }

    /**
     * 移除指定的activity
     */
    fun finishActivity(cls: Class<*>) {
        // Matches are collected first and removed afterwards, since removing from the stack while
        // iterating it would throw ConcurrentModificationException; subclasses of cls do not
        // match.
        val list = Stack<Activity?>()
        for (item in mActivityStack!!) {
            if (item!!.javaClass == cls) {
                list.add(item)
            }
        }
        mActivityStack!!.removeAll(list)
        for (activity in list) {
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 根据指定的类,获取已启动的activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        // Scans from the bottom, so the earliest-added activity of that class is returned.
        for (item in mActivityStack!!) {
            if (item!!.javaClass == cls) {
                return item
            }
        }
        return null
    }

    /**
     * 移除所有activity
     */
    fun finishAllActivity() {
        var size = mActivityStack!!.size
        // Finishes by index over a size taken beforehand, then clears the stack regardless of what
        // finish does.
        for (i in 0 until size) {
            if (null != mActivityStack!![i]) {
                mActivityStack!![i]!!.finish()
            }
        }
        mActivityStack!!.clear()
    }

    /**
     * 移除指定类外的所有activity
     */
    fun finishAllActivityExcept(cls: Class<*>) {
        val size = mActivityStack!!.size
        for (i in 0 until size) {
            if (null != mActivityStack!![i]) {
                // Comparison is by simple name, so any activity whose class shares the simple name
                // of cls, even from another package, is kept.
                if (mActivityStack!![i]!!.javaClass.simpleName != cls.simpleName) {
                    mActivityStack!![i]!!.finish()
                }
            }
        }
        mActivityStack!!.removeAll { it?.javaClass?.simpleName != cls.simpleName }
    }

    /**
     * 退出应用程序
     */
    fun exitApplication(context: Application?) {
        // The process is only killed on the catch path; when no exception occurs, tracked and
        // reflected activities are finished and the process keeps running.
        try {
            MobclickAgent.onKillProcess(context)
            finishAllActivity()
            val activities = getActivitiesByApplication(context)
            for (i in activities.indices) {
                val activity = activities[i]
                activity.finish()
            }
        } catch (e: Exception) {
            try {
                val activities = getActivitiesByApplication(context)
                for (i in activities.indices) {
                    val activity = activities[i]
                    activity.finish()
                }
                // 杀死该应用进程
                System.exit(0)
                android.os.Process.killProcess(android.os.Process.myPid())
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

    }

    /**
     * 根据Application 获取所有activity
     */
    fun getActivitiesByApplication(application: Application?): List<Activity> {
        val list = ArrayList<Activity>()
        try {
            // Walks private framework fields: the Application's mLoadedApk, its mActivityThread,
            // then the mActivities map whose values each hold an activity field.
            val loadedApkField = Application::class.java.getDeclaredField("mLoadedApk")
            loadedApkField.isAccessible = true
            val loadedApk = loadedApkField.get(application)
            val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
            activityThreadField.isAccessible = true
            val activityThread = activityThreadField.get(loadedApk)
            val activitiesField = activityThread.javaClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread)
            if (activities is Map<*, *>) {
                activities.values.forEach {
                    val activityRecordField =
                        it!!.javaClass.getDeclaredField("activity")
                    activityRecordField.isAccessible = true
                    val activity = activityRecordField.get(it) as Activity
                    list.add(activity)
                }
            }
        } catch (ignored: Exception) {
            // Any reflection failure is printed, and the activities gathered so far, possibly
            // none, are returned.
            ignored.printStackTrace()
        }
        return list
    }

    companion object {
        private var mActivityStack: Stack<Activity?>? = null
        private var mManagerInstance: AppManager? = null

        /**
         * 单例
         */
        fun getAppManager(): AppManager {
            if (mManagerInstance == null) {
                mManagerInstance = AppManager()
            }
            return mManagerInstance!!
        }
    }
}
