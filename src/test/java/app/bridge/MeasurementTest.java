/*
 * Exercises PlatformBridge's handling of failed trigger registrations against an F0_2 service
 * owned by app-1, plus other uses of the same class chosen by its int argument. The fail helper
 * sets a flag on the owner, marks service.i and reports a throwable. Each test then reads the
 * queue R(), the counter j, the n and inFlight fields, the last FA log line, and whether a retry
 * was posted to the main looper, which idle advances.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final r0_2 owner = new r0_2("app-1");
    private final F0_2 service = new F0_2(owner);
    /**
     * Timestamp 100 for source 7, as the flush and security tests read them back.
     */
    private final w1_2 trigger = new w1_2(100L, 7);
    private final PlatformBridge bridge = new PlatformBridge(trigger, 0, service);

    static class ServiceUnavailableException extends Exception {
        ServiceUnavailableException(String message) {
            super(message);
        }
    }

    /**
     * service.i is set before each failure so the test can see whether the handler clears it to
     * back off or starts a retry.
     */
    private void fail(boolean flag, Throwable e) {
        owner.g.a.put(x_2.T0, flag);
        service.i = true;
        bridge.onRegisterTriggerFailure(e);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        ShadowLog.LogItem item = logs.get(logs.size() - 1);
        // item.type is the numeric log priority, which is why the expected strings begin with
        // Log.WARN or Log.ERROR.
        return item.type + " " + item.msg;
    }

    @Test
    public void backsOffAndRetriesOnTheMainLooper() {
        // With the owner flag false the trigger is queued, j becomes 2, and the log reports a
        // one-second delay. The retry fires at exactly 1000 ms and sets i and inFlight.
        fail(false, new IllegalStateException("Background"));
        assertFalse(service.i);
        assertEquals(List.of(trigger), List.copyOf(service.R()));
        assertEquals(2, service.j);
        assertEquals(Log.WARN + " registerTriggerAsync failed. App ID, delay in seconds, throwable: app-1, 1, "
                + "java.lang.IllegalStateException: Background", lastLog());
        idle(Duration.ofMillis(999));
        assertFalse(service.i);
        idle(Duration.ofMillis(1));
        assertTrue(service.i);
        assertSame(trigger, service.inFlight);
        service.i = false;
        fail(true, new RuntimeException((String) null));
        fail(true, new SecurityException("needs READ_DEVICE_CONFIG"));
        // Two further failures with the flag on leave j at 8.
        assertEquals(8, service.j);
        idle(Duration.ofSeconds(10));
        service.i = false;
        // With j forced to 65 the handler resets it to 1 and logs May try later with no delay.
        // Nothing restarts even after 100 s.
        service.j = 65;
        fail(true, new RuntimeException("timeout"));
        assertEquals(1, service.j);
        assertEquals(Log.WARN + " registerTriggerAsync failed. May try later. App ID, throwable: app-1, "
                + "java.lang.RuntimeException: timeout", lastLog());
        idle(Duration.ofSeconds(100));
        assertEquals(2, service.R().size());
        assertFalse(service.i);
    }

    @Test
    public void retriableFailuresQueueTheTriggerAgain() {
        service.j = 8;
        // A background-start failure with j at 8 sets n, resets j to 1 and logs a retriable
        // warning. A garbage-collected listener then clears n.
        fail(true, new IllegalStateException("Background start not allowed"));
        assertTrue(service.n);
        assertEquals(1, service.j);
        assertEquals(Log.WARN + " registerTriggerAsync failed with retriable error. Will try later. App ID, throwable:"
                + " app-1, java.lang.IllegalStateException: Background start not allowed", lastLog());
        fail(true, new RuntimeException("listener was garbage collected"));
        assertFalse(service.n);
        // A checked exception of this simple name is queued too. None of the three failures posts
        // anything to the main looper.
        fail(true, new ServiceUnavailableException("busy"));
        assertEquals(3, service.R().size());
        assertEquals(1, service.j);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void securityFailureDropsTheUriAndTakesTheNextTrigger() {
        w1_2 next = new w1_2(200L, 8);
        service.R().add(next);
        service.j = 4;
        // A SecurityException with the flag on drops the failing trigger: j returns to 1, the next
        // queued trigger goes in flight, and v().F() records timestamp 100 for source 7.
        fail(true, new SecurityException("denied"));
        assertEquals(Log.ERROR + " registerTriggerAsync failed. Dropping URI. App ID, Throwable: app-1, "
                + "java.lang.SecurityException: denied", lastLog());
        assertEquals(1, service.j);
        assertSame(next, service.inFlight);
        assertTrue(service.i);
        assertEquals(100L, service.v().F().get(7));
    }

    @Test
    public void flushUriSourcesKeepsTheLatestTimestampOfEachSource() {
        new PlatformBridge(new w1_2(50L, 9), 0, service).flushUriSources();
        new PlatformBridge(new w1_2(60L, 7), 0, service).flushUriSources();
        // Source 7 is flushed with 60 and then 100, and source 9 with 50. The stored arrays keep
        // 100 for 7 and 50 for 9.
        bridge.flushUriSources();
        Bundle stored = service.v().o.bundle;
        assertArrayEquals(new int[] {7, 9}, stored.getIntArray("uriSources"));
        assertArrayEquals(new long[] {100L, 50L}, stored.getLongArray("uriTimestamps"));
    }

    @Test
    public void failuresAreTakenOnlyOnTheServiceThread() throws Exception {
        FutureTask<Object> other = new FutureTask<>(() -> {
            bridge.onRegisterTriggerFailure(new RuntimeException("x"));
            return null;
        });
        // A fresh thread gets IllegalStateException, which FutureTask.get wraps in
        // ExecutionException.
        new Thread(other).start();
        assertTrue(assertThrows(ExecutionException.class, other::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void fGetAndToStringServeTheirKinds() {
        j2.i_2 target = new j2.i_2(null, "values");
        com.google.android.gms.internal.measurement.n_2 value = new com.google.android.gms.internal.measurement.n_2();
        // With a j2.i_2 target and a string key, f stores the value in target.values under that
        // key and returns the target.
        assertSame(target, new PlatformBridge(target, 0, "key").f(value));
        assertSame(value, target.values.get("key"));

        L5.a_2 secondary = new L5.a_2();
        PlatformBridge provider = new PlatformBridge(new A4.e_2(), 0, secondary);
        // get builds a new I2.i_2 on each call, each with its own d but sharing the secondary as
        // e.
        I2.i_2 first = (I2.i_2) provider.get();
        I2.i_2 second = (I2.i_2) provider.get();
        assertNotSame(first, second);
        assertNotSame(first.d, second.d);
        assertSame(secondary, first.e);

        // Int argument 11 joins both values with a comma, while 12 falls back to Object's default
        // toString.
        assertEquals("a, b", new PlatformBridge("a", 11, "b").toString());
        assertTrue(new PlatformBridge("a", 12, "b").toString().startsWith("app.bridge.PlatformBridge@"));
    }
}
