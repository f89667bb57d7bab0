/*
 * Supplies the adapter for a widget's collection view, passing the requesting widget id from the
 * intent to UpNextFactory.
 */
package app.still.tracker;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

public final class StillWidgetService extends RemoteViewsService {
    public static final int $stable = 8;

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The id defaults to 0 when the intent has no widget id extra.
        return new UpNextFactory(Objects.requireNonNull(this.getApplicationContext()), intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }
}
