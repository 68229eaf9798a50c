/*
 * Checks how PlatformBridge, built over a q3.w_2 proxy to a local HostBinder, turns map calls into
 * transactions and replies into results. The host reads the leading int of codes 13 and 18 into
 * received and writes a no-exception header. It then lets the swappable then answer fill the rest
 * of the reply, so each test sets then before calling. The last tests cover remote failures and
 * the constructor that sorts a messenger binder by its descriptor.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapDelegateTest {
    private static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    private final List<Object> received = new ArrayList<>();
    /** What the map service answers after writing no exception. */
    private HostBinder.Answer then = (code, data, reply) -> { };
    private final HostBinder service = new HostBinder((code, data, reply) -> {
        data.enforceInterface(MAP);
        // Only codes 13 and 18 carry an int the tests assert on: for 13 it is 1 with options and 0
        // without, and for 18 it is the flag.
        if (code == 13 || code == 18) {
            received.add(data.readInt());
        }
        // The header goes first so that whatever then writes follows it, where the proxy reads its
        // result.
        reply.writeNoException();
        then.on(code, data, reply);
    });
    private final PlatformBridge bridge = new PlatformBridge(new q3.w_2(service, MAP, 0));

    @Test
    public void getCameraPositionReadsThePositionOrNull() {
        CameraPosition position = new CameraPosition(new LatLng(1.5, 2.5), 3f, 4f, 5f);
        then = (code, data, reply) -> l3.l.c(reply, position);
        assertEquals(position, bridge.getCameraPosition());
        // An int 0 in place of a position makes the bridge return null; both calls go out as code
        // 1.
        then = (code, data, reply) -> reply.writeInt(0);
        assertNull(bridge.getCameraPosition());
        assertEquals(List.of(1, 1), service.codes);
    }

    @Test
    public void addTileOverlaySendsTheOptionsAndWrapsTheBinder() {
        Binder overlay = new Binder();
        then = (code, data, reply) -> reply.writeStrongBinder(overlay);
        r3.A_2 added = bridge.addTileOverlay(new TileOverlayOptions());
        assertSame(overlay, added.a.asBinder());
        then = (code, data, reply) -> reply.writeStrongBinder(null);
        assertNull(bridge.addTileOverlay(null));
        assertEquals(List.of(13, 13), service.codes);
        assertEquals(List.of(1, 0), received);
    }

    @Test
    public void getProjectionUsesALocalDelegateOrAProxy() {
        Binder remote = new Binder();
        q3.q_2 local = new q3.q_2(new Binder(), "local", 4);
        Binder localBinder = new Binder();
        localBinder.attachInterface(local, "com.google.android.gms.maps.internal.IProjectionDelegate");
        // The null is appended separately because List.of rejects null elements. Each code 26
        // reply consumes the next answer in order.
        List<IBinder> answers = new ArrayList<>(List.of(localBinder, remote));
        answers.add(null);
        then = (code, data, reply) -> reply.writeStrongBinder(answers.remove(0));
        // A binder with an attached IProjectionDelegate yields that local object itself, and a
        // plain binder is wrapped in a q3.q_2 proxy. A null binder gives a p.m1_2 with a null a
        // and kind 1.
        assertSame(local, bridge.getProjection().a);
        p.m1_2 proxy = bridge.getProjection();
        assertSame(remote, ((q3.q_2) proxy.a).asBinder());
        p.m1_2 none = bridge.getProjection();
        assertNull(none.a);
        assertEquals(1, none.kind);
        assertEquals(List.of(26, 26, 26), service.codes);
    }

    @Test
    public void getUiSettingsIsFetchedOnceAndCached() {
        then = (code, data, reply) -> reply.writeStrongBinder(null);
        // A null binder still yields a settings object of kind 1. The second call returns the same
        // instance cached in bridge.secondary without another code 25.
        p3.a_2 settings = bridge.getUiSettings();
        assertNull(settings.a);
        assertEquals(1, settings.kind);
        assertSame(settings, bridge.getUiSettings());
        assertSame(settings, bridge.secondary);
        assertEquals(List.of(25), service.codes);
    }

    @Test
    public void setEnabledSendsTheFlagAsAnInt() {
        bridge.setEnabled(true);
        bridge.setEnabled(false);
        assertEquals(List.of(18, 18), service.codes);
        assertEquals(List.of(1, 0), received);
    }

    @Test
    public void aFailingBinderSurfacesAsRuntimeRemoteException() {
        PlatformBridge failing = new PlatformBridge(new q3.w_2(new HostBinder((code, data, reply) -> {
            throw new RemoteException("gone");
        }), MAP, 0));
        // Each of the five calls must wrap the RemoteException in RuntimeRemoteException and keep
        // it as the cause.
        List<Runnable> calls = List.of(failing::getCameraPosition, () -> failing.addTileOverlay(null),
                failing::getProjection, failing::getUiSettings, () -> failing.setEnabled(true));
        for (Runnable call : calls) {
            RuntimeRemoteException e = assertThrows(RuntimeRemoteException.class, call::run);
            assertTrue(e.getCause() instanceof RemoteException);
        }
    }

    @Test
    public void messengerConstructorAcceptsTheTwoDescriptors() throws Exception {
        // Binder's String constructor sets the descriptor the bridge inspects.
        // android.os.IMessenger fills primary and IMessengerCompat fills secondary. Any other
        // descriptor throws RemoteException after logging under MessengerIpcClient.
        Binder messenger = new Binder("android.os.IMessenger");
        PlatformBridge plain = new PlatformBridge(messenger);
        assertEquals(new Messenger(messenger), plain.primary);
        assertNull(plain.secondary);
        Binder compat = new Binder("com.google.android.gms.iid.IMessengerCompat");
        PlatformBridge compatBridge = new PlatformBridge(compat);
        assertSame(compat, ((Q2.g) compatBridge.secondary).a);
        assertNull(compatBridge.primary);
        assertThrows(RemoteException.class, () -> new PlatformBridge(new Binder("other")));
        assertEquals("Invalid interface descriptor: other", ShadowLog.getLogsForTag("MessengerIpcClient").get(0).msg);
    }
}
