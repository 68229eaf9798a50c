/*
 * Checks UserAttribute's Parcelable form and value rules, plus one CallbackProxy transaction.
 * values flattens the seven fields in a fixed order, so round trips compare field by field. The
 * tests cover each supported value kind, rejection of other kinds and of empty names, a hand-built
 * parcel with an unknown field, and the size of the double field.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAttributeTest {

    private static List<Object> values(UserAttribute a) {
        return Arrays.asList(a.type, a.name, a.timestamp, a.longValue, a.doubleValue, a.stringValue, a.source);
    }

    private static Parcel written(UserAttribute attribute) {
        Parcel parcel = Parcel.obtain();
        attribute.writeToParcel(parcel, 0);
        // Rewinding is needed because CREATOR reads from the current position, which writing left
        // at the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void travelsInAParcelWithEachKindOfValue() {
        // Long, Double, String and null each survive the round trip and come back from getValue.
        for (Object value : new Object[] {42L, 2.5, "gold", null}) {
            UserAttribute attribute = new UserAttribute(1000L, value, "tier", "app");
            UserAttribute read = UserAttribute.CREATOR.createFromParcel(written(attribute));
            assertEquals(values(attribute), values(read));
            assertEquals(value, read.getValue());
        }
        assertEquals(3, UserAttribute.CREATOR.newArray(3).length);
    }

    @Test
    public void builtFromAValueKeepsOneValueAndRejectsOthers() {
        UserAttribute attribute = new UserAttribute(new O1_2("app", "level", 5L, "high"));
        // Built from O1_2, the attribute gets type 2, timestamp 5, string value high and source
        // app, and the long and double stay null.
        assertEquals(Arrays.asList(2, "level", 5L, null, null, "high", "app"), values(attribute));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new UserAttribute(1L, 7, "n", "app"));
        assertEquals("User attribute given of un-supported type", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute(1L, 7L, "", "app"));
        // When several values are set, getValue returns the long 3 over the double 4.0, and
        // returns the double only once the long is null.
        assertEquals(3L, new UserAttribute(2, "n", 1L, 3L, null, "s", null, 4.0).getValue());
        assertEquals(4.0, new UserAttribute(2, "n", 1L, null, null, "s", null, 4.0).getValue());
    }

    @Test
    public void readerSkipsUnknownFieldsAndWidensTheFloatOfType1() {
        Parcel parcel = Parcel.obtain();
        // Each T call is followed by a value of its declared byte count. Field 9 is unknown to the
        // reader, and field 5 holds a float.
        int start = c3.a_2.Q(parcel, 20293);
        c3.a_2.T(parcel, 1, 4);
        parcel.writeInt(1);
        c3.a_2.L(parcel, 2, "speed");
        c3.a_2.T(parcel, 9, 8);
        parcel.writeLong(-1L);
        c3.a_2.T(parcel, 5, 4);
        parcel.writeFloat(1.5f);
        c3.a_2.S(parcel, start);
        parcel.setDataPosition(0);
        UserAttribute read = UserAttribute.CREATOR.createFromParcel(parcel);
        // The reader skips field 9, widens the float 1.5 to a double and leaves the timestamp at
        // 0. Ending at dataSize shows it consumed the whole parcel.
        assertEquals(Arrays.asList(1, "speed", 0L, null, 1.5, null, null), values(read));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void field8IsWrittenOnlyForADouble() {
        int withDouble = written(new UserAttribute(1L, 0.5, "n", "app")).dataSize();
        // The 12 bytes are a 4-byte field header plus the 8-byte double, so a null double writes
        // nothing for that field.
        assertEquals(12, withDouble - written(new UserAttribute(1L, null, "n", "app")).dataSize());
    }

    @Test
    public void callbackProxySendsTheCallbackBinder() throws Exception {
        List<IBinder> received = new ArrayList<>();
        HostBinder host = new HostBinder((code, data, reply) -> {
            data.enforceInterface("app.ICallbackService");
            received.add(data.readStrongBinder());
            reply.writeNoException();
        });
        Binder callbackBinder = new Binder();
        CallbackProxy proxy = new CallbackProxy(host, "app.ICallbackService", 7);
        // A lambda supplies the callback binder. Passing null sends a null binder, and both calls
        // go out as code 7.
        proxy.m1(() -> callbackBinder);
        proxy.m1(null);
        assertEquals(List.of(7, 7), host.codes);
        assertSame(callbackBinder, received.get(0));
        assertNull(received.get(1));
    }
}
