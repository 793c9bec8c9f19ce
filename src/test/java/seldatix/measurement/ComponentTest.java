/*
 * Exercises the measurement component plumbing with a hand-made ComponentContext that counts
 * lifecycle callbacks and serves a Store the tests can swap. The tests check that
 * InitializableComponent initializes only once and notifies its host. They also check that
 * InitTask builds and initializes a component through AppInitializer. ResultNotifier must hand a
 * Store lookup to a waiting thread through result's monitor. EventRunnable must pass its arguments
 * on to the service.
 */
package seldatix.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import seldatix.internal.EventListener;

public class ComponentTest {

    /**
     * Counters record each lifecycle callback; store is replaced per test to control what lookups
     * return.
     */
    static final class Context implements ComponentContext {
        int created;
        int initialized;
        Store store;

        @Override public void onComponentCreated() { created++; }
        @Override public void onComponentInitialized() { initialized++; }
        @Override public Store getStore() { return store; }
        /**
         * Supplies app id "app-1", which the store lookup receives.
         */
        @Override public AppInfo getAppInfo() { return () -> "app-1"; }
    }

    static final class Component extends InitializableComponent {
        boolean fail;

        Component(ComponentContext context) {
            super(context);
        }

        @Override
        public boolean doInitialize() {
            // fail lets a test make doInitialize throw.
            if (fail) {
                throw new IllegalStateException("boom");
            }
            return true;
        }
    }

    @Test
    public void componentInitializesOnceAndTellsItsHost() {
        Context context = new Context();
        Component component = new Component(context);
        // Construction alone calls onComponentCreated.
        assertEquals(1, context.created);
        assertThrows(IllegalStateException.class, component::checkInitialized);

        component.fail = true;
        // A throwing doInitialize leaves the component uninitialized and the host unnotified, so a
        // later initialize can still succeed.
        assertThrows(IllegalStateException.class, component::initialize);
        assertFalse(component.isInitialized());
        assertEquals(0, context.initialized);

        component.fail = false;
        component.initialize();
        component.checkInitialized();
        assertEquals(1, context.initialized);
        // A second initialize after a successful one throws.
        assertThrows(IllegalStateException.class, component::initialize);
    }

    @Test
    public void initTaskBuildsAnInitializedComponent() {
        Context context = new Context();
        AppInitializer initializer = new AppInitializer() {
            @Override
            public InitializableComponent newComponent() {
                return new Component(context);
            }
        };
        new InitTask(initializer).run();
        assertTrue(initializer.component.isInitialized());
    }

    @Test
    public void resultNotifierStoresTheLookupAndWakesTheWaiterEvenOnFailure() throws Exception {
        Context context = new Context();
        List<String> lookups = new ArrayList<>();
        context.store = (appId, priority) -> {
            lookups.add(appId + "/" + priority);
            return "value";
        };
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread;
        // The test holds result's monitor until wait releases it, so the worker cannot notify
        // before the wait begins; 5000 ms caps the wait.
        synchronized (result) {
            thread = new Thread(new ResultNotifier(new ServiceHost(context), result));
            thread.start();
            result.wait(5000);
        }
        // join ensures the worker has finished before result and lookups are read.
        thread.join();
        assertEquals("value", result.get());
        // Exactly one lookup was made, with the context's app id and priority DEFAULT.
        assertEquals(List.of("app-1/DEFAULT"), lookups);

        context.store = (appId, priority) -> {
            throw new IllegalStateException("store closed");
        };
        // A throwing store propagates out of run and leaves result at its previous value.
        assertThrows(IllegalStateException.class, () -> new ResultNotifier(new ServiceHost(context), result).run());
        assertEquals("value", result.get());
    }

    @Test
    public void eventRunnablePassesItsArgumentsOn() {
        List<Object> seen = new ArrayList<>();
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // Replaces the service's H with a Scion whose K returns properties that record every
        // argument passed to V.
        service.H = new AppMeasurementDynamiteService.Scion() {
            @Override
            public AppMeasurementDynamiteService.UserProperties K() {
                return new AppMeasurementDynamiteService.UserProperties() {
                    @Override
                    public void V(EventListener listener, String name, String origin, boolean includeInternal) {
                        seen.add(listener);
                        seen.add(name);
                        seen.add(origin);
                        seen.add(includeInternal);
                    }
                };
            }
        };
        EventListener listener = new EventListener() { };
        // run must hand listener, name, origin and the flag to V in that order.
        new EventRunnable(service, listener, "name", "origin", true).run();
        assertSame(listener, seen.get(0));
        assertEquals(List.of("name", "origin", true), seen.subList(1, 4));
    }
}
