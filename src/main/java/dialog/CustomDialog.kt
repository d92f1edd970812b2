/*
 * Builds the prompt from its inflated view binding. Both buttons get click listeners that hold the
 * dialog itself, and callers set the public listener to hear confirm and cancel. Callers may also
 * replace the default texts through the views they look up.
 */
package dialog

import android.content.Context
import android.app.Dialog
import android.view.View
import app.actions.ViewClickListener
import app.listeners.ActionClickListener
import com.mirezo.dailytools.databinding.AccessDialogUiBinding

/**
 * A prompt with an icon, a title, a text, a go button and a close button. Its default texts ask
 * for storage access; callers may replace them. Go reports onConfirm, close dismisses and reports
 * onCancel.
 */
class CustomDialog(context: Context, cancelable: Boolean) : Dialog(context) {

    @JvmField
    var listener: DialogListener? = null

    init {
        val binding = AccessDialogUiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With cancelable false, neither the back key nor a tap outside closes the dialog, so only
        // the two buttons can.
        setCancelable(cancelable)
        binding.idGo.setOnClickListener(ViewClickListener(this))
        binding.icCancel.setOnClickListener(ActionClickListener(this))
    }

    /** The dialog's views are all there, so callers get them without null checks. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!
}
