package models;

import java.util.Objects;

/**
 * An item of a simple list (an id and its text), as the list diff compares it.
 */
public class ListItem {
    public final long id;
    public final String text;

    public ListItem(long id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListItem && ((ListItem) o).id == id && Objects.equals(((ListItem) o).text, text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text);
    }
}
