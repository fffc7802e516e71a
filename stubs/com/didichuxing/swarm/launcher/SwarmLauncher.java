/*
 * Stand-in for the swarm launcher: starts the host's activator and then each named bundle (a
 * BundleActivator class) in the Launcher's framework. A bundle that is missing or fails to start
 * is skipped.
 */
package com.didichuxing.swarm.launcher;

import android.app.Application;
import android.util.Log;

import org.osgi.framework.BundleActivator;

public class SwarmLauncher extends Launcher {
    private static final SwarmLauncher INSTANCE = new SwarmLauncher();
    private Application application;

    private SwarmLauncher() {
    }

    public static SwarmLauncher getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void launch(Application application, BundleActivator hostActivator, String... bundles) {
        this.application = application;
        Launcher launcher = Launcher.getInstance();
        try {
            if (hostActivator != null) {
                launcher.startBundle(hostActivator);
            }
        } catch (Exception e) {
            Log.e("swarm", "host activator failed", e);
        }
        for (String bundle : bundles) {
            try {
                launcher.startBundle((BundleActivator) Class.forName(bundle).getDeclaredConstructor().newInstance());
            } catch (Exception | LinkageError e) {
                Log.w("swarm", "bundle " + bundle + " not started: " + e);
            }
        }
    }
}
