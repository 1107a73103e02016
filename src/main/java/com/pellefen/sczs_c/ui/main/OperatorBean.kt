/*
 * A Serializable carrier of contract and task routing data that can travel in an Intent or Bundle;
 * the first five parameters have no default.
 */
package com.pellefen.sczs_c.ui.main

import java.io.Serializable

class OperatorBean(
    val fromCode:String?,
    val contractType:String?,
    val sn:String?,
    val title:String?,
    val url:String?,
    val contractWaitTodo:Boolean = false,
    val body:String?="",
    val fromPush:Boolean=false,
    val taskId:String?="",
    val fromHome:Boolean=false,
    val spaceId:String?="",
    val messageId:String?="",
):Serializable
