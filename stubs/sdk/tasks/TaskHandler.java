// Stand-in for the handler the app registers with the unidentified library (see errors.ErrorLogger).
package tasks;

public final class TaskHandler {
    public static final TaskHandler INSTANCE = new TaskHandler();

    private TaskHandler() {
    }
}
