package app.bridge;

import android.util.Log;

/** The measurement log: {@code i} for warnings, {@code f} for errors. */
public final class S_2 {
    public final U_2 i = new U_2(Log.WARN);
    public final U_2 f = new U_2(Log.ERROR);

    public static V_2 D(Object value) {
        return new V_2(value);
    }
}
