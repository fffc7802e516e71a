package com.didichuxing.swarm.launcher.util;

import com.didichuxing.swarm.launcher.Launcher;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

/**
 * The ServiceLocator is a helper class that allows
 * Android OS components to access OSGi services.
 */
public final class ServiceLocator {


    /* ------------------------------------------------------------ */
    /* public static methods
	/* ------------------------------------------------------------ */

	/**
	 * Returns the service instance for the given service class.
	 *
	 * @param serviceClass the service interface to look up
	 * @return the service instance or null if the service is not found.
	 */
    public static final <T> T getService(Class<T> serviceClass) {
		Framework f = Launcher.getInstance().getFramework();
		
		if (null == f)
			return null;
		
		BundleContext c = f.getBundleContext();
		
		if (null == c)
			return null;
		
		ServiceReference sr = c.getServiceReference(serviceClass);
		
		if (null == sr)
			return null;
		
		return (T) c.getService(sr);
	}



    /* ------------------------------------------------------------ */
	/* constructors
	/* ------------------------------------------------------------ */
	private ServiceLocator() {}

}
