package actions

import ads.AdPlacement
import com.mirezo.dailytools.page.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The home view model's start: it follows the VPN service through its connection, as the
 * connection's callback, and loads the home native ad.
 */
fun startMainViewModel(viewModel: MainActivity.MainViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.connection.connect(viewModel.getApplication(), viewModel)
    viewModel.loadAd(AdPlacement.HOME_NA)
}
