/*
 * A named method channel that keeps a messenger, a channel name, a codec and a task queue. b
 * registers a handler under that name with the messenger, which Engine logs as the name followed
 * by the handler.
 */
package u5;

public final class q_2 {
    public final l5.b_2 messenger;
    public final String name;
    public final l codec;
    public final Object taskQueue;

    public q_2(l5.b_2 messenger, String name, l codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void b(Object handler) {
        messenger.b(name, handler);
    }
}
