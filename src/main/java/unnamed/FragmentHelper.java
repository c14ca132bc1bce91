/*
 * Adds a fragment to a container view of an activity in one committed transaction, without adding
 * it to the back stack.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void addFragment(AppCompatActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }
}
