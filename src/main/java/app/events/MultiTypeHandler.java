/*
 * Bundles many unrelated callback and adapter roles in one class. The int type chosen at
 * construction decides what the single delegate object holds, and each method casts delegate to
 * the kind it expects. The roles are Firebase Database node filtering against an Index, Glide
 * stream encoding and ByteBuffer conversion, and consent-source bookkeeping in an EnumMap. They
 * also cover ad future completion, Crashlytics uncaught-exception handling, measurement event
 * logging, config loading from a content provider and InputContentInfo forwarding. A caller must
 * pair each method with an instance built for that role, because a mismatched delegate fails at
 * the cast. Type 15 is the only type whose delegate changes after construction: onSuccess stores a
 * value there that queryConfigMap later returns.
 */
package app.events;

import binding.DialogProgressBinding;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.PriorityIndex;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.appcompat.widget.TaskStarter;
import androidx.appcompat.widget.MarkerInterface;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataRewinder;
import com.google.android.gms.internal.ads.AdFailureOutcome;
import com.google.android.gms.internal.ads.AdFutureCallback;
import com.google.android.gms.internal.ads.AdRequestFuture;
import com.google.android.gms.internal.ads.AdSuccessOutcome;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.firebase.database.core.view.filter.ChildChangeAccumulator;

import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl;

import ads.AdResult;

import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.EventLogger;
import com.google.android.gms.measurement.internal.AppComponent;
import com.google.android.gms.measurement.internal.Logger;
import com.google.android.gms.measurement.internal.ConsentSource;
import com.google.android.gms.measurement.internal.ConsentType;

import callbacks.PageCallback;

import com.google.firebase.database.core.view.Change;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import crashes.CrashTask;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.crashlytics.internal.common.Utils;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import com.google.firebase.database.core.view.filter.NodeFilter.CompleteChildSource;
import com.google.firebase.database.core.view.filter.NodeFilter;

import items.RankedItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import maps.SmallMap;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import androidx.viewpager2.widget.ViewPager2.PageAwareAccessibilityProvider;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

import runnables.TypedRunnable;

import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;
import support.TaskContinuation;

import com.google.android.gms.tasks.Task;

import threads.WorkerThread;

import com.google.firebase.database.core.Path;

import util.Checks;

import text.TextViewHelper;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public class MultiTypeHandler
        implements MarkerInterface,
        TaskStarter,
        InputContentInfoCompatImpl,
        StyleExtractor,
        AccessibilityViewCommand,
        ByteArrayLoader.Converter,
        ModelLoaderFactory,
        Encoder,
        DataRewinder,
        PageCallback,
        AdFutureCallback,
        EventLogger,
        NodeFilter,
        ValueEventListener {

    /**
     * Only the constructors, onSuccess, queryConfigMap and toString read this; every other method
     * assumes the delegate already matches its role.
     */
    public final int type;
    /**
     * Holds the role's working object, such as a deque, EnumMap, Index, ArrayPool or
     * InputContentInfo. It is not final because onSuccess replaces it for type 15.
     */
    public Object delegate;

    /**
     * Type 19 gets an empty EnumMap and type 26 gets null. Type 15 returns early, so delegate
     * stays null until onSuccess stores a value. Every other type starts with an empty ArrayDeque.
     */
    public MultiTypeHandler(int type) {
        this.type = type;
        switch (type) {
            default:
                this.delegate = new ArrayDeque();
                break;
            case 15:
                return;
            case 19:
                this.delegate = new EnumMap<>(ConsentType.class);
                break;
            case 26:
                this.delegate = null;
                break;
        }
    }

    /**
     * Stores the delegate as given, with no check that it fits the type.
     */
    public MultiTypeHandler(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 7 wraps the view in a TextViewHelper, and a null view is rejected before any helper is
     * built.
     */
    public MultiTypeHandler(TextView textView) {
        this.type = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * Type 20 holds the AppComponent that isAppIdMissing reads.
     */
    public MultiTypeHandler(AppComponent delegate) {
        this.type = 20;
        this.delegate = delegate;
    }

    /**
     * Type 5 casts at once, so a non-InputContentInfo argument fails here rather than later in the
     * forwarding methods.
     */
    public MultiTypeHandler(Object obj) {
        this.type = 5;
        this.delegate = (InputContentInfo) obj;
    }

    /**
     * Type 19 copies the entries into a fresh EnumMap, so later setFromCode or set calls never
     * change the caller's map.
     */
    public MultiTypeHandler(EnumMap map) {
        this.type = 19;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        this.delegate = enumMap;
        enumMap.putAll(map);
    }

    /**
     * These three page-callback hooks do nothing for any type.
     */
    @Override
    public void onIntChanged(int p0) {
    }

    @Override
    public void onStateChanged(int p0) {
    }

    @Override
    public void onProgress(int p0, float p1) {
    }

    /**
     * Needs a MainActivity delegate. When the snapshot node is not empty, it reads the node's
     * value as a map and saves the string form of its notification entry.
     */
    @Override
    public final void onDataChange(DialogProgressBinding dialogProgressBinding) {
        if (!((IndexedNode) dialogProgressBinding.indexedNode).node.isEmpty()) {
            // Any failure is swallowed and leaves the preferences as they were, for example a
            // value that is not a HashMap or a missing notification key, whose null toString
            // throws.
            try {
                HashMap hashMap = (HashMap) ((IndexedNode) dialogProgressBinding.indexedNode).node.getValue();
                Log.e("notification", hashMap.get("notification").toString() + " :::");
                Context context = (MainActivity) this.delegate;
                String string = hashMap.get("notification").toString();
                // Mode 0 is the private mode, and apply writes to disk asynchronously, so this
                // returns before the value is persisted.
                SharedPreferences.Editor edit = context.getSharedPreferences("photoapp", 0).edit();
                edit.putString("notification_on_off", string);
                edit.apply();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Completes the delegate ad future with a failure outcome that carries the error message. The
     * lock on the future is the same one onSuccess takes, so the two outcomes never race.
     */
    @Override
    public final void onFailure(Throwable error) {
        SettableAdFuture target = (AdRequestFuture) this.delegate;
        String message = error.getMessage();
        synchronized (target) {
            target.setOutcome(new AdFailureOutcome(message, 1));
        }
    }

    /**
     * Runs under the controller's lock, so concurrent uncaught exceptions are handled one at a
     * time. The calling thread blocks until the crash task queued on the common worker finishes.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable error) {
        CrashlyticsController controller = (CrashlyticsController) this.delegate;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Captured before queuing, so the time handed to CrashTask does not include the wait
            // behind earlier worker tasks.
            long currentTimeMillis = System.currentTimeMillis();
            CrashlyticsWorker worker = controller.workers.common;
            CrashTask crashTask = new CrashTask(controller, currentTimeMillis, error, thread, settingsProvider);
            Task task;
            // Chain the crash handling after the worker's pending work.
            synchronized (worker.tailLock) {
                // Writing the new task back to tail makes any later submission wait for this crash
                // task as well.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskContinuation(15, crashTask));
            }
            try {
                // Blocks even on the main thread. A timeout or any other failure of the task is
                // only logged, never rethrown.
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Type 15 returns whatever onSuccess stored. Other types read key/value rows from the
     * configuration content provider. They fall back to an empty map when no client is acquired,
     * the cursor is null or empty, the read stops early, or the query throws RemoteException.
     */
    public final Object queryConfigMap() {
        switch (this.type) {
            default:
                ConfigurationContentLoader configLoader = (ConfigurationContentLoader) this.delegate;
                // An unstable client tolerates the provider process dying. Once acquired, it is
                // released in the finally below on every path.
                ContentProviderClient acquireUnstableContentProviderClient = configLoader.contentResolver.acquireUnstableContentProviderClient(configLoader.uri);
                if (acquireUnstableContentProviderClient == null) {
                    Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
                    return Collections.emptyMap();
                } else {
                    try {
                        Cursor query = acquireUnstableContentProviderClient.query(configLoader.uri, ConfigurationContentLoader.COLUMNS, null, null, null);
                        try {
                            if (query == null) {
                                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                                Map emptyMap = Collections.emptyMap();
                                return emptyMap;
                            }
                            int count = query.getCount();
                            if (count == 0) {
                                Map emptyMap = Collections.emptyMap();
                                query.close();
                                return emptyMap;
                            } else {
                                // Up to 256 rows go into a SmallMap sized to the count. Larger
                                // results use a HashMap with load factor 1.0, so, for example, 300
                                // rows fit in its 512 slots without a resize.
                                Map entries = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                                while (query.moveToNext()) {
                                    // Column 0 is the key and column 1 the value; a repeated key
                                    // keeps the later row's value.
                                    entries.put(query.getString(0), query.getString(1));
                                }
                                // If the loop ended without the cursor past its last row, the read
                                // broke off midway and the partial entries are discarded.
                                if (!query.isAfterLast()) {
                                    Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                                    Map emptyMap2 = Collections.emptyMap();
                                    query.close();
                                    return emptyMap2;
                                }
                                query.close();
                                return entries;
                            }
                        } catch (Throwable error) {
                            if (query != null) {
                                try {
                                    query.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                    } catch (RemoteException e) {
                        Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
                        return Collections.emptyMap();
                    } finally {
                        acquireUnstableContentProviderClient.release();
                    }
                }
            case 15:
                // Null until onSuccess has run on this instance.
                return this.delegate;
        }
    }

    // Maps a numeric source code to its consent source; unknown codes stay UNSET.
    public final void setFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        ConsentSource tcf = ConsentSource.TCF;
        ConsentSource initialization = ConsentSource.INITIALIZATION;
        ConsentSource api = ConsentSource.API;
        ConsentSource manifest = ConsentSource.MANIFEST;
        // For example, -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST and 30 gives
        // INITIALIZATION, while 10 stays UNSET. The result replaces any earlier source for that
        // consent type in the type 19 EnumMap.
        if (code != (-30)) {
            if (code != (-20)) {
                if (code != (-10)) {
                    if (code != 0) {
                        if (code == 30) {
                            source = initialization;
                        }
                    } else {
                        source = api;
                    }
                } else {
                    source = manifest;
                }
            } else {
                source = api;
            }
        } else {
            source = tcf;
        }
        ((EnumMap) this.delegate).put(consentType, source);
    }

    /**
     * Replaces any earlier source for this consent type. EnumMap accepts null here, and toString
     * later writes a null entry as UNSET.
     */
    public final void set(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.delegate).put(consentType, source);
    }

    /**
     * True only when the appId is null or empty and the logger accepts level 3. When an appId is
     * present, it returns false without touching the logger.
     */
    public final boolean isAppIdMissing() {
        if (TextUtils.isEmpty(((AppComponent) this.delegate).appId)) {
            Logger logger = ((AppComponent) this.delegate).logger;
            AppComponent.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a null or empty appId, the event is dropped, with a warning only if the service has an
     * app component. Otherwise a TypedRunnable carrying this handler and the arguments is posted
     * to the service scheduler, so the event is handled later rather than inline.
     */
    @Override
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            AppComponent appComponent = ((MeasurementService) this.delegate).app;
            if (appComponent != null) {
                Logger logger = appComponent.logger;
                AppComponent.ensureInitialized(logger);
                logger.warning.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.delegate).scheduler().post(new TypedRunnable(this, appId, eventName, bundle, 15));
    }

    /**
     * ByteBuffer is the type that convert and rewindAndGet hand back.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Type 15 stores the result for queryConfigMap. Any other type completes the delegate ad
     * future with a success outcome wrapping the AdResult, under the same lock onFailure uses.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 15:
                this.delegate = obj;
                break;
            default:
                AdResult result = (AdResult) obj;
                SettableAdFuture target = (AdRequestFuture) this.delegate;
                synchronized (target) {
                    target.setOutcome(new AdSuccessOutcome(13, result));
                }
                break;
        }
    }

    /**
     * Neither teardown nor cleanup releases anything; the delegate is left as it is.
     */
    @Override
    public final void teardown() {
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Copies the InputStream into the file through a 64 KiB buffer borrowed from the delegate
     * ArrayPool. Returns true only after every byte is written and the file stream closes, and
     * false after any IOException. The input stream is left open for the caller.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.delegate).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a failing close count as a failure. The second close in
            // the finally has no effect once the stream is closed.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The buffer goes back to the pool on every path, failures included.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.delegate).put(buffer);
        }
        return success;
    }

    /**
     * Takes the whole new node and, when an accumulator is given, reports each child difference
     * wrapped with the priority index. A key gone from the new node is code 1, a new key is code 2
     * and a changed value is code 4. For example, old {a:1,b:2} to new {b:3,c:4} reports a as 1, b
     * as 4 and c as 2.
     */
    @Override
    public final IndexedNode updateFullNode(IndexedNode indexedNode, IndexedNode newIndexedNode, ChildChangeAccumulator accumulator) {
        Index index = (Index) this.delegate;
        // Compares by identity, so the new node must carry this very Index object, not just an
        // equal one.
        Checks.check("Can't use IndexedNode that doesn't have filter's index", newIndexedNode.index == index);
        if (accumulator != null) {
            Iterator it = indexedNode.node.iterator();
            while (it.hasNext()) {
                NamedNode oldChild = (NamedNode) it.next();
                Node newNode = newIndexedNode.node;
                if (!newNode.hasChild(oldChild.key)) {
                    accumulator.trackChildChange(new Change(1, new IndexedNode(oldChild.node, PriorityIndex.INSTANCE), oldChild.key, null));
                }
            }
            // A leaf new node has no children to add or change, so only the removals above are
            // reported.
            if (!newIndexedNode.node.isLeafNode()) {
                for (NamedNode newChild : (Iterable<NamedNode>) newIndexedNode.node) {
                    Node oldNode = indexedNode.node;
                    if (oldNode.hasChild(newChild.key)) {
                        Node oldChildNode = oldNode.getImmediateChild(newChild.key);
                        if (!oldChildNode.equals(newChild.node)) {
                            accumulator.trackChildChange(new Change(4, new IndexedNode(newChild.node, PriorityIndex.INSTANCE), newChild.key, new IndexedNode(oldChildNode, PriorityIndex.INSTANCE)));
                        }
                    } else {
                        accumulator.trackChildChange(new Change(2, new IndexedNode(newChild.node, PriorityIndex.INSTANCE), newChild.key, null));
                    }
                }
            }
            return newIndexedNode;
        }
        return newIndexedNode;
    }

    @Override
    public final boolean perform(View view) {
        // The current item is read from the view passed in, while the move is applied to the
        // helper's own viewPager.
        ViewPager2 viewPager = (ViewPager2) view;
        PageAwareAccessibilityProvider helper = (PageAwareAccessibilityProvider) this.delegate;
        // On the first page this is -1. The method returns true even when input is off and nothing
        // moves.
        int previousItem = viewPager.getCurrentItem() - 1;
        ViewPager2 helperPager = helper.viewPager;
        if (helperPager.userInputEnabled) {
            helperPager.setCurrentItem(previousItem);
        }
        return true;
    }

    /**
     * These InputContentInfo accessors forward to the platform object held by a type 5 instance.
     */
    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.delegate).getDescription();
    }

    @Override
    public final IndexedNode updatePriority(IndexedNode indexedNode, Node priority) {
        // An empty node is returned unchanged. Otherwise a new IndexedNode keeps the same index
        // and children, with only the node's priority replaced.
        return indexedNode.node.isEmpty() ? indexedNode : new IndexedNode(indexedNode.node.updatePriority(priority), indexedNode.index, indexedNode.children);
    }

    /**
     * Already the plain indexed filter, so it returns itself.
     */
    @Override
    public final MultiTypeHandler getIndexedFilter() {
        return this;
    }

    @Override
    public final Object getInputContentInfo() {
        return (InputContentInfo) this.delegate;
    }

    /**
     * Never drops children, so it reports no filtering.
     */
    @Override
    public final boolean filtersNodes() {
        return false;
    }

    /**
     * The two update methods check incoming nodes against this same Index object.
     */
    @Override
    public final Index getIndex() {
        return (Index) this.delegate;
    }

    @Override
    public final Uri getContentUri() {
        return ((InputContentInfo) this.delegate).getContentUri();
    }

    @Override
    public final boolean startTask(String msg) {
        // The thread is started with kind 2 and the message, and success is reported at once
        // without waiting for it.
        new WorkerThread(2, msg).start();
        return true;
    }

    @Override
    public final int getWeight(Object obj) {
        // For RankedItem styles, priority serves as the weight and selected as the italic flag.
        return ((RankedItem) obj).priority;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((RankedItem) obj).selected;
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo) this.delegate).requestPermission();
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Loads resources through the delegate Resources, handing resolved Uris to the factory's
        // loader for Uri to AssetFileDescriptor.
        return new ResourceLoader((Resources) this.delegate, multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public final Object convert(byte[] bytes) {
        // Wraps without copying, so later changes to the array show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final String toString() {
        // Codes follow ConsentType declaration order, which values() shares. A missing or null
        // entry is written as UNSET's code. Types other than 19 fall back to Object.toString.
        switch (this.type) {
            case 19:
                // A leading "1" followed by one source code per consent type.
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object rewindAndGet() {
        ((Buffer) ((ByteBuffer) this.delegate)).position(0);
        return (ByteBuffer) this.delegate;
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo) this.delegate).getLinkUri();
    }

    /**
     * Replaces a single child and reports the change to any accumulator: removal as 1, addition as
     * 2 and change as 4. The update is then applied unless it would remove a child from a leaf.
     */
    @Override
    public final IndexedNode updateChild(IndexedNode indexedNode, ChildKey childKey, Node newChildNode, Path path, CompleteChildSource source, ChildChangeAccumulator accumulator) {
        Index index = (Index) this.delegate;
        Checks.check("The index must match the filter", indexedNode.index == index);
        Node oldNode = indexedNode.node;
        Node oldChild = oldNode.getImmediateChild(childKey);
        // Nothing changed when the value at path and the emptiness both match, so the same node
        // comes back and nothing is reported.
        if (oldChild.getChild(path).equals(newChildNode.getChild(path)) && oldChild.isEmpty() == newChildNode.isEmpty()) {
            return indexedNode;
        }
        if (accumulator != null) {
            boolean isEmpty = newChildNode.isEmpty();
            PriorityIndex priorityIndex = PriorityIndex.INSTANCE;
            if (isEmpty) {
                if (oldNode.hasChild(childKey)) {
                    accumulator.trackChildChange(new Change(1, new IndexedNode(oldChild, priorityIndex), childKey, null));
                } else {
                    // Removing a child that was never there is only valid on a leaf; otherwise the
                    // check fails.
                    Checks.check("A child remove without an old child only makes sense on a leaf node", oldNode.isLeafNode());
                }
            } else if (oldChild.isEmpty()) {
                accumulator.trackChildChange(new Change(2, new IndexedNode(newChildNode, priorityIndex), childKey, null));
            } else {
                accumulator.trackChildChange(new Change(4, new IndexedNode(newChildNode, priorityIndex), childKey, new IndexedNode(oldChild, priorityIndex)));
            }
        }
        // A leaf asked to lose a child has none, so it stays as is; every other case rebuilds the
        // IndexedNode with the new child.
        return (oldNode.isLeafNode() && newChildNode.isEmpty()) ? indexedNode : indexedNode.updateChild(childKey, newChildNode);
    }

    /**
     * A cancelled listener leaves the stored notification preference at its last saved value.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
