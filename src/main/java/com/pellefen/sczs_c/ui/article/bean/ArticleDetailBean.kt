/*
 * Models an article-detail response: an envelope carrying errorCode, errorDomain, isSuccess and
 * message around a Data payload, which nests media files, labels, special-subject entries, related
 * topic articles and the author. Every property has a default, so an instance can be built with no
 * arguments, and ids are held as strings defaulting to "0".
 */
package com.pellefen.sczs_c.ui.article.bean

/**
 * Desc : -- 文章详情实体 --
 */
data class ArticleDetailBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
){
    /**
     * Every list here defaults to empty except topicArticles, which is nullable and defaults to
     * null, so readers must handle null for that list.
     */
    data class Data(
        val articleId: String = "0",//动态ID
        val categoryId: String = "0",//文章分类的类型
        val categoryName: String = "",//文章类型
        val content: String = "",//内容
        val files: List<File> = emptyList(),
        val isFavorite: Int = 0,
        val isPraise: Int = 0,
        val labels: List<Label> = emptyList(),
        val specialSubjectDetVos: List<SpecialSubjectDetVo> = emptyList(),
        val title: String = "",//标题
        val topicArticles: List<TopicArticle>? = null,
        val topicId: String = "0",//话题ID
        val topicName: String = "",//话题名称
        val createTime: String = "",
        val isInterestButton: String = "",
        val user: User = User()
    ){
        /**
         * Width and height are plain Ints defaulting to 0.
         */
        data class File(
            val fileType: Int= 0,
            val height: Int= 0,
            val id: String= "0",
            val smallUrl: String= "",//小图
            val url: String= "",//大图or视频
            val width: Int= 0
        )

        /**
         * Has the same four fields as User.UserLabel, but the two are separate types.
         */
        data class Label(
            val groupType: Int= 0,
            val id: String= "0",
            val labelName: String= "",//标签名
            val properties: Int= 0
        )

        data class SpecialSubjectDetVo(
            val id: String= "0",
            val specialName: String= "",
            val url: String= ""
        )

        data class TopicArticle(
            val articleCover: String= "",
            val articleId: String= "0",
            val articleType: Int= 0,
            val title: String= ""
        )

        /**
         * isFollow is an Int flag rather than a Boolean.
         */
        data class User(
            val identification: String= "",
            val isFollow: Int= 0,
            val userId: String= "0",
            val userImgUrl: String= "",//用户头像
            val userLabels: List<UserLabel> = emptyList(),
            val userName: String= ""//用户昵称
        ){
            data class UserLabel(
                val groupType: Int=0,
                val id: String= "0",
                val labelName: String= "",//标签名
                val properties: Int= 0
            )
        }
    }

}
