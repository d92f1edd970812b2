/*
 * Reacts only to positive values. Each one launches showHomeAdAfterDelay in the activity's
 * lifecycle scope, so the delayed show is dropped if the home screen is destroyed first; zero or
 * negative values are ignored.
 */
package v4

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.actions.showHomeAdAfterDelay
import com.mirezo.dailytools.databinding.HomeActivityBinding
import com.mirezo.dailytools.page.MainActivity
import kotlinx.coroutines.launch

/** Each newly loaded home native ad goes into the home screen's ad holder. */
class MainViewUpdater(private val activity: MainActivity, private val binding: HomeActivityBinding) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value > 0) activity.lifecycleScope.launch { showHomeAdAfterDelay(activity, binding) }
    }
}
