/*
 * Decides whether the 480 changelog applies, answering true for any app passed in.
 */
package app.bridge;

import dralalio.launcher.LauncherApp;
import kotlin.jvm.functions.Function1;

/** The changelog of version 480 concerns every user. */
public final class ChangelogCondition480 implements Function1<LauncherApp, Boolean> {
    /**
     * Keeps no state, so this one shared instance serves every call.
     */
    public static final ChangelogCondition480 INSTANCE = new ChangelogCondition480();

    @Override
    public Boolean invoke(LauncherApp app) {
        return true;
    }
}
