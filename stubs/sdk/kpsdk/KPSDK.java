// Stand-in for the KPSDK client SDK (not served by any registry here): the login step gives it
// the employee id as the login identifier, which it keeps for the session.
package kpsdk;

public final class KPSDK {
    private static KPSDK instance;

    private String loginIdentifier;

    public static synchronized KPSDK getInstance() {
        if (instance == null) {
            instance = new KPSDK();
        }
        return instance;
    }

    public void setLoginIdentifier(String identifier) {
        loginIdentifier = identifier;
    }
}
