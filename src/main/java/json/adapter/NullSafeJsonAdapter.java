/*
 * Wraps another adapter so JSON null maps to Java null in both directions, and calls the delegate
 * only for non-null data.
 */
package json.adapter;

import jsonstream.JsonTokenReader;
import jsonstream.JsonTokenType;
import jsonstream.JsonTokenWriter;

public class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonTokenReader in) {
        // The null token is consumed before returning, so the reader moves past it just as a
        // delegate read would.
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            return null; // Handle null values
        }
        return delegate.read(in);
    }

    @Override
    public void write(JsonTokenWriter out, Object value) {
        if (value == null) {
            out.nullValue(); // Handle null values
        } else {
            delegate.write(out, value);
        }
    }
}
