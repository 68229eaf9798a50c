/*
 * Robolectric tests for the Flutter side of the bridge. A fake Engine acts as both the binary
 * messenger and a method result, and it records everything it receives so the tests can assert on
 * it. The tests pin the parsing of orientations, overlays, UI modes and system bar settings, the
 * key event round trip and its answers, dead-key combining, the per-id session map, and how the
 * bridge registers itself on the platform channel.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterChannelTest {

    /** The Flutter engine: its messenger keeps what it is sent and answers with {@code answer}; it takes results too. */
    static class Engine implements l5.b_2, t5.f_2 {
        /**
         * Everything received, in arrival order: sent messages, registered names and handlers, and
         * result calls.
         */
        final List<Object> messages = new ArrayList<>();
        /**
         * The reply handed back for every message; set it before each send, and it is null until
         * then.
         */
        Object answer;

        @Override
        public void a(String channel, Object message, p0.w_2 reply) {
            messages.add(message);
            // Answers synchronously, so the bridge's callback runs before a returns.
            reply.a(answer);
        }

        @Override
        public void b(String channel, Object handler) {
            // Records the name and then the handler, so one registration shows up as two
            // consecutive entries.
            messages.addAll(List.of(channel, handler));
        }

        @Override
        public void a() {
            messages.add("not implemented");
        }

        @Override
        public void success(Object result) {
            messages.add("success " + result);
        }
    }

    /**
     * Builds a JSON array of prefixed names: ("DeviceOrientation.", "portraitUp") gives
     * ["DeviceOrientation.portraitUp"].
     */
    private static JSONArray names(String prefix, String... names) {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.put(prefix + name);
        }
        return array;
    }

    /**
     * Parses the given orientation names, passing null as the first argument.
     */
    private static int orientation(String... names) {
        return PlatformBridge.parseDeviceOrientations(null, names("DeviceOrientation.", names));
    }

    @Test
    public void parsesDeviceOrientationsAsAMask() {
        String up = "portraitUp", down = "portraitDown", left = "landscapeLeft", right = "landscapeRight";
        // The expected values are pinned, not derived. An empty list gives -1, and order matters:
        // down then left gives 9, while left then down gives 0.
        assertArrayEquals(new int[] {1, 0, 9, 8, 12, 11, 2, 13, -1, 9, 0}, new int[] {orientation(up), orientation(left),
                orientation(down), orientation(right), orientation(up, down), orientation(left, right),
                orientation(up, left, right), orientation(up, down, left, right), orientation(),
                orientation(down, left), orientation(left, down)});
        // An unknown name throws the checked NoSuchFieldException, and the message keeps the full
        // prefixed name.
        Throwable e = assertThrows(NoSuchFieldException.class, () -> orientation("sideways"));
        assertEquals("No such DeviceOrientation: DeviceOrientation.sideways", e.getMessage());
    }

    @Test
    public void parsesOverlaysAndUiModes() throws Exception {
        // Duplicates are kept and input order is preserved, so the result is a list and not a set.
        assertEquals(List.of(t5.b_2.BOTTOM_OVERLAYS, t5.b_2.TOP_OVERLAYS, t5.b_2.TOP_OVERLAYS),
                PlatformBridge.parseSystemUiOverlays(null, names("SystemUiOverlay.", "bottom", "top", "top")));
        // An empty array yields an empty list rather than an error.
        assertTrue(PlatformBridge.parseSystemUiOverlays(null, new JSONArray()).isEmpty());
        Throwable e = assertThrows(NoSuchFieldException.class,
                () -> PlatformBridge.parseSystemUiOverlays(null, names("SystemUiOverlay.", "left")));
        assertEquals("No such SystemUiOverlay: SystemUiOverlay.left", e.getMessage());

        // Each mode expects its index plus one, so leanBack is 1 and edgeToEdge is 4.
        String[] modes = {"leanBack", "immersive", "immersiveSticky", "edgeToEdge"};
        for (int i = 0; i < modes.length; i++) {
            assertEquals(i + 1, PlatformBridge.parseSystemUiMode(null, "SystemUiMode." + modes[i]));
        }
        assertThrows(NoSuchFieldException.class, () -> PlatformBridge.parseSystemUiMode(null, "SystemUiMode.full"));
        // A null mode name also throws NoSuchFieldException.
        assertThrows(NoSuchFieldException.class, () -> PlatformBridge.parseSystemUiMode(null, null));
    }

    @Test
    public void parsesSystemBarsConfig() throws Exception {
        // org.json accepts unquoted keys and single-quoted strings, which keeps this literal
        // short.
        X4.h_2 c = PlatformBridge.parseSystemBarsConfig(null, new JSONObject("{statusBarColor: 1,"
                + " statusBarIconBrightness: 'Brightness.light', systemStatusBarContrastEnforced: true,"
                + " systemNavigationBarColor: 2, systemNavigationBarIconBrightness: 'Brightness.dark',"
                + " systemNavigationBarDividerColor: 3, systemNavigationBarContrastEnforced: false}"));
        // The brightness names come back as 1 and 2, the values E2_2.a gives for light and dark.
        assertEquals(Arrays.asList(1, 1, true, 2, 2, 3, false), Arrays.asList(c.a, c.b, c.c, c.d, c.e, c.f, c.g));
        // An explicit null colour is treated the same as an absent key.
        c = PlatformBridge.parseSystemBarsConfig(null, new JSONObject("{statusBarColor: null}"));
        // Unset boxed fields stay null, while the two int brightness fields fall back to 0.
        assertEquals(Arrays.asList(null, 0, null, null, 0, null, null), Arrays.asList(c.a, c.b, c.c, c.d, c.e, c.f, c.g));
        // An unknown brightness name throws, and the message keeps the Brightness prefix.
        Throwable e = assertThrows(NoSuchFieldException.class, () -> PlatformBridge.parseSystemBarsConfig(null,
                new JSONObject("{statusBarIconBrightness: 'Brightness.dim'}")));
        assertEquals("No such Brightness: Brightness.dim", e.getMessage());
        // A non-numeric colour surfaces as a JSONException and is not ignored.
        assertThrows(JSONException.class,
                () -> PlatformBridge.parseSystemBarsConfig(null, new JSONObject("{statusBarColor: 'red'}")));
    }

    @Test
    public void sendsKeyEventsAndHandsOnTheAnswer() {
        Engine engine = new Engine();
        // Kind 8 with b set to a j2.i_2 on flutter/keyevent is the channel shape the bridge sends
        // key events through.
        p.m1_2 channel = new p.m1_2(null, 8);
        channel.b = new j2.i_2(engine, "flutter/keyevent");
        PlatformBridge bridge = new PlatformBridge(channel);
        List<Boolean> answers = new ArrayList<>();
        engine.answer = Map.of("handled", true);
        // A shifted B key down with repeat 2, device 3, scan code 48, the soft keyboard flag and
        // source 257, so that every entry of the map below can be checked.
        bridge.a(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 2, KeyEvent.META_SHIFT_ON, 3, 48,
                KeyEvent.FLAG_SOFT_KEYBOARD, 257), answers::add);
        engine.answer = Map.of("handled", false);
        bridge.a(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B), answers::add);
        // With no answer from the engine, the callback still runs, with false.
        engine.answer = null;
        bridge.a(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B), answers::add);
        // One answer per event, in send order, each delivered during its own send.
        assertEquals(List.of(true, false, false), answers);

        // plainCodePoint is the unshifted b, while codePoint and character follow the Shift meta
        // state.
        Map<String, Object> down = Map.ofEntries(Map.entry("type", "keydown"), Map.entry("keymap", "android"),
                Map.entry("flags", KeyEvent.FLAG_SOFT_KEYBOARD), Map.entry("plainCodePoint", (int) 'b'),
                Map.entry("codePoint", (int) 'B'), Map.entry("keyCode", KeyEvent.KEYCODE_B),
                Map.entry("scanCode", 48), Map.entry("metaState", KeyEvent.META_SHIFT_ON),
                Map.entry("character", "B"), Map.entry("source", 257), Map.entry("deviceId", 3),
                Map.entry("repeatCount", 2));
        assertEquals(down, engine.messages.get(0));
        // A key up goes out with the type keyup.
        assertEquals("keyup", ((Map) engine.messages.get(1)).get("type"));

        // A KeyEvent built from a characters string is ACTION_MULTIPLE. It never reaches the
        // engine, yet its callback still gets false, so the message count stays at 3.
        bridge.a(new KeyEvent(0L, "text", 0, 0), answers::add);
        assertEquals(List.of(true, false, false, false), answers);
        assertEquals(3, engine.messages.size());
    }

    @Test
    public void combinesADeadKeyWithTheNextKey() {
        e3.i_2 combiner = new e3.i_2();
        // A combining accent returns the accent itself and is kept as the pending dead key.
        assertEquals(Character.valueOf('\u00b4'), combiner.a(KeyCharacterMap.COMBINING_ACCENT | 0x00b4));
        // The next key merges with the pending accent, so acute plus e gives é and the accent is
        // cleared.
        assertEquals(Character.valueOf('\u00e9'), combiner.a('e'));
        // With nothing pending, e passes through unchanged.
        assertEquals(Character.valueOf('e'), combiner.a('e'));
    }

    @Test
    public void initSessionKeepsOneSessionPerId() {
        u5.f_2 channel = new u5.f_2();
        PlatformBridge bridge = new PlatformBridge(channel);
        Engine result = new Engine();
        // initSession reads the id from the argument map and stores a session under that id in the
        // static a5.c_2.e map, which persists across tests run in the same process.
        bridge.onMethodCall(new u5.n_2("initSession", Map.of("id", 4)), result);
        a5.c_2 first = (a5.c_2) a5.c_2.e.get(4);
        // The session keeps the id, the channel given to the bridge and the bridge's primary
        // field.
        assertArrayEquals(new Object[] {4, channel, bridge.primary}, new Object[] {first.a, first.b, first.c});
        bridge.onMethodCall(new u5.n_2("initSession", Map.of("id", 4)), result);
        // A second initSession with the same id replaces the stored session with a new one.
        assertNotSame(first, a5.c_2.e.get(4));
        // An unknown method name answers through a, which Engine records as not implemented.
        bridge.onMethodCall(new u5.n_2("route", null), result);
        // Each initSession succeeds with a null result.
        assertEquals(List.of("success null", "success null", "not implemented"), result.messages);
    }

    @Test
    public void platformChannelAndKind14HookPointBackAtTheBridge() {
        Engine engine = new Engine();
        // Building the bridge from a messenger registers a handler at once, before any message is
        // sent.
        PlatformBridge bridge = new PlatformBridge(engine);
        u5.q_2 channel = (u5.q_2) bridge.primary;
        // The primary channel uses the shared u5.l.a codec instance.
        assertSame(u5.l.a, channel.codec);
        // The registration arrives as the name flutter/platform, followed at index 1 by its
        // handler.
        assertEquals("flutter/platform", engine.messages.get(0));
        p.m1_2 handler = (p.m1_2) engine.messages.get(1);
        // The handler is a kind 10 p.m1_2 that points back at the bridge itself.
        assertEquals(10, handler.kind);
        assertSame(bridge, handler.a);

        p.m1_2 second = new p.m1_2(null, 0);
        // The two-argument constructor stores a kind 24 p3.a_2 hook in second.b, and that hook
        // points back at the new bridge.
        PlatformBridge hooked = new PlatformBridge(new j5.q_2(), second);
        p3.a_2 hook = (p3.a_2) second.b;
        assertEquals(24, hook.kind);
        assertSame(hooked, hook.a);
    }
}
