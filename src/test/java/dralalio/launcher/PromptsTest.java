/*
 * Robolectric tests of the home screen's prompt strip. prompts() builds HomeActivity lazily on
 * first use, and shown() reads every prompt row back as "text|button". click() presses a row's
 * button by index, and started() returns the next intent the application launched. install() adds
 * fake resolvers, so intents such as the home intent resolve to a chosen package. To cross the
 * once-a-day limit without waiting, tests move the stored first-start time and
 * app.prompts.lastPromptTime back by 25 hours, then drive resume through the controller.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.bridge.MarketIntents;
import app.bridge.ResumeRemovalListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * Registering a second resolver for this intent brings up the set-home prompt, and removing it
     * again makes that prompt go away.
     */
    static final Intent HOME = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    /**
     * Same "text|button" form that shown() builds, so the list can be compared directly.
     */
    static final String UPDATE = "A newer version of the launcher is available|Update";
    /**
     * Preference key the app writes at its first start; the daily test moves it back and checks
     * that a later onCreate keeps it.
     */
    static final String FIRST_START = "dralalio.launcher.key.FIRST_START_TIME";
    static final String LINK = "https://downloads.example/releases";
    final LauncherApp app = (LauncherApp) RuntimeEnvironment.getApplication();
    /**
     * The update tests register packages for this store intent, so the update click goes to a
     * store instead of to LINK.
     */
    final Intent store = MarketIntents.create(app, "dralalio.launcher");
    /**
     * Stays null until prompts() first runs, so home.pause() only works after a shown() or click()
     * call has built the activity.
     */
    ActivityController<HomeActivity> home;

    /**
     * All three package fields get the same name, so the component of a started intent reads back
     * as that package.
     */
    void install(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.name = info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Building the activity lazily lets install() calls made before the first use take effect when
     * HomeActivity sets up.
     */
    ViewGroup prompts() {
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
        }
        return home.get().findViewById(R.id.prompts);
    }

    /**
     * Each child of the prompts container is cast to ViewGroup and must contain prompt_text and
     * prompt_button; any other child throws ClassCastException.
     */
    List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < prompts().getChildCount(); i++) {
            ViewGroup prompt = (ViewGroup) prompts().getChildAt(i);
            texts.add(((TextView) prompt.findViewById(R.id.prompt_text)).getText() + "|"
                    + ((TextView) prompt.findViewById(R.id.prompt_button)).getText());
        }
        return texts;
    }

    void click(int index) {
        prompts().getChildAt(index).findViewById(R.id.prompt_button).performClick();
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void resumeShowsUpdateAndSetHomeAtMostOnceADay() {
        install(HOME, "other.launcher");
        assertEquals(List.of(UPDATE, app.getString(R.string.select_home_first_time) + "|Sure"), shown());
        assertTrue(app.preferences.contains(FIRST_START));
        // 25 * 60 * 60 * 1000 = 90,000,000 ms, one hour past a day, so the first start and the
        // last prompt both look older than a day.
        long firstStart = app.preferences.getLong(FIRST_START, 0) - 25 * 60 * 60 * 1000L;
        app.preferences.edit().putLong(FIRST_START, firstStart).apply();
        app.prompts.lastPromptTime -= 25 * 60 * 60 * 1000L;
        // Pausing and resuming runs the resume path again, and that path decides which prompts to
        // show.
        home.pause().resume();
        assertEquals(List.of(UPDATE, app.getString(R.string.select_home_again) + "|Sure"), shown());
        app.preferences.edit().putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", true).apply();
        home.pause().resume();
        // With suppression set on the same day, both prompts stay until lastPromptTime is moved
        // back; only then does the set-home prompt drop.
        assertEquals(2, shown().size());
        app.prompts.lastPromptTime -= 25 * 60 * 60 * 1000L;
        home.pause().resume();
        assertEquals(List.of(UPDATE), shown());
        // Running onCreate again must not reset the first-start time that was moved back.
        app.onCreate();
        assertEquals(firstStart, app.preferences.getLong(FIRST_START, 0));
    }

    @Test
    public void sureRequestsDefaultHomeAndCheckRemovesPrompt() {
        install(HOME, "other.launcher");
        // Index 1 is the set-home prompt, listed after UPDATE.
        click(1);
        assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(HOME, "other.launcher");
        // After a second of looper time the app checks again; with other.launcher gone, only
        // UPDATE remains.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(UPDATE), shown());
    }

    @Test
    public void updateOpensStoreElseBrowserAndToastsFailure() {
        // With no store resolver, the update click falls back to opening LINK.
        click(0);
        assertEquals(LINK, started().getDataString());
        install(store, "other.store");
        install(store, "com.android.vending");
        click(0);
        // With two store packages registered, the test expects the component from the package
        // named here, not from other.store.
        assertEquals("com.android.vending", started().getComponent().getPackageName());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an activity it
        // can't resolve; the app must catch it, show error_app_not_available and start nothing.
        shadowOf(app).checkActivities(true);
        click(0);
        assertEquals(app.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void updateDialogOpensDownload() {
        // Builds HomeActivity first, so the dialog has an activity to show on.
        prompts();
        app.prompts.showUpdateDialogIfNeeded();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the button click run before started() is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LINK, started().getDataString());
    }

    @Test
    public void changelogQueuesOldestNewerEntryThenTheNextAndFollowUpOnce() {
        // 455 is below both changelog entries, so onCreate queues the oldest newer one, 460, at
        // the front.
        app.preferences.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 455).commit();
        app.onCreate();
        String changelog470 = app.getString(R.string.changelog_470) + "|Got it";
        assertEquals(List.of(app.getString(R.string.changelog_460) + "|Got it", UPDATE), shown());
        click(0);
        // Acknowledging 460 stores it as the last seen version, which queues the 470 entry behind
        // UPDATE.
        assertEquals(460, app.preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
        assertEquals(List.of(UPDATE, changelog470), shown());
        // With a ResumeRemovalListener for app.prompts registered, two resumes add exactly one
        // "Rate" follow-up after the changelog entry.
        app.lifecycle.callbacks.listeners.add(new ResumeRemovalListener(app.prompts));
        home.pause().resume();
        home.pause().resume();
        assertEquals(List.of(UPDATE, changelog470, app.getString(R.string.follow_up_text) + "|Rate"), shown());
    }
}
