/*
 * Robolectric tests of the purchase database, reached through a PurchaseStore built on a real
 * HomeActivity. They cover the DAO's inserts and queries, batched value updates, reordering
 * through DatabaseAccessorImpl, ClearDialogAction storing only on request, and PurchaseRecord's
 * argument checks. JUnit creates a new instance for each test method, so the fields are built
 * again every time.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.bridge.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Stored purchases and records in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStoreTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final PurchaseStore store = new PurchaseStore(home);
    private final PurchaseDaoImpl dao = store.database.purchaseDao;
    /**
     * a and b differ in id, token, time (1000 and 2000) and state; the queries below tell them
     * apart by these values.
     */
    private final PurchaseEntity a = new PurchaseEntity(1, "pro", "t1", 1000, 0, PurchaseEntity.PURCHASED, 0);
    private final PurchaseEntity b = new PurchaseEntity(2, "pro", "t2", 2000, 0, PurchaseEntity.PENDING, 0);

    @Test
    public void purchasesAreReadBackByIdAndSinceATime() {
        dao.insertAll(Arrays.asList(a, b));
        assertEquals("t2", dao.findById(2).purchaseToken);
        // 1500 lies between the two times, so the first purchase since then is b, with id 2.
        assertEquals(2, dao.getPurchasesSince(1500).get(0).key.id);
    }

    @Test
    public void kindTwoUpdatesApplyInOrderAndAnotherKindThrows() {
        dao.insertAll(Arrays.asList(a, b));
        // Each EntryUpdate pairs an entity with its new value: a becomes 5 and b becomes 6.
        dao.updateEntries(Arrays.asList(new EntryUpdate(a, 5), new EntryUpdate(b, 6)));
        assertEquals(5, dao.findById(1).value);
        assertEquals(6, dao.findById(2).value);
        EntryUpdate item = new EntryUpdate(new ItemEntity(2, "pro", "s", 0, 0, 0, 0), 8);
        // Updates run in order and are not undone: a's 7 is kept when the ItemEntity update that
        // follows throws, and b stays at 6.
        assertThrows(IllegalStateException.class, () -> dao.updateEntries(Arrays.asList(new EntryUpdate(a, 7), item)));
        assertEquals(7, dao.findById(1).value);
        assertEquals(6, dao.findById(2).value);
    }

    @Test
    public void applyOperationsMovesARecordAndRefusesAnOffset() {
        DatabaseAccessorImpl records = new DatabaseAccessorImpl(store.database);
        for (int i = 0; i < 3; i++) {
            // Three records are inserted in the order n0, n1, n2.
            records.insert(new StoredRecord(0, "n" + i, "k", "p", 0, i, null));
        }
        // Moving the first entry to index 2 gives the order n1, n2, n0.
        records.applyOperations(new ReorderRequest[] {new ReorderRequest(records.getEntries()[0], 2)});
        StoredRecord[] all = records.listAll();
        assertEquals("n1 n2 n0", all[0].name + " " + all[1].name + " " + all[2].name);
        ReorderRequest offset = new ReorderRequest(new EntryRow(new EntryKey(0, 1, 3)), 0);
        // A request built from this bare EntryKey must be refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> records.applyOperations(new ReorderRequest[] {offset}));
    }

    @Test
    public void clearDialogStoresPurchasesAndTheOtherItemsOnlyWhenRequested() {
        DialogOwner owner = new DialogOwner();
        owner.store = store;
        owner.progress = new ProgressIndicator(new View(home));
        owner.title = home.getApp().dialogManager;
        HostContext context = new HostContext();
        // The first DialogItem holds a separate PurchaseEntity with the same values as a.
        ClearDialogAction action = new ClearDialogAction(context, Arrays.asList(new DialogItem(new PurchaseEntity(1, "pro", "t1", 1000, 0, PurchaseEntity.PURCHASED, 0)), new DialogItem(b)), owner);
        // While clearRequested is false, invoke stores nothing and shows no dialog.
        action.invoke(Collections.singletonList(a));
        assertTrue(dao.getAllPurchases().isEmpty() && dao.getAllItems().isEmpty() && ShadowDialog.getLatestDialog() == null);
        // Once it is set, purchase 1 and exactly one item with id 2 are stored, the progress view
        // is GONE and a dialog shows.
        context.clearRequested = true;
        action.invoke(Collections.singletonList(a));
        assertEquals(1, dao.getAllPurchases().get(0).key.id);
        assertEquals(2, dao.getAllItems().get(0).key.id);
        assertEquals(1, dao.getAllItems().size());
        assertEquals(View.GONE, owner.progress.view.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void purchaseRecordChecksItsTimesAndDropsAFalseFlag() {
        // A time of -1 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PurchaseRecord("pro", "t", -1, 0, 0, 0, 0, null, null, null, true));
        PurchaseRecord record = new PurchaseRecord("pro", "t", 1, 0, 0, 0, 0, null, null, null, true);
        // Passing false as the flag leaves acknowledged null rather than false.
        assertNull(record.withRenewalInfo(1L, null, false).acknowledged);
    }
}
