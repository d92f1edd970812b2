/*
 * Activity screen with six "add" buttons that hand the user's choice to three click-listener
 * classes. Each listener class serves two buttons, one built with index 0 and one with index 1.
 * requestWidgetPin asks the launcher to pin a given widget provider, or shows a toast on older
 * systems.
 */
package com.mirezo.dailytools.page

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.widget.Toast
import app.actions.WidgetCleanCoolClickListener
import app.actions.WidgetPageClickListener
import app.actions.WidgetBoosterStateBarClickListener
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityWidgetPageBinding

class WidgetPage :BaseActivity<ActivityWidgetPageBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * Each listener type is used twice: DEFAULT_INDEX (0) for the first button and DEFAULT_INDEX+1
     * (1) for the second, so the index tells the listener which of its two widgets was tapped.
     */
    override fun setupViews(binding: ActivityWidgetPageBinding) {

        binding.widgetBack.setOnClickListener(WidgetPageClickListener(this, DEFAULT_INDEX))

        binding.wBoosterAdd.setOnClickListener(WidgetBoosterStateBarClickListener(this, DEFAULT_INDEX))

        binding.wCleanAdd.setOnClickListener(WidgetCleanCoolClickListener(this, DEFAULT_INDEX))


        binding.wSaverAdd.setOnClickListener(WidgetPageClickListener(this, DEFAULT_INDEX+1))

        binding.wPhoneAdd.setOnClickListener(WidgetBoosterStateBarClickListener(this, DEFAULT_INDEX+1))

        binding.wCoolerAdd.setOnClickListener(WidgetCleanCoolClickListener(this, DEFAULT_INDEX+1))
    }

    override fun getBindingClass(): Class<*> {
        return ActivityWidgetPageBinding::class.java
    }

    /**
     * On API 26+ the request goes to the launcher with no configuration extras and no success
     * callback. Below API 26 pinning is unavailable, so only a long toast is shown.
     */
    fun requestWidgetPin(name: ComponentName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.requestPinAppWidget(name, null, null)

        }else{
            Toast.makeText(this, "Sorry,your device cannot support auto add.You can add widget manually in launcher", Toast.LENGTH_LONG).show()

        }
    }
}
