/*
 * Tests the WEActivity and WEFragment behaviour that MainActivity inherits. This covers the
 * toolbar serving as action bar with its own back image, and the setShowBack switch. It also
 * covers the title and right-background setters, and reveal animators that either finish the
 * screen or leave it open. Finally, it checks that presenters are released on destroy through the
 * member injectors.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.ActionBar;
import android.view.View;

import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.mvp.presenter.IPresenter;
import com.ykhl.zxjyu.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class WEActivityTest extends AppTest {

    /**
     * Records each release in order, so tests can assert what ran and when.
     */
    private final List<String> calls = new ArrayList<>();
    private final IPresenter presenter = () -> calls.add("presenter");

    @Test
    public void theToolbarIsTheActionBarAndItsBackImageGoesBack() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The title display bit is off, so only the toolbar's own title view shows text.
        assertEquals(0, main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // Going back is done by the toolbarLeft view, not by a navigation icon.
        assertNull(main.getToolbar().getNavigationIcon());
        assertEquals(View.VISIBLE, main.getToolbarLeft().getVisibility());

        // Clicking the back image finishes the activity.
        main.getToolbarLeft().performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void setShowBackFalseBeforeTheToolbarKeepsTheBackImageHidden() {
        // setShowBack runs before setup calls onCreate, so the toolbar is built with it already
        // false. The view stays GONE and gets no click listener.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().setShowBack(false);
        MainActivity main = controller.setup().get();
        assertEquals(View.GONE, main.getToolbarLeft().getVisibility());
        assertFalse(main.getToolbarLeft().hasOnClickListeners());
    }

    @Test
    public void titleAndRightBackgroundChange() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.setToolBarTitle("Courses");
        assertEquals("Courses", main.getToolbarTitle().getText().toString());

        // Setting the right background also makes the subtitle view visible. The shadow reports
        // which resource the drawable came from.
        main.setToobarRightBag(R.mipmap.iv_xinge_logo);
        assertEquals(View.VISIBLE, main.getSubTitle().getVisibility());
        assertEquals(R.mipmap.iv_xinge_logo, shadowOf(main.getSubTitle().getBackground()).getCreatedFromResId());
    }

    @Test
    public void aShrinkingRevealHidesTheViewAndFinishesTheScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View view = main.getToolbar();
        // With true the animator shrinks, and it must last 600 ms.
        Animator shrink = main.createRevealAnimator(view, true, 0, 0);
        assertEquals(600, shrink.getDuration());
        shrink.start();
        // Running the main looper until idle plays the animation to its end, so the end listener
        // fires before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aGrowingRevealLeavesTheScreenOpen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View view = main.getToolbar();
        // The growing reveal must leave the view visible and the screen open.
        Animator grow = main.createRevealAnimator(view, false, 0, 0);
        grow.start();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void destroyingAScreenReleasesItsInjectedPresenter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The presenter is injected after setup, so destroy is the first thing to use it.
        WEActivity_MembersInjector.create(() -> presenter).injectMembers(controller.get());
        controller.destroy();
        // Destroying the activity calls the presenter's onDestroy exactly once.
        assertEquals(List.of("presenter"), calls);
    }

    @Test
    public void destroyingAFragmentUnbindsThenReleasesItsPresenter() {
        app.installLeakCanary();
        TestFragment fragment = new TestFragment();
        // The outer lambda is the provider; the inner one is the presenter, whose onDestroy writes
        // into the fragment's list.
        WEFragment_MembersInjector.injectMPresenter(fragment, () -> () -> fragment.calls.add("presenter"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // commitNow attaches the fragment at once, so destroying the activity also destroys the
        // fragment.
        controller.get().getFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        controller.destroy();
        // unBind must run before the presenter is released.
        assertEquals(List.of("unBind", "presenter"), fragment.calls);
    }

    @Test
    public void injectorsRefuseNull() {
        // Both injectors reject a null target with NullPointerException.
        assertThrows(NullPointerException.class, () -> WEActivity_MembersInjector.create(() -> presenter).injectMembers(null));
        assertThrows(NullPointerException.class, () -> WEFragment_MembersInjector.create(() -> presenter).injectMembers(null));
    }

    /**
     * Minimal WEFragment whose unBind writes into the same list as its presenter, so their order
     * can be checked.
     */
    public static class TestFragment extends WEFragment<IPresenter> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void unBind() {
            calls.add("unBind");
        }
    }
}
