package app.bridge;

import dralalio.launcher.LauncherApp;

/** Whether the changelog of version 460 applies: its changes concern every user. */
public final class ChangelogCondition460 extends LambdaBase<Boolean> implements UnaryFunction<LauncherApp, Boolean> {
    public static final ChangelogCondition460 INSTANCE = new ChangelogCondition460();

    private ChangelogCondition460() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherApp app) {
        return Boolean.TRUE;
    }
}
