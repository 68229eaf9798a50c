package j2;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final l5.b_2 a;
    public final String b;
    public final Map c = new HashMap<>();

    public i_2(l5.b_2 a, String b) {
        this.a = a;
        this.b = b;
    }

    public void m(Object message, p0.w_2 reply) {
        a.a(b, message, reply);
    }

    public void t(String key, com.google.android.gms.internal.measurement.n_2 value) {
        c.put(key, value);
    }
}
