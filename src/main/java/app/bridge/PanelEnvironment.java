/*
 * Caches one environment per application context. Calling of() with a context from a different
 * application context replaces the cached instance, and with it the PanelManager and the registry
 * that manager owns. The instance serves as the CoroutineScope for panel work, using a supervisor
 * job on the default dispatcher.
 */
package app.bridge;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** What the home screen's panels share, one per application; also the scope of their background work. */
public final class PanelEnvironment implements CoroutineScope {
    /**
     * Guarded by the synchronized of(); this is the only place it is replaced.
     */
    private static PanelEnvironment instance;

    public final Context context;
    public final PanelManager panelManager = new PanelManager();
    /**
     * A supervisor job keeps one failing child coroutine from cancelling its siblings.
     */
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    private PanelEnvironment(Context context) {
        this.context = context;
    }

    public static synchronized PanelEnvironment of(Context context) {
        // Keys the cache on the application context, so activity contexts from the same app share
        // one instance.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new PanelEnvironment(application);
        }
        return instance;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public static final class PanelManager {
        public final PanelRegistry registry = new PanelRegistry();
    }
}
