/*
 * An immutable holder of one Object; T2.j_2 keeps an instance in its c field.
 */
package T2;

public final class h_2 {
    public final Object a;

    public h_2(Object a) {
        this.a = a;
    }
}
