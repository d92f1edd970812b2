/*
 * Sets a fixed prompt text and hands this activity to the listeners of the go and exit buttons.
 */
package com.mirezo.dailytools.base.box

import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityPkgChangeBinding

/** Pops up after an app was installed, updated or removed and offers to clean what it left. */
class PkgChangeActivity : BaseActivity<ActivityPkgChangeBinding>() {

    override fun getBindingClass(): Class<*> = ActivityPkgChangeBinding::class.java

    override fun setupViews(binding: ActivityPkgChangeBinding) {
        // The prompt is a hard-coded English string, not a string resource, so it is not
        // translated.
        binding.pkgContent.text = "An app was installed, updated or removed and may have left junk files. Clean them now?"
        binding.idGo.setOnClickListener(MenuClickListener(this))
        binding.idExit.setOnClickListener(ActionClickListener(this))
    }
}
