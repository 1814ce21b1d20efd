package app.bridge;

/**
 * Gives access to the Koin container.
 */
public interface AppComponent {
    /**
     * Callers reach the container through this; AppComponentKt.getKoin supplies the shared
     * instance.
     */
    Koin getKoin();
}
