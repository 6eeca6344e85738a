package com.talvato.android.quinoa.lib;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BuilderFactory;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.components.SensorConfigSection;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.configuration.ConfigSettingsStatusResult;
import com.talvato.android.quinoa.lib.configuration.GeneralConfigType;
import com.talvato.android.quinoa.lib.events.EventDataDirectory;
import com.talvato.android.quinoa.lib.events.EventDataFile;
import com.talvato.android.quinoa.lib.events.EventDataFileRecorder;
import com.talvato.android.quinoa.lib.events.EventDataRecorderAsync;
import com.talvato.android.quinoa.lib.events.EventFileType;
import com.talvato.android.quinoa.lib.events.EventIdGenerator;
import com.talvato.android.quinoa.lib.events.EventItemJsonWriter;
import com.talvato.android.quinoa.lib.events.EventType;
import com.talvato.android.quinoa.lib.events.IEventDataRecorder;
import com.talvato.android.quinoa.lib.events.PersistentEventDataFileKeeper;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitDetails;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEvent;
import com.talvato.android.quinoa.lib.placedetermination.visitevent.VisitEventsManager;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.visit.Visit;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;
import com.talvato.android.quinoa.lib.visit.VisitEventItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The SDK's main collector, started by ServiceController and by its keep-alive alarm (with
 * EXTRA_FORCE_RESTART). While the SDK may run it schedules the periodic services, runs the
 * continuous events service and the visit detector, and handles every visit the detector
 * broadcasts: the visit is recorded (event file and visit events table) and the sensor components
 * of the config collect for the visit, under its correlation ids, for the CONFIGURATION section's
 * visitCollectionDurationMs.
 */
public class CollectorService extends BaseService {

    public static final String ACTION_VISIT = "com.talvato.intent.action.VISIT";
    static final String EXTRA_FORCE_RESTART = "extra_force_restart";
    static final long DEFAULT_VISIT_COLLECTION_DURATION_MS = TimeConstants.MINUTE.numMs(5);
    static final long MAX_EVENT_FILE_SIZE_BYTES = 3145728L;

    private final List<ISensorEventProducer> mVisitProducers = new ArrayList<ISensorEventProducer>();
    private IEventDataRecorder mVisitRecorder;
    private Handler mHandler;
    private final Runnable mStopVisitCollection = new Runnable() {
        @Override
        public void run() {
            stopVisitCollection();
        }
    };

    private final BroadcastReceiver mVisitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Visit visit = intent.getParcelableExtra(VisitDetector.VISIT_EXTRA);
                if (visit != null) {
                    onVisit(visit);
                }
            } catch (Exception e) {
                mTracer.traceError(e);
            }
        }
    };

    protected ServiceController createServiceController() {
        return new ServiceController(mQuinoaContext, new UserDataManager(mQuinoaContext),
                new DeviceServices(mQuinoaContext), new PermissionChecker(new PermissionUtils(), false));
    }

    protected PeriodicServiceScheduler createPeriodicServiceScheduler() {
        return new PeriodicServiceScheduler(mQuinoaContext, mQuinoaContext.getAlarmManager(),
                mQuinoaContext.getGcmNetworkManager(), new ConfigLoader(mQuinoaContext, new ConfigFileReader()),
                new ScheduledServiceManager(mQuinoaContext, new TimeHelper()));
    }

    protected VisitDetector buildVisitDetector() {
        return VisitDetectorBuilder.build(mQuinoaContext);
    }

    protected SensorConfigSettings loadConfig() {
        ConfigSettingsStatusResult result = new ConfigFileReader().loadFromJson(ConfigDownloadService.getConfigFilePath(mQuinoaContext));
        return result != null ? result.getSensorConfigSettings() : null;
    }

    @Override
    public void create() {
        Sense360Internal.init(getApplicationContext());
        mHandler = new Handler(Looper.getMainLooper());
        // Only this app sends the visits.
        ContextCompat.registerReceiver(mQuinoaContext.getContext(), mVisitReceiver, new IntentFilter(ACTION_VISIT),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return Service.START_STICKY;
    }

    @Override
    public void startCommand(Intent intent, int flags, int startId) {
        int result = createServiceController().canStartService();
        if (result != 0) {
            mTracer.trace("Cannot collect, result " + result + ". Stopping...");
            stopSelf();
            return;
        }
        createPeriodicServiceScheduler().enableAll();

        Intent continuousIntent = mQuinoaContext.createIntent(ContinuousEventsService.class);
        if (intent != null && intent.getBooleanExtra(EXTRA_FORCE_RESTART, false)) {
            continuousIntent.setAction(ContinuousEventsService.ACTION_FORCE_RESTART);
        }
        mQuinoaContext.startService(continuousIntent);

        buildVisitDetector().start();
    }

    @Override
    protected void destroyService() {
        mQuinoaContext.unregisterReceiver(mVisitReceiver);
        stopVisitCollection();
    }

    /**
     * Records the visit and collects sensor data for it, replacing the collection of an earlier
     * visit.
     */
    void onVisit(Visit visit) {
        mTracer.trace("Visit " + visit);
        buildVisitDetector().logEvent(new VisitEventItem(visit), false);
        new VisitEventsManager(getApplicationContext()).addVisitEvent(toVisitEvent(visit));
        stopVisitCollection();
        startVisitCollection(visit);
    }

    static VisitEvent toVisitEvent(Visit visit) {
        String arrival;
        String departure;
        synchronized (VisitEventItem.VISIT_DATE_FORMAT) {
            arrival = VisitEventItem.VISIT_DATE_FORMAT.format(new Date(visit.getArrivalTime()));
            departure = VisitEventItem.VISIT_DATE_FORMAT.format(new Date(visit.getDepartureTime()));
        }
        VisitDetails details = new VisitDetails(visit.getLatitude(), visit.getLongitude(),
                visit.getAccuracy() != null ? String.valueOf(visit.getAccuracy()) : null,
                visit.getVisitType() != null ? visit.getVisitType().description : null,
                arrival, departure, visit.getCorrelationId(),
                visit.getDetectType() != null ? visit.getDetectType().description() : null, null, null);
        long secondsFromGmt = TimeZone.getDefault().getOffset(visit.getEventTime()) / 1000L;
        return new VisitEvent(new EventIdGenerator().generate(), SensorEventType.VISIT.getValue(),
                visit.getEventTime(), secondsFromGmt, details);
    }

    private synchronized void startVisitCollection(Visit visit) {
        SensorConfigSettings settings = loadConfig();
        if (settings == null || settings.getSensorSections().isEmpty()) {
            return;
        }
        UserDataManager userDataManager = new UserDataManager(mQuinoaContext);
        AppContext appContext = new AppContext.Builder(settings.getConfigId(), mQuinoaContext.getAppId(),
                mQuinoaContext.getAppVersion(), userDataManager.getUserId())
                .setThirdPartyUserId(userDataManager.getThirdPartyUserId())
                .setAdInfo(userDataManager.getAdUserId(), userDataManager.isLimitAdTrackingEnabled())
                .setVisit(visit.getCorrelationId(), visit.getParentCorrelationId(), visit.getId())
                .build();
        mVisitRecorder = new EventDataRecorderAsync(new EventDataFileRecorder(
                new EventDataFile(new EventDataDirectory(mQuinoaContext.getEventDirectory(EventType.REGULAR)), EventFileType.VISIT,
                        new PersistentEventDataFileKeeper(mQuinoaContext, "CollectorService"), MAX_EVENT_FILE_SIZE_BYTES, 0),
                new EventItemJsonWriter(new TimeHelper(), new EventIdGenerator())));
        BuilderFactory builderFactory = new BuilderFactory();
        for (SensorConfigSection section : settings.getSensorSections()) {
            SensorComponentType type = section.getSectionType();
            ISensorComponentBuilder builder = type != null ? builderFactory.getSensorBuilder(type) : null;
            if (builder == null) {
                continue;
            }
            try {
                ISensorEventProducer producer = builder.build(section, appContext, mQuinoaContext);
                if (producer != null) {
                    producer.addCallback(mVisitRecorder);
                    producer.start(mQuinoaContext);
                    mVisitProducers.add(producer);
                }
            } catch (RuntimeException e) {
                mTracer.traceWarning("Could not start " + type, e);
            }
        }
        long durationMs = new ConfigLoader(mQuinoaContext, new ConfigFileReader()).getGeneralConfigValue(
                GeneralConfigType.CONFIGURATION, "visitCollectionDurationMs", DEFAULT_VISIT_COLLECTION_DURATION_MS);
        mHandler.postDelayed(mStopVisitCollection, durationMs);
    }

    synchronized void stopVisitCollection() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mStopVisitCollection);
        }
        for (ISensorEventProducer producer : mVisitProducers) {
            producer.stop(mQuinoaContext);
            producer.removeCallback(mVisitRecorder);
        }
        mVisitProducers.clear();
        if (mVisitRecorder != null) {
            mVisitRecorder.flush();
            mVisitRecorder = null;
        }
    }
}
