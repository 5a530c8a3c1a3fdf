/*
 * Holds a list of pending items and a running flag, starting empty and not running; it declares no
 * methods of its own.
 */
package app.mediation;

import java.util.LinkedList;
import java.util.logging.Logger;

public final class TaskQueue {
    
    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());
    public final LinkedList pending;
    public boolean running;

    public TaskQueue() {
        this.pending = new LinkedList<>();
        this.running = false;
    }
}
