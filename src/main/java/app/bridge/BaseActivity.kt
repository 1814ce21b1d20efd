package app.bridge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dralalio.launcher.LauncherApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the app's screens: the application object, a coroutine scope that lives as long as the
 * activity, and the window's system UI flags and soft input mode.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    val app: LauncherApp get() = application as LauncherApp

    open fun getFlags() = 0
    open fun getMode() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = getFlags()
        window.setSoftInputMode(getMode())
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
