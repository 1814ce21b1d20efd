package app.bridge;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * What the home screen's panels share: the application context, the panel registry, and a scope
 * for their background work. One instance per application, reached from the notification
 * listener and from the home screen alike.
 */
public final class PanelEnvironment implements CoroutineScope {
    private static PanelEnvironment instance;

    public final Context context;
    public final PanelManager panelManager;
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    private PanelEnvironment(Context context) {
        this.context = context;
        this.panelManager = new PanelManager(new PanelRegistry(context));
    }

    /** The application's environment; made on first use. */
    public static synchronized PanelEnvironment of(Context context) {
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

    /** Keeps the panels of the home screen. */
    public static final class PanelManager {
        public final PanelRegistry registry;

        PanelManager(PanelRegistry registry) {
            this.registry = registry;
        }
    }
}
