/*
 * A session record made of an int id a, a u5.f_2 channel b and a BicycleRouterV2 c.
 */
package a5;

import com.yandex.mapkit.transport.masstransit.BicycleRouterV2;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    /**
     * Static and unsynchronized, so every bridge in the process shares it; storing a second
     * session under the same id replaces the first.
     */
    public static final Map e = new HashMap<>();
    public final int a;
    public final u5.f_2 b;
    public final BicycleRouterV2 c;

    public c_2(int a, u5.f_2 b, BicycleRouterV2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
