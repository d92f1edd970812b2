/*
 * Bundles three jobs behind one class, chosen by the kind fixed in the private constructor:
 * deleting event rows by id, refreshing the junk-scan screen from JunkCache updates, and showing a
 * native ad on the manager screen. Each public constructor stores its two arguments as target and
 * payload in a set order, and the methods cast them back, so a constructor's kind must match the
 * branch that reads it. d serves the deletion case through x4.b_2, while onChanged serves the
 * observer cases.
 */
package v4

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.actions.openScanDetail
import app.actions.ViewClickListener
import app.compat.AppUtils.formatFileSize
import androidx.lifecycle.lifecycleScope
import app.junk.JunkCache
import app.junk.JunkType
import com.daily.clean.free.R
import com.mirezo.dailytools.databinding.ActivityManagerBinding
import com.mirezo.dailytools.databinding.ScanningJunkActivityBinding
import com.mirezo.dailytools.page.AppScanActivity
import com.mirezo.dailytools.page.ManagerActivity
import ads.AdManager
import ads.AdPlacement
import kotlinx.coroutines.launch
import w4.u_2

/**
 * target and payload are untyped; their real types depend on kind, as the casts below show.
 */
class ViewUpdater private constructor(val kind:Int, val target:Any, val payload:Any) : Observer<Any?>,x4.b_2{
    
    constructor(store : n_2, ids : Iterable<*>) : this(0,store,ids)
    
    constructor(binding: ScanningJunkActivityBinding, activity : AppScanActivity)
            : this(1,binding,activity)
    
    constructor(manager : ManagerActivity, binding:ActivityManagerBinding ) 
            : this(2,manager,binding)
    
    override fun d():Any? {
        val store = target as n_2
        val ids = payload as Iterable<*>
        val eventStore = store.c as u_2
        // The id list is concatenated into the SQL through u_2.g(ids); an empty list skips the
        // database entirely.
        if(ids.any())eventStore.a().compileStatement("DELETE FROM events WHERE _id in ${u_2.g(ids)}").execute()
        return null
    }
    
    override fun onChanged(value: Any?) {
        when(kind){
            1->{   //JunkCache
                (target as ScanningJunkActivityBinding).also{ binding ->
                    val activity = payload as AppScanActivity
    
                    value as JunkCache
                    // Once the cache reports it is no longer enabled, the scan counts as finished:
                    // the spinner stops and hides, the colors switch, and the detail screen opens
                    // in a coroutine tied to the activity's lifecycle, so it is cancelled if the
                    // activity is destroyed.
                    if(!value.enabled) {
                        binding.scanningCycle.clearAnimation()
                        binding.scanningCycle.visibility = View.GONE
                        binding.btnScan.setBackgroundResource(R.drawable.scan_finish_bkg)
                        binding.scanningTv1.setTextColor(Color.WHITE)
                        binding.scanningTv2.setTextColor(Color.WHITE)
                        activity.lifecycleScope.launch { openScanDetail(activity) }
                    }
                    // The click listener and totals are set again on every change, so repeated
                    // emissions simply overwrite them.
                    binding.scanjunkBack.setOnClickListener(ViewClickListener(activity))
                    binding.scanningTv1.text = formatFileSize(value.totalSize, activity)
                    fun doSetText(key: Int, junkType: JunkType) {
                        // Keys 1000, 1001 and 1002 fill the system, app and other cells, and any
                        // other key is ignored; the size text sits in child index 1 of each cell.
                        when (key) {
                            1000 -> (binding.scanCellSystem.getChildAt(1) as TextView).text = formatFileSize(junkType.sizeCount, activity)
                            1001 -> (binding.scanCellApp.getChildAt(1) as TextView).text = formatFileSize(junkType.sizeCount, activity)
                            1002 -> (binding.scanCellOther.getChildAt(1) as TextView).text = formatFileSize(junkType.sizeCount, activity)
                        }
                    }
                    value.entries.run {
                        val count = size()
                        // The guard is needed because do-while runs its body before testing, so an
                        // empty collection would otherwise call keyAt(0).
                        if(count > 0) {
                            var i=0
                            do{
                                doSetText(keyAt(i), valueAt(i))
                                i++
                            }while (i < count)
                        }
                    }
                }
            }
            else->(target as ManagerActivity).also{ manager ->
                val binding = payload as ActivityManagerBinding
                // takeNativeAd may return null, in which case no ad is shown.
                manager.viewModel.takeNativeAd(AdPlacement.APPM_NA)?.also{ ad->
                    AdManager.getInstance().showNativeAd(binding.appmAdHolder, ad, 0)
                }
            }
        }
    }
}
