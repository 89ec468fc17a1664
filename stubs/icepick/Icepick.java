package icepick;

import android.os.Bundle;

/**
 * Stand-in for Icepick 3: runs the target's class's X$$Icepick injector, if it has one.
 */
public final class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = injector(target);
        if (injector != null) {
            injector.save(target, state);
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = injector(target);
        if (injector != null) {
            injector.restore(target, state);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injector(T target) {
        try {
            return (Injector.Object<T>) Class.forName(target.getClass().getName() + "$$Icepick").newInstance();
        } catch (ClassNotFoundException e) {
            // Icepick tries the superclasses' injectors in turn; this stub checks only the exact
            // class and otherwise does nothing.
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
