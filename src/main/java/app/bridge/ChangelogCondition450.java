package app.bridge;

import dralalio.launcher.LauncherApp;

/** Whether the changelog of version 450 applies: its changes concern every user. */
public final class ChangelogCondition450 extends LambdaBase<Boolean> implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition450 INSTANCE = new ChangelogCondition450();

    private ChangelogCondition450() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherApp app) {
        return Boolean.TRUE;
    }
}
