/*
 * Checks that starting the application under Robolectric builds its Dagger component, API service
 * and Novate client. It also checks that the launcher opens with its toolbar wired in, titled
 * zxjyu, and registered as the current activity.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.Toolbar;

import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.mvp.ui.activity.MainActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTest {

    @Test
    public void onCreateSetsUpTheAppAndTheLauncherOpensWithItsToolbar() {
        // AppTest takes app from WEApplication.getInstance, so this proves it is the very object
        // Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(app.getApplicationComponent());
        assertNotNull(WEApplication.getApiService());
        assertNotNull(app.getmNovate());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar returned by the activity must be the view inflated from the layout, not a
        // copy.
        assertSame(toolbar, main.getToolbar());
        assertEquals("zxjyu", main.getToolbarTitle().getText().toString());
        // setupActivity runs create, start and resume, after which the launcher must be the
        // current activity.
        assertSame(main, app.getCurrentActivity());
        System.out.println("Started " + app.getClass().getName() + ": component " + app.getApplicationComponent()
                + ", API " + WEApplication.getApiService() + ", Realm " + Realm.getDefaultConfiguration().getRealmFileName()
                + "; launcher " + main + " titled " + main.getToolbarTitle().getText());
    }
}
