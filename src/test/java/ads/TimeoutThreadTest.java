/*
 * Checks that TimeoutThread calls notifyTimeout on its AdWebView once if the timeout passes or the
 * thread is interrupted, and never if its latch is counted down first.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Test;

public class TimeoutThreadTest {
    private static int notifications(long timeoutMillis, Consumer<TimeoutThread> action) throws InterruptedException {
        AtomicInteger count = new AtomicInteger();
        TimeoutThread thread = new TimeoutThread(new AdWebView() {
            @Override
            public void notifyTimeout() {
                count.incrementAndGet();
            }
        }, timeoutMillis);
        action.accept(thread);
        // Waits for the thread to end so the count is final.
        thread.join();
        // timedOut must be true exactly when one notification happened.
        assertEquals(count.get() == 1, thread.timedOut);
        return count.get();
    }

    @Test
    public void notifiesOnlyWhenTheLatchIsNotCountedDownInTime() throws InterruptedException {
        assertEquals(1, notifications(20, thread -> {}));
        assertEquals(0, notifications(10000, thread -> thread.latch.countDown()));
        assertEquals(1, notifications(10000, Thread::interrupt));
    }
}
