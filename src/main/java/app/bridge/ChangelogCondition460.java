package app.bridge;

import dralalio.launcher.LauncherApp;

/** The changelog of version 460 concerns every user. */
public final class ChangelogCondition460 implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition460 INSTANCE = new ChangelogCondition460();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
