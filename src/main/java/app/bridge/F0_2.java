/*
 * Keeps a trigger service's state: a FIFO queue of w1_2 triggers, settings, a log and at most one
 * in-flight trigger. W moves the head of the queue into inFlight only while i is false, then sets
 * i, so later W calls do nothing until i is reset. L0_2 schedules W on the main looper, and x
 * throws unless it is called on the thread that built the object.
 */
package app.bridge;

import java.util.ArrayDeque;
import java.util.Queue;

/** The trigger service: it takes one queued trigger at a time into flight, on the thread that created it. */
public final class F0_2 {
    public final Object a;
    /**
     * Captured in the field initializer, so x compares against whichever thread ran the
     * constructor.
     */
    public final Thread thread = Thread.currentThread();
    public final Queue<w1_2> queue = new ArrayDeque<>();
    public final b0_2 settings = new b0_2();
    public final S_2 log = new S_2();
    public boolean i;
    public int j = 1;
    public L0_2 k;
    public w1_2 inFlight;
    public boolean n;

    public F0_2(r0_2 a) {
        this.a = a;
    }

    public Queue<w1_2> R() {
        return queue;
    }

    public b0_2 v() {
        return settings;
    }

    public S_2 i() {
        return log;
    }

    public void x() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from the service's thread");
        }
    }

    public void W() {
        if (!i && !queue.isEmpty()) {
            inFlight = queue.poll();
            i = true;
        }
    }
}
