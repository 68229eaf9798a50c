package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAttributeTest {

    private static UserAttribute roundTrip(UserAttribute attribute) {
        Parcel parcel = Parcel.obtain();
        attribute.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserAttribute read = UserAttribute.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private static void assertSameAttribute(UserAttribute expected, UserAttribute actual) {
        assertArrayEquals(new Object[] {expected.type, expected.name, expected.timestamp, expected.longValue,
                expected.doubleValue, expected.stringValue, expected.source},
                new Object[] {actual.type, actual.name, actual.timestamp, actual.longValue, actual.doubleValue,
                        actual.stringValue, actual.source});
    }

    @Test
    public void travelsInAParcelWithEachKindOfValue() {
        for (Object value : new Object[] {42L, 2.5, "gold", null}) {
            UserAttribute attribute = new UserAttribute(1000L, value, "tier", "app");
            UserAttribute read = roundTrip(attribute);
            assertSameAttribute(attribute, read);
            assertEquals(value, read.getValue());
        }
        assertEquals(3, UserAttribute.CREATOR.newArray(3).length);
    }

    @Test
    public void builtFromAValueKeepsOneValueAndRejectsOthers() {
        UserAttribute attribute = new UserAttribute(new O1_2("app", "level", 5L, "high"));
        assertArrayEquals(new Object[] {2, "level", 5L, "app", null, null, "high"}, new Object[] {attribute.type,
                attribute.name, attribute.timestamp, attribute.source, attribute.longValue, attribute.doubleValue,
                attribute.stringValue});
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new UserAttribute(1L, 7, "n", "app"));
        assertEquals("User attribute given of un-supported type", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute(1L, 7L, "", "app"));
        assertEquals(3L, new UserAttribute(2, "n", 1L, 3L, null, "s", null, 4.0).getValue());
        assertEquals(4.0, new UserAttribute(2, "n", 1L, null, null, "s", null, 4.0).getValue());
    }

    @Test
    public void readerSkipsUnknownFieldsAndWidensTheFloatOfType1() {
        Parcel parcel = Parcel.obtain();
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
        assertEquals("speed", read.name);
        assertEquals(Double.valueOf(1.5), read.doubleValue);
        assertNull(read.longValue);
        assertNull(read.source);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void field8IsWrittenOnlyForADouble() {
        assertEquals(List.of(1, 2, 3, 7), fields(new UserAttribute(1L, null, "n", "app")));
        assertEquals(List.of(1, 2, 3, 7, 8), fields(new UserAttribute(1L, 0.5, "n", "app")));
    }

    private static List<Integer> fields(UserAttribute attribute) {
        Parcel parcel = Parcel.obtain();
        attribute.writeToParcel(parcel, 0);
        parcel.setDataPosition(8);
        List<Integer> fields = new ArrayList<>();
        while (parcel.dataPosition() < parcel.dataSize()) {
            int header = parcel.readInt();
            int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
            fields.add(header & 0xFFFF);
            parcel.setDataPosition(parcel.dataPosition() + size);
        }
        return fields;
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
        C1_2 callback = () -> callbackBinder;
        CallbackProxy proxy = new CallbackProxy(host, "app.ICallbackService", 7);
        proxy.m1(callback);
        proxy.m1(null);
        assertEquals(List.of(7, 7), host.codes);
        assertSame(callbackBinder, received.get(0));
        assertNull(received.get(1));
    }
}
