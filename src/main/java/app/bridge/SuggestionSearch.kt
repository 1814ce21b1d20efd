/*
 * Builds suggestion items for a query on a background coroutine that starts as soon as the object
 * is constructed, then writes them into the shared StateHolder. The query is normalized and
 * lowercased. If the query begins with prefix, it is matched against the existing items. Otherwise
 * it is matched against the entries of the first source only, de-duplicated by entry value and
 * ordered by match position. The Normalizer, CoroutineScope and ItemContext all come from Koin.
 */
package app.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Collections
import java.util.LinkedHashSet

class SuggestionSearch(private val stateHolder: StateHolder, private val sources: List<Source>, private val items: List<Item>, private val prefix: String?, private val query: String?) : KoinComponent {
    /**
     * Resolved when the object is constructed, because it is declared before the init block that
     * launches the search.
     */
    private val normalizer : Normalizer = get()

    class SuggestionResult(val items: List<Item>, val query: String)
    /**
     * position is the index of the first match in the entry text, so a lower value means an
     * earlier match.
     */
    class ScoredItem(var item: Item, var position: Int)
    class ScoredItemComparator: Comparator<ScoredItem> {
        // Positions are never negative, so subtracting them is enough. For example, 0 against 3
        // gives -3, and the item matching at 0 comes first.
        override fun compare(o1: ScoredItem, o2: ScoredItem): Int = o1.position - o2.position
    }

    init {
        val scope: CoroutineScope = get()
        scope.launch {
            val result = withContext(Dispatchers.Default) {
                if (query.isNullOrEmpty()) {
                    // A null or empty query gives an empty list and an empty query string.
                    SuggestionResult(ArrayList(), "")
                } else {
                    val text = normalizer.normalize(query, false).lowercase()
                    val suggestions = ArrayList<ScoredItem>()
                    if (text.isNotEmpty()) {
                        // The search text still includes the prefix. With prefix "#" and query
                        // "#ab", "#ab" is looked up in each item's text. These matches keep the
                        // order of items and are not sorted.
                        if (!prefix.isNullOrEmpty() && text.startsWith(prefix)) {
                            // search internal items
                            for (item in items) {
                                val pos = item.entry.text.indexOf(text)
                                if (pos != -1) {
                                    suggestions.add(ScoredItem(item, pos))
                                }
                            }
                        } else if (sources.isNotEmpty()) {
                            val itemContext: ItemContext = get()
                            val source = sources[0]
                            // Only the first entry with a given value is kept, even if a later
                            // duplicate matches at an earlier position.
                            val unique = LinkedHashSet<String>()  // keep the insertion order
                            // search first source
                            for (entry in source.entries) {
                                val pos = entry.text.indexOf(text)
                                if (pos != -1 && !unique.contains(entry.value)) {
                                    unique.add(entry.value)
                                    val item = Item(itemContext, stateHolder, entry)
                                    suggestions.add(ScoredItem(item, pos))
                                }
                            }
                            // sort earliest matches first
                            Collections.sort(suggestions, ScoredItemComparator())
                        }
                    }
                    SuggestionResult(suggestions.map { it.item }, text)
                }
            }
            // The result is applied only while the state's current value is this stateHolder;
            // otherwise it is dropped.
            if (stateHolder.state.value == stateHolder) {
                stateHolder.query = result.query
                stateHolder.items = result.items
                // filtered starts as a separate copy, so later changes to it leave items as they
                // are.
                stateHolder.filtered = ArrayList(stateHolder.items)
                stateHolder.state.setItems(stateHolder.filtered, false)
            }
        }
    }
}
