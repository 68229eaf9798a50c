/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package D3;

public final class c0_2 {
}
