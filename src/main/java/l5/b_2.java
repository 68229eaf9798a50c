package l5;

public interface b_2 {

    /** Sends a message on a channel; the host answers through {@code reply}. */
    void a(String channel, Object message, p0.w_2 reply);

    void b(String channel, Object handler);
}
