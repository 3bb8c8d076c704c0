/*
 * Runs one of many small deferred actions through a single Runnable, so that one class can be
 * posted to handlers, executors or job callbacks. The int kind picks a branch in run(), and that
 * branch casts target and payload to the types it expects and then acts on them. The branches
 * cover serial-executor chaining, fragment and strict-mode reporting, media player state and event
 * delivery, Room table notifications, dependency providers, transport uploads and deleting a
 * recovered file's original. Each instance is immutable after construction, so it can be posted
 * once and run on whatever thread receives it.
 */
package dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.a5_2;

import fragment.FragmentOperation;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import mediamodel.ViewModelRef;
import mediamodel.Window;
import mediamodel.Timeline;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import player.PeriodInfo;
import player.PlayerMessage;
import player.SinglePeriodTimeline;

/**
 * Tagged-union task: the meaning of target and payload depends entirely on kind, and run() casts
 * them without checks, so a mismatched pair fails with ClassCastException when the task runs
 * rather than when it is built.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values with no matching case, such as 3, 12, 24 or anything
     * above 27, fall through to the default file-deletion branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind at 20, so the command runs and then the executor is told to schedule its next
     * task.
     */
    public TaskRunnable(SerialExecutor executor, Runnable command) {
        kind = 20;
        this.payload = command;
        this.target = executor;
    }

    @Override
    public final void run() {
        // Each case reads its own pair of objects, and most cases return at once; case 0 breaks
        // out of the switch, which has the same effect because nothing follows it.
        switch (kind) {
            case 0: {
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable = (Runnable) payload;
                // scheduleNext sits in finally so that a command which throws still hands control
                // to the next queued task, and the executor's chain does not stall.
                try {
                    runnable.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                break;
            }

            case 1: {
                ((text.ReviewResults) this.target).applyTypeface((Typeface) this.payload);
                return;
            }
            case 2: {
                fragment.TransitionInfo transitionInfo = (fragment.TransitionInfo) target;
                FragmentOperation fragmentOperation = (FragmentOperation) payload;

                // Completion is recorded before logging, so the transition state changes whether
                // or not verbose logging for FragmentManager is on.
                transitionInfo.complete();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + fragmentOperation + " has completed");
                }
                return;
            }
            case 4: {
                String str = (String) target;
                strictmode.Violation violation = (strictmode.Violation) payload;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // run() declares no checked exceptions, so the violation must be unchecked;
                // rethrowing it after logging lets the penalty end the thread.
                throw violation;
            }
            case 5: {
                androidx.lifecycle.i_2 queue = (androidx.lifecycle.i_2) target;
                Runnable runnable = (Runnable) payload;
                // A refused offer is turned into an IllegalStateException rather than silently
                // dropping the runnable.
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                queue.a();
                return;
            }
            case 6: {
                ((callback.Consumer) payload).accept(((mediacommon.ValueSource) target).getValue());
                return;
            }
            case 7: {
                player.ExoPlayerImpl exoPlayerImpl = (player.ExoPlayerImpl) target;
                player.PlaybackInfoUpdate playbackInfoUpdate = (player.PlaybackInfoUpdate) payload;
                // Acknowledgements are counted down and the update only takes effect at zero; for
                // example, with 2 pending and an update carrying 1, the count drops to 1 and
                // nothing is applied, and the next update carrying 1 reaches 0 and applies.
                exoPlayerImpl.pendingOperationAcks -= playbackInfoUpdate.operationAcks;
                // A discontinuity flag is kept across updates that are not yet applied, so a
                // reason reported early is not lost while acks are still outstanding.
                if (playbackInfoUpdate.hasPositionDiscontinuity) {
                    exoPlayerImpl.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    exoPlayerImpl.pendingDiscontinuity = true;
                }
                if (exoPlayerImpl.pendingOperationAcks == 0) {
                    Timeline timeline = ((PeriodInfo) playbackInfoUpdate.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset so no stale masked position survives.
                    if (!exoPlayerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.maskingWindowIndex = -1;
                        exoPlayerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline is copied onto the media source holder at the same
                        // index, so the two lists must have equal length for the pairing to hold.
                        List asList = Arrays.asList(((SinglePeriodTimeline) timeline).timelines);
                        com.bumptech.glide.c_2.j(asList.size() == exoPlayerImpl.mediaSourceHolders.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((player.PeriodHolder) exoPlayerImpl.mediaSourceHolders.get(i)).timeline = (Timeline) asList.get(i);
                        }
                    }
                    // Stays unset unless a position discontinuity is reported
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionChanged = false;
                    if (exoPlayerImpl.pendingDiscontinuity) {
                        // A discontinuity counts only if the period changed or the requested
                        // position differs from the current one, so a repeated report for the same
                        // spot does not signal a position change.
                        boolean discontinuity = !((PeriodInfo) playbackInfoUpdate.playbackInfo).periodId.equals(exoPlayerImpl.playbackInfo.periodId) || ((PeriodInfo) playbackInfoUpdate.playbackInfo).requestedPositionUs != exoPlayerImpl.playbackInfo.positionUs;
                        positionChanged = discontinuity;
                        if (discontinuity) {
                            // For content (non-ad) periods in a non-empty timeline, the position
                            // is shifted by the period's offset in its window; for example, a
                            // requested 2,000,000 µs with an offset of 500,000 µs gives 2,500,000
                            // µs. Otherwise the requested position is used as is.
                            if (!timeline.isEmpty() && !((PeriodInfo) playbackInfoUpdate.playbackInfo).periodId.isAd()) {
                                PeriodInfo periodInfo = (PeriodInfo) playbackInfoUpdate.playbackInfo;
                                long requestedPositionUs = periodInfo.requestedPositionUs;
                                source.MediaIdentity mediaIdentity = periodInfo.periodId;
                                Object obj = mediaIdentity.periodUid;
                                Window window = exoPlayerImpl.period;
                                timeline.getPeriodByUid(obj, window);
                                discontinuityPositionUs = requestedPositionUs + window.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = ((PeriodInfo) playbackInfoUpdate.playbackInfo).requestedPositionUs;
                            }
                        }
                    }
                    // The flag is cleared before updatePlaybackInfo, so a discontinuity is
                    // reported once per applied update.
                    exoPlayerImpl.pendingDiscontinuity = false;
                    exoPlayerImpl.updatePlaybackInfo((PeriodInfo) playbackInfoUpdate.playbackInfo, 1, positionChanged, exoPlayerImpl.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                }
                return;
            }

            case 8: {
                PlayerMessage playerMessage = (PlayerMessage) payload;
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The message is delivered with its own type and payload to its target
                        // handler on the current thread.
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        // Marking the message processed in finally means any waiter is released
                        // even when the handler throws.
                        playerMessage.markAsProcessed(true);
                    }
                    return;

                } catch (player.ExoPlaybackException e5) {
                    mediacommon.Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e5);
                    // ExoPlaybackException is checked, so it is logged and wrapped to escape
                    // run().
                    throw new RuntimeException(e5);
                }
            }


            case 9: {
                a5_2 dispatcher = (a5_2) this.target;
                String str = (String) this.payload;
                player.PlayerWrapper playerWrapper = (player.PlayerWrapper) dispatcher.w;
                analytics.AnalyticsCollector analyticsCollector = (analytics.AnalyticsCollector) playerWrapper.player.analyticsCollector;
                // An event time is captured first so the event carries the moment this task ran,
                // and is then passed both to sendEvent and to the runnable that builds the event.
                analytics.EventTime eventTime = analyticsCollector.createEventTime();
                analyticsCollector.sendEvent(eventTime, 1012, new analytics.EventRunnable(eventTime, str, 0));
                return;
            }

            case 10: {
                drm.MediaLoader mediaLoader = (drm.MediaLoader) this.target;
                mediamodel.Format format = (mediamodel.Format) this.payload;
                drm.LoaderOptions loaderOptions = mediaLoader.owner;
                // A session is acquired only while the owner still has a non-zero prepare count
                // and this loader is not released; otherwise the task does nothing.
                if (loaderOptions.prepareCount != 0 && !mediaLoader.released) {
                    Looper looper = loaderOptions.playbackLooper;
                    // The session is tied to the owner's playback looper, and the loader is then
                    // listed as pending so the owner can find it later.
                    mediaLoader.session = loaderOptions.acquireSession(looper, mediaLoader.eventDispatcher, format, false);
                    loaderOptions.pendingLoaders.add(mediaLoader);
                }
                return;
            }

            case 11: {
                source.PlayerController playerController = (source.PlayerController) target;
                extractor.TimeSource _timeSource = (extractor.TimeSource) payload;
                // When ICY headers are present the given time source is replaced by an
                // unset-duration one, but the duration below is still read from the given source.
                playerController.seekMap = playerController.icyHeaders == null ? _timeSource : new extractor.UnsetTime(-9223372036854775807L);

                playerController.durationUs = _timeSource.getDurationUs();
                // A stream counts as live only when its length is unknown and its duration is
                // unset; it then gets data type 7, and otherwise 1.
                boolean isIdle = (!playerController.lengthKnown && _timeSource.getDurationUs() == -9223372036854775807L) ;
                playerController.live = isIdle;
                playerController.dataType = isIdle ? 7 : 1;

                // Before preparation finishes, the task only tries to finish preparing; after
                // that, each refresh is reported to the listener instead.
                if (playerController.prepared) {
                    playerController.listener.onSourceInfoRefreshed(playerController.durationUs, _timeSource.isSeekable(), playerController.live);
                } else {
                    playerController.maybeFinishPrepare();
                }
                return;
            }
            case 13: {
                a5_2 dispatcher = (a5_2) this.target;
                Exception exception = (Exception) payload;
                video.SessionHolder sessionHolder = (video.SessionHolder) dispatcher.w;
                // Same path as the string event above, but the exception is wrapped in an error
                // event under its own event code.
                analytics.AnalyticsCollector analyticsCollector = (analytics.AnalyticsCollector) ((player.PlayerWrapper) sessionHolder).player.analyticsCollector;
                analytics.EventTime eventTime = analyticsCollector.createEventTime();
                analyticsCollector.sendEvent(eventTime, 1030, new analytics.ErrorEventRunnable(eventTime, exception, 0));
                return;
            }

            case 14: {
                a5_2 dispatcher = (a5_2) this.target;
                ViewModelRef trackSelectionParameters = (ViewModelRef) this.payload;
                video.SessionHolder sessionHolder = (video.SessionHolder) dispatcher.w;
                player.ExoPlayerImpl exoPlayerImpl = ((player.PlayerWrapper) sessionHolder).player;
                // The new value is stored on the player before listeners are told, so a listener
                // reading the player sees the update.
                exoPlayerImpl.videoSize = trackSelectionParameters;
                events.ListenerEvent listenerEvent = new events.ListenerEvent(9, trackSelectionParameters);
                exoPlayerImpl.listeners.sendEvent(25, listenerEvent);
                return;
            }

            case 15: {
                a5_2 dispatcher = (a5_2) this.target;
                String str = (String) this.payload;
                video.SessionHolder sessionHolder = (video.SessionHolder) dispatcher.w;
                analytics.AnalyticsCollector analyticsCollector = (analytics.AnalyticsCollector) ((player.PlayerWrapper) sessionHolder).player.analyticsCollector;
                analytics.EventTime eventTime = analyticsCollector.createEventTime();
                analyticsCollector.sendEvent(eventTime, 1019, new analytics.EventRunnable(eventTime, str, 1));
                return;
            }

            case 16: {
                surface.VideoSurface videoSurface = (surface.VideoSurface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                SurfaceTexture surfaceTexture_per_touch = videoSurface.surfaceTexture;
                Surface surface_enabled_per_touch = videoSurface.surface;
                // A new Surface is built on the incoming texture and stored before any player is
                // switched to it.
                Surface enabled = new Surface(surfaceTexture);
                videoSurface.surfaceTexture = surfaceTexture;
                videoSurface.surface = enabled;
                Iterator it = videoSurface.listeners.iterator();
                while (it.hasNext()) {
                    player.PlayerWrapper playerWrapper = (player.PlayerWrapper) it.next();
                    playerWrapper.player.setVideoOutput(enabled);
                }
                // The old texture and surface are released only after every listener's player has
                // moved to the new surface, so no player is left drawing to a released surface;
                // either may be null on the first swap.
                if (surfaceTexture_per_touch != null) surfaceTexture_per_touch.release();
                if (surface_enabled_per_touch != null) surface_enabled_per_touch.release();
                return;
            }

            case 17: {
                PlayerView.a((PlayerView) target, (Bitmap) payload);
                return;
            }

            case 18: {
                Context context = (Context) this.payload;
                Handler handler;
                // On API 28 and above an async handler on the main looper is used; older versions
                // get a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = handlers.AsyncHandlers.createAsync(mainLooper);

                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                int finalDelay = 5000;
                int finalDelay2 = 1000;
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the total delay is
                // 5000 to 5999 ms.
                int delay = new Random().nextInt(Math.max(finalDelay2, 1));
                Task task = new Task(context, 1);
                handler.postDelayed(task, delay + finalDelay);
                return;
            }


            case 19: {

                String[] strArr = (String[]) payload;
                room.TableInvalidator tableInvalidator = ((room.TableObserverHub) target).invalidator;
                // Arrays.copyOf gives a new array, and that copy is what every observer receives,
                // rather than the caller's array.
                Object[] copyOf = Arrays.copyOf(strArr, strArr.length);
                // Iteration holds the observer map's lock so registrations cannot change the map
                // during the walk; inactive observers are skipped.
                synchronized (tableInvalidator.observerMap) {
                    Iterator it2 = tableInvalidator.observerMap.iterator();
                    while (true) {
                        arch.EntryIterator entryIterator = (arch.EntryIterator) it2;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        room.Observer observer = (room.Observer) entry.getKey();
                        room.ObserverWrapper observerWrapper = (room.ObserverWrapper) entry.getValue();
                        if (!observer.isInactive()) {
                            observerWrapper.notifyTables((String[]) copyOf);
                        }
                    }

                }
                return;
            }
            case 20: {
                // Same work as case 0; the two-argument constructor always produces this kind.
                Runnable r = (Runnable) payload;
                SerialExecutor serialExecutor = (SerialExecutor) target;
                try {
                    r.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 21: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 22: {
                components.LazyProvider lazyProvider = (components.LazyProvider) this.target;
                inject.Provider provider = (inject.Provider) this.payload;

                // A provider may be set only once; any delegate other than the EMPTY marker means
                // provide() already ran.
                if (lazyProvider.delegate != components.LazyProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.ProviderListener listener;
                // The listener is taken and cleared, and the delegate is set, under one lock; the
                // listener is then called outside the lock so its callback cannot deadlock against
                // this provider.
                synchronized (lazyProvider) {
                    listener = lazyProvider.listener;
                    lazyProvider.listener = null;
                    lazyProvider.delegate = provider;
                }
                listener.onProvided(provider);
                return;
            }
            case 23: {
                components.SetProvider setProvider = (components.SetProvider) this.target;
                inject.Provider provider = (inject.Provider) this.payload;

                Object value = provider;
                synchronized (setProvider) {
                    Set set;
                    // Until the set's values exist, the provider itself is parked in
                    // pendingProviders; once they exist, it is resolved with get() and its value
                    // is added directly.
                    if (setProvider.values == null) {
                        set = setProvider.pendingProviders;
                    } else {
                        set = setProvider.values;
                        value = provider.get();
                    }
                    set.add(value);
                }
                return;
            }
            case 25: {
                executors.ThreadConfig threadConfig = (executors.ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority and, if present, the strict-mode policy are applied to the current
                // thread before the runnable runs, so they cover all of its work.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 26: {
                Callable callable = (Callable) target;
                app.dispatch.MultiHandler multiHandler = (app.dispatch.MultiHandler) payload;
                try {
                    // The callable's result, or any Exception it throws, completes the future, so
                    // the future is always resolved by one path or the other.
                    Object result = callable.call();
                    ((executors.FutureTask) multiHandler.future).set(result);
                } catch (Exception e) {
                    ((executors.FutureTask) multiHandler.future).setException(e);
                }
                return;
            }

            case 27: {
                reports.Sender sender = (reports.Sender) target;
                CountDownLatch latch = (CountDownLatch) payload;
                try {
                    transport.TransportImpl transportImpl = sender.transport;
                    // The upload uses the transport's context raised to HIGHEST priority; a
                    // transport of any other type is only logged as a warning.
                    transportmodel.Priority priority = transportmodel.Priority.HIGHEST;
                    if (transportImpl instanceof transport.TransportImpl) {
                        transport.TransportContext transportContext = transportImpl.transportContext.withPriority(priority);
                        transport.TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        String tag = logging.LogTags.getTag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transportImpl));
                        }
                    }
                } catch (Exception e3) {
                }
                // Every exception from the upload is caught, so the latch is always counted down
                // and a waiting thread is never left blocked.
                latch.countDown();
                return;
            }

            default: {
                List originalFiles = (List) target;
                MediaFileModel file = (MediaFileModel) payload;

                Object obj = null;
                // Only the first File whose name equals the model's name is taken; the match is on
                // name alone, so files in different folders with the same name are not told apart.
                for (Object obj2 : originalFiles) {
                    if (Objects.equals(((File) obj2).getName(), file.getName())) {
                        obj = obj2;
                        break;
                    }
                }


                File originalFile = (File) obj;
                // With no name match nothing happens and nothing is printed; otherwise the outcome
                // of the existence check and delete is printed to standard output.
                if (originalFile != null) {
                    if (originalFile.exists()) {
                        if (originalFile.delete()) {
                            System.out.println("Original file " + originalFile.getName() + " deleted successfully after delay.");
                        } else {
                            System.out.println("Failed to delete original file " + originalFile.getName() + ".");
                        }
                    } else {
                        System.out.println("Original file " + originalFile.getName() + " not found in originalDir.");
                    }
                }
                return;
            }
        }
    }

    /**
     * The caller must pair kind with target and payload of the types that case casts to.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
