/*
 * An immutable holder of one int, set at construction.
 */
package j2;

public final class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
