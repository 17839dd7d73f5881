package callbacks;

/**
 * A block of work handed to an action and called back when its result is known: NSDRemoteConfig
 * passes the remote config value it looked up to onResult ("" when the lookup failed).
 */
public abstract class CallActionBlock {

    public void onResult(String result) {
    }

    public void onError() {
    }
}
