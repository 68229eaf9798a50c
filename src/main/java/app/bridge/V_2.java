/*
 * Wraps any value so that it prints through String.valueOf, which gives "null" for null.
 */
package app.bridge;

public final class V_2 {
    public final Object a;

    public V_2(Object a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
