package app.bridge;

import java.util.ArrayList;
import java.util.List;

/** The search for one query; a search whose holder is no longer the state's value drops its result. */
public final class StateHolder {
    public final State state;
    public String query = "";
    public List<Item> items = new ArrayList<>();
    public List<Item> filtered = new ArrayList<>();

    public StateHolder(State state) {
        this.state = state;
        state.value = this;
    }

    /** The suggestion list's state: the latest holder and the list showing the items. */
    public static final class State {
        public Object value;
        public final ListSource list;

        public State(ListSource list) {
            this.list = list;
        }

        public void setItems(List<Item> items, boolean animate) {
            list.items = items;
            list.notifyDataSetChanged();
        }
    }
}
