/*
 * Describes one changelog step: a version code, a condition on the app and a factory for its
 * dialog, offered to the prompt dispatcher as the provider for CHANGELOG. shouldShowPrompt
 * requires the condition and a version code newer than the stored one, and onChangelogShown
 * advances the stored code and asks LauncherPrompts for the next entry.
 */
package app.bridge;

import dralalio.launcher.LauncherApp;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangelogEntry
  implements PromptProvider
{

  public final LauncherPrompts launcherPrompts;

  public final int versionCode;

  public final Function1<LauncherApp, Boolean> condition;

  public final Function2<ChangelogEntry, PromptHost, Prompt> dialogFactory;

  public ChangelogEntry(LauncherPrompts launcherPrompts, int versionCode, Function1 condition, Function2 dialogFactory)
  {

    this.launcherPrompts = launcherPrompts;
    this.versionCode = versionCode;
    this.condition = (Function1<LauncherApp, Boolean>) condition;
    this.dialogFactory = (Function2<ChangelogEntry, PromptHost, Prompt>) dialogFactory;
  }

  @Override
  public Prompt createPrompt(PromptType promptId, PromptHost host)
  {
    if (promptId != PromptType.CHANGELOG) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    return this.dialogFactory.invoke(this, host);
  }

  public final void onChangelogShown(boolean showFollowUp)
  {

    // Saving first makes shouldShowPrompt false for this entry, since versionCode is no longer
    // above the stored value; showChangelogIfNeeded then picks the next newer entry, e.g. 470 once
    // 460 is saved.
    this.launcherPrompts.saveChangelogVersion(this.versionCode);
    this.launcherPrompts.appComponent.promptDispatcher.requestPrompt(PromptType.CHANGELOG, this);
    this.launcherPrompts.showChangelogIfNeeded();
    // Math.random() is below 0.5 about half the time, so the follow-up listener is registered on
    // roughly half of the calls that ask for it.
    if (showFollowUp && Math.random() < 0.5) {

      LauncherPrompts prompts = this.launcherPrompts;
      ResumeRemovalListener followUpListener = new ResumeRemovalListener(prompts);
      HomeActivityLifecycleCallbacks callbacks = prompts.appComponent.lifecycle.callbacks;
      if (!callbacks.listeners.contains(followUpListener)) {
        callbacks.listeners.add(followUpListener);
      }
    }

  }

  @Override
  public boolean shouldShowPrompt(PromptType promptId)
  {
    if (promptId != PromptType.CHANGELOG) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    // If the key is unset the default 496 is read, so only entries above 496 pass this check.
    return this.condition.invoke(this.launcherPrompts.appComponent)
      && this.versionCode > this.launcherPrompts.appComponent.preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 496);
  }

}
