package g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void versionsPackCheckTheirRangeAndOrderByTheirPackedValue() {
        assertEquals(66375, b.q.m);
        assertEquals("1.3.71", b.q.toString());
        assertThrows(IllegalArgumentException.class, () -> new b(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new b(1, 0, -1));
        List<b> versions = new ArrayList<>(Arrays.asList(new b(1, 4, 0), new b(0, 255, 255), b.q));
        Collections.sort(versions);
        assertEquals(Arrays.asList(new b(0, 255, 255), new b(1, 3, 71), new b(1, 4, 0)), versions);
        assertEquals(b.q.hashCode(), new b(1, 3, 71).hashCode());
    }

    @Test
    public void pairsCompareByBothValuesNullsIncluded() {
        assertEquals(new d_2<>("a", null), new d_2<>("a", null));
        assertNotEquals(new d_2<>("a", 1), new d_2<>("a", 2));
        assertEquals(0, new d_2<>(null, null).hashCode());
        assertEquals("(a, null)", new d_2<>("a", null).toString());
    }

    @Test
    public void aResultTellsAFailureFromAValue() {
        IllegalStateException error = new IllegalStateException("x");
        Object failure = new e_2.a(error);
        assertSame(error, e_2.b(failure));
        assertTrue(e_2.c(failure));
        assertFalse(e_2.d(failure));
        assertNull(e_2.b("value"));
        assertTrue(e_2.d(e_2.a("value")));
        assertEquals("Failure(java.lang.IllegalStateException: x)", failure.toString());
    }

    @Test
    public void aLazyValueIsComputedOnceUnderItsLockAndDropsItsInitializer() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        CountDownLatch start = new CountDownLatch(1);
        f_2<String> lazy = new f_2<>(() -> {
            runs.incrementAndGet();
            return "value";
        }, null, 0);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                lazy.getValue();
            });
            thread.start();
            threads.add(thread);
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, runs.get());
        assertNull(lazy.m);
        assertEquals("value", lazy.toString());

        Object lock = new Object();
        assertSame(lock, new f_2<>(() -> "v", lock, 0).o);
        f_2<String> ownLock = new f_2<>(null, lock, 2);
        assertSame(ownLock, ownLock.o);
        assertThrows(NullPointerException.class, ownLock::getValue);
    }
}
