/*
 * Holds one work's detail record as an immutable data class: the author account, company, customer
 * and location text, string status flags, labels, related works and attached files.
 */
package com.pellefen.sczs_c.ui.works

/**
 * Every scalar, including yes/no flags such as isPraise, is typed String, so callers compare text
 * rather than booleans; only similarWorks and worksFiles have defaults, each a new empty
 * ArrayList.
 */
data class WorkDetailBean(
    val account: String,
    val accountId: String,
    val accountImgUrl: String,
    val accountLabels: List<AccountLabel>,
    val accountName: String,
    val approvalStatus: String,
    val area: String,
    val articleSource: String,
    val city: String,
    val companyCode: String,
    val companyName: String,
    val coverPicture: String,
    val createBy: String,
    val createTime: String,
    val cuscode: String,
    val customerName: String,
    val houseType: String,
    val id: String,
    val identification: String,
    val isFavorite: String,
    val isFollow: String,
    val isInterestButton: String,
    val isPraise: String,
    val labels: List<Label>,
    val otherWorks: List<OtherWork>,
    val projectAddress: String,
    val projectEngineeringId: String,
    val province: String,
    val realEstate: String,
    val regions: String,
    val similarWorks: List<SimilarWork> = ArrayList(),
    val title: String,
    val worksDescribe: String,
    val worksFiles: List<WorksFile> = ArrayList()
)
