/*
 * Singleton Kotlin function that showUpdateDialogIfNeeded passes to DialogManager to fill in the
 * update dialog: a title, a positive button that runs UpdateAction, and a cancel button with no
 * listener.
 */
package app.bridge;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogConfigurer
  extends Lambda
  implements Function1
{
  public static final UpdateDialogConfigurer INSTANCE = new UpdateDialogConfigurer();

  public UpdateDialogConfigurer()
  {
    super(1);
  }

  @Override
  public Object invoke(Object o)
  {
    DialogBuilder builder = (DialogBuilder) o;
    builder.setTitle(R.string.update_prompt_title);
    DialogBuilder.setPositiveButton(builder, R.string.update_prompt_positive, 0, 0, false, UpdateAction.INSTANCE, 14);
    builder.setNegativeButton(R.string.button_cancel, null);
    return Unit.INSTANCE;
  }
}
