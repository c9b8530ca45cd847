/*
 * Robolectric tests that run real Api calls through io_main, with a BehaviorSubject of LifeEvent
 * that never emits. The success and error consumers both write into one AtomicReference, and the
 * test polls it with StandIn.waitFor until the reply lands. setUp starts StandIn with "rxutil" and
 * signs in before each test.
 */
package com.qy.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.qy.common.api.ExceptionHandle;
import com.qy.material.api.ApiUtil;
import com.qy.material.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.subjects.BehaviorSubject;

/** io_main on real Api calls: the data of a code-200 reply, on the main thread; any other code fails the stream. */
@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {
    private final BehaviorSubject<RxUtil.LifeEvent> life = BehaviorSubject.create();
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start("rxutil");
        StandIn.signIn();
    }

    @Test
    public void ioMainGivesTheDataOnTheMainThread() {
        // Off the main thread, the success consumer stores a marked string instead of the data, so
        // the equals below fails and shows what went wrong.
        ApiUtil.getApi().skipPageStatus().compose(RxUtil.io_main(life)).subscribe(
                data -> outcome.set(Looper.myLooper() == Looper.getMainLooper() ? data : "not on main: " + data),
                outcome::set);
        StandIn.waitFor("the reply", () -> outcome.get() != null);

        // The success case: the reply's data arrives as "0".
        assertEquals("0", outcome.get());
    }

    @Test
    public void ioMainFailsWithTheServersCodeAndMsg() {
        ApiUtil.getApi().getUnReadMessageNum().compose(RxUtil.io_main(life)).subscribe(outcome::set, outcome::set);
        StandIn.waitFor("the reply", () -> outcome.get() != null);

        // The message argument prints the actual outcome if it is not a ResponeThrowable.
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof ExceptionHandle.ResponeThrowable);
        ExceptionHandle.ResponeThrowable e = (ExceptionHandle.ResponeThrowable) outcome.get();
        // The server's code and msg are passed through unchanged into the exception's code and
        // message fields.
        assertEquals(500, e.code);
        assertEquals("服务繁忙", e.message);
    }
}
