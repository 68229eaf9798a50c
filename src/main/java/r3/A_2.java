/*
 * An immutable holder of one l3.i_2 tile overlay proxy.
 */
package r3;

public final class A_2 {
    public final l3.i_2 a;

    public A_2(l3.i_2 a) {
        this.a = a;
    }
}
