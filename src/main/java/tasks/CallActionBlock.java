/*
 * Every method has a default body. A block that overrides only callNumber() still runs when a
 * runner calls execute(), passing through perform() on the way.
 */
package tasks;

/**
 * One block of work handed on to run later: the steps of a click-to-call (saving call data, then
 * dialling, run around the pre-call check), the block an API answer carries back, and the
 * remote-config update check.
 * <p>
 * execute() is what runners call. A block overrides the one step it does: execute(), perform()
 * or callNumber(); execute() runs perform(), which runs callNumber(). Results arrive through
 * onResult(String) and failures through onError().
 */
public abstract class CallActionBlock {

    public void execute() {
        perform();
    }

    public void perform() {
        callNumber();
    }

    public void callNumber() {
    }

    /**
     * Empty by default, so a result or error that reaches a block which ignores it is dropped
     * silently.
     */
    public void onResult(String result) {
    }

    public void onError() {
    }
}
