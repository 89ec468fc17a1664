package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;

/**
 * Stand-in for Icepick 3: base of the X$$Icepick injectors and their key helper.
 */
public class Injector {

    /**
     * Saves and restores the @State fields of a target; the base does nothing.
     */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Reads and writes values under baseKey + key.
     */
    public static class Helper {
        private final String baseKey;

        /**
         * bundlers is ignored here, unlike Icepick, which uses them.
         */
        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public Parcelable getParcelable(Bundle state, String key) {
            return state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }
    }
}
