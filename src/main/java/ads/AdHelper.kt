/*
 * Holds the day's show, click and per-placement load counts in memory and answers canLoad from
 * them. Every public method calls refresh first, so the first call on a new day clears all counts
 * through setup before anything is counted. AdManager.resetBox asks canLoad before each fresh
 * load.
 */
package ads

import android.util.Log
import java.util.Calendar

/**
 * Daily ad caps. dailyShowLimit (remote "d_ts") is the most ads shown a day and dailyClickLimit
 * (remote "d_tc") the most ad clicks a day; past either, no box may load. Each box may also start
 * at most maxCount loads a day, loadSpace seconds apart. Counts are kept in memory for the current
 * day and start again from zero when the day changes.
 */
object AdHelper {
    /** Most ads shown a day (set from the remote config). */
    @JvmField
    var dailyShowLimit = 50

    /** Most ad clicks a day (set from the remote config). */
    @JvmField
    var dailyClickLimit = 10

    /**
     * -1 matches no real day, so the first refresh always runs setup.
     */
    private var day = -1
    private var shows = 0
    private var clicks = 0
    /**
     * Both maps are keyed by placement, so the count cap and the spacing apply per AdPlacement.
     */
    private val loads = HashMap<AdPlacement, Int>()
    private val lastLoad = HashMap<AdPlacement, Long>()

    /** Starts counting afresh for today. */
    fun setup() {
        day = today()
        shows = 0
        clicks = 0
        loads.clear()
        lastLoad.clear()
    }

    /** Starts a new count when the day has changed since the last one. */
    fun refresh() {
        if (today() != day) setup()
    }

    /** Whether the box may start a load now; when it may, the load is counted against its caps. */
    fun canLoad(box: AdRequestBox): Boolean {
        refresh()
        // Checked with >=, so a limit of 0 refuses every load; a refused call changes no count.
        if (shows >= dailyShowLimit || clicks >= dailyClickLimit) {
            Log.d("AdHelper", "${box.adId}> daily cap reached: $shows shown, $clicks clicked")
            return false
        }
        val placement = box.placement
        val count = loads[placement] ?: 0
        if (count >= box.maxCount) return false
        val now = System.currentTimeMillis()
        val last = lastLoad[placement]
        // Example: loadSpace 30 and a last start 12 s ago gives 12000 < 30000, so the load is
        // refused and the counts stay as they were.
        if (last != null && now - last < box.loadSpace * 1000L) return false
        loads[placement] = count + 1
        lastLoad[placement] = now
        return true
    }

    /** A native ad was taken from the box [adId] to be shown: counts one show. */
    fun markShown(adId: String) {
        refresh()
        shows++
        Log.d("AdHelper", "$adId> shown, $shows today")
    }

    /** An interstitial of [placement] was shown: counts one show. */
    @JvmStatic
    fun markShown(placement: AdPlacement) {
        refresh()
        shows++
        Log.d("AdHelper", "$placement> shown, $shows today")
    }

    /** An ad of [placement] was clicked: counts one click. */
    @JvmStatic
    fun markClicked(placement: AdPlacement) {
        refresh()
        clicks++
        Log.d("AdHelper", "$placement> clicked, $clicks today")
    }

    private fun today(): Int {
        val calendar = Calendar.getInstance()
        // Gives year times 1000 plus day of year; day of year never exceeds 366, so two different
        // days never get the same value.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }
}
