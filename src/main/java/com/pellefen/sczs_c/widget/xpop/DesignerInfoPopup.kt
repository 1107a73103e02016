/*
 * Bottom sheet showing a designer's profile from a UserAccountBean: name, round avatar, an
 * optional introduction, a tag cloud and a key or normal badge. All work runs once from onCreate
 * through initView, which looks up views in pop_designer_more and fills them. The tag list is
 * built by appending labelLists and then adminLabelLists, then putting generated sex, city and
 * years-of-service labels at the front. The close button reports to the RecyclerViewInterface
 * before dismissing.
 */
package com.pellefen.sczs_c.widget.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.designer.LabelLists
import com.pellefen.sczs_c.ui.designer.LableAdapter
import com.pellefen.sczs_c.ui.designer.UserAccountBean
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 设计师试客基本信息
 */
@SuppressLint("SetTextI18n")
class DesignerInfoPopup(
    mContext: Context,
    val userAccountBean: UserAccountBean,
    private val mRecyclerViewInterface: RecyclerViewInterface
) : BottomPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val leftIconPOP = findViewById<View>(R.id.popxBtn)
        // A close tap first calls mRecyclerViewInterface.onClick with 1 and "popxBtn", then
        // dismisses, so the host hears of a close started inside the popup.
        leftIconPOP.clickWithTrigger {
            //关闭
            mRecyclerViewInterface.onClick(1, "popxBtn")
            dismiss()
        }


        val userProTagTV = findViewById<TextView>(R.id.userProTagTV)
        val aboutMeContentTV = findViewById<TextView>(R.id.aboutMeContentTV)
        val aboutMeTV = findViewById<TextView>(R.id.aboutMeTV)
        val userNameTV = findViewById<TextView>(R.id.userNameTV)
        val userAvatar = findViewById<ImageView>(R.id.userAvatar)
        val tagTFL = findViewById<TagFlowLayout>(R.id.tagTFL)
        val tagCSL = findViewById<ConstraintLayout>(R.id.tagCSL)

        userAccountBean.toString().logE()

        userAccountBean.let {
            // Falls back to name when nickName is null or empty.
            userNameTV.text = if (it.nickName.isNullOrEmpty()) it.name else it.nickName
            userAvatar.loadCircleImage(context, it.imgUrl, 0, false, R.drawable.designer_avatar_shape)

            // The same avatar URL is loaded a second time into userAvatar, this time through a
            // circle transform with a 1dp white border.
            val glideCircleTransform = GlideCircleTransform(context, DensityTools.dip2px(1), Color.parseColor("#ffffff"))
            GlideUtil.loadCircleImageWithUrl(
                context, userAvatar, it.imgUrl,
                0,
                R.mipmap.ic_designer,
                glideCircleTransform
            )
            //个人介绍
            if (it.introduction.isNullOrEmpty()) {
                aboutMeTV.visibility = View.GONE
                aboutMeContentTV.visibility = View.GONE
            } else {
                aboutMeTV.visibility = View.VISIBLE
                aboutMeContentTV.visibility = View.VISIBLE
                aboutMeContentTV.stringText(it.introduction)
            }

            //用户标签
            val labels = mutableListOf<LabelLists?>()
            // Null or empty lists add nothing. User labels always come before admin labels.
            it.labelLists?.let { it1 ->
                if (it1.isNotEmpty()) {
                    labels.addAll(it1)
                }
            }
            it.adminLabelLists?.let { it1 ->
                if (it1.isNotEmpty()) {
                    labels.addAll(it1)
                }
            }

            //性别、城市、从业年限标签，放在最前面
            val profileLabels = mutableListOf<LabelLists?>()

            if (!it.sex.isNullOrEmpty()) {
                // Generated labels carry the id "-1", plus 1, 2 or 3 to mark sex, city or years of
                // service. Each is added only when its field is non-empty.
                profileLabels.add(LabelLists("-1", it.sex.toString(), 1))
            }
            if (!it.city.isNullOrEmpty()) {
                profileLabels.add(LabelLists("-1", it.city.toString(), 2))
            }
            if (!it.yearsService.isNullOrEmpty()) {
                profileLabels.add(LabelLists("-1", it.yearsService.toString(), 3))
            }

            if (profileLabels.isNotEmpty()) {
                // Inserting at index 0 puts them ahead of the rest while keeping their own order:
                // profile [sex, city] plus [x, y] gives [sex, city, x, y].
                labels.addAll(0, profileLabels)
            }

            // The tag container hides when no label exists, and the adapter is set only otherwise,
            // so LableAdapter never gets an empty list.
            tagCSL.setGone(labels.isEmpty())
            if (labels.isNotEmpty()) {
                val adapter = LableAdapter(context, labels)
                tagTFL.adapter = adapter
            }

            //是否是重点标签 1 重点 2普通
            if (it.identification.isNullOrEmpty()) {
                userProTagTV.visibility = View.GONE
            } else {
                userProTagTV.visibility = View.VISIBLE
            }
            userProTagTV.text = when (it.identification) {
                "1" -> WordUtil.getString(R.string.user_tag_special)
                "2" -> WordUtil.getString(R.string.user_tag_normal)
                else -> ""
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_designer_more
    }
}
