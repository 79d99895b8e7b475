package kotlinx.android.synthetic.main;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the view lookup of kotlin-android-extensions (a Gradle compiler plugin Maven
 * lacks): the view with this id in a fragment's view, or null while the fragment has no view.
 * Written in Java so the synthetic properties keep the plugin's platform type.
 */
public final class SyntheticViews {
    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
