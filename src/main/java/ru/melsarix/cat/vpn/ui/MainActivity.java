/*
 * Hosts the whole Compose UI in one activity and links it to AppGlobals and a MainViewModel. The
 * view model is created lazily. onCreate stores a SettingsAction over the view model in
 * AppGlobals.pendingAction, which the messaging service invokes for each incoming message. A
 * notification tap arrives as a notification_id extra. It is handled in onCreate on a fresh launch
 * and in onNewIntent when the activity already exists; each time it goes to openNotification and
 * is then removed. Each resume refreshes permissions and sends a device report.
 */
package ru.melsarix.cat.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import app.AppGlobals;
import app.settings.LoginDispatcher;
import app.settings.MainContent;
import app.settings.MainViewModel;
import app.settings.SettingsAction;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Single Activity hosting the entire Compose UI.
 */
public final class MainActivity extends ComponentActivity {
    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getValue, in onCreate, and cached, so every later read returns the
     * same MainViewModel.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public MainActivity() {
        LoginDispatcher loginDispatcher0 = new LoginDispatcher(0, this);
        KClass viewModelClass = JvmClassMappingKt.getKotlinClass(MainViewModel.class);
        LoginDispatcher loginDispatcher1 = new LoginDispatcher(1, this);
        LoginDispatcher loginDispatcher2 = new LoginDispatcher(2, this);
        // The dispatchers tagged 1, 0 and 2 fill the view model store, factory and creation-extras
        // producer slots of ViewModelLazy, in that order.
        ViewModelLazy delegate = new ViewModelLazy(viewModelClass, loginDispatcher1, loginDispatcher0, loginDispatcher2);
        this.viewModelDelegate = delegate;
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        NotificationPermissionCallback callback = new NotificationPermissionCallback(15, this);
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // installSplashScreen must run before super.onCreate for the splash screen to be applied.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // This static reference outlives the activity and is overwritten on each onCreate.
        AppGlobals.pendingAction = new SettingsAction((MainViewModel) this.viewModelDelegate.getValue(), 3);

        EdgeToEdge.enable(this);
        MainContent content = new MainContent(this, 2);
        Function2 composeView = ComposableLambdaKt.composableLambdaInstance(1339009507, true, content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content root already holds a ComposeView, only its content is replaced. Otherwise a new
        // view is created and the owner tags are put on the decor view, each only when absent,
        // before setContentView.
        View child = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (child instanceof ComposeView) {
            existing = (ComposeView) child;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composeView);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composeView);
            View rootView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(2131165315, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(2131165314, this);
            }
            setContentView(composeView2, layoutParams);
        }
        // Skipped when restoring from saved state, so the permission request and the launch
        // intent's notification_id are handled only on a fresh creation.
        if (savedInstanceState == null) {
            Context ctx = AppGlobals.appContext;
            boolean noId = true;

            // POST_NOTIFICATIONS is a runtime permission only from API 33. The request is made
            // only there, and only when notifications are supported but currently off.
            if (Build.VERSION.SDK_INT >= 33 && AppGlobals.isNotificationSupported()) {
                Boolean value = (Boolean) AppGlobals.notificationsEnabled.getValue();
                if (!value.booleanValue()) {
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
            Intent intent = getIntent();
            String id = intent != null ? intent.getStringExtra("notification_id") : null;
            // An empty id counts as absent. This also covers the empty fallback the messaging
            // service puts in its intent when a message has no id.
            if (id != null && id.length() != 0) {
                noId = false;
            }
            if (!noId) {
                ((MainViewModel) this.viewModelDelegate.getValue()).openNotification(id);
                // Removing the extra stops the same notification from being opened again when this
                // intent is read later.
                intent.removeExtra("notification_id");
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent, which then has its
        // extra removed below.
        setIntent(intent);
        String stringExtra = intent.getStringExtra("notification_id");
        if (stringExtra == null || stringExtra.length() == 0) {
            return;
        }
        ((MainViewModel) this.viewModelDelegate.getValue()).openNotification(stringExtra);
        intent.removeExtra("notification_id");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so both steps repeat each
        // time the activity returns to the foreground.
        AppGlobals.refreshPermissions();
        ((MainViewModel) this.viewModelDelegate.getValue()).sendDeviceReport();
    }
}
