/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package B0;

public final class I_2 {
}
