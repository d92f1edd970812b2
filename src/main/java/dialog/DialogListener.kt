/*
 * Callbacks a CustomDialog caller supplies; each receives the dialog, so one listener can serve
 * several.
 */
package dialog

/** Hears the two buttons of a [CustomDialog]. */
interface DialogListener {
    fun onConfirm(dialog: CustomDialog)

    fun onCancel(dialog: CustomDialog)
}
