package app.sync;

/** Takes key/value pairs (a string map being filled). */
public interface KeyValueEditor {
    void put(String key, String value);
}
