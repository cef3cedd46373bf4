/*
 * Converts values of type T to and from a stream of JSON tokens.
 */
package json.adapter;

import jsonstream.JsonTokenReader;
import jsonstream.JsonTokenWriter;

public abstract class JsonAdapter<T> {

    public abstract T read(JsonTokenReader in);

    public abstract void write(JsonTokenWriter out, T value);
}
