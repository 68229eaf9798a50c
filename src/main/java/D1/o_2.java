/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package D1;

public final class o_2 {
}
