package tasks;

/**
 * Common base of the worker tasks; the lifecycle itself is declared by worker.AbstractTask.
 */
public abstract class TaskBase {
}
