// Stand-in for the shadowsocks client core's context holder: the Application Platform was given.
package core

import android.content.Context

object AppContextHolder {
    val context: Context get() = Platform.app
}
