/*
 * Prepares process-wide state at process start: AppGlobals is initialized with the application,
 * then the libbox cache and working directories are created and their absolute paths, plus the
 * files directory as base, are passed to Libbox.setup.
 */
package ru.melsarix.cat.vpn;

import android.app.Application;
import app.AppGlobals;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;
import java.io.File;

/**
 * Application entry point.
 * Initializes [AppGlobals] and the libbox runtime.
 */
public final class NinjaCatApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppGlobals.init(this);

        // Setup libbox working dirs
        final File cacheDir2 = new File(this.getCacheDir(), "libbox"); //NON-NLS
        // mkdirs also returns false for a directory that already exists; the result is ignored, so
        // later launches go on normally.
        cacheDir2.mkdirs();
        final File workingDir = new File(this.getFilesDir(), "working"); //NON-NLS
        workingDir.mkdirs();
        final SetupOptions setupOptions = new SetupOptions();
        setupOptions.setBasePath(this.getFilesDir().getAbsolutePath());
        setupOptions.setWorkingPath(workingDir.getAbsolutePath());
        setupOptions.setTempPath(cacheDir2.getAbsolutePath());
        Libbox.setup(setupOptions);
    }
}
