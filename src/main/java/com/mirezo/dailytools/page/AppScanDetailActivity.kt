/*
 * Shows the result of the last finished junk scan as an expandable list and hosts its ad view
 * model. setupViews peeks the newest JunkCache from JunkScanner.finishedScans, or uses an empty
 * one, gives it to JunkExpandableAdapter, and colors the header by total size. The adapter maps
 * list positions to entry keys through positionToType and passes itself to the GroupCheckListener
 * and DialogClickListener on each row. ScanDetailViewModel counts rejected CLEAN_NA ads into
 * adCounter, which DetailUpdater observes. On a CLEAN_NA click it runs adLoadListener before
 * loading that placement again.
 */
package com.mirezo.dailytools.page

import app.actions.AppScanDetailAdClearer
import app.actions.DialogClickListener
import app.actions.GroupCheckListener
import app.actions.ViewClickListener
import ads.AdPlacement
import ads.AdRequestBox
import app.ads.AdViewModel
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cleaner.JunkScanner
import com.daily.clean.free.R
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityAppScanDetailBinding
import com.mirezo.dailytools.databinding.ItemGroupJunkDetailBinding
import com.mirezo.dailytools.databinding.ItemJunkDetailBinding
import app.junk.JunkCache
import app.junk.JunkType
import app.listeners.MenuClickListener
import app.util.handleBack
import app.compat.AppUtils.formatFileSize
import v4.DetailUpdater

class AppScanDetailActivity : BaseActivity<ActivityAppScanDetailBinding>() {
    companion object {
        const val DETAIL_MODE_DEFAULT = 0
    }

    //ListItem Adapter
    inner class JunkExpandableAdapter(val junkHeap: JunkCache) : BaseExpandableListAdapter() {
        /**
         * Groups are looked up by key, not by index: positions 0, 1 and 2 read keys 1000, 1001 and
         * 1002, and any other position is used as its own key.
         */
        override fun getGroup(groupPosition: Int): JunkType = junkHeap.entries[positionToType(groupPosition)]
        /**
         * One group per key in entries, each position mapped through positionToType.
         */
        override fun getGroupCount() = junkHeap.entries.size()
        /**
         * Children come from the entry's mutableList, in that list's own order.
         */
        override fun getChild(groupPosition: Int, childPosition: Int) = junkHeap.entries[positionToType(groupPosition)].mutableList[childPosition]
        /**
         * Only keys 1001 and 1002 expose children, so the 1000 group never expands into rows even
         * when its list has items; a missing entry also yields 0.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            val type = positionToType(groupPosition)
            return when {
                junkHeap.entries[type] == null -> 0
                type == 1001 || type == 1002 -> junkHeap.entries[type].mutableList.size
                else -> 0
            }
        }

        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
        /**
         * Both branches fill the row the same way; the only difference is that a new binding is
         * inflated when convertView is null, while a recycled view is bound instead.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            val itemIcon: Int
            val itemBind: ItemGroupJunkDetailBinding
            if (convertView == null) {
                itemBind = ItemGroupJunkDetailBinding.inflate(layoutInflater, parent, false)
                itemIcon = if (isExpanded) R.drawable.detail_expend_ic else R.drawable.detail_close_ic
                itemBind.apply {
                    getGroup(groupPosition).apply {
                        if (this.mutableList.isNotEmpty()) {
                            // select ends true only when every child is checked: with [checked,
                            // unchecked] it becomes true after the first child and false at the
                            // second, then the loop stops. An empty list leaves select as it was.
                            for (junkDetail in getGroup(groupPosition).mutableList) {
                                if (!junkDetail.checked) {
                                    this.select = false
                                    break
                                }
                                this.select = true
                            }
                        }

                        itemIc.setImageResource(itemIcon)
                        // The listener is cleared before isChecked is set, so restoring the box
                        // from select does not fire GroupCheckListener; it is then attached again
                        // for this position.
                        itemChose.setOnCheckedChangeListener(null)
                        itemChose.isChecked = this.select
                        itemChose.setOnCheckedChangeListener(GroupCheckListener(this, this@JunkExpandableAdapter, groupPosition))
                        itemContent.text = this.name
                        itemFileSize.text = formatFileSize(sizeCount, this@AppScanDetailActivity)
                    }
                }
            } else {
                itemBind = ItemGroupJunkDetailBinding.bind(convertView)
                itemIcon = if (isExpanded) R.drawable.detail_expend_ic else R.drawable.detail_close_ic
                itemBind.apply {
                    getGroup(groupPosition).apply {
                        if (this.mutableList.isNotEmpty()) {
                            for (junkDetail in getGroup(groupPosition).mutableList) {
                                if (!junkDetail.checked) {
                                    this.select = false
                                    break
                                }
                                this.select = true
                            }
                        }

                        itemIc.setImageResource(itemIcon)
                        itemChose.setOnCheckedChangeListener(null)
                        itemChose.isChecked = this.select
                        itemChose.setOnCheckedChangeListener(GroupCheckListener(this, this@JunkExpandableAdapter, groupPosition))
                        itemContent.text = this.name
                        itemFileSize.text = formatFileSize(sizeCount, this@AppScanDetailActivity)
                    }
                }
            }

            return itemBind.root
        }

        /**
         * The result equals childPosition × (groupPosition + 1); for example, group 2, child 3
         * gives 9. Ids are not declared stable, since hasStableIds returns false.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return (groupPosition * childPosition + childPosition).toLong()
        }

        override fun hasStableIds() = false
        /**
         * Rows reuse convertView when one is given. The icon depends on the group's key: 1000 and
         * 1001 get the system-junk drawable and the others get the residual one. Because only 1001
         * and 1002 have children, rows under 1002 show the residual icon.
         */
        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val itemBind: ItemJunkDetailBinding
            if (convertView == null) {
                itemBind = ItemJunkDetailBinding.inflate(layoutInflater, parent, false)
                getChild(groupPosition, childPosition).apply child@{
                    itemBind.apply {
                        itemIc.setImageResource(if (positionToType(groupPosition) == 1000 || positionToType(groupPosition) == 1001) R.drawable.detail_system_j else R.drawable.detail_residul_icon)
                        itemChose.isChecked = this@child.checked
                        itemContent.text = this@child.junk.name
                        itemFileSize.text = formatFileSize(this@child.junk.length(), this@AppScanDetailActivity)
                        root.setOnClickListener(DialogClickListener(this@child, this@JunkExpandableAdapter))
                    }
                }
            } else {
                itemBind = ItemJunkDetailBinding.bind(convertView)
                getChild(groupPosition, childPosition).apply child@{
                    itemBind.apply {
                        itemIc.setImageResource(if (positionToType(groupPosition) == 1000 || positionToType(groupPosition) == 1001) R.drawable.detail_system_j else R.drawable.detail_residul_icon)
                        itemChose.isChecked = this@child.checked
                        itemContent.text = this@child.junk.name
                        itemFileSize.text = formatFileSize(this@child.junk.length(), this@AppScanDetailActivity)
                        root.setOnClickListener(DialogClickListener(this@child, this@JunkExpandableAdapter))
                    }
                }
            }

            return itemBind.root
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
        /**
         * Positions 0–2 map to fixed keys; beyond that the position itself is the key, so 3 stays
         * 3.
         */
        fun positionToType(groupPosition: Int) = when (groupPosition) {
            0 -> 1000
            1 -> 1001
            2 -> 1002
            else -> groupPosition
        }
    }

    //View显示Model
    class ScanDetailViewModel(application: Application) : AdViewModel(application) {
        /**
         * Counts rejected CLEAN_NA requests for the lifetime of this view model.
         */
        var cleanCount = 0

        override fun onAdRejected(requestBox: AdRequestBox) {
            // The pre-increment means the first rejected CLEAN_NA request posts 1 and the next
            // posts 2; other placements leave the count unchanged.
            if (requestBox.placement == AdPlacement.CLEAN_NA) adCounter.setValue(++cleanCount)
        }

        override fun onAdClicked(requestBox: AdRequestBox) {
            // The base handling runs first; only for CLEAN_NA is the listener notified and a fresh
            // CLEAN_NA ad requested.
            super.onAdClicked(requestBox)

            if (requestBox.placement == AdPlacement.CLEAN_NA) {
                adLoadListener?.invoke(requestBox)
                loadAd(AdPlacement.CLEAN_NA)
            }
        }
    }

    //Core View Model
    val viewModel: ScanDetailViewModel by viewModels()

    //Main View Logic
    override fun setupViews(binding: ActivityAppScanDetailBinding) {
        //配置Views

        val junkHeap: JunkCache = if (JunkScanner.finishedScans.isNotEmpty()) JunkScanner.finishedScans.peek() else JunkCache()

        // The cache above is peeked from finishedScans, not removed, so it stays in place; with no
        // finished scan an empty JunkCache fills the list.
        viewModel.apply {
            registerListener()
            binding.apply {
                detailBtn.setOnClickListener(ViewClickListener(this@AppScanDetailActivity))
                detailJunkList.apply {
                    // The default group arrow is removed because getGroupView draws its own
                    // expanded or collapsed icon.
                    setGroupIndicator(null)
                    setAdapter(JunkExpandableAdapter(junkHeap))
                }
                detailRecommendSize.apply { text = formatFileSize(junkHeap.totalSize, this@AppScanDetailActivity) }
                // DetailUpdater receives each new cleanCount value pushed by onAdRejected.
                adCounter.observe(this@AppScanDetailActivity, DetailUpdater(this@AppScanDetailActivity, binding))

                // onAdClicked invokes this clearer for CLEAN_NA clicks before it loads another ad.
                adLoadListener = AppScanDetailAdClearer(this@AppScanDetailActivity)

                // 52428800 bytes is 50 MiB. A larger total switches the header and button to the
                // alert drawables, so 60 MiB takes the alert branch and exactly 50 MiB does not.
                if (junkHeap.totalSize > 52428800L) {
                    appDetailHeader.setBackgroundResource(R.drawable.sacnning_detail_alert_bkg)
                    detailBtn.setBackgroundResource(R.drawable.sacnning_detail_alert_btn)
                } else {
                    appDetailHeader.setBackgroundResource(R.drawable.sacnning_detail_bkg)
                    detailBtn.setBackgroundResource(R.drawable.scanning_detail_btn)
                }

                scanjunkBack.setOnClickListener(MenuClickListener(this@AppScanDetailActivity))
            }
        }

    }

    /**
     * The system back press goes through handleBack with this view model, and the default handling
     * is not called.
     */
    override fun onBackPressed() {
        handleBack(viewModel)
    }

    override fun getBindingClass(): Class<*> = ActivityAppScanDetailBinding::class.java
}
