/*
 * A flag with a fixed default b, which a returns whatever app id it is given; T0 defaults to
 * false.
 */
package app.bridge;

public final class x_2 {
    public static final x_2 T0 = new x_2(false);
    /** The back-off limit in seconds. */
    public static final x_2 q0 = new x_2(64);
    public final Object b;

    public x_2(Object b) {
        this.b = b;
    }

    public Object a(Object appId) {
        return b;
    }
}
