package com.mirezo.dailytools.tools.v

import com.github.shadowsocks.database.Profile

abstract class VPNSecure {
    companion object{
        // Loads the native library that implements getSecureVPN.
        init {
            // This runs once, when the companion is first used, before any getSecureVPN call.
            System.loadLibrary("dailyutil")
        }

        external fun getSecureVPN(): List<Profile>


    }

}
