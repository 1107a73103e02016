package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design

/**
 * Fields are vals or have private setters, so nothing outside the class can change them after it
 * is built.
 */
class DesignConfirmBean {
    //本次沟通内容
    val meetingContent: String = ""

    //进度所处阶段
    val stageName: String = ""

    //创建时间
    val createTime: String = ""

    //客户意见
    val cusAdvice: String = ""

    //客户确认/修改时间
    val cusConfirmTime: String = ""

    //文件名称
    val fileName: String = ""

    //图片链接
    val imgUrl: String = ""

    val members: List<Member> = ArrayList()

    //下次见面时间
    val nextFaceTime: String = ""

    //项目名称
    val projectName: String = ""

    //状态名称
    val stateName: String = ""

    //谈单地点
    val talkPlace: String = ""

    //谈单时间
    val talkTime: String = ""

    val files: List<FilesBean> = ArrayList()

    //文件大小
    var fileSize: Int = 0
        /**
         * Kept as an Int here, while FilesBean.fileSize is a String.
         */
        private set
    //是否可以撤回：true:可以 false:不可以
    var isRecall: Boolean = false
        private set
    //是否已申请上门谈：true：是 false：否
    var isApplySuperiorsTalk: Boolean = false
        private set
    //是否有合同权限： true：有，false：没有
    var isHasPower: Boolean = false
        private set
    //确认状态
    var state: Int = 0
        private set
}
