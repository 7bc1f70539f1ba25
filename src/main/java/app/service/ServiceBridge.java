package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import app.tasks.BitmapLoadBlock;
import completion.CompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Play Core's connection to a Play Store service (library internal): binds on the first call, runs
 * the queued calls once connected, counts the calls in use (ConnectTask / UnbindTask) and fails
 * them when the binder dies (ServiceDeathRecipient).
 */
public final class ServiceBridge {
    public final Object lock = new Object();
    public final Set<CompletionSource> completionSources = new HashSet<>();
    public final AtomicInteger callCount = new AtomicInteger();
    public final AtomicReference<Object> callbackRef = new AtomicReference<>();
    public final List<ConnectionTask> pendingTasks = new ArrayList<>();
    public final BitmapLoadBlock logger;
    public final String serviceName;
    public final Context context;
    public final Intent serviceIntent;
    public final IBinder.DeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public ServiceInterface service;
    public ServiceConnection connection;
    public boolean bound;
    private Handler handler;

    public ServiceBridge(Context context, BitmapLoadBlock logger, String serviceName, Intent serviceIntent) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.serviceIntent = serviceIntent;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(serviceName, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs task now when connected, else queues it and binds to the service. */
    public static void submit(ServiceBridge bridge, ConnectionTask task) {
        bridge.handler().post(() -> bridge.runOrQueue(task));
    }

    private void runOrQueue(ConnectionTask task) {
        if (service != null || bound) {
            if (service != null) {
                task.run();
            } else {
                pendingTasks.add(task);
            }
            return;
        }
        logger.d("Initiate binding to the service.");
        pendingTasks.add(task);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                handler().post(() -> {
                    service = new BinderWrapper(binder);
                    try {
                        binder.linkToDeath(deathRecipient, 0);
                    } catch (android.os.RemoteException e) {
                        logger.e("linkToDeath failed");
                    }
                    bound = false;
                    for (ConnectionTask pending : pendingTasks) {
                        pending.run();
                    }
                    pendingTasks.clear();
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                handler().post(new UnbindTask(1, new app.db.coroutines.BitmapLoadBlock(ServiceBridge.this)));
            }
        };
        bound = true;
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
            logger.d("Failed to bind to the service.");
            bound = false;
            for (ConnectionTask pending : pendingTasks) {
                CompletionSource completer = pending.completer;
                if (completer != null) {
                    completer.setException(new IllegalStateException("Failed to bind to the service."));
                }
            }
            pendingTasks.clear();
        }
    }

    /** Fails every tracked call's task and stops tracking them (callers hold lock). */
    public void clearCompletionSources() {
        Iterator<CompletionSource> iterator = completionSources.iterator();
        while (iterator.hasNext()) {
            iterator.next().setException(new android.os.RemoteException(serviceName + " : Binder has died."));
        }
        completionSources.clear();
    }
}
