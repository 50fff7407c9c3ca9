/*
 * Forwards messages arriving on this handler's looper to a callback held only through a weak
 * reference, so queued messages don't keep the callback alive; once it is collected, messages are
 * dropped. The usual send methods pass through sendMessageAtTime, which records each message's
 * what code in messageIds. cancelMessages removes queued messages for every recorded code. When
 * built with a callback that is a LifecycleOwner, the handler observes that lifecycle and cancels
 * on stop or on destroy, as cancelOnDestroy selects. Access to the shared code set is synchronized
 * on this.
 */
package com.alvilix.lib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

/**
 * Handler that forwards messages to a weakly held callback and removes the messages it has sent
 * when the callback's lifecycle stops or is destroyed.
 */
public class WeakHandler<T extends WeakHandler.MessageCallback> extends Handler implements LifecycleObserver {
    /**
     * Weak so that a pending message cannot keep an activity or fragment callback alive.
     */
    public final WeakReference<T> target;
    // true: pending messages are removed on destroy; false: they are removed on stop
    public boolean cancelOnDestroy = false;
    // "what" codes of every message sent through this handler
    public final Set<Integer> messageIds = new HashSet();

    public interface MessageCallback {
        void handleMessage(Message message);
    }

    /**
     * Never registers as a lifecycle observer, so with this constructor messages are removed only
     * by calling cancelMessages directly.
     */
    public WeakHandler(Looper looper, T t) {
        super(looper);
        this.target = new WeakReference<>(t);
    }

    /**
     * Uses the calling thread's looper through Handler's no-arg constructor, and observes the
     * lifecycle only if the callback is a LifecycleOwner at construction time.
     */
    public WeakHandler(T t) {
        this.target = new WeakReference<>(t);
        if (this.target.get() != null && (this.target.get() instanceof LifecycleOwner)) {
            ((LifecycleOwner) this.target.get()).getLifecycle().addObserver(this);
        }
    }

    /**
     * Removes each queued message whose what matches a recorded code, then forgets that code, so a
     * later send records it again; synchronized with sendMessageAtTime so adding and iterating
     * never interleave.
     */
    public synchronized void cancelMessages() {
        if (this.messageIds != null && this.messageIds.size() > 0) {
            Iterator<Integer> it = this.messageIds.iterator();
            while (it.hasNext()) {
                Integer next = it.next();
                if (next != null) {
                    removeMessages(next.intValue());
                    it.remove();
                }
            }
        }
    }

    public void setCancelOnDestroy(boolean z) {
        this.cancelOnDestroy = z;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (this.target == null) {
            return;
        }
        // When the callback has been collected, the message is consumed and silently ignored.
        MessageCallback messageCallback = (MessageCallback) this.target.get();
        if (messageCallback != null) {
            messageCallback.handleMessage(message);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Exactly one of the two lifecycle handlers cancels: with the default false, cancelling
        // happens at ON_STOP and ON_DESTROY does nothing.
        if (this.cancelOnDestroy) {
            cancelMessages();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        if (!this.cancelOnDestroy) {
            cancelMessages();
        }
    }

    @Override // android.os.Handler
    public boolean sendMessageAtTime(Message message, long j) {
        synchronized (this) {
            if (message != null) {
                // The code is recorded before queuing, under the same lock, so cancelMessages
                // cannot miss a message queued through this path.
                this.messageIds.add(Integer.valueOf(message.what));
            }
            return super.sendMessageAtTime(message, j);
        }
    }
}
