/*
 * Creates Glide request builders for one lifecycle scope, and pauses, resumes and clears their
 * requests as that scope changes. The constructor hands this manager and a connectivity monitor to
 * the lifecycle and to Glide, and installs default options taken from Glide. onDestroy clears the
 * tracked targets, passes both objects to the lifecycle again, and removes any still-pending
 * deferred hand-off from the main handler. Every as… and load method starts from as(), which
 * builds a RequestBuilder bound to this manager. track() records a target and its request in two
 * trackers, and clear() looks for a target's request here first, then through Glide, and finally
 * clears it in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Priority;

import java.io.File;
import java.net.URL;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ModelTypes;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.manager.TargetTracker;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A class for managing and starting requests for Glide. Uses lifecycle and connectivity events
 * to stop, start, and restart requests.
 */
public class ImageRequestManager implements LifecycleListener,
    ModelTypes<RequestBuilder<Drawable>> {
  /**
   * Decode-type options are built once as constants and applied to each new builder, so asBitmap()
   * and asGifDrawable() do not rebuild them on every call.
   */
  private static final RequestOptions DECODE_TYPE_BITMAP = RequestOptions.decodeTypeOf(Bitmap.class)
      .u0();
  private static final RequestOptions DECODE_TYPE_GIF = RequestOptions.decodeTypeOf(GifDrawable.class)
      .u0();
  /**
   * Options shared by downloadOnly() and loadDownloadOnly(); among other settings they give the
   * request low priority.
   */
  private static final RequestOptions DOWNLOAD_ONLY_OPTIONS =
      RequestOptions.p(ax0.c)
          .priority(Priority.LOW)
          .Z0(true);

  protected final Glide glide;
  protected final Context context;
  final Lifecycle lifecycle;
  private final RequestTracker requestTracker;
  private final RequestManagerTreeNode treeNode;
  /**
   * Created here rather than passed in, so only this manager's track, clear and lifecycle paths
   * change it.
   */
  private final TargetTracker targetTracker = new TargetTracker();
  /**
   * Held in a field so that onDestroy can remove it from the main handler if the deferred hand-off
   * to the lifecycle has not run yet.
   */
  private final Runnable addSelfRunnable =
      new Runnable() {
        @Override
        public void run() {
          lifecycle.a(ImageRequestManager.this);
        }
      };

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ConnectivityMonitor connectivityMonitor;

  /**
   * Default options for this manager: replaced by setRequestOptions() and merged into by apply().
   */
  private RequestOptions requestOptions;

  public ImageRequestManager(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    // Convenience constructor: it creates a fresh request tracker and takes the connectivity
    // monitor factory from Glide.
    this(
        glide, lifecycle, treeNode, new RequestTracker(), glide.h(),
        context);
  }

  ImageRequestManager(
      Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      RequestTracker requestTracker,
      ConnectivityMonitorFactory factory,
      Context context) {
    this.glide = glide;
    this.lifecycle = lifecycle;
    this.treeNode = treeNode;
    this.requestTracker = requestTracker;
    this.context = context;

    // The listener holds only the request tracker, not this manager, and the monitor is built with
    // the application context rather than the one passed in.
    connectivityMonitor =
        factory.build(
            context.getApplicationContext(), new TrackerConnectivityListener(requestTracker));

    // Either adds this listener now or posts that to the main thread.
    if (Util.s()) {
      mainHandler.post(addSelfRunnable);
    } else {
      lifecycle.a(this);
    }

    lifecycle.a(connectivityMonitor);

    // Initial defaults come from Glide and go through setRequestOptions(), so this manager keeps
    // its own copy.
    setRequestOptions(glide.j().c());
    glide.u(this);
  }

  @CheckResult
  @NonNull
  public <ResourceType> RequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Every builder is bound to this manager and its context; the typed helpers below only add
    // options on top of it.
    return new RequestBuilder<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> asDrawable() {
    return as(Drawable.class);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<GifDrawable> asGifDrawable() {
    return as(GifDrawable.class).apply(DECODE_TYPE_GIF);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<File> downloadOnly() {
    return as(File.class).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<File> asFileSkipCache() {
    // Unlike downloadOnly(), only memory-cache skipping is set here, and these options are built
    // anew on each call.
    return as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
  }

  /**
   * A helper method equivalent to calling {@link #downloadOnly()} and then {@link
   * RequestBuilder#load(Object)} with the given model.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<File> loadDownloadOnly(@Nullable Object model) {
    return downloadOnly().load(model);
  }

  @NonNull
  public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transitionClass) {
    // Transition defaults are looked up from Glide for each class rather than stored in this
    // manager.
    return glide.j().getTransitionOptions(transitionClass);
  }

  /**
   * Replaces the default request options with a locked copy of the given options.
   *
   * @return This request manager
   */
  @NonNull
  public ImageRequestManager applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    setRequestOptions(requestOptions);
    return this;
  }

  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Cloning first keeps later edits to the caller's object out of this manager's defaults.
    requestOptions = toSet.clone().b();
  }

  protected RequestOptions getDefaultRequestOptions() {
    return requestOptions;
  }

  private void applyRequestOptions(RequestOptions requestOptions) {
    // The new options are merged into the current defaults and the result replaces them; unlike
    // setRequestOptions(), nothing is cloned here.
    this.requestOptions = this.requestOptions.apply(requestOptions);
  }


  public void resumeRequests() {
    Util.b();
    // Only this manager's own tracker is affected, so child managers keep their state unless the
    // …All variants are used.
    requestTracker.f();
  }

  public void pauseRequests() {
    Util.b();
    requestTracker.g();
  }

  /**
   * Performs {@link #pauseRequests()} on this manager and on all its descendants.
   */
  public void pauseAllRequests() {
    Util.b();
    pauseRequests();
    // This manager is paused before its descendants, and each descendant gets the non-recursive
    // pauseRequests().
    for (ImageRequestManager requestManager : treeNode.a()) {
      requestManager.pauseRequests();
    }
  }

  public void restartRequests() {
    Util.b();
    requestTracker.i();
  }

  /**
   * Performs {@link #resumeRequests()} on this manager and on all its descendants.
   */
  public void resumeAllRequests() {
    Util.b();
    resumeRequests();
    for (ImageRequestManager requestManager : treeNode.a()) {
      requestManager.resumeRequests();
    }
  }

  @Override
  public void onStart() {
    // Lifecycle start resumes this manager's requests and notifies tracked targets; stop pauses
    // them in the same way.
    resumeRequests();
    targetTracker.onStart();
  }

  @Override
  public void onStop() {
    pauseRequests();
    targetTracker.onStop();
  }

  /**
   * Clears all tracked targets and unregisters this manager.
   */
  @Override
  public void onDestroy() {
    // Each target is cleared through clear(), which may post to the main thread, before
    // requestTracker.d() and the lifecycle calls run.
    targetTracker.onDestroy();
    for (Target<?> target : targetTracker.c()) {
      clear(target);
    }
    targetTracker.b();

    requestTracker.d();
    lifecycle.b(this);
    lifecycle.b(connectivityMonitor);
    // Drops the deferred hand-off if it is still queued, so a destroyed manager is not passed to
    // the lifecycle afterwards.
    mainHandler.removeCallbacks(addSelfRunnable);
    glide.A(this);
  }

  /**
   * Applies the given options on top of the current default request options.
   *
   * @return this request manager
   */
  @NonNull
  public ImageRequestManager apply(@NonNull RequestOptions options) {
    applyRequestOptions(options);
    return this;
  }

  public boolean isPaused() {
    Util.b();
    return requestTracker.e();
  }

  public void clearView(@NonNull View view) {
    // The throwaway target only wraps the view so that clear() can reach the request attached to
    // it; its onResourceReady does nothing.
    clear(new ViewRequestTarget(view));
  }

  @Override
  public String toString() {
    return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
  }

  public void clear(@Nullable final Target<?> target) {
    if (target == null) {
      return;
    }
    // When Util.t() is false, the same call is posted to the main handler, where the check runs
    // again before clearing.
    if (Util.t()) {
      clearRequest(target);
    } else {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          clear(target);
        }
      });
    }
  }

  /**
   * Records the pair in both trackers; clearRemoveRequest() is the reverse step.
   */
  void track(@NonNull Target<?> target, @NonNull Request request) {
    targetTracker.d(target);
    requestTracker.j(request);
  }

  boolean clearRemoveRequest(@NonNull Target<?> target) {
    Request request = target.i();
    // If the Target doesn't have a request, it's already been cleared.
    if (request == null) {
      return true;
    }

    // The target is dropped and detached only when the tracker accepts the request; false tells
    // clearRequest() to look elsewhere.
    if (requestTracker.c(request)) {
      targetTracker.f(target);
      target.setRequest(null);
      return true;
    } else {
      return false;
    }
  }

  private void clearRequest(@NonNull Target<?> target) {
    // Tries three owners in turn: this manager, then Glide, then clearing the request in place. A
    // target whose request this tracker does not accept goes on to the Glide step, and only a
    // request still attached after that is cleared here.
    if (clearRemoveRequest(target)) {
      return;
    }

    if (glide.removeFromManagers(target)) {
      return;
    }

    // Fallback for a request that neither step claims: it is detached from the target before being
    // cleared.
    if (target.i() != null) {
      Request previous = target.i();
      target.setRequest(null);
      previous.clear();
    }
  }

  // 根据类型创建相应的 Builder:
  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable String string) {
    return asDrawable().load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable Uri uri) {
    return asDrawable().load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable File file) {
    return asDrawable().load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(
      @RawRes @Nullable @DrawableRes Integer resourceId) {
    return asDrawable().load(resourceId);
  }

  @CheckResult
  @Deprecated
  @Override
  public RequestBuilder<Drawable> load(@Nullable URL url) {
    return asDrawable().load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable byte[] model) {
    return asDrawable().load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable Bitmap model) {
    return asDrawable().load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable Drawable model) {
    return asDrawable().load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder<Drawable> load(@Nullable Object model) {
    // Java picks the most specific overload at compile time, so this one receives only models
    // whose static type matches none of the other overloads.
    return asDrawable().load(model);
  }

  private static class TrackerConnectivityListener
      implements ConnectivityMonitor.ConnectivityListener {
    private final RequestTracker requestTracker;

    TrackerConnectivityListener(@NonNull RequestTracker requestTracker) {
      this.requestTracker = requestTracker;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
      // Only regaining connectivity reaches the tracker; a lost connection is ignored.
      if (isConnected) {
        requestTracker.h();
      }
    }
  }

  private static class ViewRequestTarget extends ViewTarget<View, Object> {

    ViewRequestTarget(@NonNull View view) {
      super(view);
    }

    @Override
    public void onResourceReady(@NonNull Object resource,
        @Nullable Transition<? super Object> glideAnimation) {
      // Do nothing.
    }
  }
}
