/*
 * One-shot home lifecycle listener: on the next resume it shows the follow-up prompt through the
 * app's followUpHost, then removes itself so it does not fire again.
 */
package app.bridge;

public final class ResumeRemovalListener
  implements HomeLifecycleListener
{

  public final LauncherPrompts launcherPrompts;

  public ResumeRemovalListener(LauncherPrompts launcherPrompts)
  {

    this.launcherPrompts = launcherPrompts;
  }

  @Override
  public void onPause()
  {
  }

  @Override
  public void onResume()
  {

    LauncherPrompts prompts = this.launcherPrompts;
    FollowUpPrompt.show(prompts.appComponent.followUpHost, null, false, 3);
    prompts.appComponent.lifecycle.callbacks.listeners.remove(this);
  }

}
