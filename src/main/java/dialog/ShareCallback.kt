package dialog

/** The screen behind the menu dialog; the menu's rate, share and privacy rows act on it. */
interface ShareCallback
