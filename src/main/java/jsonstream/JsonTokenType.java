package jsonstream;

/**
 * The kinds of token that JsonTokenReader.peek() can answer, as android.util.JsonToken names them.
 */
public enum JsonTokenType {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
