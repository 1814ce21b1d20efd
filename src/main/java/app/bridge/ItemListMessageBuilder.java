package app.bridge;

/**
 * The builder of ItemListMessage.
 */
public final class ItemListMessageBuilder extends AbstractMessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    /** The argument is unused; the generated code passes null. */
    public ItemListMessageBuilder(Object unused) {
    }
}
