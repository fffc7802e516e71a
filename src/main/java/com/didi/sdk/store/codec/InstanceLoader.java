package com.didi.sdk.store.codec;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Instance loader
 *
 */
public class InstanceLoader {

    /**
     * Creates a new instance of a class. Calls the instance getter if exists. If
     * no instance was returned, calls the constructor.
     *
     * @param classLoader
     *            Object class loader. Null to use the class loader of the
     *            current class.
     * @param className
     *            Object class name.
     * @param superClass
     *            Class to check if the instance can be cast to this class.
     *            Null if we don't want to check the object class.
     * @return the object instance, or null. If the object is not of the same
     *         type as <code>superClass</code>, it will also return null.
     */
    public static @Nullable Object loadInstance(
            final @Nullable ClassLoader classLoader,
            final String className,
            final Class superClass) {

        // loads the out class from the class loader, using a default class
        // loader if null
        Class objectClass = null;
        // With a null loader, Class.forName resolves through the caller's class loader and
        // initializes the class.
        try {
            if (classLoader == null) {
                objectClass = Class.forName(className);
            } else {
                objectClass = classLoader.loadClass(className);
            }
        } catch (final ClassNotFoundException ex) {
            return null;
        }

        // A class that does not match superClass is rejected before any getter or constructor
        // runs, so no instance is created.
        if (superClass != null && !superClass.isAssignableFrom(objectClass)) {
            return null;
        }

        // gets the instance, by calling the appropriate getter or creating a
        // new instance
        try {
            // Only a method declared on this class itself counts; an inherited getInstance is not
            // found.
            final Method instanceGetter = objectClass
                    .getDeclaredMethod("getInstance");
            // A non-static getInstance is skipped and falls through to the constructor.
            if (Modifier.isStatic(instanceGetter.getModifiers())) {
                instanceGetter.setAccessible(true);
                final Object instanceObj = instanceGetter.invoke(null);
                // A null result from getInstance also falls back to the no-args constructor.
                if (instanceObj != null) {
                    return instanceObj;
                }
            }
        } catch (final Exception ex) {
            // nothing to do, this is expected if the class does not have an
            // instance getter
        }
        try {
            final Constructor noArgsConstructor = objectClass
                    .getDeclaredConstructor();
            // This allows private constructors, such as those of singletons, to be used.
            noArgsConstructor.setAccessible(true);
            return noArgsConstructor.newInstance();
        } catch (final Exception ex) {
            // A missing constructor or any exception thrown while constructing yields null instead
            // of propagating.
            return null;
        }
    }

}
