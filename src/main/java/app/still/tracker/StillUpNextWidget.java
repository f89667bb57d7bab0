/*
 * Home-screen widget receiver. Resize and update broadcasts both trigger a full refresh of the
 * app's widgets using the application context. Broadcasts with the app's custom tap action go to
 * the tap handler.
 */
package app.still.tracker;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class StillUpNextWidget extends AppWidgetProvider {
    public static final int $stable = 8;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int widgetId, Bundle newOptions) {
        // The new options are ignored. Every resize refreshes all widgets through the same call
        // that onUpdate uses.
        StillWidgetsKt.refreshStillWidgets(context.getApplicationContext(), true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The custom tap action is handled here and never reaches the base class. All other
        // actions go to the base dispatch, which invokes callbacks such as onUpdate.
        if (Intrinsics.areEqual(intent.getAction(), StillWidgetsKt.WIDGET_TAP)) {
            StillWidgetsKt.handleWidgetTap(context, intent);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        StillWidgetsKt.refreshStillWidgets(context.getApplicationContext(), true);
    }
}
