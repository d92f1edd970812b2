/*
 * Gathers unrelated helpers: parsing an address with an optional prefix length into h0_2, creating
 * and storing an anonymous device ID in shared preferences, multiplying an int array, and choosing
 * a service class from a mode string. The instance also acts as a t90 whose d callback calls
 * D(true) on a u80 target. The methods keep no state in the instance; the device ID is held in
 * t_2's field and in the preferences file.
 */
package app.net

import android.content.Context
import android.os.Build
import android.system.Os
import android.system.OsConstants
import c4.h0_2
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.github.shadowsocks.bg.VpnService
import app.activeview.t90
import app.activeview.u80
import utils.r_2
import com.galmetix.phenotype.u4_2
import n3.a_2
import ua.f_2
import java.lang.reflect.Method
import java.net.InetAddress
import java.util.UUID

class ProxyHelper(kind: Int) : t90 {
    init {
        if (kind == 7) {
            // reading the field makes sure u4_2 is initialised
            u4_2.f
        }
    }

    /**
     * Kinds 1 through 4 pass through unchanged and every other value, including 7, becomes 0, so
     * this path never reaches the init block's u4_2 access.
     */
    constructor(marker: f_2?, kind: Int) : this(
        when (kind) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 0
        }
    )

    override fun d(target: Any) {
        (target as u80).D(true)
    }


    fun parseCidr(value: String, prefix: Int = -1): h0_2? {
        val parts = value.split('/', limit = 2)
        val host = parts[0]
        val ip = Os.inet_pton(OsConstants.AF_INET, host)
            ?: Os.inet_pton(OsConstants.AF_INET6, host)?.let {
                // 低于 Android 10 时通过反射重新解析 IPv6 地址
                if (Build.VERSION.SDK_INT < 29) (r_2.b.value as Method).invoke(null, host) as InetAddress else it
            }
        return if (ip == null) null else {
            // A non-negative prefix argument must equal the address length in bytes (4 or 16),
            // otherwise check throws IllegalStateException.
            check(prefix < 0 || ip.address.size == prefix)
            if (parts.size == 2) try {
                val bits = parts[1].toInt()
                if (bits in 0..(ip.address.size shl 3)) h0_2(ip, bits) else null
            } catch (e: NumberFormatException) {
                null
            } else h0_2(ip, ip.address.size shl 3)
        }
    }

    /**
     * 获取或创建 facebook 应用事件使用的匿名设备 id
     */
    fun getAnonymousDeviceId(context: Context): String {
        // Double-checked locking: the outer test skips the lock once the ID is set, and the inner
        // test stops two threads from each generating an ID.
        if (t_2.a() == null) {
            synchronized(t_2.c()) {
                if (t_2.a() == null) {
                    val storedId = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .getString("anonymousAppDeviceGUID", null)
                    // The field is written only when a_2.b reports false for t_2; any throwable is
                    // passed to a_2.a instead of propagating.
                    if (!a_2.b(t_2::class.java)) {
                        try {
                            t_2.e = storedId
                        } catch (e: Throwable) {
                            a_2.a(e, t_2::class.java)
                        }
                    }

                    // 保存新生成的 ID
                    if (t_2.a() == null) {
                        val uAppDeviceAnonID = "XZ" + UUID.randomUUID().toString()
                        if (!a_2.b(t_2::class.java)) {
                            try {
                                t_2.e = uAppDeviceAnonID
                            } catch (e: Throwable) {
                                a_2.a(e, t_2::class.java)
                            }
                        }
                        // apply writes asynchronously, so the ID is available in memory before it
                        // reaches disk.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                            .edit()
                            .putString("anonymousAppDeviceGUID", t_2.a())
                            .apply()
                    }
                }
            }
        }
        // Throws IllegalStateException if both writes were skipped and the field is still null.
        return checkNotNull(t_2.a())
    }

    fun product(values: IntArray): Int {
        // reduce throws UnsupportedOperationException on an empty array, and Int overflow wraps
        // silently; [2, 3, 4] gives 24.
        return values.reduce { accumulator, item -> accumulator * item }
    }

    /**
     * Any mode string other than the three listed throws UnknownError rather than falling back to
     * a default.
     */
    fun serviceClass() = when (f4.b_2.a.g()) {
        "proxy" -> ProxyService::class
        "vpn" -> VpnService::class
        "transproxy" -> TransproxyService::class
        else -> throw UnknownError()
    }.java

}
