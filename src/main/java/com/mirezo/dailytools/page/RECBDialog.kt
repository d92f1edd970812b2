/*
 * Reads the tool from the launching intent, fills the dialog's texts from its ToolItem, and wires
 * the main button through DialogClickListener and the close button through ViewClickListener.
 */
package com.mirezo.dailytools.page

import app.actions.DialogClickListener
import app.actions.ViewClickListener
import app.tools.ToolRouter
import app.tools.ToolType
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.CommonDialogbLayoutBinding
import data.ToolItem

/** The battery saver recommendation dialog: its button opens the tool, close just goes. */
class RECBDialog : BaseActivity<CommonDialogbLayoutBinding>() {

    override fun getBindingClass(): Class<*> = CommonDialogbLayoutBinding::class.java

    override fun setupViews(binding: CommonDialogbLayoutBinding) {
        // An intent with no tool type falls back to the battery saver.
        val item = ToolItem.of(ToolRouter.INSTANCE.getToolType(intent) ?: ToolType.Saver)
        binding.titleOfD.text = item.title
        binding.contentOfD.text = item.content
        binding.btnOfD.text = item.button
        binding.btnOfD.setOnClickListener(DialogClickListener(this, item))
        binding.closeOfD.setOnClickListener(ViewClickListener(this))
    }

    /** Opens the item's tool (through the splash when the intent asks to reload) and closes. */
    fun routeAndFinish(item: ToolItem) {
        // needReload is false when the extra is missing; ActionDispatcher sets it true.
        ToolRouter.INSTANCE.launchTool(this, item.type, intent.getBooleanExtra("needReload", false))
        finish()
    }
}
