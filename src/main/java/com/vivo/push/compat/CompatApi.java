/*
 * Gathers static pass-through helpers, each forwarding its arguments to one platform or library
 * call and returning that call's result. The helpers cover broadcast-receiver registration with
 * flags, construction of java.nio.file exceptions, the display-cutout layout mode, permission
 * requests and the text insertion action-mode callback. Several methods have empty bodies. No
 * state is shared, so the methods can be called in any order.
 */
package com.vivo.push.compat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.ActionMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

public final class CompatApi {
    /**
     * Uses the registerReceiver overload that takes flags. The returned Intent is the current
     * sticky broadcast matching the filter, if there is one.
     */
    public static Intent registerReceiver(final AppCompatActivity appCompatActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    /**
     * Only senders holding the given permission can reach the receiver. Broadcasts are delivered
     * on the handler's thread.
     */
    public static Intent registerReceiverWithHandler(final AppCompatActivity appCompatActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final String permission, final Handler handler, final int flags) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags);
    }

    /**
     * Creates the exception without throwing it, so the caller decides whether to throw it.
     */
    public static FileSystemException newFileSystemException(final String file) {
        return new FileSystemException(file);
    }

    public static FileSystemException newFileSystemExceptionWithFiles(final String file, final String other, final String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static FileSystemLoopException newFileSystemLoopException(final String file) {
        return new FileSystemLoopException(file);
    }

    public static NoSuchFileException newNoSuchFileException(final String file, final String other, final String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    /**
     * Only writes the field on the params object. The mode applies once the params are set on a
     * window.
     */
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams, final int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * The request code is passed through unchanged, so the caller can match the permission result
     * to this request.
     */
    public static void requestPermissions(final PermissionFragment permissionFragment, final String[] permissions, final int requestCode) {
        permissionFragment.requestPermissions(permissions, requestCode);
    }

    public static void setCustomInsertionActionModeCallback(final DCEditText dcEditText, final ActionMode.Callback customInsertionActionModeCallback) {
        dcEditText.setCustomInsertionActionModeCallback(customInsertionActionModeCallback);
    }

    public static void doNothingB() {
    }

    public static void doNothingC() {
    }

    public static void doNothingD() {
    }
}
