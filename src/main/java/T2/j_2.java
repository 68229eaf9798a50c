package T2;

/** Holds a listener and its key; both are cleared when the holder is detached. */
public final class j_2 {
    public Object b;
    public h_2 c;

    public j_2(Object b, h_2 c) {
        this.b = b;
        this.c = c;
    }
}
