package app.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The search for one query. The shared {@link State} points at the latest holder; a search whose
 * holder is no longer the state's value drops its result.
 */
public final class StateHolder {
    public final State state;
    public String query = "";
    public List<Item> items = new ArrayList<>();
    public List<Item> filtered = new ArrayList<>();

    /** Makes this holder the state's current one. */
    public StateHolder(State state) {
        this.state = state;
        state.value = this;
    }

    /** The suggestion list's state: the current holder and the list that shows the items. */
    public static final class State {
        public Object value;
        public final ListSource list;

        public State(ListSource list) {
            this.list = list;
        }

        /** Shows the items; the list is redrawn at once, with or without animate. */
        public void setItems(List<Item> items, boolean animate) {
            list.items = items;
            list.notifyDataSetChanged();
        }
    }
}
