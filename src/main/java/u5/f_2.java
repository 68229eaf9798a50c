/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package u5;

public final class f_2 {
}
