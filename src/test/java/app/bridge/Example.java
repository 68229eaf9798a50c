/*
 * Runs the bridge end to end under Robolectric with fake hosts, printing results rather than
 * asserting them. It sends one key down through flutter/keyevent, parses one device orientation,
 * and reads the camera through a q3.w_2 proxy.
 */
package app.bridge;

import android.os.Binder;
import android.os.Parcel;
import android.view.KeyEvent;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the hosts' part (the Flutter engine's messenger and the map service's binder), and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        l5.b_2 messenger = new l5.b_2() {
            @Override
            public void a(String channel, Object message, p0.w_2 reply) {
                System.out.println("engine got on " + channel + ": " + message);
                // Answers during the send, and p0.w_2 reads this handled key, so the callback
                // prints true.
                reply.a(Map.of("handled", true));
            }

            @Override
            public void b(String channel, Object handler) {
            }
        };
        p.m1_2 channel = new p.m1_2(null, 8);
        channel.b = new j2.i_2(messenger, "flutter/keyevent");
        new PlatformBridge(channel).a(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A),
                handled -> System.out.println("key event handled: " + handled));

        JSONArray orientations = new JSONArray("[\"DeviceOrientation.portraitUp\"]");
        System.out.println("orientation " + orientations + ": " + PlatformBridge.parseDeviceOrientations(null, orientations));

        Binder mapService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Must come first, because E_2.L2 calls readException on the reply before anything
                // else is read.
                reply.writeNoException();
                // Written with l3.l.c, so a 1 flag comes before the position and l3.l.a can read
                // it back.
                l3.l.c(reply, new CameraPosition(new LatLng(55.75, 37.62), 10, 0, 0));
                // Claims every transaction code, so any call the proxy makes gets this same reply.
                return true;
            }
        };
        q3.w_2 delegate = new q3.w_2(mapService, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
        System.out.println("camera: " + new PlatformBridge(delegate).getCameraPosition());
    }
}
