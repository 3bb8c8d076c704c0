/*
 * Starts and stops file watching over a fixed table of seven media folders and schedules rescans
 * of them. The constructor picks the table by mode and builds an IO-backed scope. It then launches
 * one MediaObserverSetup coroutine per folder, passing the folder's label and its two candidate
 * paths. stopObserving stops the WhatsAppFileObserver instances held in observers.
 * saveFolderMedia, which those observers call on a delete event, queues a MediaScanner on a
 * dispatcher that runs one scan at a time.
 */
package app.media;

import app.runtime.Intrinsics;

import android.content.Context;

import app.listeners.RecoveryListener;
import app.model.IntroItem;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.List;

public final class MediaObserverManager {
    // 1 watches the WhatsApp Business folders, anything else the WhatsApp ones
    public final int mode;
    /**
     * Read by stopObserving as WhatsAppFileObserver elements; an element of another type fails the
     * cast during iteration.
     */
    public final ArrayList observers;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * MediaScanner invokes this with Boolean.TRUE once per file it copies. It may be null, which
     * MediaScanner checks before calling.
     */
    public final Function1 callback;
    /**
     * IO dispatcher limited to parallelism 1, so MediaScanner runs queued by saveFolderMedia do
     * not execute in parallel with each other.
     */
    public final CoroutineDispatcher scanDispatcher;

    /**
     * Starts a rescan of one folder. Mode 0 uses MediaScanner and every other mode uses
     * MediaScanner as well; a failed Business launch is printed, not thrown.
     */
    public final void saveFolderMedia(String str, String str2) {
        // Both branches launch the same MediaScanner in scope on scanDispatcher. Only the default
        // branch catches an exception from the launch, printing it instead of throwing.
        switch (this.mode) {
            case 0:
                BuildersKt.launch(this.scope, this.scanDispatcher, CoroutineStart.DEFAULT, new MediaScanner(this, str, str2, null));
                return;
            default:
                try {
                    BuildersKt.launch(this.scope, this.scanDispatcher, CoroutineStart.DEFAULT, new MediaScanner(this, str, str2, null));
                } catch (Exception e) {
                    String message = "exceptions: " + e;
                    System.out.println(message);
                }
                return;
        }
    }

    public final void stopObserving() {
        ArrayList observers = this.observers;
        // In mode 0 an exception from the cast or stopWatching propagates to the caller. In every
        // other mode it is printed, but the loop has already ended at that element, so later
        // observers keep watching.
        switch (this.mode) {
            case 0:
                for (WhatsAppFileObserver whatsAppFileObserver : (ArrayList<WhatsAppFileObserver>) observers) {
                    whatsAppFileObserver.stopWatching();
                }
                return;
            default:
                try {
                    for (WhatsAppFileObserver businessFileObserver : (ArrayList<WhatsAppFileObserver>) observers) {
                        businessFileObserver.stopWatching();
                    }
                } catch (Exception e) {
                    String message = "exceptions: " + e;
                    System.out.println(message);
                }
                return;
        }
    }

    /**
     * Mode 1 selects the Business folder table and any other value the regular one. Apart from the
     * table, both branches run the same steps and assign every final field.
     */
    public MediaObserverManager(Context context, RecoveryListener callback, int mode) {
        this.mode = mode;
        if (mode != 1) {
            Intrinsics.checkNotNullParameter("context", context);
            this.context = context;
            this.callback = callback;

            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompletableJob job = JobKt.Job(null);
            dispatcher.getClass();
            // The scope uses a plain Job, not a supervisor. An uncaught failure in any coroutine
            // launched in it cancels the Job, and with it every sibling and any later MediaScanner
            // or MovedFileCopier launch.
            this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

            this.observers = new ArrayList<>();

            // Each entry pairs a label with an inner IntroItem holding two candidate paths: the
            // legacy media location and the one under Android/media.
            List list = CollectionsKt.listOf(new IntroItem[]{
                    new IntroItem("WA images", new IntroItem("/WhatsApp/Media/WhatsApp Images", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/")),
                    new IntroItem("WA Video", new IntroItem("/WhatsApp/Media/WhatsApp Video", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video")),
                    new IntroItem("WA Documents", new IntroItem("/WhatsApp/Media/WhatsApp Documents", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents")),
                    new IntroItem("WA Audio", new IntroItem("/WhatsApp/Media/WhatsApp Audio", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio")),
                    new IntroItem("WA Stickers", new IntroItem("/WhatsApp/Media/WhatsApp Stickers", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers")),
                    new IntroItem("WA Gif", new IntroItem("/WhatsApp/Media/WhatsApp Animated Gifs", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs")),
                    new IntroItem("WA VoiceNotes/", new IntroItem("/WhatsApp/Media/WhatsApp Voice Notes", "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes"))
            });

            for (IntroItem item : (List<IntroItem>) list) {
                String str = (String) item.label;
                IntroItem paths = (IntroItem) item.pair;
                // Launched with an empty context, so each setup coroutine runs on the scope's IO
                // dispatcher; there are seven launches, one per table entry.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaObserverSetup(paths, this, str));
            }
            this.scanDispatcher = Dispatchers.getIO().limitedParallelism(1);
            return;
        }
        Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
        this.callback = callback;

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        dispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

        this.observers = new ArrayList<>();

        // Same shape as the regular table, with Business folder names under the w4b package path;
        // it is set up by the identical loop below.
        List list = CollectionsKt.listOf(new IntroItem[]{
                new IntroItem("WAB images", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Images", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images")),
                new IntroItem("WAB Video", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Video", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video")),
                new IntroItem("WAB Documents", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Documents", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents")),
                new IntroItem("WAB Audio", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Audio", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio")),
                new IntroItem("WAB Stickers", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Stickers", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers")),
                new IntroItem("WAB Gif", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Animated Gifs", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs")),
                new IntroItem("WAB VoiceNotes/", new IntroItem("/WhatsApp Business/Media/WhatsApp Business Voice Notes", "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes"))
        });

        for (IntroItem item : (List<IntroItem>) list) {
            String str = (String) item.label;
            IntroItem paths = (IntroItem) item.pair;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaObserverSetup(paths, this, str));
        }
        this.scanDispatcher = Dispatchers.getIO().limitedParallelism(1);
    }
}
