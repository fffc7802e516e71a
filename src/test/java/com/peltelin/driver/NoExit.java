package com.peltelin.driver;

/**
 * Runs an action that ends the process with System.exit (the launcher does so after the privacy
 * choice) and keeps the JVM alive instead, since Robolectric ends no process by itself.
 */
@SuppressWarnings("removal")
final class NoExit {
    /**
     * checkExit can refuse only by throwing a SecurityException, so System.exit returns through
     * this instead of ending the JVM.
     */
    static final class ExitCalled extends SecurityException {
        ExitCalled(int status) {
            super("System.exit(" + status + ")");
        }
    }

    private NoExit() {
    }

    /** Runs the action and returns whether it called System.exit. */
    static boolean run(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }

            // The empty checks let every other operation through. That includes putting the
            // previous manager back in finally.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkPermission(java.security.Permission permission, Object context) {
            }
        });
        try {
            action.run();
            return false;
        } catch (ExitCalled exit) {
            return true;
        } finally {
            // The previous manager is restored on every path. Exceptions other than ExitCalled
            // still reach the caller.
            System.setSecurityManager(previous);
        }
    }
}
