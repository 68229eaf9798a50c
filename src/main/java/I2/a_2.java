/*
 * Exposes one shared instance, f, of a class that has no other members.
 */
package I2;

public final class a_2 {
    public static final a_2 f = new a_2();
}
