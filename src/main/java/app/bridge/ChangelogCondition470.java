package app.bridge;

import dralalio.launcher.LauncherApp;

/** Whether the changelog of version 470 applies: its changes concern every user. */
public final class ChangelogCondition470 extends LambdaBase<Boolean> implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition470 INSTANCE = new ChangelogCondition470();

    private ChangelogCondition470() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherApp app) {
        return Boolean.TRUE;
    }
}
