package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import core.base.BaseApplication;

/**
 * Stand-in for Firebase Remote Config: serves the in-app defaults; a fetch brings nothing new.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Reads the &lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt; xml resource.
     */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = BaseApplication.getInstance().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Cannot read the defaults", e);
        } finally {
            parser.close();
        }
    }

    /** The value, or "" when there is none. */
    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** True for "1", "true", "t", "yes", "y" or "on" in any case, as in Firebase. */
    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    /** Succeeds on the main looper; there is no server to bring other values. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Always succeeds and ignores the expiration; a Firebase fetch can fail, for example
        // offline or throttled.
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(null));
        return source.getTask();
    }

    /** Nothing was fetched, so nothing is activated. */
    public boolean activateFetched() {
        return false;
    }
}
