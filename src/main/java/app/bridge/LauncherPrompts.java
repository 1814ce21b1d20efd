/*
 * Decides and builds the set-default-launcher and update prompts, and sequences the changelog
 * entries. The constructor registers for home lifecycle and remote config callbacks, then checks
 * the changelog; onResume, at most once a day, recomputes the update state and queues prompts with
 * the PromptDispatcher, which is handed this object as provider for shouldShowPrompt and
 * createPrompt. updateAvailable caches the last isUpdateRequired result for
 * showUpdateDialogIfNeeded, and the CHANGELOG_VERSION_CODE preference is shared with
 * ChangelogEntry.
 */
package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.LauncherApp;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManager;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LauncherPrompts
  implements PromptProvider,
  HomeLifecycleListener,
  RemoteConfigListener
{
  public final LauncherApp appComponent;
  public final Context context;
  public final PromptDispatcher promptDispatcher;
  public final RemoteConfigStore remoteConfig;
  /**
   * Time of the last daily check in epoch milliseconds; starting at 0 lets the first onResume
   * always run it.
   */
  public long lastPromptTime;
  /**
   * Result of the latest isUpdateRequired call made by checkUpdate or onResume.
   */
  public boolean updateAvailable;

  public LauncherPrompts( final LauncherApp appComponent)
  {

    this.appComponent = appComponent;
    this.context = appComponent.context;
    this.promptDispatcher = appComponent.promptDispatcher;
    this.remoteConfig = appComponent.remoteConfig;

    HomeActivityLifecycleCallbacks callbacks = appComponent.lifecycle.callbacks;
    if (!callbacks.listeners.contains(this))
    {
      callbacks.listeners.add(this);
    }
    this.remoteConfig.listeners.add(this);

    // Runs after the fields are set, since it reads appComponent and passes this into each
    // ChangelogEntry.
    showChangelogIfNeeded();
  }

  public final void requestSetDefaultLauncher()
  {
    promptDispatcher.requestPrompt(PromptType.SET_DEFAULT_LAUNCHER, this);
  }

  public final boolean isUpdateRequired()
  {
    // Checks go from strongest to weakest: a fixed time cutoff, then remote min_version (or a
    // second, earlier cutoff when it is absent), then the remote blacklist; 496 is the version
    // code compared in each.
    long currentTime = System.currentTimeMillis();
    // Past this point every build counts as outdated.
    if (currentTime > 1665074068094L) {
      return true;
    }

    Long remoteMinVer = remoteConfig.getLong("min_version");
    if (remoteMinVer == null) {
      if (currentTime > 1649522068094L) {
        return true;
      }
    } else if (496L < remoteMinVer) {
      return true;
    }

    List<Integer> blacklisted = remoteConfig.getIntList("blacklisted_versions", null);
    if (blacklisted == null || blacklisted.isEmpty()) {
      return false;
    }
    return blacklisted.contains(496);
  }

  public final boolean showUpdateDialogIfNeeded()
  {
    // Uses the cached flag rather than calling isUpdateRequired, so it reflects the last
    // checkUpdate or onResume.
    if (!updateAvailable) {
      return false;
    }
    DialogManager.showDialog(appComponent.dialogManager, false, false, 0, UpdateDialogConfigurer.INSTANCE, 7);
    return true;
  }

  @Override
  public void checkUpdate()
  {
    // Unlike onResume, this queues the update prompt unconditionally; shouldShowPrompt evaluates
    // isUpdateRequired again on its own.
    updateAvailable = isUpdateRequired();
    promptDispatcher.requestPrompt(PromptType.UPDATE_LAUNCHER, this);
  }

  @Override
  public boolean shouldShowPrompt(final PromptType promptId)
  {
    switch (promptId) {
      case UPDATE_LAUNCHER:
        return isUpdateRequired();
      case SET_DEFAULT_LAUNCHER: {
        Context context = appComponent.context;
        // Resolves which activity the system would start for the HOME intent; this app counts as
        // default only when that activity's package is its own.
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        boolean isDefaultLauncher;
        try {
          isDefaultLauncher = info != null && info.activityInfo != null
            && Intrinsics.areEqual(context.getPackageName(), info.activityInfo.packageName);
        } catch (Exception ex) {
          ErrorReporter.report(ex, null);
          // On failure behave as if this app already is the default launcher.
          isDefaultLauncher = true;
        }
        return !isDefaultLauncher
          && !appComponent.preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false);
      }
      default:
        // Only UPDATE_LAUNCHER and SET_DEFAULT_LAUNCHER are handled here; CHANGELOG and any other
        // type throw.
        throw new SwitchCaseException(promptId);
    }
  }

  @Override
  public Prompt createPrompt(
    final PromptType promptId,
    final PromptHost host
  ) {
    switch (promptId) {
      case SET_DEFAULT_LAUNCHER: {
        final class SetHomeClickHandler extends Lambda<Object> implements Function2<Prompt, View, Object> {
          public SetHomeClickHandler() {
            super(2);
          }

          @Override
          public Object invoke(Prompt prompt, View view) {
            DefaultLauncherHelper helper = DefaultLauncherHelper.INSTANCE;
            // Does nothing if the app became the default after the prompt was built; otherwise
            // asks the system to switch and starts DefaultLauncherCheckTask in the host's scope
            // with this prompt.
            if (!helper.isDefaultLauncher(LauncherPrompts.this.context)) {
              TaskScope scope = host.scope;
              helper.requestDefaultLauncher(LauncherPrompts.this.context, view);
              CoroutineBuilders.launch(scope, null, 0,
                new DefaultLauncherCheckTask(LauncherPrompts.this, scope, prompt, null), 3, null);
            }
            return Unit.INSTANCE;
          }
        }
        // The message depends on the time since FIRST_START_TIME: under 24 hours (86,400,000 ms)
        // picks the first-time text, otherwise the again text; if the key is missing the default
        // is now, giving 0 and the first-time text.
        return new Prompt(host,
          System.currentTimeMillis()
            - appComponent.preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis())
            < 24 * 60 * 60 * 1000L ? R.string.select_home_first_time : R.string.select_home_again,
          null, R.string.button_sure, null, R.drawable.ic_home_24dp, null, 0, new SetHomeClickHandler(), 212);
      }
      case UPDATE_LAUNCHER: {
        final class UpdateClickHandler extends Lambda<Object> implements Function2<Prompt, View, Object> {
          public UpdateClickHandler() {
            super(2);
          }

          @Override
          public Object invoke(Prompt prompt, View view) {
            LauncherPrompts.this.openDownloadLink(view);
            return Unit.INSTANCE;
          }
        }
        return new Prompt(host, R.string.update_prompt_title, null, R.string.update_prompt_positive, null,
          R.drawable.ic_get_app_24dp, null, 0, new UpdateClickHandler(), 212);
      }
      default:
        throw new SwitchCaseException(promptId);
    }
  }


  @Override
  public void onResume()
  {
    long currentTime = System.currentTimeMillis();

    // Throttles the checks to once per 24 hours: with lastPromptTime at 0 the first resume passes,
    // and a resume 23 hours after a passing one does not.
    if (currentTime > lastPromptTime + 24 * 60 * 60 * 1000) {
      lastPromptTime = currentTime;
      updateAvailable = isUpdateRequired();
      if (updateAvailable) {
        promptDispatcher.requestPrompt(PromptType.UPDATE_LAUNCHER, this);
      }
      requestSetDefaultLauncher();
    }
  }

  @Override
  public void onPause()
  {
  }

  /**
   * @return {@code true} if the Google Play Store app was found.
   */
  public final boolean openInPlayStore(View from)
  {
    // Looks through the activities that handle the market intent for the Play Store package and
    // pins the intent to that component.
    Intent intent = MarketIntents.create(context, "dralalio.launcher");
    List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
    for (ResolveInfo info : resolveInfos) {
      if (Intrinsics.areEqual(info.activityInfo.applicationInfo.packageName, "com.android.vending")) {
        intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
        IntentHelper.prepare(intent, false, 1);
        // Source bounds and the scene-transition bundle tie the launch to the tapped view; when
        // sceneTransitionBundle gives null, the default bundle from the context is used.
        intent.setSourceBounds(from == null ? null : ViewBounds.getBounds(from));
        Bundle options = TransitionHelper.INSTANCE.sceneTransitionBundle(from);
        if (options == null) {
          options = TransitionHelper.INSTANCE.defaultBundle(context);
        }
        try {
          context.startActivity(intent, options);
        } catch (ActivityNotFoundException exception) {
          Toasts.show(context, R.string.error_app_not_available, context, Toast.LENGTH_SHORT);
        } catch (Exception exception) {
          ErrorToasts.show(context, R.string.error_unknown, context, Toast.LENGTH_SHORT, exception, null);
        }
        // Returns true once the Play Store was found, even if starting it failed and a toast was
        // shown instead, so openDownloadLink does not fall back.
        return true;
      }
    }
    return false;
  }

  public final void openDownloadLink(View from)
  {
    if (openInPlayStore(from)) {
      return;
    }

    // Fallback when the Play Store is absent: the remote external_download_link, or the built-in
    // URL if that is unset.
    String downloadURL = appComponent.remoteConfig.getString("external_download_link");
    if (downloadURL == null) {
      downloadURL = "https://downloads.example/releases";
    }

    Browser.openUrl(appComponent.context, downloadURL);
  }


  public final void showChangelogIfNeeded()
  {
    // An unset key reads as 496, so a fresh install shows no changelog; 496 is also written when
    // nothing qualifies, which makes later calls return here at once.
    int lastVersionCode = appComponent.preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 496);
    if (lastVersionCode == 496) {
      return;
    }

    ChangelogEntry[] entries = {
      new ChangelogEntry(this, 450, ChangelogCondition450.INSTANCE, new ChangelogDialog450(this)),
      new ChangelogEntry(this, 460, ChangelogCondition460.INSTANCE, new ChangelogDialog460(this)),
      new ChangelogEntry(this, 470, ChangelogCondition470.INSTANCE, new ChangelogDialog470(this)),
      new ChangelogEntry(this, 480, ChangelogCondition480.INSTANCE, new ChangelogDialog480(this)),
      new ChangelogEntry(this, 490, ChangelogCondition490.INSTANCE, new ChangelogDialog490(this)),
    };

    ChangelogEntry minVersionEntry = null;
    int minVersionCode = 0;
    // Picks the lowest qualifying entry so steps show in ascending order: with a stored 455 and
    // all conditions true, 460 is chosen, and after it is saved the next call picks 470.
    for (ChangelogEntry entry : entries) {
      if (entry.versionCode > lastVersionCode && entry.condition.invoke(appComponent)) {
        if (minVersionEntry == null || entry.versionCode < minVersionCode) {
          minVersionEntry = entry;
          minVersionCode = entry.versionCode;
        }
      }
    }

    if (minVersionEntry == null) {
      saveChangelogVersion(496);
    } else {
      // The entry, not this class, is passed as provider, since createPrompt and shouldShowPrompt
      // here throw for CHANGELOG.
      appComponent.promptDispatcher.requestPrompt(
        PromptType.CHANGELOG, minVersionEntry);
    }
  }

  public final void saveChangelogVersion(final int versionCode)
  {
    SharedPreferences.Editor editor = appComponent.preferences.edit();
    editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", versionCode);
    // apply() writes to disk asynchronously, but the in-memory preferences already hold the new
    // value for the next getInt.
    editor.apply();
  }

}
