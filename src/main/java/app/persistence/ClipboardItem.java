package app.persistence;

import java.util.Objects;

/**
 * A row of the `clipboard` table (clipboard history): id, copied_at (timestamp), clipboard_content
 * (text) and origin (the package the text was copied in).
 */
public class ClipboardItem {
    public long id;
    public long timestamp;
    public String text;
    public String origin;

    public ClipboardItem(long id, long timestamp, String text, String origin) {
        this.id = id;
        this.timestamp = timestamp;
        this.text = text;
        this.origin = origin;
    }

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }

    public String getOrigin() {
        return origin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClipboardItem)) {
            return false;
        }
        ClipboardItem other = (ClipboardItem) o;
        return id == other.id && timestamp == other.timestamp && Objects.equals(text, other.text)
                && Objects.equals(origin, other.origin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, timestamp, text, origin);
    }

    @Override
    public String toString() {
        return "ClipboardItem(id=" + id + ", timestamp=" + timestamp + ", text=" + text + ", origin=" + origin + ")";
    }
}
