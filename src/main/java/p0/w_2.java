package p0;

import java.util.Map;

/** Kind 10 reads "handled" from the reply to a key event; a null reply counts as false. */
public final class w_2 {
    public final Object a;
    public final int kind;

    public w_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public void a(Object reply) {
        boolean handled = reply instanceof Map && Boolean.TRUE.equals(((Map) reply).get("handled"));
        ((B0.r_2) a).a(handled);
    }
}
