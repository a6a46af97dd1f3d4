/*
 * Tests application session state. Login flags follow the last account and IM login set, and the
 * current activity and foreground tracking follow a screen's lifecycle. Group observers are
 * dropped on a new start, and only some offline pushes become notifications.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushNotification;
import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.mvp.model.entity.login.AccountObject;
import com.ykhl.zxjyu.mvp.model.entity.login.TencentImLoginEntity;
import com.ykhl.zxjyu.mvp.ui.activity.MainActivity;
import com.ykhl.zxjyu.mvp.ui.event.GroupEvents;
import com.ykhl.zxjyu.mvp.ui.utils.Foreground;

import java.util.Observer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class SessionTest extends AppTest {

    @Test
    public void loginStateFollowsTheLastNonNullLogin() {
        AccountObject account = new AccountObject();
        // Setting null clears the flag while the getter still returns the earlier object, so only
        // the flag says whether a user is logged in.
        app.setAccountObject(account);
        assertTrue(app.isLogin());
        app.setAccountObject(null);
        assertFalse(app.isLogin());
        assertSame(account, app.getAccountObject());

        TencentImLoginEntity im = new TencentImLoginEntity();
        app.setTencentImLoginEntity(im);
        assertTrue(app.isTencentImLogin());
        app.setTencentImLoginEntity(null);
        assertFalse(app.isTencentImLogin());
        assertSame(im, app.getTencentImLoginEntity());
    }

    @Test
    public void aResumedScreenIsCurrentAndForegroundEndsWhenItStops() {
        // setup runs create, start and resume, so Foreground counts one started screen and the
        // screen is current.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(screen.get(), app.getCurrentActivity());
        assertTrue(Foreground.isForeground());
        // At least one line under the WEApplication tag ends with the callback name
        // onActivityCreated.
        assertTrue(ShadowLog.getLogsForTag("WEApplication").stream()
                .anyMatch(log -> log.msg.endsWith("onActivityCreated")));

        // After stop the started count is back to 0.
        screen.pause().stop();
        assertFalse(Foreground.isForeground());
    }

    @Test
    public void aNewStartDropsTheGroupObserversOfAnEarlierLogin() throws Exception {
        Observer earlier = (o, arg) -> { };
        GroupEvents.getInstance().addObserver(earlier);
        // onCreate sets Glide's tag id again, and Glide accepts it only once, so it is cleared
        // first.
        clearGlideTagId();
        // A second onCreate acts as a new start, and it must remove the observer added earlier.
        app.onCreate();
        assertEquals(0, GroupEvents.getInstance().countObservers());
    }

    @Test
    public void onlyAReceiveAndNotifyPushIsShown() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // ReceiveNotNotify and a null option must both be dropped, leaving the manager with no
        // notifications.
        TIMManager.getInstance().offlinePush(new TIMOfflinePushNotification(TIMGroupReceiveMessageOpt.ReceiveNotNotify));
        TIMManager.getInstance().offlinePush(new TIMOfflinePushNotification(null));
        assertEquals(0, shadowOf(manager).size());

        // Only ReceiveAndNotify is shown, using the app's push logo as the small icon.
        TIMManager.getInstance().offlinePush(new TIMOfflinePushNotification(TIMGroupReceiveMessageOpt.ReceiveAndNotify));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.mipmap.iv_xinge_logo, shown.getSmallIcon().getResId());
    }
}
