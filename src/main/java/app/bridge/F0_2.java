package app.bridge;

import java.util.ArrayDeque;
import java.util.Queue;

/** The trigger service: it takes one queued trigger at a time into flight, on the thread that created it. */
public final class F0_2 {
    public final Object a;
    public final Thread b = Thread.currentThread();
    public final Queue<w1_2> c = new ArrayDeque<>();
    public final b0_2 d = new b0_2();
    public final S_2 e = new S_2();
    public boolean i;
    public int j = 1;
    public L0_2 k;
    public w1_2 m;
    public boolean n;

    public F0_2(r0_2 a) {
        this.a = a;
    }

    public Queue<w1_2> R() {
        return c;
    }

    public b0_2 v() {
        return d;
    }

    public S_2 i() {
        return e;
    }

    public void x() {
        if (Thread.currentThread() != b) {
            throw new IllegalStateException("Call expected from the service's thread");
        }
    }

    public void W() {
        if (!i && !c.isEmpty()) {
            m = c.poll();
            i = true;
        }
    }
}
