package p3;

/** Holds what it was given; kind 1 is the UI settings, kind 24 the hook of a kind 14 bridge. */
public final class a_2 {
    public final Object a;
    public final int kind;

    public a_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
