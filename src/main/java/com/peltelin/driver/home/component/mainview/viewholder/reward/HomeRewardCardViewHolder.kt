/*
 * Binds one reward activity card in the home list. The adapter calls bind, which checks the view
 * type and passes the activity item to refresh. On each refresh, the holder sends an exposure
 * event once per activity id. Then, only when the item differs from the one already shown, it
 * fills the background image, title, time, status badge, reward area, completion icon and progress
 * area. The progress area may show a GridView of sign-in days, fed by a nested BaseAdapter that is
 * created once and then given new lists. currentItem is the state shared between refresh and
 * onClick, which opens the item's jump URL and tracks the click.
 */
package com.peltelin.driver.home.component.mainview.viewholder.reward

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import com.bumptech.glide.Glide
import com.didi.sdk.business.api.BusinessEventRegistry
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.CancelOrderApi
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.home.component.mainview.widgets.reward.RoundImageView
import com.peltelin.driver.home.model.HomeRewardInfo
import com.peltelin.driver.util.EventTracker
import com.peltelin.driver.util.UrlBuilder
import com.sdk.poibase.R as PoiR

class HomeRewardCardViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView), View.OnClickListener {

    /**
     * Item last rendered; refresh compares against it to skip redundant rebinding, and onClick
     * reads its jumpUrl and activityId.
     */
    private var currentItem: HomeRewardInfo.RewardData.CardGroup.ActivityItem? = null

    private val reverseTypeBgImage: RoundImageView = itemView.findViewById(R.id.tv_reverse_reward_type_bg)
    private val taskTypeLogo: NetImageView = itemView.findViewById(R.id.iv_reward_type_logo)
    private val taskTypeText: KfTextView = itemView.findViewById(R.id.tv_reward_type)
    private val statusTimeText: KfTextView = itemView.findViewById(R.id.tv_time_status)
    private val titleText: KfTextView = itemView.findViewById(PoiR.id.tv_title)
    private val taskTimeText: KfTextView = itemView.findViewById(R.id.tv_time)
    private val signDateLayout: GridView = itemView.findViewById(R.id.fl_date)
    private val progressText: KfTextView = itemView.findViewById(R.id.tv_progress)

    private val rewardValueText: KfTextView = itemView.findViewById(R.id.tv_reward_value)
    private val rewardIcon: NetImageView = itemView.findViewById(R.id.tv_reward_icon)
    private val rewardValueMsgText: KfTextView = itemView.findViewById(R.id.tv_reward_status)

    private val completeImage: NetImageView = itemView.findViewById(R.id.iv_complete_img)

    /**
     * Activity ids whose exposure event this holder has already sent. The list belongs to the
     * holder, so another holder showing the same activity reports it again. It grows by one for
     * each distinct id and is searched linearly.
     */
    private val reportedActivityIds = ArrayList<String>()

    /**
     * Created on the first non-empty date list and reused afterwards, so the GridView's adapter is
     * assigned only once.
     */
    private var signInAdapter: SignInAdapter? = null

    /**
     * The whole card is the click target.
     */
    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Only view type 9 is accepted. A mismatch throws in debug builds so wrong wiring fails
     * loudly; in release it is logged and the holder keeps its previous content. Past the check,
     * the item is cast without further testing.
     */
    override fun bind(itemData: ItemData, position: Int) {
        if (itemData.viewType != 9) {
            val message = "The type(" + itemData.viewType + ") mismatch, expect type is 9"
            if (AppInfoService.getInstance().isDebug) {
                throw IllegalStateException(message)
            } else {
                Tracker.getInstance().log(message)
            }
            return
        }
        refresh(itemData.item as HomeRewardInfo.RewardData.CardGroup.ActivityItem)
    }

    /**
     * Debounced through DoubleClickUtil and ignored when the jump URL is empty. Otherwise the
     * parameter fr=2 is appended with UrlBuilder, the result is opened through CancelOrderApi, and
     * the activity id is tracked.
     */
    override fun onClick(v: View) {
        if (DoubleClickUtil.isFastDoubleClick()) {
            return
        }
        if (TextUtil.isEmpty(currentItem?.jumpUrl)) {
            return
        }
        val urlBuilder = UrlBuilder(currentItem!!.jumpUrl)
        urlBuilder.appendParam("fr", "2")
        CancelOrderApi.getInstance().open(v.context, urlBuilder.url)
        EventTracker.track(currentItem?.activityId)
    }

    /**
     * Exposure tracking runs before the equality check, so an item equal to the current one is
     * still counted, but only on its first sighting. The equality check relies on the model's
     * equals; when it reports a match, none of the views are touched.
     */
    private fun refresh(newData: HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
        if (!reportedActivityIds.contains(newData.activityId)) {
            //曝光埋点，每个活动只上报一次
            BusinessEventRegistry.getInstance().track("hh_home_reward_card_sw", newData.activityId)
            reportedActivityIds.add(newData.activityId)
        }
        if (newData == currentItem) {
            return
        }
        currentItem = newData
        // Every refresh puts the card into background-image mode, hiding the type logo and type
        // text.
        updateTypeLogo(true)

        // Loads bizInfo.title_icon into the rounded background, using the reservation drawable
        // when the load fails.
        Glide.with(reverseTypeBgImage.context).load(currentItem!!.bizInfo?.title_icon).error(R.drawable.reservation_bg).into(reverseTypeBgImage)
        titleText.text = currentItem!!.title
        taskTimeText.text = currentItem!!.date.activityTime
        //状态
        updateStatusTimeText(currentItem!!)
        //奖励信息
        updateRewardInfo(currentItem!!)
        //完成标识
        updateCompleteImg(currentItem!!)
        //进度信息
        updateProgress(currentItem!!)
    }

    /**
     * Toggles between the background image and the logo-plus-text pair; exactly one of the two is
     * visible.
     */
    private fun updateTypeLogo(isShowReverse: Boolean) {
        reverseTypeBgImage.visibility = if (isShowReverse) View.VISIBLE else View.GONE
        taskTypeLogo.visibility = if (isShowReverse) View.GONE else View.VISIBLE
        taskTypeText.visibility = if (isShowReverse) View.GONE else View.VISIBLE
    }

    /**
     * Runs last in refresh because the join-condition branch hides the reward views and completion
     * icon that the earlier steps may have shown.
     */
    private fun updateProgress(newData: HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
        // A join condition of type 0 replaces the whole progress area with its text, or with the
        // default disabled tip when that text is empty.
        if (newData.joinCondition != null && newData.joinCondition.type == 0) {
            signDateLayout.visibility = View.GONE
            progressText.text = if (TextUtil.isEmpty(newData.joinCondition.text)) itemView.resources.getString(R.string.reward_join_condition_disable_tips) else newData.joinCondition.text
            // Selected and non-bold here, while normal progress text is unselected and bold. Both
            // properties are set in every branch because the view is recycled.
            progressText.isSelected = true
            progressText.paint.isFakeBoldText = false
            progressText.visibility = View.VISIBLE
            // 127 is roughly half of the 255 maximum alpha, giving a half-transparent background.
            progressText.background.alpha = 127
            //奖励信息不显示
            hideRewardLayout()
            return
        }

        val progress = newData.progress
        if (progress == null) {
            hideSignInLayout()
            progressText.visibility = View.GONE
            return
        }
        // Only template 2 shows the sign-in grid. Templates 0, 1 and any unknown value hide it but
        // still fall through to the progress text below.
        when (progress.templateType) {
            2 -> {
                signDateLayout.visibility = View.VISIBLE
                updateSignInLayout(progress.dates)
            }
            0, 1 -> {
                hideSignInLayout()
            }
            else -> {
                //未知模板
                hideSignInLayout()
            }
        }

        // Only the first text is shown. For example, texts ["3/5 days", "extra"] displays "3/5
        // days"; a null or empty list hides the text view.
        if (progress.texts != null && progress.texts.size > 0) {
            progressText.text = progress.texts[0]
            progressText.isSelected = false
            progressText.paint.isFakeBoldText = true
            progressText.visibility = View.VISIBLE
            progressText.background.alpha = 127
        } else {
            progressText.visibility = View.GONE
        }
    }

    private fun hideRewardLayout() {
        rewardValueText.visibility = View.GONE
        rewardIcon.visibility = View.GONE
        rewardValueMsgText.visibility = View.GONE
        completeImage.visibility = View.GONE
    }

    /**
     * A null or empty list hides the grid. Visibility is not set to visible here; the template-2
     * branch does that before calling in.
     */
    private fun updateSignInLayout(dates: List<HomeRewardInfo.RewardData.CardGroup.ActivityItem.ProgressInfo.DateStatus>?) {
        if (dates == null || dates.isEmpty()) {
            hideSignInLayout()
            return
        }
        if (signInAdapter == null) {
            signInAdapter = SignInAdapter(dates)
            signDateLayout.adapter = signInAdapter
        } else {
            signInAdapter?.setData(dates)
        }
    }

    private fun hideSignInLayout() {
        signDateLayout.visibility = View.GONE
    }

    /**
     * The completion icon appears only when bizInfo has a non-empty finishIconUrl.
     */
    private fun updateCompleteImg(newData: HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
        if (newData.bizInfo == null || TextUtil.isEmpty(newData.bizInfo.finishIconUrl)) {
            completeImage.visibility = View.GONE
        } else {
            completeImage.loadImage(newData.bizInfo.finishIconUrl)
            completeImage.visibility = View.VISIBLE
        }
    }

    /**
     * Without a reward, all three reward views are hidden.
     */
    private fun updateRewardInfo(newData: HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
        if (newData.reward == null) {
            rewardValueText.visibility = View.GONE
            rewardIcon.visibility = View.GONE
            rewardValueMsgText.visibility = View.GONE
            return
        }
        // The description is set whenever a reward exists, whichever of icon or value is shown.
        ResourceUtils.setText(rewardValueMsgText, newData.reward.desc)

        // An icon URL takes precedence over the numeric value, and only one of the two is visible.
        if (!TextUtil.isEmpty(newData.reward.iconUrl)) {
            rewardValueText.visibility = View.GONE
            rewardIcon.loadImage(newData.reward.iconUrl)
            rewardIcon.visibility = View.VISIBLE
        } else {
            rewardIcon.visibility = View.GONE
            // Value and unit are joined, and the unit is passed as the part to render at factor
            // 0.5f. For example, value 20 and unit "pts" become "20pts" with "pts" as the small
            // target.
            rewardValueText.text = TextUtil.targetSmallText(newData.reward.value + newData.reward.valueUnit, newData.reward.valueUnit, 0.5f)
            rewardValueText.visibility = View.VISIBLE
        }
    }

    /**
     * States 1 and 2 both show activityStatusTime, with the enabled background for state 1 and the
     * disabled one for state 2; any other state or a missing status hides the badge.
     */
    private fun updateStatusTimeText(newData: HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
        if (newData.status == null) {
            statusTimeText.visibility = View.GONE
            return
        }
        when (newData.status.state) {
            1 -> {
                ResourceUtils.setText(statusTimeText, newData.date.activityStatusTime)
                statusTimeText.setBackgroundResource(R.drawable.shape_bg_home_reward_card_time_enable)
            }
            2 -> {
                ResourceUtils.setText(statusTimeText, newData.date.activityStatusTime)
                statusTimeText.setBackgroundResource(R.drawable.shape_bg_home_reward_card_time_disable)
            }
            else -> {
                statusTimeText.visibility = View.GONE
            }
        }
    }

    /**
     * Supplies one text cell per DateStatus to the sign-in GridView; setData swaps in a new list
     * and asks the grid to redraw.
     */
    private class SignInAdapter constructor(private var data: List<HomeRewardInfo.RewardData.CardGroup.ActivityItem.ProgressInfo.DateStatus>) : BaseAdapter() {

        /**
         * Obtained lazily from the context of the first parent that requests a view.
         */
        private var layoutInflater: LayoutInflater? = null

        fun setData(data: List<HomeRewardInfo.RewardData.CardGroup.ActivityItem.ProgressInfo.DateStatus>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int = data.size

        override fun getItem(position: Int): Any = data[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Uses the view-holder pattern: a recycled cell carries its holder in its tag, and only
         * new cells are inflated. Each type branch resets the compound drawable, padding, text
         * color and background, since a recycled cell keeps the previous cell's styling.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            if (convertView != null) {
                holder = convertView.tag as ViewHolder
            } else {
                holder = ViewHolder()
                layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
                holder.view = layoutInflater!!.inflate(R.layout.layout_reward_sign_date_item, parent, false) as KfTextView
                holder.view.tag = holder
            }
            val item = getItem(position) as HomeRewardInfo.RewardData.CardGroup.ActivityItem.ProgressInfo.DateStatus

            holder.view.text = item.text

            // Type 1 adds a top flag icon with 4dp top padding and the app theme color. Type 2
            // uses black text. Type 0 and any other value share the grey unsigned style.
            when (item.type) {
                0 -> {
                    //未签到
                    holder.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    holder.view.setPadding(0, 0, 0, 0)
                    holder.view.setTextColor(ResourceUtils.getColor(R.color.color_dddddd))
                    holder.view.setBackgroundResource(R.drawable.shape_bg_home_reward_card_sign_date_unsigned)
                }
                1 -> {
                    //已签到
                    holder.view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_reward_sign_flag, 0, 0)
                    holder.view.setPadding(0, ResourceUtils.getDimensionPixelSize(R.dimen._4_dp), 0, 0)
                    holder.view.setTextColor(AppInfoService.getInstance().themeColor)
                    holder.view.setBackgroundResource(R.drawable.shape_bg_home_reward_card_sign_date_signed)
                }
                2 -> {
                    //待签到
                    holder.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    holder.view.setPadding(0, 0, 0, 0)
                    holder.view.setTextColor(Color.BLACK)
                    holder.view.setBackgroundResource(R.drawable.shape_bg_home_reward_card_sign_date_to_sign)
                }
                else -> {
                    //未签到
                    holder.view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    holder.view.setPadding(0, 0, 0, 0)
                    holder.view.setTextColor(ResourceUtils.getColor(R.color.color_dddddd))
                    holder.view.setBackgroundResource(R.drawable.shape_bg_home_reward_card_sign_date_unsigned)
                }
            }
            return holder.view
        }

        private inner class ViewHolder {
            lateinit var view: KfTextView
        }
    }

    companion object {
        private var layoutId = R.layout.layout_home_reward_list_item

        private const val RESERVATION = "reservation"

        /**
         * The view is inflated without being attached, so root only supplies layout parameters and
         * may be null.
         */
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeRewardCardViewHolder {
            return HomeRewardCardViewHolder(layoutInflater.inflate(layoutId, root, false))
        }
    }
}
