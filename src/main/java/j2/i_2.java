/*
 * A message channel with a fixed name. m sends a message on that name through the messenger and
 * passes reply along to carry the answer. t stores n_2 values by key in an unsynchronized map,
 * replacing any earlier value.
 */
package j2;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final l5.b_2 messenger;
    public final String channel;
    public final Map values = new HashMap<>();

    public i_2(l5.b_2 messenger, String channel) {
        this.messenger = messenger;
        this.channel = channel;
    }

    public void m(Object message, p0.w_2 reply) {
        messenger.a(channel, message, reply);
    }

    public void t(String key, com.google.android.gms.internal.measurement.n_2 value) {
        values.put(key, value);
    }
}
