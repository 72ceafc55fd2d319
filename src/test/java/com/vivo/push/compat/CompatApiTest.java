/*
 * Robolectric tests for CompatApi's wrappers. They check receiver registration and its filtering,
 * delivery on a handler thread, and a permission-restricted send. They also check the file
 * exception factories, the display cutout mode field, permission requests sent through a fragment,
 * and the insertion action mode callback of an edit text. JUnit builds a new instance for each
 * test, so every test starts with its own activity, receiver and empty list.
 */
package com.vivo.push.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import com.hjq.permissions.PermissionFragment;
import io.dcloud.common.core.ui.keyboard.DCEditText;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CompatApiTest {
    /**
     * The activity is only built, not created; it serves as a Context for receivers and views.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    private final List<String> received = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Recording the action together with the thread name lets a test check delivery; a
            // broadcast handled on the worker thread is stored as "a@worker".
            received.add(intent.getAction() + "@" + Thread.currentThread().getName());
        }
    };

    @Test
    public void registerReceiver() {
        // The filter matches only "a", so the "b" broadcast must leave no entry.
        CompatApi.registerReceiver(activity, receiver, new IntentFilter("a"), Context.RECEIVER_EXPORTED);
        activity.sendBroadcast(new Intent("b"));
        activity.sendBroadcast(new Intent("a"));
        // Broadcasts are queued on the main looper, so it must go idle before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a@" + Thread.currentThread().getName()), received);
    }

    @Test
    public void registerReceiverWithHandler() {
        final HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // Besides the handler, this passes the broadcast permission "p", so the two sends below
        // differ only in the permission they carry.
        CompatApi.registerReceiverWithHandler(activity, receiver, new IntentFilter("a"), "p", new Handler(thread.getLooper()), Context.RECEIVER_EXPORTED);
        activity.sendBroadcast(new Intent("a"));
        activity.sendBroadcast(new Intent("a"), "p");
        // Delivery is posted to the worker's looper, so that looper, not the main one, is idled.
        shadowOf(thread.getLooper()).idle();
        // Only one of the two sends is expected to arrive, and on the worker thread.
        assertEquals(List.of("a@worker"), received);
        thread.quit();
    }

    @Test
    public void exceptionFactories() {
        assertEquals("f", CompatApi.newFileSystemException("f").getFile());
        // The message follows the "file -> other: reason" form of FileSystemException.
        assertEquals("f -> o: r", CompatApi.newFileSystemExceptionWithFiles("f", "o", "r").getMessage());
        assertEquals("f", CompatApi.newFileSystemLoopException("f").getFile());
        assertEquals("f -> o: r", CompatApi.newNoSuchFileException("f", "o", "r").getMessage());
    }

    @Test
    public void setLayoutInDisplayCutoutMode() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The value is passed through as is; the test does not check it against named modes.
        CompatApi.setLayoutInDisplayCutoutMode(params, 3);
        assertEquals(3, params.layoutInDisplayCutoutMode);
    }

    @Test
    public void requestPermissions() {
        final Activity host = Robolectric.buildActivity(Activity.class).create().get();
        final PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once, so it has a host when permissions are
        // requested.
        host.getFragmentManager().beginTransaction().add(fragment, "p").commitNow();
        CompatApi.requestPermissions(fragment, new String[] {"x", "y"}, 7);
        // The request comes out as an activity-for-result intent, which the shadow records with
        // its request code.
        final ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        assertEquals(List.of("x", "y"), List.of(request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        assertEquals(7, request.requestCode);
    }

    @Test
    public void setCustomInsertionActionModeCallback() {
        final DCEditText editText = new DCEditText(activity);
        final ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(final ActionMode mode, final Menu menu) { return false; }
            public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) { return false; }
            public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) { return false; }
            public void onDestroyActionMode(final ActionMode mode) { }
        };
        CompatApi.setCustomInsertionActionModeCallback(editText, callback);
        // assertSame checks that the very object given is stored, not an equal copy.
        assertSame(callback, editText.getCustomInsertionActionModeCallback());
    }
}
