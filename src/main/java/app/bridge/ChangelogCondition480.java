package app.bridge;

import dralalio.launcher.LauncherApp;

/** Whether the changelog of version 480 applies: its changes concern every user. */
public final class ChangelogCondition480 extends LambdaBase<Boolean> implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition480 INSTANCE = new ChangelogCondition480();

    private ChangelogCondition480() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherApp app) {
        return Boolean.TRUE;
    }
}
