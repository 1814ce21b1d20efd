/*
 * Lite message with two flags, a sort order and two repeated item lists. Each list starts as a
 * shared immutable empty list and is copied on the first write, so the shared instance is never
 * changed. A single static default instance is registered with the message runtime, and
 * dynamicMethod serves it, new instances, builders and schema info to that runtime on request.
 */
package app.bridge;

import java.util.List;

public final class ItemListMessage extends LiteMessage<ItemListMessage, ItemListMessageBuilder> implements MessageLike {
    /**
     * One instance is shared as the default, which is why the lists must be copied before any
     * write.
     */
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int bitField0_;
    private boolean isEnabled_;
    private boolean isVisible_;
    private int sortOrder_;
    /**
     * The cast lets one shared empty list stand in for every element type until a setter replaces
     * it with a mutable copy.
     */
    private MessageList<FirstItem> firstItems_ = (MessageList<FirstItem>) (MessageList) MessageArrayList.EMPTY;
    private MessageList<SecondItem> secondItems_ = (MessageList<SecondItem>) (MessageList) MessageArrayList.EMPTY;

    static {
        LiteMessage.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This replaces the element at an existing index rather than appending; the copy keeps the
     * list's current contents.
     */
    public static void setFirstItem(ItemListMessage message, int index, FirstItem value) {
        if (!message.firstItems_.isMutable()) {
            message.firstItems_ = LiteMessage.mutableCopyOf(message.firstItems_);
        }
        message.firstItems_.set(index, value);
    }

    public static void setSecondItem(ItemListMessage message, int index, SecondItem value) {
        if (!message.secondItems_.isMutable()) {
            message.secondItems_ = LiteMessage.mutableCopyOf(message.secondItems_);
        }
        message.secondItems_.set(index, value);
    }

    public final boolean hasFlag() {
        // Only the lowest bit of bitField0_ is tested, so other bits never affect the result.
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public final SecondItem getSecondItem(int i) {
        return this.secondItems_.get(i);
    }

    public final int getSortOrder() {
        return this.sortOrder_;
    }

    public final List<SecondItem> getSecondItemList() {
        return this.secondItems_;
    }

    public final int getFirstItemCount() {
        return this.firstItems_.size();
    }

    public final FirstItem getFirstItem(int i) {
        return this.firstItems_.get(i);
    }

    public final int getSecondItemCount() {
        return this.secondItems_.size();
    }

    public final List<FirstItem> getFirstItemList() {
        return this.firstItems_;
    }

    // Operations requested by the message runtime, selected by code
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes start at 1, so method 3 maps to case 2 and returns the schema info; unknown codes
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes the element classes of both lists to the schema info together with
                // DEFAULT_INSTANCE.
                Object[] objects = {"", "", "", FirstItem.class, "", SecondItem.class, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage();
            case 4:
                // Builders are created with a null argument.
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
