/*
 * An empty final class; A4.e_2 hands out a new instance on every get.
 */
package I2;

public final class k_2 {
}
