// Stand-in for Firebase Crashlytics (see com.google.firebase.FirebaseOptions): remembers, in a marker file in
// the application's files, that the process ended in an uncaught exception, and tells it on the next run.
package com.google.firebase.crashlytics;

import android.app.Application;
import java.io.File;
import java.io.IOException;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final File marker;
    private final boolean crashedBefore;
    private String userId;

    private FirebaseCrashlytics(File marker) {
        this.marker = marker;
        crashedBefore = marker.delete();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                marker.createNewFile();
            } catch (IOException ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        Application application = currentApplication();
        File marker = new File(application.getFilesDir(), "crashlytics-crash-marker");
        if (instance == null || !instance.marker.equals(marker)) {
            instance = new FirebaseCrashlytics(marker);
        }
        return instance;
    }

    public boolean didCrashOnPreviousExecution() {
        return crashedBefore;
    }

    /**
     * Does nothing in this stub, unlike Crashlytics, which records the throwable as a non-fatal
     * report.
     */
    public void recordException(Throwable throwable) { }

    /**
     * Only kept in a field here; Crashlytics attaches it to its reports.
     */
    public void setUserId(String identifier) {
        userId = identifier;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
