/*
 * Inflates the menu layout and gives each of its three rows its own listener class. All three
 * listeners wrap the same ShareCallback, so each row's handler acts on the screen that opened the
 * menu.
 */
package dialog

import android.app.Dialog
import android.content.Context
import app.actions.ViewClickListener
import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import com.mirezo.dailytools.databinding.MenuDialogBinding

/** The home screen's menu: rate in the store, share the store link, privacy policy. */
class MenuDialog(context: Context, callback: ShareCallback) : Dialog(context) {

    init {
        val binding = MenuDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.menuItemRating.setOnClickListener(ViewClickListener(callback))
        binding.menuItemShare.setOnClickListener(ActionClickListener(callback))
        binding.menuItemPrivacy.setOnClickListener(MenuClickListener(callback))
    }
}
