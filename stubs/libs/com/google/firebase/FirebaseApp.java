// Stand-in for Firebase (see FirebaseOptions): named apps, one per name per process.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final Context context;
    private final FirebaseOptions options;
    private final String name;

    private FirebaseApp(Context context, FirebaseOptions options, String name) {
        this.context = context;
        this.options = options;
        this.name = name;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        synchronized (apps) {
            FirebaseApp existing = apps.get(name);
            // An app of an earlier application (the host starts a new one per test) is gone with it.
            if (existing != null && existing.context == context.getApplicationContext()) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), options, name);
            apps.put(name, app);
            return app;
        }
    }

    /** Forgets every app, as a new process would (the host starts a new application per test). */
    public static void clearInstancesForTest() {
        synchronized (apps) {
            apps.clear();
        }
    }

    public Context getApplicationContext() { return context; }
    public FirebaseOptions getOptions() { return options; }
    public String getName() { return name; }
}
