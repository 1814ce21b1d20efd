package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import app.bridge.MarketIntents;
import app.bridge.ResumeRemovalListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    private static final Intent HOME = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    private final LauncherApp app = (LauncherApp) RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;

    private void install(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private ViewGroup prompts() {
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
        }
        return home.get().findViewById(R.id.prompts);
    }

    /** The texts of the prompts shown, each with its button's label. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < prompts().getChildCount(); i++) {
            ViewGroup prompt = (ViewGroup) prompts().getChildAt(i);
            texts.add(((TextView) prompt.findViewById(R.id.prompt_text)).getText() + "|"
                    + ((TextView) prompt.findViewById(R.id.prompt_button)).getText());
        }
        return texts;
    }

    private void click(int index) {
        prompts().getChildAt(index).findViewById(R.id.prompt_button).performClick();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void resumeShowsUpdateAndSetHomeAtMostOnceADay() {
        install(HOME, "other.launcher");
        assertEquals(List.of(app.getString(R.string.update_prompt_title) + "|Update",
                app.getString(R.string.select_home_first_time) + "|Sure"), shown());
        app.preferences.edit().putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", true).apply();
        home.pause().resume();
        assertEquals(2, shown().size());
        app.prompts.lastPromptTime -= 25 * 60 * 60 * 1000L;
        home.pause().resume();
        assertEquals(List.of(app.getString(R.string.update_prompt_title) + "|Update"), shown());
    }

    @Test
    public void sureRequestsDefaultHomeAndCheckRemovesPrompt() {
        install(HOME, "other.launcher");
        click(1);
        assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, shown().size());
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(HOME, "other.launcher");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, shown().size());
    }

    @Test
    public void updateOpensStoreElseBrowser() {
        click(0);
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://downloads.example/releases", browser.getDataString());
        install(MarketIntents.create(app, "dralalio.launcher"), "other.store");
        install(MarketIntents.create(app, "dralalio.launcher"), "com.android.vending");
        click(0);
        assertEquals("com.android.vending", started().getComponent().getPackageName());
    }

    @Test
    public void failedStoreStartShowsToastWithoutBrowser() {
        install(MarketIntents.create(app, "dralalio.launcher"), "com.android.vending");
        prompts();
        shadowOf(app).checkActivities(true);
        click(0);
        assertEquals(app.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void updateDialogShowsWhenUpdateIsRequired() {
        prompts();
        app.prompts.showUpdateDialogIfNeeded();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.update_prompt_title), title.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://downloads.example/releases", started().getDataString());
    }

    @Test
    public void changelogQueuesOldestNewerEntryThenTheNext() {
        app.preferences.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 455).commit();
        app.onCreate();
        String changelog460 = app.getString(R.string.changelog_460) + "|Got it";
        click(shown().indexOf(changelog460));
        assertEquals(460, app.preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
        assertFalse(shown().contains(changelog460));
        assertTrue(shown().contains(app.getString(R.string.changelog_470) + "|Got it"));
    }

    @Test
    public void followUpShowsOnNextResumeOnly() {
        prompts();
        app.lifecycle.callbacks.listeners.add(new ResumeRemovalListener(app.prompts));
        home.pause().resume();
        home.pause().resume();
        List<String> texts = shown();
        assertEquals(2, texts.size());
        assertEquals(app.getString(R.string.follow_up_text) + "|Rate", texts.get(1));
    }
}
