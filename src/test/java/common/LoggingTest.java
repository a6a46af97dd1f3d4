/*
 * Checks the logging path. L writes to Logcat and to files/log/zxjyu.log, the Logger library
 * prints nothing, and CrashHandler logs a crash before passing it to the handler that was default
 * before it.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.ykhl.zxjyu.qcloud.utils.CrashHandler;
import com.ykhl.zxjyu.utils.L;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LoggingTest extends AppTest {

    /**
     * The file is appended across tests, so it may hold earlier lines; callers therefore use
     * contains, not equality.
     */
    private String logFile() throws Exception {
        return Files.readString(new File(app.getFilesDir(), "log/zxjyu.log").toPath());
    }

    @Test
    public void lLogsToLogcatAndTheLogFileWhileLoggerIsSilent() throws Exception {
        Logger.e("hidden");
        L.e("Course", "loaded");
        L.e("plain");

        // Logger must print nothing here, so its message never appears among the captured logs.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("hidden")));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Course").get(0);
        assertEquals(Log.ERROR, item.type);
        // The one-argument e falls back to the tag zxjyu.
        assertEquals("plain", ShadowLog.getLogsForTag("zxjyu").get(0).msg);
        assertTrue(logFile().contains("E/Course: loaded"));
    }

    @Test
    public void aCrashIsLoggedAndHandedToThePreviousHandler() throws Exception {
        // The app installs the handler at start, so it is already the default here.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        List<Throwable> handed = new ArrayList<>();
        // Putting a recording handler in place and then calling init again makes CrashHandler the
        // default, with the recorder as its previous handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed.add(e));
        CrashHandler.getInstance().init(app);

        RuntimeException crash = new RuntimeException("boom");
        // This calls CrashHandler, which logs the crash and then hands it on exactly once.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), handed);
        // getStackTraceString begins with the exception's class and message.
        assertTrue(logFile().contains("java.lang.RuntimeException: boom"));
    }
}
