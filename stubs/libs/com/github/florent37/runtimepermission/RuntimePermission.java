// Stand-in for the unserved library com.github.florent37:runtime-permission, written from this app's
// calls: RuntimePermission.askPermission(activity, perms...).onAccepted{}.onDenied{}.onForeverDenied{}.ask().
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions through a headless fragment. When all are already granted the accepted
 * callback runs at once; otherwise the system dialog decides: all granted -> accepted; a refusal the
 * system will no longer ask about ("don't ask again") -> forever denied; any other refusal -> denied.
 */
public class RuntimePermission {

    private static final String TAG = "runtime-permission-request";

    private final FragmentActivity activity;
    private final String[] permissions;
    private Runnable onAccepted;
    private Runnable onDenied;
    private Runnable onForeverDenied;

    private RuntimePermission(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
        return new RuntimePermission(activity, permissions);
    }

    /**
     * Callbacks here are plain Runnables that receive nothing, unlike the library, whose callbacks
     * are handed a result object listing the accepted and denied permissions.
     */
    public RuntimePermission onAccepted(Runnable callback) {
        onAccepted = callback;
        return this;
    }

    public RuntimePermission onDenied(Runnable callback) {
        onDenied = callback;
        return this;
    }

    public RuntimePermission onForeverDenied(Runnable callback) {
        onForeverDenied = callback;
        return this;
    }

    public void ask() {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            run(onAccepted);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    private void onResult(Fragment fragment, String[] asked, int[] grants) {
        boolean denied = grants.length == 0;
        boolean forever = false;
        for (int i = 0; i < grants.length; i++) {
            if (grants[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (!fragment.shouldShowRequestPermissionRationale(asked[i])) {
                    forever = true;
                }
            }
        }
        run(!denied ? onAccepted : forever ? onForeverDenied : onDenied);
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /** Holds one pending request; removes itself once the result is in (or after a re-creation). */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 37;
        RuntimePermission request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                remove();
            } else {
                requestPermissions(request.permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            RuntimePermission done = request;
            request = null;
            done.onResult(this, permissions, grantResults);
            remove();
        }

        private void remove() {
            FragmentManager manager = getParentFragmentManager();
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
