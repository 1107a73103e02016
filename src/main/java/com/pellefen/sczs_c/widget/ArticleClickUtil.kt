/*
 * Builds and keeps one current click listener per kind for article widgets: a normal listener
 * (item and avatar clicks) and a moment listener (item, avatar, follow, like and comment clicks).
 * Each builder wraps the given lambdas in an anonymous listener, stores it in the matching
 * lateinit field and returns it. The stored listener is replaced each time, so the last builder or
 * setter called wins. The getters read these fields, so a builder or setter for that kind must run
 * first, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.pellefen.sczs_c.widget

/**
 * <b>类功能描述</b>：作品点击监听封装
 */
class ArticleClickUtil {
    /**
     * Star projection lets listeners of any T share one field; the getters cast them back to the
     * caller's T.
     */
    private lateinit var articleWidgetNormalClickListener: ArticleWidgetNormalClickListener<*>
    private lateinit var articleWidgetMomentClickListener: ArticleWidgetMomentClickListener<*>

    /**
     * Only the avatar callback is forwarded and item clicks do nothing. Calling doOnClickItem
     * after this overwrites the field, so the avatar handler is lost; use
     * registerNormalArticleClickListener to keep both.
     */
    fun <T> doOnClickAvatar(doOnClick: (String) -> Unit) = object : ArticleWidgetNormalClickListener<T> {
        override fun clickItem(data: T, contentId: String, type: Int) {}

        override fun clickAvatar(userId: String) = doOnClick(userId)
    }.also { articleWidgetNormalClickListener = it }


    fun <T> doOnClickItem(doOnClick: (data: T, contentId: String, type: Int) -> Unit) =
        object : ArticleWidgetNormalClickListener<T> {
            override fun clickItem(data: T, contentId: String, type: Int) = doOnClick(data, contentId, type)

            override fun clickAvatar(userId: String) {}
        }.also { articleWidgetNormalClickListener = it }

    /**
     * The single-callback moment builders each leave the other four callbacks empty. For example,
     * doOnClickFollow followed by doOnClickLike leaves a stored listener that handles likes only.
     */
    fun <T> doOnClickFollow(doOnClick: (accountId: String, isCare: Int) -> Unit) =
        object : ArticleWidgetMomentClickListener<T> {
            override fun clickFollow(accountId: String, isCare: Int) = doOnClick(accountId, isCare)
            override fun clickItem(data: T, contentId: String, type: Int) {}
            override fun clickAvatar(userId: String) {}
            override fun clickLike(isLike: Int, type: Int, contentId: String) {}
            override fun clickComment(contentId: String, type: Int) {}
        }.also {
            articleWidgetMomentClickListener = it
        }

    fun <T> doOnClickLike(doOnClick: (isLike: Int, type: Int, contentId: String) -> Unit) =
        object : ArticleWidgetMomentClickListener<T> {
            override fun clickFollow(accountId: String, isCare: Int) {}
            override fun clickItem(data: T, contentId: String, type: Int) {}

            override fun clickAvatar(userId: String) {}
            override fun clickLike(isLike: Int, type: Int, contentId: String) = doOnClick(isLike, type, contentId)
            override fun clickComment(contentId: String, type: Int) {}
        }.also {
            articleWidgetMomentClickListener = it
        }

    fun <T> doOnClickComment(doOnClick: (contentId: String, type: Int) -> Unit) =
        object : ArticleWidgetMomentClickListener<T> {
            override fun clickFollow(accountId: String, isCare: Int) {}
            override fun clickItem(data: T, contentId: String, type: Int) {}
            override fun clickAvatar(userId: String) {}
            override fun clickLike(isLike: Int, type: Int, contentId: String) {}
            override fun clickComment(contentId: String, type: Int) = doOnClick(contentId, type)
        }.also {
            articleWidgetMomentClickListener = it
        }

    /**
     * Replaces whatever any builder stored for the normal kind.
     */
    fun <T> setArticleWidgetNormalClickListener(articleWidgetClickListener: ArticleWidgetNormalClickListener<T>) {
        articleWidgetNormalClickListener = articleWidgetClickListener
    }

    /**
     * T is erased at runtime, so this cast always succeeds. A T that differs from the one the
     * listener was built with fails later, when clickItem's data is used as the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getArticleWidgetNormalClickListener(): ArticleWidgetNormalClickListener<T> =
        articleWidgetNormalClickListener as ArticleWidgetNormalClickListener<T>

    /**
     * Replaces whatever any builder stored for the moment kind.
     */
    fun <T> setArticleWidgetMomentClickListener(articleWidgetMomentClickListener: ArticleWidgetMomentClickListener<T>) {
        this.articleWidgetMomentClickListener = articleWidgetMomentClickListener
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getArticleWidgetMomentClickListener(): ArticleWidgetMomentClickListener<T> =
        articleWidgetMomentClickListener as ArticleWidgetMomentClickListener<T>

    //<editor-fold desc="注册监听">
    /**
     * 注册动态公共点击监听
     */
    fun <T> registerMomentArticleClickListener(
        doOnClickAvatar: (userId: String) -> Unit = {},
        doOnClickItem: (data: T, contentId: String, type: Int) -> Unit = { _, _, _ -> },
        doOnClickFollow: (accountId: String, isCare: Int) -> Unit = { _, _ -> },
        doOnClickLike: (isLike: Int, type: Int, contentId: String) -> Unit = { _, _, _ -> },
        doOnClickComment: (contentId: String, type: Int) -> Unit = { _, _ -> }
    ): ArticleWidgetMomentClickListener<T> =
        object : ArticleWidgetMomentClickListener<T> {
            // All five callbacks forward to their lambdas. Any lambda the caller omits defaults to
            // an empty one, so callers pass only the handlers they need.
            override fun clickFollow(accountId: String, isCare: Int) = doOnClickFollow(accountId, isCare)

            override fun clickItem(data: T, contentId: String, type: Int) = doOnClickItem(data, contentId, type)

            override fun clickAvatar(userId: String) = doOnClickAvatar(userId)

            override fun clickLike(isLike: Int, type: Int, contentId: String) = doOnClickLike(isLike, type, contentId)

            override fun clickComment(contentId: String, type: Int) = doOnClickComment(contentId, type)
        }.also { articleWidgetMomentClickListener = it }

    /**
     * 注册普通公共点击监听
     */
    fun <T> registerNormalArticleClickListener(doOnClickAvatar: (userId: String) -> Unit = {}, doOnClickItem: (data: T, contentId: String, type: Int) -> Unit = { _, _, _ -> }): ArticleWidgetNormalClickListener<T> =
        object : ArticleWidgetNormalClickListener<T> {
            // Both callbacks forward to their lambdas, with empty defaults for any that are
            // omitted.
            override fun clickItem(data: T, contentId: String, type: Int) = doOnClickItem(data, contentId, type)

            override fun clickAvatar(userId: String) = doOnClickAvatar(userId)
        }.also { articleWidgetNormalClickListener = it }
    //</editor-fold>

    interface ArticleWidgetMomentClickListener<T> {
        fun clickFollow(accountId: String, isCare: Int)//关注（取消关注）
        fun clickItem(data: T, contentId: String, type: Int)//item点击
        fun clickAvatar(userId: String)//作者头像点击
        /**
         * The parameter order here is isLike, type, contentId, unlike clickComment's contentId,
         * type. Implementations and callers must keep that order.
         */
        fun clickLike(isLike: Int, type: Int,contentId: String)//点赞
        fun clickComment(contentId: String, type: Int)//评论
    }

    interface ArticleWidgetNormalClickListener<T> {
        fun clickItem(data: T, contentId: String, type: Int)//item点击
        fun clickAvatar(userId: String)//作者头像点击
    }

}
