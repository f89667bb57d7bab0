/*
 * Application startup creates notification channels, resumes the journal and schedules a periodic
 * background journal sync. The journal comes from a lazy holder and is reached through
 * getJournal$app. The class also supplies image loading: newImageLoader adjusts the memory setting
 * in the defaults, and createImageLoader adds an interceptor that stamps the app's User-Agent on
 * each request.
 */
package app.still.tracker;

import android.app.Application;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionsKt;
import unnamed.Chain;
import unnamed.Constraints;
import unnamed.ContinuationBuilder;
import unnamed.ImageDefaults;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderImpl;
import unnamed.Interceptor;
import unnamed.JournalFactory;
import unnamed.LazyHolder;
import unnamed.LazyImpl;
import unnamed.MemorySize;
import unnamed.NetworkFactory;
import unnamed.PeriodicWorkBuilder;
import unnamed.PeriodicWorkRequest;
import unnamed.RealChain;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;
import unnamed.ResultKt;
import unnamed.SyncConstraints;
import unnamed.WorkManager;

public final class StillApplication extends Application {
    public static final int $stable = 8;
    private final LazyHolder journalDelegate = new LazyImpl(new JournalFactory(this, (byte)13));

    public final Journal getJournal$app() {
        return (Journal) this.journalDelegate.getValue();
    }

    public ImageLoader newImageLoader() {
        RequestBuilder builder = new RequestBuilder(this);
        builder.components = new LazyImpl(new NetworkFactory((byte)5));
        // Only the memory setting is replaced. Every other field is copied from the current
        // defaults.
        MemorySize memorySize = new MemorySize(100);
        ImageDefaults defaults = (ImageDefaults) builder.defaults;
        builder.defaults = new ImageDefaults(defaults.fetcher, defaults.decoder, defaults.keyer, defaults.transformer, memorySize, defaults.config);
        return builder.buildLoader();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationsKt.createNotificationChannels(this);
        this.getJournal$app().resume();
        PeriodicWorkBuilder builder = new PeriodicWorkBuilder(JournalSync.class, (byte)1);
        TimeUnit unit = TimeUnit.HOURS;
        long repeat = 6;
        // The sync repeats every 6 hours, which is 21,600,000 ms.
        builder.spec.repeatInterval = unit.toMillis(repeat);
        // Flex is clamped between 300,000 ms and the repeat interval. With 6 hours both values are
        // 21,600,000 ms, so the flex window spans the whole period.
        builder.spec.flexInterval = ResultKt.clamp(unit.toMillis(repeat), 300000L, builder.spec.repeatInterval);
        LinkedHashSet<Object> mediaSet = new LinkedHashSet<>();
        // The constraints are built with an empty media set.
        builder.spec.constraints = new SyncConstraints(new Constraints(null), 2, false, false, false, false, -1L, -1L, CollectionsKt.toSet(mediaSet));
        PeriodicWorkRequest request = (PeriodicWorkRequest)builder.build();
        // The request is registered under the fixed unique name "still-sync".
        ContinuationBuilder continuation = new ContinuationBuilder(WorkManager.getInstance(this), "still-sync", 2, Collections.singletonList(request), 0);
        continuation.enqueue();
    }

    /** Builds the client for image requests; its interceptor sets the app's User-Agent on every request. */
    public static ImageLoaderImpl createImageLoader() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder();
        builder.interceptors.add(new Interceptor() {
            @Override
            public final Response intercept(Chain chain) {
                // The chain is cast to its concrete type to reach its current request and its
                // proceed method.
                RealChain realChain = (RealChain)chain;
                RequestBuilder requestBuilder = ((Request) realChain.request).newBuilder();
                requestBuilder.header("User-Agent", "StillTracker/0.2.0-alpha.5 (Android; private film tracker)");
                // The request is rebuilt with the header set and passed down the chain. The
                // response is returned as received.
                return realChain.proceed(requestBuilder.build());
            }
        });
        return new ImageLoaderImpl(builder);
    }

    /**
     * Builds a new journal for the given application on every call.
     */
    public static Journal createJournal(StillApplication app) {
        return new Journal(app);
    }
}
