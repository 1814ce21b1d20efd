/*
 * Backs a RecyclerView with a SortedList whose callback relays inserts, removals, moves and
 * changes to this adapter. Entries decide their own order, identity and content equality. Each
 * entry's layout resource is also its view type, so a subclass only has to build a holder for an
 * already inflated view of a given layout.
 */
package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

/** A RecyclerView adapter over a sorted list of entries, each in the layout it names. */
public abstract class BaseTileAdapter<T extends ListEntry> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final SortedList<T> items;

	public BaseTileAdapter(Class<T> itemClass) {
		// Because of SortedListAdapterCallback, changes made to items reach the RecyclerView
		// without manual notify calls.
		items = new SortedList<>(itemClass, new SortedListAdapterCallback<T>(this) {
			@Override
			public int compare(T first, T second) {
				return first.compareTo(second);
			}

			@Override
			public boolean areContentsTheSame(T oldItem, T newItem) {
				// Negated because entries report a difference; a true result lets SortedList skip
				// the change notice for that item.
				return !oldItem.isContentDifferent(newItem);
			}

			@Override
			public boolean areItemsTheSame(T first, T second) {
				// SortedList uses this when adding, to decide whether the new entry replaces an
				// existing one or is inserted beside it.
				return first.isSameItem(second);
			}
		});
	}

	/**
	 * The view has already been inflated from layout; the subclass picks the holder type for that
	 * layout.
	 */
	public abstract RecyclerView.ViewHolder createViewHolder(View view, int layout);

	@Override
	public int getItemViewType(int position) {
		// Using the layout id as the view type gives each layout its own holder pool and hands the
		// id to onCreateViewHolder for inflating.
		return items.get(position).getLayoutRes();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
		// attachToRoot is false because RecyclerView adds the view itself.
		return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), layout);
	}

	/**
	 * Every holder the subclass creates must extend BaseViewHolder, because binding casts to it.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder<T>) holder).bind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Inner rather than static, so each holder belongs to one adapter instance.
	 */
	public abstract class BaseViewHolder<I> extends RecyclerView.ViewHolder {
		public BaseViewHolder(View itemView) {
			super(itemView);
		}

		public abstract void bind(I item);
	}
}
