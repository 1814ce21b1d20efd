/*
 * A one-argument Kotlin function object that does nothing unless the host context has
 * clearRequested set. When it is set, it receives a collection of purchases and inserts the list
 * from CollectionUtils.copyOf into the purchase table. It then inserts the dialog items' records,
 * with the purchases subtracted, into the item table. Finally it deactivates the owner's progress
 * indicator and shows a dialog with the owner's title. It returns Unit in every case.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.dialog.DialogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClearDialogAction extends Lambda implements Function1 {
    public final HostContext context;
    public final Collection<DialogItem> items;
    public final DialogOwner owner;

    public ClearDialogAction(final HostContext context, final Collection<DialogItem> collection, final DialogOwner owner) {
        // Arity 1 passed to Lambda matches the Function1 interface this class implements.
        super(1);
        this.context = context;
        items = collection;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException if the argument is not a Collection.
        Collection purchases = (Collection) value;
        if (context.clearRequested) {
            final List list = CollectionUtils.copyOf(purchases);
            final Iterable<DialogItem> itemIterable = items;
            final ArrayList<EntryRecord> records = new ArrayList<>(IterableSizes.sizeOr(itemIterable, 10));
            for (final DialogItem item : itemIterable) {
                records.add(item.record);
            }
            // Receives the records gathered from the dialog items together with the purchases, so
            // purchaseDao and itemDao each get their own list.
            final List subtract = CollectionUtils.subtract(records, purchases);
            owner.store.database.purchaseDao.insert(list, false);
            owner.store.database.itemDao.insert(subtract, false);
            owner.progress.setActive(false);
            DialogManager.show(owner.title, false, false, 0, DialogStyles.DEFAULT, 7);
        }
        return Unit.INSTANCE;
    }
}
