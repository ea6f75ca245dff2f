/*
 * Creates unstarted threads that all share one fixed name and the daemon setting given at
 * construction. Daemon threads do not keep the JVM running.
 */
package threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(java.lang.Runnable task) {
        Thread thread = new Thread(task, name);
        // setDaemon throws IllegalThreadStateException once a thread has started, so it is set
        // here before the thread is returned.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
