/*
 * Decides whether the 450 changelog applies, answering true for any app passed in.
 */
package app.bridge;

import dralalio.launcher.LauncherApp;
import kotlin.jvm.functions.Function1;

/** The changelog of version 450 concerns every user. */
public final class ChangelogCondition450 implements Function1<LauncherApp, Boolean> {
    /**
     * Keeps no state, so this one shared instance serves every call.
     */
    public static final ChangelogCondition450 INSTANCE = new ChangelogCondition450();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
