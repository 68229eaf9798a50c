/*
 * Drives location-update registration through PlatformBridge against a local HostBinder that
 * decodes each transaction into an argument array. The client's feature list picks the wire form:
 * version 1 of location_updates_with_callback leads to transaction 88, while version 0 or a null
 * feature list leads to 59. Each test then checks the decoded arguments, the transport kept in
 * client.F under the listener key, and the codes the host saw.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesTest {
    private static final String SERVICE = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    private final List<Object[]> received = new ArrayList<>();
    /**
     * Reads must follow the exact order the proxy wrote, since a Parcel is read sequentially. Code
     * 88 has its own nine-value layout, and every other code is read with the thirteen-value older
     * layout.
     */
    private final HostBinder service = new HostBinder((code, data, reply) -> {
        data.enforceInterface(SERVICE);
        received.add(code == 88 ? new Object[] {data.readInt(), data.readInt(), data.readStrongBinder(),
                data.readStrongBinder(), data.readStrongBinder(), data.readString(), data.readInt(),
                LocationRequest.CREATOR.createFromParcel(data), data.readStrongBinder()} : readOlder(data));
        reply.writeNoException();
    });
    private final LocationRequest request = new LocationRequest.Builder(5000L).build();
    private final T2.h_2 key = new T2.h_2(new Object());

    private static Object[] readOlder(Parcel data) {
        return new Object[] {data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                LocationRequest.CREATOR.createFromParcel(data), data.readString(), data.createBooleanArray(),
                data.readLong(), data.readStrongBinder(), data.readStrongBinder(), data.readStrongBinder(),
                data.readStrongBinder(), data.readString()};
    }

    private k3.h_2 client(long version) {
        // A negative version yields a null feature list, which the third test uses to reach the
        // older path just as version 0 does.
        Feature[] features = version < 0 ? null : new Feature[] {new Feature("location_updates_with_callback", version)};
        return new k3.h_2(features, new k3.y_2(service, SERVICE, 0));
    }

    private String tag() {
        // The expected tag comes from the identity hash of the object inside key, so it matches
        // only when the bridge tags that very listener.
        return "LocationCallback@" + System.identityHashCode(key.a);
    }

    private PlatformBridge bridge(T2.j_2 holder) {
        return new PlatformBridge(new D0.a_2(holder), 0, request);
    }

    @Test
    public void callbackPathSendsTransaction88() {
        k3.h_2 client = client(1);
        PlatformBridge bridge = bridge(new T2.j_2("listener", key));
        // Registering twice with one key: the first call puts its transport in slot 3 and leaves
        // slot 2 null. The second passes that transport in slot 2 and the one now stored in
        // client.F in slot 3.
        bridge.s(client, new TaskCompletionSource<>());
        bridge.s(client, new TaskCompletionSource<>());
        k3.g first = (k3.g) received.get(0)[3];
        assertNull(received.get(0)[2]);
        k3.g second = (k3.g) client.F.get(key);
        Object[] expected = {1, 2, first, second, null, tag(), 1, request};
        assertArrayEquals(expected, Arrays.copyOf(received.get(1), 8));
        assertSame(bridge.primary, first.a);
        assertEquals(k3.e_2.class, received.get(1)[8].getClass());
        assertEquals(List.of(88, 88), service.codes);
    }

    @Test
    public void olderPathSendsTransaction59() {
        k3.h_2 client = client(0);
        bridge(new T2.j_2("listener", key)).s(client, new TaskCompletionSource<>());
        k3.g transport = (k3.g) client.F.get(key);
        Object[] sent = received.get(0);
        // Four ints of 1, then the request and a null string. Next come four false flags and
        // Long.MAX_VALUE. Slots 8 to 11 hold null, the transport, null, and a k3.d_2 wrapping that
        // same transport.
        assertArrayEquals(new Object[] {1, 1, 1, 1, request, null}, Arrays.copyOf(sent, 6));
        assertArrayEquals(new boolean[4], (boolean[]) sent[6]);
        assertArrayEquals(new Object[] {Long.MAX_VALUE, null, transport, null}, Arrays.copyOfRange(sent, 7, 11));
        assertSame(transport, ((k3.d_2) sent[11]).b);
        assertEquals(tag(), sent[12]);
        assertEquals(List.of(59), service.codes);
    }

    @Test
    public void olderPathReusesTheTransportAndDetachesTheOldHolder() {
        k3.h_2 client = client(-1);
        T2.j_2 oldHolder = new T2.j_2("old", key);
        bridge(oldHolder).s(client, new TaskCompletionSource<>());
        k3.g transport = (k3.g) client.F.get(key);
        T2.j_2 newHolder = new T2.j_2("new", key);
        bridge(newHolder).s(client, new TaskCompletionSource<>());
        assertSame(transport, client.F.get(key));
        assertSame(transport, received.get(1)[9]);
        // Reuse rebinds the transport to the new holder and clears b and c on the old one, so
        // registering the old holder again throws NullPointerException.
        assertSame(newHolder, transport.a.b);
        assertNull(oldHolder.b);
        assertNull(oldHolder.c);
        assertThrows(NullPointerException.class, () -> bridge(oldHolder).s(client, new TaskCompletionSource<>()));
    }
}
