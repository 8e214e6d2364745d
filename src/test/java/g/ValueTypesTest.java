/*
 * Exercises small value types of package g: a packed version number, a pair, a result that can
 * hold a failure, and a lazy value guarded by a lock. Each test builds values directly and checks
 * equality, ordering, hashing, text form and error cases. The lazy test also releases four threads
 * on a latch to show that the initializer runs once.
 */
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
        // Each part takes one byte: 1 shifted by 16, plus 3 shifted by 8, plus 71 gives 65536 +
        // 768 + 71 = 66375. A part outside 0 to 255 throws, as 256 and -1 show.
        assertEquals(66375, KotlinVersion.CURRENT.version);
        assertEquals("1.3.71", KotlinVersion.CURRENT.toString());
        assertThrows(IllegalArgumentException.class, () -> new KotlinVersion(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new KotlinVersion(1, 0, -1));
        // Sorting follows the packed value: 0.255.255 (65535) comes before 1.3.71 (66375), which
        // comes before 1.4.0 (66560).
        List<KotlinVersion> versions = new ArrayList<>(Arrays.asList(new KotlinVersion(1, 4, 0), new KotlinVersion(0, 255, 255), KotlinVersion.CURRENT));
        Collections.sort(versions);
        assertEquals(Arrays.asList(new KotlinVersion(0, 255, 255), new KotlinVersion(1, 3, 71), new KotlinVersion(1, 4, 0)), versions);
        assertEquals(KotlinVersion.CURRENT.hashCode(), new KotlinVersion(1, 3, 71).hashCode());
    }

    @Test
    public void pairsCompareByBothValuesNullsIncluded() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        // Null parts hash as zero, and toString prints them as null.
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
    }

    @Test
    public void aResultTellsAFailureFromAValue() {
        IllegalStateException error = new IllegalStateException("x");
        // A Failure is passed around as a plain Object, and any other object counts as a success.
        // That is why exceptionOrNull on a string gives null.
        Object failure = new Result.Failure(error);
        assertSame(error, Result.exceptionOrNull(failure));
        assertTrue(Result.isFailure(failure));
        assertFalse(Result.isSuccess(failure));
        assertNull(Result.exceptionOrNull("value"));
        assertTrue(Result.isSuccess(Result.of("value")));
        assertEquals("Failure(java.lang.IllegalStateException: x)", failure.toString());
    }

    @Test
    public void aLazyValueIsComputedOnceUnderItsLockAndDropsItsInitializer() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The latch holds all four threads until countDown, so they race on getValue. join waits
        // for every thread before runs is read.
        CountDownLatch start = new CountDownLatch(1);
        SynchronizedLazyImpl<String> lazy = new SynchronizedLazyImpl<>(() -> {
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
        // After the one computation, the initializer field is cleared to null.
        assertNull(lazy.initializer);
        assertEquals("value", lazy.toString());

        Object lock = new Object();
        // A given lock object is kept as the lock.
        assertSame(lock, new SynchronizedLazyImpl<>(() -> "v", lock, 0).lock);
        // With the last argument 2, the given lock is not used and the instance locks on itself.
        // The null initializer then makes getValue throw NullPointerException.
        SynchronizedLazyImpl<String> ownLock = new SynchronizedLazyImpl<>(null, lock, 2);
        assertSame(ownLock, ownLock.lock);
        assertThrows(NullPointerException.class, ownLock::getValue);
    }
}
