/*
 * Implementers supply an id string and take an AccountData each time update is called; nothing
 * here says how often that happens.
 */
package account;

/**
 * An account known by its app id, told when its account data changes.
 */
public interface AccountInfo {
    String getAppId();

    void update(AccountData accountData);
}
