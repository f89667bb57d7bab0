/*
 * Application startup creates notification channels, resumes the journal and schedules a periodic
 * background journal sync. The journal comes from a lazy holder and is reached through
 * getJournal$app. The class also supplies image loading: newImageLoader sets a 100 ms crossfade
 * in the defaults, and createImageHttpClient adds an interceptor that stamps the app's User-Agent on
 * each request.
 */
package app.still.tracker;

import android.app.Application;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StillApplication extends Application implements ImageLoaderFactory {
    public static final int $stable = 8;
    private final Lazy<Journal> journalDelegate = LazyKt.lazy(() -> new Journal(this));

    public final Journal getJournal$app() {
        return this.journalDelegate.getValue();
    }

    public ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        builder.okHttpClient(StillApplication::createImageHttpClient);
        // Only the transition is replaced, by a 100 ms crossfade. Every other field is copied from
        // the current defaults.
        builder.crossfade(100);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationsKt.createNotificationChannels(this);
        this.getJournal$app().resume();
        // The sync repeats every 6 hours, which is 21,600,000 ms. The builder clamps flex between
        // 300,000 ms and the repeat interval. With 6 hours both values are 21,600,000 ms, so the
        // flex window spans the whole period.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(JournalSync.class, 6, TimeUnit.HOURS);
        LinkedHashSet<Constraints.ContentUriTrigger> mediaSet = new LinkedHashSet<>();
        // The constraints need a connected network and are built with an empty media set.
        builder.setConstraints(new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet(mediaSet)));
        PeriodicWorkRequest request = builder.build();
        // The request is registered under the fixed unique name "still-sync". KEEP leaves an
        // already scheduled sync in place.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("still-sync", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /** Builds the client for image requests; its interceptor sets the app's User-Agent on every request. */
    public static OkHttpClient createImageHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                // The chain gives its current request and its proceed method.
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.header("User-Agent", "StillTracker/0.2.0-alpha.5 (Android; private film tracker)");
                // The request is rebuilt with the header set and passed down the chain. The
                // response is returned as received.
                return chain.proceed(requestBuilder.build());
            }
        });
        return builder.build();
    }

    /**
     * Builds a new journal for the given application on every call.
     */
    public static Journal createJournal(StillApplication app) {
        return new Journal(app);
    }
}
