package app.bridge;

import dralalio.launcher.LauncherApp;

/** The changelog of version 470 concerns every user. */
public final class ChangelogCondition470 implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition470 INSTANCE = new ChangelogCondition470();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
