/*
 * Displays the privacy screen; its only wiring is the back control, whose clicks
 * ActionClickListener handles.
 */
package com.mirezo.dailytools.page

import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityPrivBinding
import app.listeners.ActionClickListener

class PrivActivity : BaseActivity<ActivityPrivBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews(binding: ActivityPrivBinding) = with(binding) {
        privBack.setOnClickListener(ActionClickListener(this@PrivActivity))
    }

    override fun getBindingClass(): Class<ActivityPrivBinding> {
        return ActivityPrivBinding::class.java
    }
}
