/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package V1;

public final class b_2 {
}
