/*
 * A mutable pair of an Object b and a T2.h_2 c; D0.a_2.f returns it.
 */
package T2;

public final class j_2 {
    public Object b;
    public h_2 c;

    public j_2(Object b, h_2 c) {
        this.b = b;
        this.c = c;
    }
}
