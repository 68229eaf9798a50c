package u5;

public final class q_2 {
    public final l5.b_2 a;
    public final String name;
    public final l codec;
    public final Object taskQueue;

    public q_2(l5.b_2 a, String name, l codec, Object taskQueue) {
        this.a = a;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void b(Object handler) {
        a.b(name, handler);
    }
}
