package B0;

/** Kind 24 hands a key event's answer to its C5.k_2. */
public final class r_2 {
    public final C5.k_2 a;
    public final int kind;

    public r_2(C5.k_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public void a(boolean handled) {
        a.d(handled);
    }
}
