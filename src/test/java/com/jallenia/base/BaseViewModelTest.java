/*
 * Drives BaseViewModel.launch with Java lambdas passed as its three suspend blocks, records what
 * reaches the success and error callbacks in two lists, and asserts on them after draining the
 * main looper. The last test checks that the view model builds its repository from its generic
 * type argument.
 */
package com.jallenia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.data.net.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * launch: the block's value goes to success (a Result.Failure from execute included); a throwing block
 * goes to error and skips success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {

    /**
     * A named subclass fixes the type argument, so the view model can find Repo from its declared
     * type, as the last test asserts.
     */
    public static class Repo extends BaseRepository<com.jallenia.base.base.BaseDao> {}

    public static class VM extends BaseViewModel<Repo> {}

    /**
     * JUnit creates a new test instance per test, so these lists start empty in each test.
     */
    private final List<Object> successes = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    private void run(VM vm, Object value, RuntimeException thrown) {
        // Each lambda takes the coroutine scope and a Continuation; returning directly means the
        // block finishes without suspending.
        vm.launch((scope, cont) -> {
            if (thrown != null) throw thrown;
            return value;
        }, (scope, v, cont) -> {
            successes.add(v);
            return Unit.INSTANCE;
        }, (scope, t, cont) -> {
            errors.add(t);
            return Unit.INSTANCE;
        });
        // Runs the tasks that launch queued on the main looper, so the callbacks have fired before
        // the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successPassesTheBlockResult() {
        run(new VM(), "data", null);
        assertEquals(List.of("data"), successes);
        assertEquals(0, errors.size());
    }

    @Test
    public void failureResultReachesSuccessNotError() {
        // A Failure returned as a value is not an exception, so it takes the success path.
        Result.Failure failure = new Result.Failure("余额不足");
        run(new VM(), failure, null);
        assertEquals(List.of(failure), successes);
        assertEquals(0, errors.size());
    }

    @Test
    public void nullResultStillReachesSuccess() {
        run(new VM(), null, null);
        assertEquals(1, successes.size());
        assertNull(successes.get(0));
        assertEquals(0, errors.size());
    }

    @Test
    public void throwingBlockGoesToError() {
        IllegalStateException boom = new IllegalStateException("network down");
        run(new VM(), "data", boom);
        assertEquals(0, successes.size());
        assertEquals(1, errors.size());
        // The very exception object arrives here, not a wrapper.
        assertSame(boom, errors.get(0));
    }

    @Test
    public void repositoryComesFromTheTypeArgument() {
        VM vm = new VM();
        assertEquals(Repo.class, vm.getMRepository().getClass());
        // Repeated reads give the same instance, so the repository is created once.
        assertSame(vm.getMRepository(), vm.getMRepository());
        // With a wildcard argument the view model falls back to BaseRepository itself.
        assertEquals(BaseRepository.class, new BaseViewModel<BaseRepository<?>>().getMRepository().getClass());
    }
}
