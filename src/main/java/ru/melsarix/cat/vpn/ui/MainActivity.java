package ru.melsarix.cat.vpn.ui;

import D1.b_2;

import D3.f_2;
import D3.k_2;
import D3.w_2;

import H0.m0_2;

import R0.x_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.J_2;
import androidx.lifecycle.p_2;

import app.AppGlobals;

import c.i_2;
import c.j_2;
import c.l_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.q_2;
import c.y_2;

import g.d_2;
import g.e_2;

import h.a_2;

import java.util.LinkedHashMap;

import app.settings.LoginDispatcher;
import app.settings.MainContent;
import app.settings.MainViewModel;

/**
 * Single Activity hosting the entire Compose UI.
 */
public final class MainActivity extends j_2 {
    public static final int defaultIndex = 0;
    public final b_2 viewModelDelegate;
    public final e_2 permissionLauncher;

    /**
     * The permission launcher must be registered in the constructor, because the check below
     * throws once the lifecycle reaches STARTED.
     */
    public MainActivity() {
        LoginDispatcher loginDispatcher0 = new LoginDispatcher(0, this);
        f_2 viewModelClass = w_2.a(MainViewModel.class);
        LoginDispatcher loginDispatcher1 = new LoginDispatcher(1, this);
        LoginDispatcher loginDispatcher2 = new LoginDispatcher(2, this);
        b_2 delegate = new b_2();
        delegate.d = viewModelClass;
        delegate.e = loginDispatcher1;
        delegate.f = loginDispatcher0;
        delegate.g = loginDispatcher2;
        this.viewModelDelegate = delegate;
        a_2 contract = new a_2(0);
        R1.b_2 callback = new R1.b_2(15, this);
        i_2 registry = this.l;
        k_2.e(registry, "registry");
        // Each registration takes a fresh value from an incrementing counter, so two launchers
        // never share a key.
        String key = "activity_rq#" + k.getAndIncrement();
        k_2.e(key, "key");
        androidx.lifecycle.w_2 lifecycle = this.d_3;
        p_2 state = lifecycle.c;
        if (state.compareTo(p_2.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + state + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        registry.c(key);
        LinkedHashMap keyToInfo = registry.c;
        d_2 info = (d_2) keyToInfo.get(key);
        // An existing entry for the key is reused, and the new observer is added to it.
        if (info == null) {
            info = new d_2(lifecycle);
        }
        g.b_2 observer = new g.b_2(registry, key, callback, contract);
        info.a.a(observer);
        info.b.add(observer);
        keyToInfo.put(key, info);
        this.permissionLauncher = new e_2(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The helper chosen by SDK level must run before super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            new q1.b_2(this).w();
        } else {
            new i4.d_2(19, this).w();
        }
        super.onCreate(savedInstanceState);

        x_2 lightCheck = new x_2(28);
        y_2 lightStyle = new y_2(0, 0, lightCheck);
        int lightScrim = l_2.a;
        int darkScrim = l_2.b;
        x_2 darkCheck = new x_2(28);
        y_2 darkStyle = new y_2(lightScrim, darkScrim, darkCheck);
        View view = getWindow().getDecorView();
        k_2.d(view, "getDecorView(...)");
        Resources resources = view.getResources();
        k_2.d(resources, "getResources(...)");
        // These two results are the isLight and isDark flags passed to impl.b.
        Object result = lightCheck.h(resources);
        boolean isLight = ((Boolean) result).booleanValue();
        Resources resources2 = view.getResources();
        k_2.d(resources2, "getResources(...)");
        Object result2 = darkCheck.h(resources2);
        boolean isDark = ((Boolean) result2).booleanValue();
        // The implementation is picked once per process and kept in a static field. The tiers are
        // SDK 35+, 30–34, 29, 28, and below 28.
        m_2 impl = l_2.c;
        if (impl == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                impl = new q_2();
            } else if (sdkInt >= 30) {
                impl = new c.p_2();
            } else if (sdkInt >= 29) {
                impl = new o_2();
            } else if (sdkInt >= 28) {
                impl = new n_2();
            } else {
                impl = new m_2();
            }
            l_2.c = impl;
        }
        Window window = getWindow();
        k_2.d(window, "getWindow(...)");
        impl.b(lightStyle, darkStyle, window, view, isLight, isDark);
        Window window2 = getWindow();
        k_2.d(window2, "getWindow(...)");
        impl.a(window2);
        MainContent content = new MainContent(this, 2);
        a0.f_2 composeView = new a0.f_2(1339009507, content, true);
        ViewGroup.LayoutParams layoutParams = d.f_2.a;
        // If the content root already holds an m0_2, only its content is replaced. Otherwise a new
        // view is created and the owner tags are put on the decor view, each only when absent,
        // before setContentView.
        View child = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        m0_2 existing;
        if (child instanceof m0_2) {
            existing = (m0_2) child;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composeView);
        } else {
            m0_2 composeView2 = new m0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composeView);
            View rootView = getWindow().getDecorView();
            if (J_2.e(rootView) == null) {
                J_2.i(rootView, this);
            }
            if (J_2.f(rootView) == null) {
                rootView.setTag(2131165315, this);
            }
            if (n4.l_2.v(rootView) == null) {
                rootView.setTag(2131165314, this);
            }
            setContentView(composeView2, layoutParams);
        }
        // This block runs only on first creation. A recreated activity does not prompt again or
        // reopen a notification.
        if (savedInstanceState == null) {
            Context ctx = AppGlobals.appContext;
            boolean noId = true;

            // POST_NOTIFICATIONS is a runtime permission only from API 33. The prompt is shown
            // only when notifications are supported but currently disabled.
            if (Build.VERSION.SDK_INT >= 33 && AppGlobals.isNotificationSupported()) {
                Boolean value = (Boolean) AppGlobals.notificationsEnabled.getValue();
                if (!value.booleanValue()) {
                    this.permissionLauncher.L("android.permission.POST_NOTIFICATIONS");
                }
            }
            Intent intent = getIntent();
            String id = intent != null ? intent.getStringExtra("notification_id") : null;
            // A null or empty id means there is no notification to open.
            if (id != null && id.length() != 0) {
                noId = false;
            }
            if (!noId) {
                ((MainViewModel) this.viewModelDelegate.getValue()).openNotification(id);
                // The extra is removed after handling, so later reads of the same intent do not
                // open the notification again.
                intent.removeExtra("notification_id");
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        k_2.e(intent, "intent");
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls return it rather than the launch
        // intent.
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
        // Permissions can change in system settings while the app is away, so they are refreshed
        // on every resume before the report is sent.
        AppGlobals.refreshPermissions();
        ((MainViewModel) this.viewModelDelegate.getValue()).sendDeviceReport();
    }
}
