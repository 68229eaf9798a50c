/*
 * An immutable record of two strings, a long and an Object, all set once by the constructor.
 */
package app.bridge;

public final class O1_2 {
    public final String b;
    public final String c;
    public final long d;
    public final Object e;

    public O1_2(String b, String c, long d, Object e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
