/*
 * A ResultFuture subtype that adds no members of its own.
 */
package app.activeview;

public interface ExtraMessageSource extends ResultFuture {
}
