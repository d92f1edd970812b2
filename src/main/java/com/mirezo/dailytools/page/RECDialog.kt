/*
 * Shows one tool recommendation as a screen. setupViews reads the tool type from the intent
 * through ToolRouter and fills the title, text and button from that type's ToolItem. The button is
 * wired to a DialogClickListener that holds this activity and the item. routeAndFinish launches
 * the item's tool, passing the intent's needReload flag, and closes the screen.
 */
package com.mirezo.dailytools.page

import app.actions.DialogClickListener
import app.tools.ToolRouter
import app.tools.ToolType
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.CommonDialogLayoutBinding
import data.ToolItem

/** A recommendation shown as a dialog: its button opens the tool, close just goes. */
class RECDialog : BaseActivity<CommonDialogLayoutBinding>() {

    override fun getBindingClass(): Class<*> = CommonDialogLayoutBinding::class.java

    override fun setupViews(binding: CommonDialogLayoutBinding) {
        // When the intent carries no tool type, the clean recommendation is used, so the dialog
        // always has texts.
        val item = ToolItem.of(ToolRouter.INSTANCE.getToolType(intent) ?: ToolType.CLEAN)
        binding.titleOfD.text = item.title
        binding.contentOfD.text = item.content
        binding.btnOfD.text = item.button
        binding.btnOfD.setOnClickListener(DialogClickListener(this, item))
        binding.closeOfD.setOnClickListener { finish() }
    }

    /** Opens the item's tool (through the splash when the intent asks to reload) and closes. */
    fun routeAndFinish(item: ToolItem) {
        // needReload counts as false when the extra is absent.
        ToolRouter.INSTANCE.launchTool(this, item.type, intent.getBooleanExtra("needReload", false))
        finish()
    }
}
