package k3;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map F = new HashMap<>();
    public final R2.d_2[] a;
    public final y_2 b;

    public h_2(R2.d_2[] a, y_2 b) {
        this.a = a;
        this.b = b;
    }

    public R2.d_2[] i() {
        return a;
    }

    public y_2 u() {
        return b;
    }
}
