/*
 * A coroutine body that copies one content source into a directory and reports the outcome as a
 * Boolean to an optional callback. It works out the destination directory and creates it if
 * needed, then names the target file from a name looked up for the source uri. The copy runs only
 * when the source exists and the target does not. The result is delivered by launching
 * NotifySuccessJob, or NotifyFailureJob when an exception is thrown, on the IO dispatcher in the
 * coroutine's own scope.
 */
package app.media3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.scheduler.DefaultSchedulerHolder;

import app.coroutines.SuspendState;

import base.UnitValue;

import coroutine.context.ContinuationRef;

import coroutinecore.CoroutineScopeRef;
import coroutinecore.DispatcherHolder;

import dispatch.IoDispatcher;

import docfile.CopySource;
import docfile.CopySourceData;

import functions.Function2;
import functions.ResultCallback;

import java.io.File;

import launcher.CoroutineLauncher;

import restore.deleted.messages.utils.UtilsKt;

import suspend.SuspendLambdaBase;

public final class CopyFileJob extends SuspendLambdaBase implements Function2 {
    public final ResultCallback callback;
    public final Context context;
    public final File destDir;
    public final String fileName;
    public final CopySource source;
    /**
     * Set by create to the CoroutineScopeRef passed to invoke; invokeSuspend launches the result
     * jobs in this scope.
     */
    public Object scope;

    public CopyFileJob(File file, Context context, String fileName, ResultCallback resultCallback, CopySource copySource, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.destDir = file;
        this.context = context;
        this.fileName = fileName;
        this.callback = resultCallback;
        this.source = copySource;
    }

    @Override // suspend.SuspendLambdaBase
    public final ContinuationRef create(Object obj, ContinuationRef continuationRef) {
        // Each run gets a fresh instance with the same inputs plus the scope, so one job object
        // can be invoked more than once.
        CopyFileJob copyFileJob = new CopyFileJob(this.destDir, this.context, this.fileName, this.callback, this.source, continuationRef);
        copyFileJob.scope = obj;
        return copyFileJob;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once with Unit as its resume value, and its Unit result is returned.
        return ((CopyFileJob) create((CoroutineScopeRef) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CopySource copySource = this.source;
        ResultCallback resultCallback = this.callback;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(obj);
        CoroutineScopeRef scopeRef = (CoroutineScopeRef) this.scope;
        try {
            File dir = this.destDir;
            Context context = this.context;
            // Without a destination, copy into a folder of the app's files directory
            if (dir == null) {
                File filesDir = context.getFilesDir();
                String name = this.fileName;
                String dirName = name == null ? "" : name;
                dir = new File(filesDir, dirName);
            }
            Log.e("restore", "copyFile: Failed to create directory " + dir.getAbsolutePath());
            // mkdirs is tried only when the directory is missing. If it fails, the callback gets
            // false directly on the current thread and no job is launched.
            if (!dir.exists() && !dir.mkdirs()) {
                Log.e("restore", "copyFile: Failed to create directory " + dir.getAbsolutePath());
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.FALSE);
                }
                return unitValue;
            }
            // The cast assumes the source is a CopySourceData; any other CopySource type throws
            // and ends up in the catch below.
            CopySourceData sourceData = (CopySourceData) copySource;
            int kind = sourceData.kind;
            Uri uri = sourceData.uri;
            Context sourceContext = sourceData.context;
            String sourceName;
            switch (kind) {
                case 0:
                    sourceName = com.bumptech.glide.d_2.C(sourceContext, uri);
                    break;
                default:
                    sourceName = com.bumptech.glide.d_2.C(sourceContext, uri);
                    break;
            }
            // When no name is found, the file is called "unknown", so two such sources copied to
            // one directory collide.
            String destName = sourceName == null ? "unknown" : sourceName;
            File destFile = new File(dir, destName);
            CopySourceData sourceData1 = (CopySourceData) copySource;
            Uri uri1 = sourceData1.uri;
            Context sourceContext1 = sourceData1.context;
            boolean sourceExists;
            switch (sourceData1.kind) {
                case 0:
                    sourceExists = com.bumptech.glide.d_2.w(sourceContext1, uri1);
                    break;
                default:
                    sourceExists = com.bumptech.glide.d_2.w(sourceContext1, uri1);
                    break;
            }
            boolean copied;
            // Existing files are never overwritten: a missing source or an existing target both
            // yield false without copying.
            if (sourceExists) {
                if (!destFile.exists()) {
                    copied = UtilsKt.copyToFile(context, copySource, destFile);
                } else {
                    Log.e("restore", "copyFile: Destination file already exists");
                    copied = false;
                }
            } else {
                Log.e("restore", "copyFile: Source file does not exist");
                copied = false;
            }
            DefaultSchedulerHolder defaultScheduler = DispatcherHolder.defaultDispatcher;
            // The copy's own result, true or false, is handed to NotifySuccessJob, which passes it
            // to the callback.
            CoroutineLauncher.launch(scopeRef, IoDispatcher.dispatcher, 0, new NotifySuccessJob(resultCallback, copied, null), 2);
            return unitValue;
        } catch (Exception e) {
            Log.e("restore", "copyFile: Error copying file: " + e.getMessage());
            DefaultSchedulerHolder defaultScheduler = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.launch(scopeRef, IoDispatcher.dispatcher, 0, new NotifyFailureJob(resultCallback, null), 2);
            return unitValue;
        }
    }
}
