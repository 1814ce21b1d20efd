package app.bridge;

import dralalio.launcher.LauncherApp;

/** The changelog of version 490 concerns every user. */
public final class ChangelogCondition490 implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition490 INSTANCE = new ChangelogCondition490();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
