/*
 * Groups static helpers that pass their arguments unchanged to a single Android or library call:
 * building a content-trigger URI, touch-delegate info or a class loader, reading root window
 * insets, setting editor MIME types, saving styleable attribute data, starting a foreground
 * service with a type, or marking a keyboard navigation cluster. The helpers share no state and
 * need no call order, and most are overloads named m that differ only by parameter types.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The int becomes the flags argument of TriggerContentUri, and the result can be added to a
     * JobInfo builder as a content trigger.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int obj) {
        return new JobInfo.TriggerContentUri(uri, obj);
    }

    /**
     * Returns the drawer's root insets, which are null while the view is not attached to a window.
     */
    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * The returned loader searches dexPath for a class before asking parent, the reverse of the
     * usual parent-first order.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static /* synthetic */ void m() {
    }

    public static void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the array reference itself, so later changes to the caller's array show through
        // editorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * Passing true makes the app bar a keyboard navigation cluster, so cluster navigation keys
     * treat its focusable children as one group.
     */
    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    public static /* synthetic */ void m$1() {
    }
}
