/*
 * Declares data-access operations for purchase and item entities. These cover bulk and single
 * inserts, clearing everything, and deletes by id, id list, id array or entity. It also has
 * lookups by id, sku, purchase token or account, most of them bounded by a minimum time, along
 * with counts and batch entry updates.
 */
package app.bridge;

import java.util.List;

public interface PurchaseDao {
    void deleteAll();

    void insertAll(List<PurchaseEntity> purchases);

    void insertPurchase(PurchaseEntity purchase);

    List<PurchaseEntity> getPendingPurchases();

    List<PurchaseEntity> getExpiredPurchases();

    List<PurchaseEntity> getAllPurchases();

    PurchaseEntity findById(int id);

    List<ItemEntity> getAllItems();

    List<PurchaseEntity> getPurchasesSince(long minTime);

    void deleteById(int id);

    int[] getStateCodes(String sku, long minTime);

    /**
     * Counting methods here return a boxed Integer rather than a primitive int.
     */
    Integer countMatching(String sku, String purchaseToken, long minTime);

    List<PurchaseEntity> queryPurchases(String sku, String purchaseToken, long minTime);

    List<PurchaseEntity> queryActivePurchases(String sku, String purchaseToken, long minTime);

    PurchaseEntity findPurchase(String sku, String purchaseToken, long minTime);

    void replacePurchases(List<PurchaseEntity> purchases);

    void savePurchase(PurchaseEntity purchase);

    Integer countSince(long minTime);

    Integer countByAccount(String purchaseToken, long minTime);

    List<Integer> getIdsFor(int key);

    List<ItemEntity> getItemsForAccount(String source, long minTime);

    /**
     * PurchaseDaoKt.applyEntryUpdates supplies this method's behaviour and requires every update's
     * key kind to be 2.
     */
    void updateEntries(List<EntryUpdate> updates);

    void removeIds(List<Integer> ids);

    void deletePurchase(PurchaseEntity purchase);

    void deleteByIds(int[] ids);
}
