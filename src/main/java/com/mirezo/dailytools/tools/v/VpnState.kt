/*
 * Four states of the VPN switch; VpnStatus is a second name for the same type.
 */
package com.mirezo.dailytools.tools.v

/** The VPN switch on the screen: off, connecting, on, disconnecting. */
enum class VpnState {
    IDLE, LOADING, RUNNING, STOPPING
}

typealias VpnStatus = VpnState
