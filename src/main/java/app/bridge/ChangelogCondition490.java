package app.bridge;

import dralalio.launcher.LauncherApp;

/** Whether the changelog of version 490 applies: its changes concern every user. */
public final class ChangelogCondition490 extends LambdaBase<Boolean> implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition490 INSTANCE = new ChangelogCondition490();

    private ChangelogCondition490() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherApp app) {
        return Boolean.TRUE;
    }
}
