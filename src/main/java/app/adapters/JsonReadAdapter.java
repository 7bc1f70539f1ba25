package app.adapters;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Turns what the reader holds into an object; read failures surface as IOException.
 */
public interface JsonReadAdapter {

    Object read(JsonReader reader) throws IOException;

}
