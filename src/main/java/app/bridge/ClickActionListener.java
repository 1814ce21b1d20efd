/*
 * One click listener serves four kinds of view, and each constructor fixes `kind` (0 to 3) along
 * with three untyped slots. `onClick` casts `target`, `payload` and `extra` back to the types that
 * constructor took, so `kind` and the slots must stay paired. Kind 0 opens a calendar event, 1
 * selects a chip and dispatches its text, 2 passes a list item to a callback, and any other value
 * handles a preference row.
 */
package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import com.google.android.material.chip.Chip;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ClickActionListener implements View.OnClickListener {

	/**
	 * Chooses the branch in `onClick`; any value other than 0, 1 or 2 falls through to the
	 * preference branch.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;
	public final Object extra;

	public ClickActionListener(EventHolder holder, ViewHolder viewHolder, ClickTracker clickTracker) {
		kind = 0;
		target = holder;
		payload = viewHolder;
		extra = clickTracker;
	}

	public ClickActionListener(ChipHolder controller, ChipState chipState, Chip chip) {
		kind = 1;
		target = controller;
		payload = chipState;
		extra = chip;
	}

	public ClickActionListener(ListItemHolder holder, Function2 action, ListSource listSource) {
		kind = 2;
		target = holder;
		payload = action;
		extra = listSource;
	}

	public ClickActionListener(Preference preference, PreferencesAdapter adapter, PreferencesAdapter.ViewHolder holder) {
		this.kind = 3;
		this.target = preference;
		this.payload = adapter;
		this.extra = holder;
	}


	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				EventHolder holder = (EventHolder) target;
				ViewHolder viewHolder = (ViewHolder) payload;
				ClickTracker clickTracker = (ClickTracker) extra;
				Context context = viewHolder.view.getContext();
				EventData event = holder.event;
				// Throws before any intent is built if the holder has no event.
				Objects.requireNonNull(event);
				Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.eventId);
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(uri);
				long begin = event.startMillis;
				// All-day events have the event time zone's offset at that instant added to the
				// stored time, so an offset of -5 hours adds -18000000 ms. Timed events pass
				// through unchanged.
				begin += event.allDay ? event.timeZone.getOffset(begin) : 0L;
				long endMillis = event.endMillis;
				long end = endMillis + (event.allDay ? event.timeZone.getOffset(endMillis) : 0L);
				if (event.allDay) {
					intent.putExtra("allDay", true);
				}

				intent.putExtra("beginTime", begin);
				intent.putExtra("endTime", end);
				IntentHelper.prepare(intent, false, 1);
				Rect sourceBounds = null;
				if (view != null) {
					sourceBounds = ViewBounds.getBounds(view);
				}

				// Bounds stay null when no view is passed.
				intent.setSourceBounds(sourceBounds);
				TransitionHelper transitions = TransitionHelper.INSTANCE;
				Bundle options = transitions.sceneTransitionBundle(view);
				// Falls back to the default bundle when no scene-transition bundle is returned for
				// the view.
				if (options == null) {
					options = transitions.defaultBundle(context);
				}

				try {
					context.startActivity(intent, options);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, context.getString(R.string.error_app_not_available), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
					ErrorReporter.report(e, null);
				}

				// Runs after the launch attempt, whether or not it succeeded.
				ClickTracker.record(clickTracker);
				break;
			}
			case 1: {
				ChipHolder controller = (ChipHolder) target;
				ChipState chipState = (ChipState) payload;
				Chip chip = (Chip) extra;
				ChipController chipController = controller.controller;
				CharSequence text = chip.getText();
				chipController.select(chipState);
				ChipHost host = chipController.config.host;
				TextPayload textPayload = new TextPayload(text);
				EventDispatcher dispatcher = host.dispatcher;
				dispatcher.pending.set(true);
				dispatcher.dispatch(textPayload);
				break;
			}
			case 2: {
				ListItemHolder holder = (ListItemHolder) this.target;
				Function2 action = (Function2) this.payload;
				ListSource listSource = (ListSource) this.extra;
				int position = holder.position();
				// A position of -1 skips the callback, so the list is never indexed with -1.
				if (position != -1) {
					action.invoke(view, listSource.items.get(position));
				}
				break;
			}
			default: {
				Preference preference = (Preference) this.target;
				PreferencesAdapter adapter = (PreferencesAdapter) this.payload;
				PreferencesAdapter.ViewHolder holder = (PreferencesAdapter.ViewHolder) this.extra;
				// A `SwitchPreference` is pushed onto the adapter's screen stack, unless a
				// registered before-change listener returns false.
				if (preference instanceof SwitchPreference) {
					SwitchPreference screen = (SwitchPreference) preference;
					PreferencesAdapter.BeforeScreenChangeListener screenListener = adapter.beforeScreenChangeListener;
					boolean proceed;
					if (screenListener == null) {
						proceed = true;
					} else {
						proceed = screenListener.beforeScreenChange(screen);
					}

					if (proceed) {
						// The outgoing screen is unbound before the push, and the new current
						// screen is bound only after the rows are rebound.
						adapter.currentScreen().adapter = null;
						adapter.screenStack.push(screen);
						adapter.rows.rebind();
						adapter.currentScreen().adapter = adapter;
					}

				} else {
					preference.notifyClick(holder);
					PreferenceClickListener listener = preference.clickListener;
					// `handled` ends equal to `result`: it is true only when a listener exists and
					// returns true, and only then are the row's views refreshed.
					boolean handled = true;
					boolean result;
					if (listener != null) {
						result = listener.onClick(preference, holder);
					} else {
						result = false;
					}

					if (!result) {
						handled = false;
					}

					if (handled) {
						preference.refreshViews(holder);
					}
				}
				break;
			}
		}
	}
}
