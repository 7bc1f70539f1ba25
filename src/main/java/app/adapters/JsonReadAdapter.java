/*
 * Contract for turning the next JSON value from a reader into a T; read errors propagate as
 * IOException.
 */
package app.adapters;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonReadAdapter<T> {

    T read(JsonReader reader) throws IOException;

}
