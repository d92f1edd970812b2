/*
 * Converts an input into a result and reports the value and result classes.
 */
package app.activeview;

public interface TypedConverter {
    Class getValueClass();

    Object convert(ConversionInput input);

    Class getResultClass();
}
