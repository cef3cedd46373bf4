package jsonstream;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Writes JSON tokens over Android's JsonWriter; other values are written through writer.
 */
public class JsonTokenWriter {

    public final JsonWriter writer;

    public JsonTokenWriter(Writer out) {
        writer = new JsonWriter(out);
    }

    public void nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
