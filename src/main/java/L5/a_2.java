/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package L5;

public final class a_2 {
}
