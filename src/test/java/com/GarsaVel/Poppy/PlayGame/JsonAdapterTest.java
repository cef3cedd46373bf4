/*
 * Checks that NullSafeJsonAdapter handles JSON null itself on both read and write, and hands only
 * non-null values to the adapter it wraps. The strings delegate records every call that reaches it
 * in reached, so each test can see what got past the wrapper.
 */
package com.GarsaVel.Poppy.PlayGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import json.adapter.JsonAdapter;
import json.adapter.NullSafeJsonAdapter;
import jsonstream.JsonTokenReader;
import jsonstream.JsonTokenWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonAdapterTest {

    /** A delegate that records what reaches it. */
    final List<Object> reached = new ArrayList<>();
    /**
     * Reads and writes plain strings, logging "read" or the written value. An IOException is
     * rethrown unchecked.
     */
    final JsonAdapter<Object> strings = new JsonAdapter<Object>() {
        @Override
        public Object read(JsonTokenReader in) {
            try {
                reached.add("read");
                return in.reader.nextString();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void write(JsonTokenWriter out, Object value) {
            try {
                reached.add(value);
                out.writer.value((String) value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };

    @Test
    public void nullIsReadAndConsumedHereAndValuesGoToTheDelegate() throws IOException {
        JsonAdapter safe = new NullSafeJsonAdapter(strings);
        JsonTokenReader in = new JsonTokenReader(new StringReader("[null, \"tip\"]"));
        in.reader.beginArray();
        // The wrapper must consume the null token itself. reached stays empty and the next read
        // returns "tip"; endArray would fail if a token were left over.
        assertNull(safe.read(in));
        assertEquals(0, reached.size());
        assertEquals("tip", safe.read(in));
        assertEquals(1, reached.size());
        in.reader.endArray();
    }

    @Test
    public void nullIsWrittenHere() throws IOException {
        StringWriter text = new StringWriter();
        JsonTokenWriter out = new JsonTokenWriter(text);
        out.writer.beginArray();
        // Only "tip" reaches the delegate, while the output still holds both elements.
        new NullSafeJsonAdapter(strings).write(out, null);
        new NullSafeJsonAdapter(strings).write(out, "tip");
        out.writer.endArray().close();
        assertEquals("[null,\"tip\"]", text.toString());
        assertEquals(List.of("tip"), reached);
    }
}
