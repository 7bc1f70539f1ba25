package proto;

import phrase.proto.PhraseListItemBuilder;

/**
 * The list item message of phrase.proto (sort_position, item_content) under its schema name: the
 * messages are phrase.proto.PhraseListItem; ProtoListItem.Builder builds them under the schema's
 * field names.
 */
public final class ProtoListItem {
    private ProtoListItem() {
    }

    public static final class Builder extends PhraseListItemBuilder {

        public Integer getSort_position() {
            return sortPosition;
        }

        public void setSort_position(Integer value) {
            sortPosition = value;
        }

        public String getItem_content() {
            return itemContent;
        }

        public void setItem_content(String value) {
            itemContent = value;
        }
    }
}
