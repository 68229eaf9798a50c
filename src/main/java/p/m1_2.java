package p;

/** Holds {@code a} in the role that {@code kind} names; for a key event bridge, {@code b} is its j2.i_2 channel. */
public final class m1_2 {
    public final Object a;
    public final int kind;
    public Object b;

    public m1_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
