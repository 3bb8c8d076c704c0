/*
 * Bundles many unrelated listener roles into one object. Each constructor records a kind code and
 * a target, and most methods cast target to the one type they need, so a handler answers correctly
 * only for the role its constructor prepared. One group shares a CountDownLatch: the int
 * constructor creates it, the success, failure and cancel callbacks count it down, and
 * waitForCompletion awaits it. Another group works on a SessionManager target, where
 * waitForCompletion with kind 4 and onSessionTick both decide whether to call startSession. The
 * rest adapt analytics events, crash breadcrumbs, window insets, sheet and swipe behaviors,
 * navigation selections, JSON writing and leveled logging.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.accessibility.ViewCommand;
import app.analytics.AnalyticsEventListener;
import app.analytics.AnalyticsEventSink;
import app.binding.MainScreenBaseBinding;
import app.clock.WallClock;
import app.compat.ItemSelectedListener;
import app.compat.NavBar;
import app.connector.ConnectorImpl;
import app.crash.BreadcrumbSink;
import app.crash.BreadcrumbWriteTask;
import app.crash.CrashController;
import app.crash.CrashCore;
import app.eventlog.AnalyticsLogger;
import app.events.EventCallback;
import app.filter.EventRules;
import app.fragment.Fragment;
import app.home.MediaFragment;
import app.inject.ComponentSource;
import app.insets.PaddingInsetsListener;
import app.json.JsonConfig;
import app.json.JsonEncoderContext;
import app.layout.RelativePadding;
import app.menu.MenuCallback;
import app.menu.MenuHolder;
import app.nav.MainNavListener;
import app.preconditions.Checks;
import app.runtime.Intrinsics;
import app.sheet.EdgeToEdgeCallback;
import app.sheet.SheetDialog;
import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.ReviewTask;
import app.tasks.SuccessListener;
import app.tasks.TaskMapper;
import app.viewcompat.InsetsListener;
import app.viewcompat.InsetsSnapshot;
import app.viewcompat.LayoutCompat;
import app.viewcompat.ViewSupport;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class MultiHandler implements ScopeCallback, SuccessListener, FailureListener, CancelListener, ViewCommand, PaddingInsetsListener, InsetsListener, EventCallback, MenuCallback, AnalyticsEventListener, AnalyticsLogger, AnalyticsEventSink, TaskMapper {
   /**
    * Only waitForCompletion reads this: 4 runs the session timeout check and every other value
    * awaits a latch. The constructors set 1, 5, 9, 15, 16, 20, 22 or a value passed in by the
    * caller.
    */
   public int kind;
   /**
    * Single shared slot whose type depends on the role: latch, breadcrumb sink, event recorder,
    * behavior, JSON config, session manager and others. A method called on a handler built for
    * another role fails its cast. The no-argument and SwipeDismissBehavior constructors leave it
    * null.
    */
   public Object target;

   /**
    * Leaves target null; onReceiverSet is the only method here that fills it in afterwards.
    */
   public MultiHandler() {
      this.kind = 22;
   }

   /**
    * Copies every bundle key and value into a nested parameters object beside a name entry. For
    * example, a bundle {item: "x"} named "view" becomes an object with name "view" and parameters
    * {item: "x"}. JSONObject.put drops a key whose value is null and throws JSONException for
    * values it rejects, such as NaN.
    */
   public static String bundleToJson(Bundle bundle, String originTaskName) throws JSONException {
      JSONObject analyticsEvent = new JSONObject();
      JSONObject analyticsEventParameters = new JSONObject();

      for (String key : bundle.keySet()) {
         analyticsEventParameters.put(key, bundle.get(key));
      }

      analyticsEvent.put("name", originTaskName);
      analyticsEvent.put("parameters", analyticsEventParameters);
      return analyticsEvent.toString();
   }

   /**
    * A null, empty or multi-character symbol keeps UNINITIALIZED. For example, "ab" stays
    * UNINITIALIZED while "a" goes through SymbolStates.fromChar('a'). Either way the state is
    * wrapped with kind 0.
    */
   public static MultiHandler forSymbol(String symbol) {
      SymbolState symbolAsEnum = SymbolState.UNINITIALIZED;
      if (!TextUtils.isEmpty(symbol) && symbol.length() <= 1) {
         symbolAsEnum = SymbolStates.fromChar(symbol.charAt(0));
      }

      return new MultiHandler(0, symbolAsEnum);
   }

   /**
    * Success, failure and cancellation each count the latch down once, so a thread in
    * waitForCompletion is released whichever way the task ends.
    */
   @Override
   public final void onSuccess(Object result) {
      CountDownLatch rc = (CountDownLatch)this.target;
      rc.countDown();
   }

   /**
    * Stores the sink that recordBreadcrumb reads later; before this runs, recordBreadcrumb finds
    * null and drops events. The debug line prints only when the tag is loggable at level 3, which
    * is Log.DEBUG.
    */
   @Override
   public final void onReceiverSet(BreadcrumbSink handler) {
      this.target = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }
   }

   /**
    * Any non-empty origin ends in IllegalStateException. Only an empty or null origin records the
    * event, as origin "auto" with the current wall-clock time. The getClass calls serve only as
    * null checks.
    */
   @Override
   public final void onEvent(String origin, String name, Bundle params) {
      if (!TextUtils.isEmpty(origin)) {
         ((MeasurementContext)((EventRecorder)this.target).context).getClass();
         throw new IllegalStateException("Unexpected call on client side");
      } else {
         EventRecorder data = (EventRecorder)this.target;
         ((WallClock)data.clock()).getClass();
         data.logEvent("auto", name, params, true, true, System.currentTimeMillis());
      }
   }

   @Override
   public final void onCancelled() {
      CountDownLatch rc = (CountDownLatch)this.target;
      rc.countDown();
   }

   /**
    * When sdt.r(view) is false, the view is left untouched and false is returned. Otherwise the
    * view slides a full width sideways, becomes fully transparent, and true is returned.
    */
   @Override
   public final boolean onSwipe(View view) {
      SwipeDismissBehavior sdt = (SwipeDismissBehavior)this.target;
      if (sdt.r(view)) {
         WeakHashMap cache = ViewSupport.cache;
         int value = LayoutCompat.getLayoutDirection(view);
         boolean isRtl = true;
         if (value != 1) {
            isRtl = false;
         }

         // Direction trace with width 300. If d is 0, a left-to-right view moves +300 and a
         // right-to-left view moves -300. If d is 1, the opposite holds. Any other d always moves
         // +300. The SwipeDismissBehavior constructor sets d to 0.
         value = ((SwipeDismissBehavior)this.target).d;
         if (value != 0 || !isRtl) {
            if (value == 1) {
               value = 1;
            } else {
               value = 0;
            }

            if (value == 0 || isRtl) {
               value = view.getWidth();
               view.offsetLeftAndRight(value);
               view.setAlpha(0.0F);
               ((SwipeDismissBehavior)this.target).getClass();
               return true;
            }
         }

         // Reached when d is 0 in right-to-left layout or d is 1 in left-to-right layout.
         value = -view.getWidth();
         view.offsetLeftAndRight(value);
         view.setAlpha(0.0F);
         ((SwipeDismissBehavior)this.target).getClass();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Forwards the event only when "clx" is not a restricted origin and the params pass
    * EventRules.hasValidParams. In that case it writes _r=1 into the caller's own bundle before
    * handing it on as event _ae from origin clx.
    */
   @Override
   public final void logEvent(Bundle params) {
      ConnectorImpl connector = (ConnectorImpl)this.target;
      connector.getClass();
      if (!EventRules.restrictedOrigins.contains("clx") && EventRules.hasValidParams(params)) {
         params.putLong("_r", 1L);
         com.google.android.gms.internal.measurement.l1_2 mp = (com.google.android.gms.internal.measurement.l1_2)connector.sdk.client;
         mp.getClass();
         mp.b(new com.google.android.gms.internal.measurement.x1_2(mp, "clx", "_ae", params));
      }
   }

   /**
    * Prefixes the JSON from bundleToJson with "$A$:" and queues a BreadcrumbWriteTask on the
    * controller's worker. The timestamp is milliseconds since core.startTime; for example,
    * startTime 1000 and now 4500 give 3500. A null sink drops the breadcrumb, and a serialization
    * failure only logs a warning.
    */
   @Override
   public final void recordBreadcrumb(Bundle params, String name) {
   BreadcrumbSink sink = (BreadcrumbSink)this.target;
      if (sink != null) {
         try {
            String breadcrumb = "$A$:" + bundleToJson(params, name);
            CrashCore core = sink.core;
            core.getClass();
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            controller.getClass();
            BreadcrumbWriteTask task = new BreadcrumbWriteTask(controller, timestamp, breadcrumb);
            controller.worker.submit(task);
         } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }
      }

   }

   @Override
   public final void onFailure(Exception exception) {
      CountDownLatch rc = (CountDownLatch)this.target;
      rc.countDown();
   }

   /**
    * Increases the fields of padding in place, then applies them as relative padding. The bottom
    * inset goes to bottom, and left and right go to start and end by direction, so in
    * right-to-left layout the right inset grows start. For example, left-to-right start 8 with
    * left inset 24 gives start 32. The insets are returned as received.
    */
   @Override
public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, RelativePadding padding) {
      padding.bottom += insets.bottom();
      WeakHashMap cache = ViewSupport.cache;
      int direction = LayoutCompat.getLayoutDirection(view);
      boolean isRtl = true;
      if (direction != 1) {
         isRtl = false;
      }

      int left = insets.left();
      int right = insets.right();
      padding.start += isRtl ? right : left;
      padding.end += isRtl ? left : right;
      LayoutCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
      return insets;
   }

  @Override
  public final boolean onNavigationItemSelected(MenuHolder menu, MenuItem item) {
      NavBar fm = (NavBar)this.target;
      fm.getClass();
      ItemSelectedListener listener = ((NavBar)this.target).selectedListener;
      // The listener's answer arrives inverted: handled items leave this false.
      boolean result = false;
      if (listener != null) {
         MainActivity activity = (MainActivity)((MainNavListener)listener).activity;
         boolean started = MainActivity.started;
         Intrinsics.checkParameterNotNull("this$0", activity);
         Intrinsics.checkParameterNotNull("item", item);
         int itemId = item.getItemId();
         View containerView;
         // Home selects page 0, shows the search icon, hides the keyboard, stops the last
         // MediaFragment in the fragment list, clears the search text, and swaps a visible search
         // panel back to the content layout.
         if (itemId == R.id.home) {
            MainScreenBaseBinding binder0 = activity.binding;
            if (binder0 == null) {
               Intrinsics.throwUninitialized("binding");
                throw null;
            } else {
               binder0.pagerView.selectPage(0, true);
               binder0 = activity.binding;
               if (binder0 == null) {
                  Intrinsics.throwUninitialized("binding");
                  throw null;
               } else {
                  binder0.searchIcon.setVisibility(0);
                  UtilsKt.hideKeyboard(activity);
                  List<Fragment> fragments = activity.fragmentController.getFragmentManager().fragmentStore.getFragments();
                  Intrinsics.checkExpressionNotNull("getFragments(...)", fragments);
                  // Starts the iterator at the end of the list so that the backward scan meets the
                  // last MediaFragment first. Fragments of other types are skipped by continue.
                  ListIterator<Fragment> iterator = fragments.listIterator(fragments.size());

                  Fragment aChild;
                  // The body after the search runs only once: the break at its end exits after the
                  // first MediaFragment is found or after the list runs out.
                  while(true) {
                     MediaFragment mf;
                     if (iterator.hasPrevious()) {
                        Fragment prev = iterator.previous();
                        if (!(prev instanceof MediaFragment)) {
                           continue;
                        }

                        aChild = prev;
                     } else {
                        aChild = null;
                     }

                     if (aChild instanceof MediaFragment) {
                        mf = (MediaFragment)aChild;
                     } else {
                        mf = null;
                     }

                     if (mf != null) {
                        mf.onViewPagerStop();
                     }

                     binder0 = activity.binding;
                     if (binder0 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }

                     binder0.searchEditText.setText(null);
                     binder0 = activity.binding;
                     if (binder0 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }

                     containerView = binder0.search;
                     Intrinsics.checkExpressionNotNull("search", containerView);
                     // Visibility 0 is View.VISIBLE, 4 is INVISIBLE and 8 is GONE.
                     if (containerView.getVisibility() == 0) {
                        binder0 = activity.binding;
                        if (binder0 == null) {
                           Intrinsics.throwUninitialized("binding");
                           throw null;
                        }

                        binder0.search.setVisibility(4);
                        binder0 = activity.binding;
                        if (binder0 == null) {
                           Intrinsics.throwUninitialized("binding");
                           throw null;
                        }

                        binder0.bottomLayout.setVisibility(4);
                        binder0 = activity.binding;
                        if (binder0 == null) {
                           Intrinsics.throwUninitialized("binding");
                           throw null;
                        }

                        binder0.contentLayout.setVisibility(0);
                     }

                     // An empty activity.itemList hides the search icon with GONE, overriding the
                     // VISIBLE set at the start of this branch. Otherwise the icon stays visible.
                     List items = activity.itemList;
                     Intrinsics.checkNotNull(items);
                     if (!items.isEmpty()) {
                        System.out.println("search is visible true 04");
                        binder0 = activity.binding;
                        if (binder0 == null) {
                           Intrinsics.throwUninitialized("binding");
                           throw null;
                        }

                        containerView = binder0.searchIcon;
                        Intrinsics.checkExpressionNotNull("searchIcon", containerView);
                        containerView.setVisibility(0);
                     } else {
                        binder0 = activity.binding;
                        if (binder0 == null) {
                           Intrinsics.throwUninitialized("binding");
                           throw null;
                        }

                        containerView = binder0.searchIcon;
                        Intrinsics.checkExpressionNotNull("searchIcon", containerView);
                        containerView.setVisibility(8);
                     }
                     break;
                  }
               }
            }
         } else if (itemId == R.id.deleted_item) {
            // Deleted items selects page 1, makes the search icon and overlay INVISIBLE, clears
            // the search text, and collapses a visible search panel back to content. Unlike home,
            // this branch leaves the fragments alone.
            MainScreenBaseBinding binder0 = activity.binding;
            if (binder0 == null) {
               Intrinsics.throwUninitialized("binding");
               throw null;
            } else {
               binder0.pagerView.selectPage(1, true);
               binder0 = activity.binding;
               if (binder0 == null) {
                  Intrinsics.throwUninitialized("binding");
                  throw null;
               } else {
                  binder0.searchIcon.setVisibility(4);
                  binder0 = activity.binding;
                  if (binder0 == null) {
                     Intrinsics.throwUninitialized("binding");
                     throw null;
                  }

                  binder0.overlayLayout.setVisibility(4);
                  UtilsKt.hideKeyboard(activity);
                  binder0 = activity.binding;
                  if (binder0 == null) {
                     Intrinsics.throwUninitialized("binding");
                     throw null;
                  }

                  binder0.searchEditText.setText(null);
                  binder0 = activity.binding;
                  if (binder0 == null) {
                     Intrinsics.throwUninitialized("binding");
                     throw null;
                  }

                  containerView = binder0.search;
                  Intrinsics.checkExpressionNotNull("search", containerView);
                  if (containerView.getVisibility() == 0) {
                     binder0 = activity.binding;
                     if (binder0 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }

                     binder0.search.setVisibility(4);
                     binder0 = activity.binding;
                     if (binder0 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }

                     binder0.bottomLayout.setVisibility(4);
                     binder0 = activity.binding;
                     if (binder0 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                     }

                     containerView = binder0.contentLayout;
                     containerView.setVisibility(0);
                  }
               }
            }
         } else {
            // Any other item id returns true without touching the UI.
            return true;
         }
      }

     return result;
   }

   /**
    * Gives null for every review task, whatever its state.
    */
   @Override
   public final Object getPayload(ReviewTask review) {
      return null;
   }

   /**
    * An IOException is swallowed, so the result is whatever text reached the StringWriter before
    * the failure, possibly empty.
    */
   public final String serialize(Object value) {
      StringWriter writer = new StringWriter();

      try {
         this.writeValue(writer, value);
      } catch (IOException e) {
      }

      return writer.toString();
   }

   /**
    * Requires target to be a JsonConfig. Each call builds a fresh encoder context from the
    * config's encoders, fallback encoder and null-skipping flag. finish and flush run after add,
    * so the encoded text reaches out before this returns.
    */
   public final void writeValue(Writer out, Object value) throws IOException {
      JsonConfig config = (JsonConfig)this.target;
      JsonEncoderContext writer = new JsonEncoderContext(out, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
      writer.add(value);
      writer.finish();
      writer.jsonWriter.flush();
   }

   /**
    * Subtracts fields l and n from the expanded offset m and clamps the result at 0. For example,
    * m 400, l 100 and n 50 give 250, while m 100 with l 120 gives 0 rather than a negative value.
    */
   public final int getPeekDistance() {
      int expanded = this.getExpandedOffset();
      return Math.max(0, expanded - ((SideSheetBehavior)this.target).l - ((SideSheetBehavior)this.target).n);
   }

   public final int getExpandedOffset() {
      return ((SideSheetBehavior)this.target).m;
   }

   @Override
   public final void onMenuClosed(MenuHolder menu) {
   }

   public MultiHandler(ServiceComponent bus) {
      this.kind = 1;
      Checks.notNull(bus);
      this.target = bus;
   }

   public MultiHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public MultiHandler(MaterialButtonToggleGroup group) {
      this(9, group);
   }

   /**
    * Swaps the dialog's edge-to-edge callback for one built from the new insets. The old callback
    * is removed from the list W first, so it does not remain beside the new one. The new callback
    * gets the dialog's window and is added unless the list already holds it. The insets are
    * returned unchanged.
    */
   @Override
   public final InsetsSnapshot onSheetInsets(View v, InsetsSnapshot insets) {
      EdgeToEdgeCallback current = ((SheetDialog)this.target).edgeToEdgeCallback;
      if (current != null) {
         ((SheetDialog)this.target).behavior.W.remove(current);
      }
      SheetDialog dialog = (SheetDialog)this.target;
      dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.sheet, insets);
      ((SheetDialog)this.target).edgeToEdgeCallback.setWindow(((SheetDialog)this.target).getWindow());
      final BottomSheetBehavior behavior = ((SheetDialog)this.target).behavior;
      final EdgeToEdgeCallback callback = ((SheetDialog)this.target).edgeToEdgeCallback;
      ArrayList callbacks = behavior.W;
      if (!callbacks.contains(callback)) {
         callbacks.add(callback);
      }

      return insets;
   }

   /**
    * Chooses a channel from LevelIndex.table[flag - 1]: 1 is debug, 2 is error, 3 is warning, 4 is
    * verbose, and anything else is info. For error and warning, monitor takes priority over
    * service, and when both are false the plain channel is used. A flag of 0 throws
    * NullPointerException through throw null.
    */
   public final void logLevelMessage(int flag, String message, List params , boolean monitor, boolean service) {
      int[] table = LevelIndex.table;
      if (flag == 0) {
         throw null;
      }
      LogChannel channel;
      switch (table[flag - 1]) {
         case 1:
            channel = ((LoggingScope) this.target).logger().debug;
            break;
         case 2: {
            Logger logger = ((LoggingScope) this.target).logger();
            if (monitor) {
               channel = logger.errorMonitor;
               break;
            }
            if (!service) {
               channel = logger.error;
               break;
            }
            channel = logger.errorService;
            break;
         }
         case 3: {
            Logger logger = ((LoggingScope) this.target).logger();
            if (monitor) {
               channel = logger.warningMonitor;
               break;
            }
            if (!service) {
               channel = logger.warning;
               break;
            }
            channel = logger.warningService;
            break;
         }
         case 4:
            channel = ((LoggingScope) this.target).logger().verbose;
            break;
         default:
            channel = ((LoggingScope) this.target).logger().info;
            break;
      }

      // One to three params become arguments. An empty list, or more than three, logs the message
      // alone and ignores every param. The two-argument form takes the message last, unlike the
      // one- and three-argument forms.
      switch (params.size()) {
         default:
            channel.log(message);
            break;
         case 1:
            channel.logWithArg(message, params.get(0));
            break;
         case 2:
            channel.logWithTwoArgs(params.get(0), params.get(1), message);
            break;
         case 3:
            channel.logWithThreeArgs(message, params.get(0), params.get(1), params.get(2));
      }
   }

   public MultiHandler(ComponentSource analyticsConnector) {
   this.kind = 20;
      this.target = analyticsConnector;
   }

   public MultiHandler(SideSheetBehavior behavior) {
      this.kind = 15;
      this.target = behavior;
   }


   /**
    * Rethrows any Throwable unchanged without declaring it, because the cast to T is unchecked and
    * erased at runtime. The RuntimeException return type only lets callers write throw
    * rethrowUnchecked(t).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
      throw (T) thrown;
   }
   /**
    * Requires a SessionManager target. The timeout check runs before lastActivityTime is
    * overwritten with timeMillis. A timeout marks a session start as pending and resets the
    * engagement timer. Any pending start, whether set by this tick or left by waitForCompletion,
    * is then started.
    */
   public final void onSessionTick(boolean flag, long timeMillis) {
     ((SessionManager) target).verifyThread();
     ((SessionManager) target).checkState();
      if (((SessionManager) target).prefs().hasTimedOut(timeMillis)) {
        ((SessionManager) target).prefs().pendingSessionStart.set(true);
        ((SessionManager) target).engagement().resetTimer();
      }
     ((SessionManager) target).prefs().lastActivityTime.set(timeMillis);
      if (((SessionManager) target).prefs().pendingSessionStart.get()) {
         startSession(timeMillis);
      }
   }

   /**
    * Kind 4 runs the session check on a SessionManager target. Every other kind blocks on the
    * CountDownLatch until it reaches zero. An InterruptedException from await, like any other
    * throwable, is rethrown unchanged.
    */
   public final void waitForCompletion() {
      try {
         switch (this.kind) {
            default: {
               CountDownLatch rc = (CountDownLatch)this.target;
               rc.await();
               break;
            }
            case 4: {
               ((SessionManager) target).verifyThread();
               StoredState state = ((SessionManager) target).prefs();
               ((WallClock) ((SessionManager) target).clock()).getClass();
               boolean val = state.hasTimedOut(System.currentTimeMillis());
               // On timeout the start is always marked pending, but a session starts here only
               // when the process importance is foreground. Otherwise the pending flag stays set
               // for the next onSessionTick to act on.
               if (val) {
                  ((SessionManager) target).prefs().pendingSessionStart.set(true);
                  ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                  ActivityManager.getMyMemoryState(info);

                  // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                  if (info.importance == 100) {
                     ((SessionManager) target).logger().verbose.log("Detected application was in foreground");

                     ((WallClock) ((SessionManager) target).clock()).getClass();
                     long ms = System.currentTimeMillis();
                     startSession(ms);
                  }

               }
               break;
            }
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }


   /**
    * Writes f, g and d on the behavior but does not store it, so target stays null. The clamps
    * leave 0.1 and 0.6 unchanged, since both already lie within 0 to 1.
    */
   public MultiHandler(SwipeDismissBehavior sdm) {
      this.kind = 16;
      sdm.getClass();
      sdm.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
      sdm.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
      sdm.d = 0;
   }


   /**
    * Does nothing unless the measurement context is enabled. Otherwise it records timeMillis as
    * last activity and derives the session id as whole seconds; for example, 12345678 ms gives
    * 12345. The id is set as the _sid user property and stored in prefs, the pending flag is
    * cleared, and event _s is logged with _sid. A non-empty stored referrer adds a second event,
    * _ssr, carrying _ffr.
    */
   public final void startSession(long timeMillis){
      String tag;


   ((SessionManager) target).verifyThread();
      if (((MeasurementContext) ((SessionManager) target).context).isEnabled()) {
         ((SessionManager) target).prefs().lastActivityTime.set(timeMillis);
         ((WallClock) ((SessionManager) target).clock()).getClass();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         Logger logger = ((SessionManager) target).logger();
         // The log line uses elapsedRealtime, while the session id and both events use the
         // wall-clock timeMillis argument.
         logger.verbose.logWithArg("Session started, time", Long.valueOf(elapsedRealtime));
         Long sessionId = timeMillis / 1000L;
      ((SessionManager) target).events().setUserProperty("auto", "_sid", (Object)sessionId, timeMillis);
         ((SessionManager) target).prefs().sessionId.set(sessionId);
         ((SessionManager) target).prefs().pendingSessionStart.set(false);
         Bundle bundle = new Bundle();
         bundle.putLong("_sid", sessionId);
      ((SessionManager) target).events().logEventAt(timeMillis, bundle, "auto", "_s");
         tag = ((SessionManager) target).prefs().referrer.get();
         if (!TextUtils.isEmpty(tag)) {
            bundle = new Bundle();
            bundle.putString("_ffr", tag);
         ((SessionManager) target).events().logEventAt(timeMillis, bundle, "auto", "_ssr");
         }
      }

   }

   /**
    * Ignores its argument and creates a one-count latch with kind 5. The first of onSuccess,
    * onFailure or onCancelled releases waitForCompletion, and later count-downs have no effect.
    */
   public  MultiHandler(int ignored) {
      this.kind = 5;
      this.target = new CountDownLatch(1);
   }



}
