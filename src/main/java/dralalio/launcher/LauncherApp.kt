/*
 * Sets up the application once per process start. It records the first start time in the launcher
 * preferences, restarts Koin with singletons for the coroutine scope, normalizer, item context,
 * context provider, profile repository and tile factory, and then creates the prompt dispatcher,
 * remote config store and launcher prompts before activating the remote config. Activities,
 * services and views reach these through public fields on the app object, so code that reads them
 * relies on onCreate having run. The nested classes hold the app theme and the shared home
 * lifecycle callbacks.
 */
package dralalio.launcher

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.bridge.ContextProvider
import app.bridge.ItemContext
import app.bridge.Koin
import app.bridge.KoinContextHolder
import app.bridge.LauncherPrompts
import app.bridge.Normalizer
import app.bridge.ProfileRepository
import app.bridge.PromptDispatcher
import app.bridge.PromptHost
import app.bridge.RemoteConfigStore
import app.bridge.TileFactory
import dralalio.launcher.dialog.DialogManager
import dralalio.launcher.model.HomeActivityLifecycleCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The application: starts Koin and creates the launcher's parts. */
class LauncherApp : Application() {
    @JvmField val themes = Themes()
    @JvmField val lifecycle = Lifecycle()
    @JvmField var context: Context = this
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var promptDispatcher: PromptDispatcher? = null
    @JvmField var remoteConfig: RemoteConfigStore? = null
    /**
     * Created along with the app object itself, unlike the fields that onCreate fills.
     */
    @JvmField var dialogManager: DialogManager? = DialogManager(this)
    /**
     * Set by HomeActivity to its prompt host, and null until a home screen is created.
     */
    @JvmField var followUpHost: PromptHost? = null
    @JvmField var prompts: LauncherPrompts? = null

    override fun onCreate() {
        super.onCreate()
        preferences = getSharedPreferences("launcher", Context.MODE_PRIVATE)
        val firstStartTime = "dralalio.launcher.key.FIRST_START_TIME"
        // Written only when absent, so later starts keep the first value.
        if (!preferences!!.contains(firstStartTime)) {
            preferences!!.edit().putLong(firstStartTime, System.currentTimeMillis()).apply()
        }
        // Robolectric makes a new Application per test in one JVM.
        stopKoin()
        // Koin singles are built lazily on first get, so TileFactory loads its tiles from the
        // repository only when first requested.
        KoinContextHolder.koin = Koin(startKoin {
            modules(module {
                single<CoroutineScope> { MainScope() }
                single { Normalizer() }
                single { ItemContext(this@LauncherApp) }
                single { ContextProvider(this@LauncherApp) }
                single { ProfileRepository(get<ContextProvider>().context) }
                single { TileFactory(get()) }
            })
        }.koin)
        promptDispatcher = PromptDispatcher()
        // Default values come from the remote_config_defaults XML resource.
        remoteConfig = RemoteConfigStore(this, R.xml.remote_config_defaults)
        prompts = LauncherPrompts(this)
        remoteConfig!!.activate()
    }

    class Themes {
        fun theme() = R.style.AppTheme
    }

    class Lifecycle {
        /**
         * One callbacks object per app, shared by the resume and pause of every HomeActivity.
         */
        @JvmField val callbacks = HomeActivityLifecycleCallbacks()
    }
}
