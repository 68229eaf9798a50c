/*
 * Object whose role depends on which constructor built it. kind records the role, and primary and
 * secondary hold that role's collaborators. The instance methods cast those fields to the types
 * their matching constructor stored, so calling one on an instance built for another role throws
 * ClassCastException. Static helpers turn platform-channel names such as
 * DeviceOrientation.portraitUp and SystemUiMode.immersive, and system bar JSON, into Android
 * orientation values, overlay lists, mode numbers and an X4.h_2 config. Map methods send binder
 * transactions through the q3.w_2 delegate and wrap RemoteException in RuntimeRemoteException.
 * Other methods forward key events over a channel, open routing sessions, register location
 * listeners, and retry or drop failed trigger registrations.
 */
package app.bridge;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.animation.Animation;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzal;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.yandex.mapkit.transport.TransportFactory;
import com.yandex.mapkit.transport.masstransit.BicycleRouterV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Multi-purpose handler; {@code kind} tells which role an instance plays. */
public final class PlatformBridge implements D2.b_2, V1.h_2, u5.o_2, com.google.android.gms.internal.measurement.B_2,
        j5.x_2, T2.m_2 {
    public static A5.c_2 instance;
    /**
     * Role tag fixed at construction: 1, 3, 4, 5, 6, 8, 10, 12 and 14 come from the dedicated
     * constructors, and the two generic ones take it from the caller. Only toString reads it,
     * treating 11 as a pair of strings.
     */
    public final int kind;
    /**
     * Main collaborator of the role. It is final, so the one lazily cached value, the UI settings,
     * is kept in secondary instead.
     */
    public final Object primary;
    /**
     * Second collaborator. It is not final because getUiSettings fills it on first use, and it
     * stays null for the Animation, IMessenger, q3.w_2 and messenger-channel constructors.
     */
    public Object secondary;

    /**
     * Generic constructor like the next one, but it takes secondary first, typed as D1.o_2.
     */
    public PlatformBridge(D1.o_2 secondary, Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Generic constructor for roles without a dedicated one. The caller supplies kind, for example
     * 11 for the two-string form that toString prints.
     */
    public PlatformBridge(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public PlatformBridge(IBinder binder) throws RemoteException {
        kind = 3;
        // getInterfaceDescriptor may throw RemoteException, which this constructor passes on.
        // Objects.equals lets a null descriptor fall through to the rejection below.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = new Messenger(binder);
            secondary = null;
        } else {
            // Any descriptor other than the two known ones, null included, is logged and rejected.
            // So every constructed instance of kind 3 has exactly one of primary or secondary set:
            // a Messenger, or a Q2.g for the compat descriptor.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            secondary = new Q2.g(binder);
            primary = null;
        }
    }

    public PlatformBridge(q3.w_2 delegate) {
        kind = 10;
        // A null delegate is rejected before it is stored. secondary is never assigned here and
        // stays null, which getUiSettings relies on to fetch the settings on first call.
        Preconditions.checkNotNull(delegate);
        primary = delegate;
    }

    public PlatformBridge(u5.f_2 channel) {
        kind = 5;
        // Each instance of kind 5 creates its own router from the TransportFactory singleton.
        // onMethodCall binds it, together with the channel, into every session it opens.
        primary = TransportFactory.getInstance().createBicycleRouterV2();
        secondary = channel;
    }

    public PlatformBridge(j5.q_2 first, p.m1_2 second) {
        kind = 14;
        primary = first;
        secondary = second;
        // This runs after both fields are assigned, so the p3.a_2 that receives this bridge never
        // sees them unset.
        second.b = new p3.a_2(this, 24);
    }

    public PlatformBridge(p.m1_2 channel) {
        kind = 8;
        // Key-event role (kind 8): the e3.i_2 here converts code points into the character sent by
        // a, and primary is the channel whose b field carries the messages.
        secondary = new e3.i_2();
        primary = channel;
    }

    public PlatformBridge(V1.b_2 first) {
        kind = 4;
        primary = first;
        // Kind 4 keeps the given V1.b_2 and pairs it with a new j2.c_2 built with 5.
        secondary = new j2.c_2(5);
    }

    public PlatformBridge(B0.I_2 first, D3.c0_2 source) {
        kind = 1;
        primary = first;
        // Kind 1 stores the result of D3.I_2.r on the source, not the source itself.
        secondary = D3.I_2.r(source);
    }

    public PlatformBridge(Animation animation) {
        kind = 6;
        primary = animation;
        // Both animation constructors use kind 6, so the only way to tell them apart is which
        // field is null: here secondary, in the Animator form primary.
        secondary = null;
    }

    public PlatformBridge(Animator animator) {
        kind = 6;
        primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        secondary = animatorSet;
        // The single animator is wrapped in a new AnimatorSet so the role always holds a set.
        animatorSet.play(animator);
    }

    public PlatformBridge(l5.b_2 messenger) {
        kind = 12;
        p.m1_2 handler = new p.m1_2(this, 10);
        // Kind 12 opens a channel named "flutter/platform" on the messenger with codec u5.l.a and
        // passes it a p.m1_2 built around this bridge. secondary stays null.
        u5.q_2 channel = new u5.q_2(messenger, "flutter/platform", u5.l.a, null);
        primary = channel;
        channel.b(handler);
    }

    /** Collects the requested orientations as a bit mask and maps it to a screen orientation value. */
    public static int parseDeviceOrientations(PlatformBridge bridge, JSONArray list) {
        // The method declares no checked exceptions, so JSONException and NoSuchFieldException are
        // caught here and passed on unchecked through rethrow.
        try {
            int mask = 0;
            // mask collects one bit per name. firstMask copies mask right after the first match,
            // and since mask was 0 before it, that copy is exactly the first name's bit.
            int firstMask = 0;
            for (int i = 0; i < list.length(); i++) {
                var name = list.getString(i);
                boolean found = false;
                // Each value from V.j_2.c(4) is tested against the name. A value outside 1 to 4
                // reaches throw null, which raises NullPointerException.
                for (var value : V.j_2.c(4)) {
                    boolean matches = switch (value) {
                        case 1 -> "DeviceOrientation.portraitUp".equals(name);
                        case 2 -> "DeviceOrientation.portraitDown".equals(name);
                        case 3 -> "DeviceOrientation.landscapeLeft".equals(name);
                        case 4 -> "DeviceOrientation.landscapeRight".equals(name);
                        default -> throw null;
                    };
                    if (matches) {
                        found = true;
                        // Bits by V.j_2.b index: 0 sets 1, 1 sets 4, 2 sets 2, 3 sets 8. Repeating
                        // a name ORs the same bit again and leaves the mask unchanged.
                        switch (V.j_2.b(value)) {
                            case 0 -> mask |= 1;
                            case 1 -> mask |= 4;
                            case 2 -> mask |= 2;
                            case 3 -> mask |= 8;
                        }
                        if (firstMask == 0) {
                            firstMask = mask;
                        }
                        break;
                    }
                }
                // An unknown name, or a null entry that equals none of the four strings, aborts
                // the whole parse.
                if (!found) {
                    throw new NoSuchFieldException("No such DeviceOrientation: " + name);
                }
            }
            // An empty list yields UNSPECIFIED.
            if (mask == 0) {
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            // Single bits and some pairs map directly. Other mixes fall back to the first name's
            // bit: mask 6 gives REVERSE_PORTRAIT if the first bit was 4, or LANDSCAPE if it was 2.
            // Mask 1 is the only value reaching default.
            return switch (mask) {
                case 2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                // Worked case: names that set bit 8 and then bit 1 give mask 9 and firstMask 8, so
                // the result is REVERSE_LANDSCAPE. Bits 1 and 4 alone give 5 (USER_PORTRAIT), bits
                // 2 and 8 give 10 (USER_LANDSCAPE), and all four give 15 (FULL_USER).
                case 3, 6, 7, 9, 12, 13, 14 -> firstMask == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : firstMask == 4 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        : firstMask == 8 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                case 4 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                case 5 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                case 8 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                case 10 -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                case 11 -> ActivityInfo.SCREEN_ORIENTATION_USER;
                case 15 -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                default -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            };
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw in front of the call tells the compiler this
            // branch ends, so no return value is needed.
            throw rethrow(throwable);
        }
    }

    /**
     * Each name is matched against the a field of the t5.b_2 constants, and the first match wins.
     * Ordinal 0 adds TOP_OVERLAYS, ordinal 1 adds BOTTOM_OVERLAYS, and a match with any other
     * ordinal adds nothing. Duplicate names are added again, an empty array gives an empty list,
     * and an unmatched name throws NoSuchFieldException.
     */
    public static ArrayList parseSystemUiOverlays(PlatformBridge bridge, JSONArray jsonList)
            throws NoSuchFieldException, JSONException {
        var overlays = new ArrayList();
        for (int i = 0; i < jsonList.length(); i++) {
            var name = jsonList.getString(i);
            boolean found = false;
            for (var overlay : t5.b_2.values()) {
                if (overlay.a.equals(name)) {
                    found = true;
                    switch (overlay.ordinal()) {
                        case 0:
                            overlays.add(t5.b_2.TOP_OVERLAYS);
                            break;
                        case 1:
                            overlays.add(t5.b_2.BOTTOM_OVERLAYS);
                            break;
                    }
                    break;
                }
            }
            if (!found) {
                throw new NoSuchFieldException("No such SystemUiOverlay: " + name);
            }
        }
        return overlays;
    }

    /**
     * Returns a mode number from the V.j_2.b index of the first matching name: index 0 gives 1, 1
     * gives 2, 2 gives 3, and any other gives 4. A null or unknown name matches nothing and throws
     * NoSuchFieldException, which rethrow passes on unchecked.
     */
    public static int parseSystemUiMode(PlatformBridge bridge, String name) {
        try {
            for (var value : V.j_2.c(4)) {
                var matches = switch (value) {
                    case 1 -> "SystemUiMode.leanBack".equals(name);
                    case 2 -> "SystemUiMode.immersive".equals(name);
                    case 3 -> "SystemUiMode.immersiveSticky".equals(name);
                    case 4 -> "SystemUiMode.edgeToEdge".equals(name);
                    default -> throw null;
                };
                if (matches) {
                    return switch (V.j_2.b(value)) {
                        case 0 -> 1;
                        case 1 -> 2;
                        case 2 -> 3;
                        default -> 4;
                    };
                }
            }
            throw new NoSuchFieldException("No such SystemUiMode: " + name);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads seven optional keys. JSONObject.isNull is true for an absent key or a JSON null, and
     * either case gives null for the boxed fields and 0 for the two icon brightnesses. Present
     * brightness strings are converted by E2_2.a, and a present value that getInt or getBoolean
     * cannot coerce throws JSONException.
     */
    public static X4.h_2 parseSystemBarsConfig(PlatformBridge bridge, JSONObject jsonObject) throws JSONException {
        Integer statusBarColor = !jsonObject.isNull("statusBarColor")
                ? Integer.valueOf(jsonObject.getInt("statusBarColor")) : null;
        int statusBarIconBrightness = !jsonObject.isNull("statusBarIconBrightness")
                ? E2_2.a(jsonObject.getString("statusBarIconBrightness")) : 0;
        Boolean systemStatusBarContrastEnforced = !jsonObject.isNull("systemStatusBarContrastEnforced")
                ? Boolean.valueOf(jsonObject.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer systemNavigationBarColor = !jsonObject.isNull("systemNavigationBarColor")
                ? Integer.valueOf(jsonObject.getInt("systemNavigationBarColor")) : null;
        int systemNavigationBarIconBrightness = !jsonObject.isNull("systemNavigationBarIconBrightness")
                ? E2_2.a(jsonObject.getString("systemNavigationBarIconBrightness")) : 0;
        Integer systemNavigationBarDividerColor = !jsonObject.isNull("systemNavigationBarDividerColor")
                ? Integer.valueOf(jsonObject.getInt("systemNavigationBarDividerColor")) : null;
        Boolean systemNavigationBarContrastEnforced = !jsonObject.isNull("systemNavigationBarContrastEnforced")
                ? Boolean.valueOf(jsonObject.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new X4.h_2(
                statusBarColor,
                statusBarIconBrightness,
                systemStatusBarContrastEnforced,
                systemNavigationBarColor,
                systemNavigationBarIconBrightness,
                systemNavigationBarDividerColor,
                systemNavigationBarContrastEnforced);
    }

    /**
     * Builds a map of the event's fields and hands it, with a p0.w_2 wrapping the callback in a
     * B0.r_2, to the j2.i_2 held in the channel's b field.
     */
    @Override
    public void a(KeyEvent event, C5.k_2 callback) {
        // Only down and up actions are forwarded. Any other action is answered false at once and
        // sends no message.
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.d(false);
            return;
        }
        // The e3.i_2 in secondary turns the event's code point into the Character whose string
        // form is sent under "character".
        Character character = ((e3.i_2) secondary).a(event.getUnicodeChar());
        // Only DOWN and UP pass the check above, so any action that is not DOWN here is UP.
        boolean isKeyUp = action != KeyEvent.ACTION_DOWN;
        B0.r_2 reply = new B0.r_2(callback, 24);
        p.m1_2 channel = (p.m1_2) primary;
        HashMap map = new HashMap<>();
        map.put("type", isKeyUp ? "keyup" : "keydown");
        map.put("keymap", "android");
        map.put("flags", event.getFlags());
        // getUnicodeChar(0) ignores meta state, so plainCodePoint is the unshifted character,
        // while codePoint applies the event's own meta state.
        map.put("plainCodePoint", event.getUnicodeChar(0));
        map.put("codePoint", event.getUnicodeChar());
        map.put("keyCode", event.getKeyCode());
        map.put("scanCode", event.getScanCode());
        map.put("metaState", event.getMetaState());
        map.put("character", character.toString());
        map.put("source", event.getSource());
        map.put("deviceId", event.getDeviceId());
        map.put("repeatCount", event.getRepeatCount());
        p0.w_2 replyHandler = new p0.w_2(reply, 10);
        ((j2.i_2) channel.b).m(map, replyHandler);
    }

    /**
     * Passes the key in secondary and the given value to t on the j2.i_2 in primary, then returns
     * that same object so calls can be chained.
     */
    @Override
    public j2.i_2 f(com.google.android.gms.internal.measurement.n_2 value) {
        String key = (String) secondary;
        j2.i_2 target = (j2.i_2) primary;
        target.t(key, value);
        return target;
    }

    public r3.A_2 addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        try {
            // Transaction 13. A null binder in the reply yields null rather than a wrapper. The
            // reply is recycled before returning, and RemoteException is rethrown unchecked as
            // RuntimeRemoteException.
            q3.w_2 delegate = (q3.w_2) primary;
            Parcel data = delegate.M2();
            l3.l.c(data, tileOverlayOptions);
            Parcel reply = delegate.L2(data, 13);
            // When the reply holds no binder, zzal.zzb gives null, and the method returns null
            // instead of a wrapper.
            l3.i_2 tileOverlay = zzal.zzb(reply.readStrongBinder());
            reply.recycle();
            if (tileOverlay != null) {
                return new r3.A_2(tileOverlay);
            }
            return null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public Object get() {
        G0.m_2 first = new G0.m_2(16);
        G0.m_2 second = new G0.m_2(15);
        I2.a_2 defaults = I2.a_2.f;
        Object dependency = ((A4.e_2) primary).get();
        return new I2.i_2(first, second, defaults, (I2.k_2) dependency, (L5.a_2) secondary);
    }

    /**
     * Transaction 1 with an empty request. The position is taken from the reply before recycle,
     * because a recycled Parcel may be reused.
     */
    public CameraPosition getCameraPosition() {
        try {
            q3.w_2 delegate = (q3.w_2) primary;
            Parcel reply = delegate.L2(delegate.M2(), 1);
            CameraPosition position = l3.l.a(reply, CameraPosition.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Transaction 26. A binder in this process may return its own q3.q_2 from queryLocalInterface,
     * which is then used directly; otherwise a new proxy is built for the descriptor. A null
     * binder still yields a p.m1_2 wrapping null, unlike addTileOverlay, which returns null.
     */
    public p.m1_2 getProjection() {
        try {
            q3.w_2 delegate = (q3.w_2) primary;
            Parcel reply = delegate.L2(delegate.M2(), 26);
            IBinder binder = reply.readStrongBinder();
            q3.q_2 projection;
            if (binder == null) {
                projection = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projection = local instanceof q3.q_2 ? (q3.q_2) local
                        : new q3.q_2(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4);
            }
            reply.recycle();
            return new p.m1_2(projection, 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Returns the UI settings, fetching them once and caching them in {@code secondary}. */
    public p3.a_2 getUiSettings() {
        try {
            // The wrapper is stored even when the reply held no binder, so a null delegate is
            // cached and transaction 25 is not sent again.
            if (secondary == null) {
                q3.w_2 delegate = (q3.w_2) primary;
                Parcel reply = delegate.L2(delegate.M2(), 25);
                IBinder binder = reply.readStrongBinder();
                q3.s_2 uiSettings;
                if (binder == null) {
                    uiSettings = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettings = local instanceof q3.s_2 ? (q3.s_2) local
                            : new q3.s_2(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
                }
                reply.recycle();
                secondary = new p3.a_2(uiSettings, 1);
            }
            return (p3.a_2) secondary;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Handles a failed trigger registration for the w1_2 in primary, using the F0_2 in secondary
     * for shared state. It clears i, picks an outcome, and then requeues the trigger, schedules a
     * retry with a doubling delay, or drops it.
     */
    public void onRegisterTriggerFailure(Throwable e) {
        F0_2 service = (F0_2) secondary;
        service.x();
        service.i = false;
        r0_2 owner = (r0_2) service.a;
        // 1: retry later, 2: retry with back-off, 3: drop the URI
        int outcome;
        // Errors are classified only when owner.g.G(null, x_2.T0) is true; otherwise every failure
        // takes outcome 2. n is reset first and becomes true only for a retriable message
        // containing Background.
        if (owner.g.G(null, x_2.T0)) {
            String message = e.getMessage();
            service.n = false;
            if (message != null) {
                // Retriable: an IllegalStateException, a message containing "garbage collected",
                // or a class named ServiceUnavailableException. A SecurityException is dropped
                // unless its message ends with READ_DEVICE_CONFIG, in which case it gets back-off.
                // A null message skips all of this and gives 2, even for an IllegalStateException.
                if (e instanceof IllegalStateException || message.contains("garbage collected")
                        || e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        service.n = true;
                    }
                    outcome = 1;
                } else if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        w1_2 trigger = (w1_2) primary;
        switch (outcome) {
            case 1: {
                S_2 log = service.i();
                V_2 appId = S_2.D(owner.o().E());
                V_2 error = S_2.D(e.toString());
                log.i.a(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                // Outcome 1 resets the delay to 1 and requeues the trigger in R() without
                // scheduling anything.
                service.j = 1;
                service.R().add(trigger);
                break;
            }
            case 2: {
                service.R().add(trigger);
                // j is the delay in seconds and the trigger is already requeued. Once j exceeds
                // the x_2.q0 limit, it is reset to 1 and nothing is scheduled. For a limit of 8,
                // the retries wait 1, 2, 4 and 8 seconds, then j reaches 16 and resets.
                if (service.j > (Integer) x_2.q0.a(null)) {
                    service.j = 1;
                    S_2 log = service.i();
                    V_2 appId = S_2.D(owner.o().E());
                    V_2 error = S_2.D(e.toString());
                    log.i.a(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable");
                    return;
                }
                S_2 log = service.i();
                V_2 appId = S_2.D(owner.o().E());
                V_2 delay = S_2.D(String.valueOf(service.j));
                V_2 error = S_2.D(e.toString());
                log.i.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
                // k is created on first use and then reused for every later back-off.
                if (service.k == null) {
                    service.k = new L0_2(service, owner, 1);
                }
                // The long literal makes the product long, so converting a large j to milliseconds
                // does not overflow int.
                service.k.b(service.j * 1000L);
                // Doubling happens after scheduling, so this attempt waits the old j and the next
                // one waits twice as long.
                service.j <<= 1;
                break;
            }
            case 3: {
                S_2 log = service.i();
                V_2 appId = S_2.D(owner.o().E());
                log.f.a(appId, e, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                // Outcome 3 records the trigger's source through flushUriSources and does not
                // requeue it. j is reset so a later failure starts its back-off at 1 second.
                flushUriSources();
                service.j = 1;
                service.W();
                break;
            }
        }
    }

    public void setEnabled(boolean enabled) {
        try {
            // The throw branch can never run; the call below sends transaction 18.
            if (false) {
                throw (RemoteException) null;
            }
            q3.w_2 delegate = (q3.w_2) primary;
            Parcel data = delegate.M2();
            // The flag goes out as an int, 1 for true and 0 for false, and is sent with Q2 under
            // code 18. No reply is read.
            data.writeInt(enabled ? 1 : 0);
            delegate.Q2(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Puts the trigger's c as key and b as value into the sparse array from service.v().F(),
     * overwriting any earlier entry for that key. It then copies every entry into parallel id and
     * timestamp arrays and saves both through settings.o.k.
     */
    public void flushUriSources() {
        F0_2 service = (F0_2) secondary;
        SparseArray sources = service.v().F();
        w1_2 trigger = (w1_2) primary;
        sources.put(trigger.c, trigger.b);
        b0_2 settings = service.v();
        int[] sourceIds = new int[sources.size()];
        long[] timestamps = new long[sources.size()];
        // SparseArray keeps keys sorted, so the ids come out in ascending order and each timestamp
        // stays at the same index as its id.
        for (int i = 0; i < sources.size(); i++) {
            sourceIds[i] = sources.keyAt(i);
            // Unboxing throws NullPointerException for a null value and ClassCastException for a
            // non-Long.
            timestamps[i] = (Long) sources.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sourceIds);
        bundle.putLongArray("uriTimestamps", timestamps);
        settings.o.k(bundle);
    }

    /**
     * Only initSession is served; any other name gets result.a() instead of success. The session
     * is stored in the static map a5.c_2.e under the id from the arguments, replacing any earlier
     * session with that id. Every session shares this bridge's channel and router, and a missing
     * id fails with NullPointerException at intValue.
     */
    @Override
    public void onMethodCall(u5.n_2 call, u5.p_2 result) {
        String method = call.a;
        if (!method.equals("initSession")) {
            ((t5.f_2) result).a();
        } else {
            int id = ((Number) ((Map) call.b).get("id")).intValue();
            a5.c_2.e.put(id, new a5.c_2(id, (u5.f_2) secondary, (BicycleRouterV2) primary));
            ((t5.f_2) result).success(null);
        }
    }

    /**
     * Registers the listener in primary for the LocationRequest in secondary on the k3.h_2 client,
     * and hands the task to the status or result callback created below. A client feature named
     * location_updates_with_callback at version 1 or higher selects transaction 88 with a k3.i_2
     * registration; otherwise transaction 59 is sent with a k3.l wrapping a k3.k_2 request.
     */
    @Override
    public void s(Object client, Object task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
        k3.h_2 locationClient = (k3.h_2) client;
        D0.a_2 locationListener = (D0.a_2) primary;
        LocationRequest locationRequest = (LocationRequest) secondary;
        Objects.requireNonNull(locationClient);
        T2.j_2 listenerHolder = locationListener.f();
        T2.h_2 listenerKey = listenerHolder.c;
        Objects.requireNonNull(listenerKey);

        var featureArray = locationClient.i();
        boolean supportsCallback = false;
        // A client that reports no feature array uses the older transaction 59 path.
        if (featureArray != null) {
            Feature callbackFeature = null;
            for (var feature : featureArray) {
                if ("location_updates_with_callback".equals(feature.getName())) {
                    callbackFeature = feature;
                    break;
                }
            }
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                supportsCallback = true;
            }
        }
        // Locking F makes the lookup and the insert one step, so two registrations for the same
        // key cannot both add a transport.
        synchronized (locationClient.F) {
            k3.g previousTransport = (k3.g) locationClient.F.getOrDefault(listenerKey, null);
            k3.g transport;
            // An existing transport is reused only on the older path. With callback support, a new
            // transport always replaces the entry, and the old one, if any, goes into the
            // registration as its second argument.
            if (previousTransport != null && !supportsCallback) {
                // Reuse the registered transport and point it at the current listener.
                D0.a_2 previousListener = previousTransport.a;
                // Locking the old listener guards the swap of its b field. The old holder is
                // cleared unless it is already the current one.
                synchronized (previousListener) {
                    T2.j_2 previousHolder = (T2.j_2) previousListener.b;
                    if (previousHolder != listenerHolder) {
                        previousHolder.b = null;
                        previousHolder.c = null;
                        previousListener.b = listenerHolder;
                    }
                    transport = previousTransport;
                    // Nulling this means a reused transport is never also passed as the previous
                    // transport.
                    previousTransport = null;
                }
            } else {
                transport = new k3.g(locationListener);
                locationClient.F.put(listenerKey, transport);
            }
            if (supportsCallback) {
                k3.y_2 service = locationClient.u();
                // The name comes from the identity hash of the key's a field, so registering again
                // with the same key object produces the same name.
                String callbackName = "LocationCallback@" + System.identityHashCode(listenerKey.a);
                k3.i_2 registration = new k3.i_2(
                        2,
                        previousTransport,
                        transport,
                        null,
                        callbackName);
                IInterface statusCallback = new k3.e_2(null, taskCompletionSource);
                Parcel data = Parcel.obtain();
                // The interface token goes first and the payload follows, in the order the
                // receiving side reads them.
                data.writeInterfaceToken(service.n);
                k3.c_2.b(data, registration);
                k3.c_2.b(data, locationRequest);
                data.writeStrongBinder(statusCallback.asBinder());
                service.Q2(data, 88);
            } else {
                k3.y_2 service = locationClient.u();
                k3.k_2 request = new k3.k_2(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                k3.d_2 resultCallback = new k3.d_2(taskCompletionSource, transport);
                String callbackName = "LocationCallback@" + System.identityHashCode(listenerKey.a);
                k3.l registration = new k3.l(1, request, null, transport, null, resultCallback, callbackName);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.n);
                k3.c_2.b(data, registration);
                service.Q2(data, 59);
            }
        }
    }

    /**
     * Only kind 11 has its own form: the two strings joined by a comma and a space, so "a" and "b"
     * print as "a, b". Casting a non-String field throws ClassCastException.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 11:
                return (String) primary + ", " + (String) secondary;
            default:
                return super.toString();
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call sites T is inferred as RuntimeException, so no throws clause is required.
        // The cast is erased at run time, and the original checked exception propagates unchanged.
        throw (T) throwable;
    }
}
