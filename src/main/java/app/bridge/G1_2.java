/*
 * Looks up boolean flags per app: an entry in map a overrides the flag, and otherwise the flag's
 * own default from x_2.a is used.
 */
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public final class G1_2 {
    public final Map<x_2, Object> a = new HashMap<>();

    public boolean G(String appId, x_2 flag) {
        return (Boolean) a.getOrDefault(flag, flag.a(appId));
    }
}
