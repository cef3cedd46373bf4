/*
 * Wraps android.util.JsonReader, turning its checked IOException into UncheckedIOException so that
 * callers need no throws clause.
 */
package jsonstream;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads JSON tokens over Android's JsonReader; other values are read through reader.
 */
public class JsonTokenReader {

    public final JsonReader reader;

    public JsonTokenReader(Reader in) {
        reader = new JsonReader(in);
    }

    public JsonTokenType peek() {
        try {
            // Maps by name, so this relies on JsonTokenType listing every JsonToken name; valueOf
            // throws IllegalArgumentException for any other name.
            return JsonTokenType.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
