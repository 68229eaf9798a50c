/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package j5;

public final class q_2 {
}
