// Analytics stand-in: the upload service; its components are set up by DispatchRunnable kind 10, no upload happens here.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public List pendingTasks;
    public Listener listener;
    public UploadDispatcher uploadDispatcher;
    public Config config = new Config();
    public ListenerHub listenerHub;
    public Manager manager;
    public Scheduler scheduler = new Scheduler(this);
    public Receiver receiver;
    public Uploader uploader;
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;
    public AppComponent app;
    private final EventSender sender = new EventSender();
    private final Logger logger = new Logger();

    public void ensureInitialized() {
        if (!initialized) throw new IllegalStateException("UploadController is not initialized");
    }

    public Scheduler worker() {
        return scheduler;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public void processPendingTasks() {
        List tasks = pendingTasks;
        pendingTasks = new ArrayList();
        for (Object task : tasks) ((Runnable) task).run();
    }

    public EventSender eventSender() {
        return sender;
    }

    public Logger logger() {
        return logger;
    }

    public static void checkComponent(UploadDispatcher dispatcher) {
        if (dispatcher == null) throw new IllegalStateException("Upload component not created");
    }

    public Object clock() {
        return com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    public void onComponentsInitialized() {
    }
}
