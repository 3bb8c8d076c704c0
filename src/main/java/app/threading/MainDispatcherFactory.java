/*
 * Supplies the coroutine main dispatcher. c wraps a Handler on Android's main looper in a
 * HandlerDispatcher and ignores its list argument. b returns a hint string about replacing the
 * main dispatcher in tests.
 */
package app.threading;

import android.os.Looper;

import ja.m1_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import oa.r_2;

public final class MainDispatcherFactory implements r_2 {
    @Override
    public int a() {
        return 1073741823;
    }

    @Override
    public String b() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public m1_2 c(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // If getMainLooper returns null, creation fails with IllegalStateException instead of
        // returning a dispatcher.
        if (mainLooper != null) {
            return new HandlerDispatcher(HandlerFactory.createHandler(mainLooper));
        }
        throw new IllegalStateException("The main looper is not available");
    }
}
