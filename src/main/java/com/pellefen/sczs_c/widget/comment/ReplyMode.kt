/*
 * Enumerates the two reply modes; no behavior is attached to either value.
 */
package com.pellefen.sczs_c.widget.comment

 enum class ReplyMode{
    NORMAL_REPLY, // 普通回复
    REPLY_COMMENT // 回复评论
}
