package com.pellefen.sczs_c.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.pellefen.sczs_c.ui.main.operator
import org.json.JSONObject

/**
 * Receives the notification the user opened (JPush ACTION_NOTIFICATION_OPENED) and routes it with
 * operator(), marked as coming from a push. The routing fields travel in the JSON of EXTRA_EXTRA.
 */
class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != JPushInterface.ACTION_NOTIFICATION_OPENED) return
        val extras = intent.extras ?: return
        val json = try {
            JSONObject(extras.getString(JPushInterface.EXTRA_EXTRA) ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        operator(
            json.optString("fromCode"),
            json.optString("contractType"),
            json.optString("sn"),
            json.optString("title", extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE) ?: ""),
            json.optString("url"),
            json.optBoolean("contractWaitTodo", false),
            json.optString("body", extras.getString(JPushInterface.EXTRA_ALERT) ?: ""),
            fromPush = true,
            taskId = json.optString("taskId"),
            spaceId = json.optString("spaceId"),
            messageId = json.optString("messageId")
        )
    }
}
