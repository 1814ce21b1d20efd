package app.bridge;

import dralalio.launcher.LauncherApp;

/** The changelog of version 480 concerns every user. */
public final class ChangelogCondition480 implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition480 INSTANCE = new ChangelogCondition480();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
