package account;

/**
 * Account data passed to AccountInfo.update; its holders read nothing from it.
 */
public class AccountData {
}
