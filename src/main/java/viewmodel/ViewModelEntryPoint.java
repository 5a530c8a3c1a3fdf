package viewmodel;

/**
 * The entry point an activity's view-model factory is built from; the activity component
 * implements it.
 */
public interface ViewModelEntryPoint {
}
