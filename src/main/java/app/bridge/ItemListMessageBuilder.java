/*
 * Builder for ItemListMessage. The constructor argument is ignored.
 */
package app.bridge;

public final class ItemListMessageBuilder extends AbstractMessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder(Object unused) {
    }
}
