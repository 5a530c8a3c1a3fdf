// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.testsuite.bus.EventBus: test-suite messages posted on the main thread to registered receivers by event id.
package com.fyber.fairbid.sdk.testsuite.bus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final SparseArray<List<Handler.Callback>> RECEIVERS = new SparseArray<>();

    public static final Handler eventBusMainThread = new Handler(Looper.getMainLooper(), EventBus::dispatch);

    private EventBus() {
    }

    private static boolean dispatch(Message message) {
        List<Handler.Callback> receivers;
        synchronized (RECEIVERS) {
            receivers = RECEIVERS.get(message.what);
        }
        if (receivers == null) {
            return false;
        }
        for (Handler.Callback receiver : receivers) {
            receiver.handleMessage(message);
        }
        return true;
    }

    public static void registerReceiver(int eventId, Handler.Callback receiver) {
        synchronized (RECEIVERS) {
            List<Handler.Callback> list = RECEIVERS.get(eventId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                RECEIVERS.put(eventId, list);
            }
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public static void unregisterReceiver(int eventId, Handler.Callback receiver) {
        synchronized (RECEIVERS) {
            List<Handler.Callback> list = RECEIVERS.get(eventId);
            if (list != null) {
                list.remove(receiver);
            }
        }
    }

    public static boolean hasReceivers(int eventId) {
        synchronized (RECEIVERS) {
            List<Handler.Callback> list = RECEIVERS.get(eventId);
            return list != null && !list.isEmpty();
        }
    }
}
