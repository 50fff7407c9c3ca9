/*
 * Base for one Picasso image load: it holds the request, cache and network policies, error
 * fallbacks, a cache key and a tag, and keeps the target only weakly. Subclasses supply complete
 * and error. The target reference is registered with picasso.referenceQueue and carries its
 * action, so a reference that shows up there after the target is collected leads back to the
 * action.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class Action<T> {
   public final Picasso picasso;
   public final Request request;
   public final WeakReference<T> targetReference;
   public final boolean noFade;
   public final int memoryPolicy;
   public final int networkPolicy;
   public final int errorResId;
   public final Drawable errorDrawable;
   public final String key;
   public final Object tag;
   public boolean willReplace;
   public boolean cancelled;

   public Action(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
      this.picasso = picasso;
      this.request = request;
      // A null target gets no reference, and getTarget then returns null.
      this.targetReference = target == null ? null : new Action.RequestWeakReference(this, target, picasso.referenceQueue);
      this.memoryPolicy = memoryPolicy;
      this.networkPolicy = networkPolicy;
      this.noFade = noFade;
      this.errorResId = errorResId;
      this.errorDrawable = errorDrawable;
      this.key = key;
      // Without a tag, the action itself serves as its tag.
      this.tag = tag != null? tag:this;
   }

   public void cancel() {
      // Only sets the flag; code that reads isCancelled decides what to skip.
      this.cancelled = true;
   }

   public Request getRequest() {
      return this.request;
   }

   public T getTarget() {
      // Returns null once the target has been collected.
      return this.targetReference == null?null:(T)this.targetReference.get();
   }

   public String getKey() {
      return this.key;
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public boolean willReplace() {
      return this.willReplace;
   }

   public int getMemoryPolicy() {
      return this.memoryPolicy;
   }

   public int getNetworkPolicy() {
      return this.networkPolicy;
   }

   public Picasso getPicasso() {
      return this.picasso;
   }

   public Picasso.Priority getPriority() {
      return this.request.priority;
   }

   public Object getTag() {
      return this.tag;
   }

   public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

   public abstract void error(Exception e);

   /**
    * A weak reference that also holds its Action, so a collected target can be traced back to its
    * load.
    */
   public static class RequestWeakReference<M> extends WeakReference<M> {
      public final Action action;

      public RequestWeakReference(Action action, M referent, ReferenceQueue<? super M> q) {
         super(referent, q);
         this.action = action;
      }
   }
}
