/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package A5;

public final class c_2 {
}
