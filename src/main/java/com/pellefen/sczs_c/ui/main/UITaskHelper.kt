/*
 * Routes a message or to-do notification to the screen that handles it. The entry point, operator,
 * first reads the stored login flag. When the flag is unset, every argument is packed into an
 * OperatorBean, that bean is handed to LoginActivity, and routing stops there. Otherwise fromCode
 * chooses the destination, and the screen is launched through one of the two startActivityEx
 * helpers. Each helper builds an Intent from CONTEXT, adds NEW_TASK when that context is not an
 * Activity, and applies getDefaultOptions. Codes that match no case open a web page when url is
 * set, and HomeActivity otherwise.
 */
package com.pellefen.sczs_c.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp.Companion.CONTEXT
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.ui.main.mine.contract.ContractActivity
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsDetailActivity
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconcileAccountActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.other.appraise.AppraiseActivity
import com.pellefen.sczs_c.ui.other.login.IdentityActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity

/**
 * 根据消息/待办类型跳转对应页面，未登录时先跳登录页
 * @param title:详情页标题，地址栏链接标题
 * @param contractType：点赞、收藏跳需要的参数
 * @param url：通知栏广播跳转链接
 */
@JvmOverloads
fun operator(
    fromCode: String?,
    /**点赞、收藏跳需要的参数*/
    contractType: String?,
    sn: String?,
    title: String?,
    url: String?,
    contractWaitTodo: Boolean = false,
    body: String? = "",
    fromPush: Boolean = false,
    taskId: String? = "",
    fromHome: Boolean = false,
    spaceId: String? = "",
    messageId: String? = ""
) {
    // Logs at error level, and spaceId and messageId are left out of the message.
    LogUtil.e(
        "operator() called with: fromCode = [$fromCode], contractType = [$contractType], sn = [$sn], title = [$title]," +
                " url = [$url],contractWaitTodo = [$contractWaitTodo], body = [$body]," +
                "fromPush = [$fromPush],taskId = [$taskId]"
    )
    //刚进app时此参数为false，登录完成后为true
    if (!MmkvExt.getBoolean("isLogin", false)) {
        // All twelve arguments travel in the bean under "operator_bean", so the login screen
        // receives the whole request. The return below skips the routing.
        CONTEXT.startActivityEx<LoginActivity> {
            putSerializable(
                "operator_bean", OperatorBean(
                    fromCode, contractWaitTodo = contractWaitTodo,
                    contractType = contractType, sn = sn,
                    title = title, url = url, body = body,
                    fromPush = fromPush,
                    taskId = taskId, fromHome = fromHome,
                    spaceId = spaceId, messageId = messageId
                )
            )
        }
        return
    }
    when (fromCode) {
        "MessageTypeLike", "MessageTypeFollow", "MessageTypeCollect", "MessageTypeComment", "MessageTypeShare", "MessageTypeSubscription" -> {
            // Maps the code to a string that is forwarded to the detail screens. Like and Collect
            // both give "1", Comment "2", Follow "3" and Subscription "4". MessageTypeShare falls
            // to else and gives "".
            val pageTitle = when (fromCode) {
                "MessageTypeLike", "MessageTypeCollect" -> "1"
                "MessageTypeComment" -> "2"
                "MessageTypeFollow" -> "3"
                "MessageTypeSubscription" -> "4"
                else -> ""
            }
            // TextUtils.isEmpty treats null and "" alike, so either value opens DesignerActivity
            // with spaceId, which may itself be null.
            if (TextUtils.isEmpty(contractType)) {
                DesignerActivity.start(CONTEXT, spaceId)
            } else {
                // Only the values "1" to "4" open a screen. Any other non-empty contractType does
                // nothing.
                when (contractType) {
                    "1" -> {
                        // Both spaceId and messageId are forced with !!, so a null in either
                        // throws NullPointerException. The other three branches force only
                        // messageId.
                        ArticleDetailActivity.start(
                            CONTEXT,
                            spaceId!!, messageId!!, pageTitle
                        )
                    }
                    "2" -> {
                        WorkDetailActivity.start(
                            CONTEXT,
                            spaceId, messageId!!, pageTitle
                        )
                    }
                    "3" -> {
                        InspirationDetailActivity.start(
                            CONTEXT,
                            spaceId, messageId!!, pageTitle
                        )
                    }
                    "4" -> {
                        TopicActivity.start(
                            CONTEXT,
                            spaceId, messageId!!, pageTitle
                        )
                    }
                }
            }
        }
        "aletter" -> {
            CONTEXT.startActivityEx<HomeActivity>()
            // Opens home, then posts "1" under the REFRESH_HOME_LETTER key for whatever observes
            // it.
            LiveEventBus.get<String>("REFRESH_HOME_LETTER").post("1")
        }
        "cusnps" -> {/*客服问卷点评*/
            CONTEXT.startActivityEx<AppraiseActivity> {
                putString("idKey", sn)
            }
        }
        "constructionpostpone" -> {
            /*工程延期*/
            CONTEXT.startActivityEx<SgScheduleActivity> {
                // taskId is passed as is, without the sn fallback used by projectdelayconfirm.
                putString("idKey", taskId)
                putBoolean("isShow", contractWaitTodo)
            }
        }
        "projectdelayconfirm" -> {
            /*用户模式工程延期确认*/
            CONTEXT.startActivityEx<SgScheduleActivity> {
                // Falls back to sn when taskId is null or empty. With the default taskId "" and sn
                // "A1", idKey becomes "A1".
                putString(
                    "idKey", if (TextUtils.isEmpty(taskId)) sn else taskId
                )
            }
        }
        "contract" -> {
            // A pending contract opens IdentityActivity, with fromPush passed as isShow. Otherwise
            // ContractActivity opens, and contractType is passed as "content".
            if (contractWaitTodo) {
                CONTEXT.startActivityEx<IdentityActivity> {
                    putString("idKey", sn)
                    putString("title", title)
                    putBoolean("isShow", fromPush)
                }
            } else {
                CONTEXT.startActivityEx<ContractActivity> {
                    putString("content", contractType)
                    putString("idKey", sn)
                }
            }
        }
        /*施工变更待确认变更项*/
        "constructionchangeconfirm" -> {
            CONTEXT.startActivityEx<QuotationsDetailActivity> {
                putString("idKey", sn)
                // When taskId is empty, idKey and content both carry sn.
                putString("content", if (TextUtils.isEmpty(taskId)) sn else taskId)
            }
        }
        /*施工待确认*/
        "constructionconfirm" -> {
            CONTEXT.startActivityEx<AcceptanceConfirmedActivity> {
                // fromHome alone picks taskId over sn, with no fallback when taskId is empty.
                // pmcheckconfirm below uses the same rule.
                putString("content", if (fromHome) taskId else sn)
            }
        }
        "planprogressconfirm" -> {
            /*设计阶段计划进度待确认*/
            CONTEXT.startActivityEx<ScheduleActivity> {
                putString("idKey", sn)
            }

        }
        "accountStatement" -> {
            /*对账*/
            CONTEXT.startActivityEx<ReconcileAccountActivity> {
                putString(
                    "idKey", if (TextUtils.isEmpty(taskId)) sn else taskId
                )
            }
        }
        "pmcheckconfirm" -> {
            /*施工验收待确认*/
            CONTEXT.startActivityEx<AcceptanceConfirmedActivity> {
                putString("content", if (fromHome) taskId else sn)
            }
        }
        "pmcheckreview" -> {
            /*验收评价*/
            CONTEXT.startActivityEx<EvaluateActivity> {
                putString("content", if (TextUtils.isEmpty(taskId)) sn else taskId)
            }
        }
        "achieveconfirm" -> {
            /*交付待确认*/
            CONTEXT.startActivityEx<DesignStageConfirmActivity> {
                putString(
                    "title",
                    if (fromPush) {
                        // From a push, body is preferred and title fills in. Otherwise title is
                        // preferred and body fills in. Both checks use the imported isNullOrEmpty,
                        // so with fromPush true, body "" and title "T", the page title is "T".
                        if (!body.isNullOrEmpty()) body else title
                    } else {
                        if (title.isNullOrEmpty()) body else title
                    }
                )
                putString("content", sn)
            }
        }
        else -> {
            // Reached for any unmatched code, including a null fromCode.
            if (!url.isNullOrEmpty()) {
                CONTEXT.startActivityEx<EasyWebActivity> {
                    putString("title", title)
                    putString("url", url)
                }
            } else {
                CONTEXT.startActivityEx<HomeActivity>()
            }
        }

    }
}

/** 带参数启动页面；非 Activity 上下文需加 NEW_TASK */
private inline fun <reified T : Activity> Context.startActivityEx(block: Bundle.() -> Unit) {
    // block runs with a fresh Bundle as its receiver, so callers write putString and putBoolean
    // directly. The filled bundle is merged into the intent by putExtras.
    val extras = Bundle().apply(block)
    val options = getDefaultOptions(this)
    val intent = Intent(this, T::class.java)
    // Android rejects starting an activity from a non-Activity context unless NEW_TASK is set.
    // This branch covers CONTEXT whenever it is not an Activity.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    intent.putExtras(extras)
    ActivityCompat.startActivity(this, intent, options)
}

/** 不带参数启动页面；非 Activity 上下文需加 NEW_TASK */
private inline fun <reified T : Activity> Context.startActivityEx() {
    // Same launch as above but with no extras. Used for HomeActivity, which needs none.
    val options = getDefaultOptions(this)
    val intent = Intent(this, T::class.java)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    ActivityCompat.startActivity(this, intent, options)
}
