package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/** Action that invokes a button's callback. */
public final class ButtonClickAction extends Lambda implements Function2 {
  /**
   * One shared instance is enough because the action keeps no state.
   */
  public static final ButtonClickAction INSTANCE = new ButtonClickAction();

  public ButtonClickAction() {
    // Number of arguments the action takes
    super(2);
  }

  @Override public Object invoke(Object view, Object item) {
    View clickedView = (View) view;
    // The casts require the clicked view as the first argument and the ButtonItem as the second.
    ButtonItem button = (ButtonItem)item;
    button.onClick.invoke(clickedView);
    return Unit.INSTANCE;
  }
}
