// Stand-in for a Firebase datatransport function type under the app copy's name (not served by any registry
// here): maps one value (e.g. a Cursor) to another.
package functions;

public interface Transformer {
    Object apply(Object value);
}
