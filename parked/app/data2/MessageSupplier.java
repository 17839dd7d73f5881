/*
 * Maps a fixed integer index to a log message: invoke() switches on the index given at
 * construction and returns either a constant string or the result of a static call on one of the
 * picker fragment classes. StringUtils.sha1Hex hands an instance with index 2 to
 * ErrorReporter.logMessage along with the caught exception, so the message text comes through
 * invoke() rather than being built at the call site. The index never changes after construction,
 * so one instance always selects the same case.
 */
package app.data2;

import app.core.messages.DatabaseHelper;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import app.functional.MessageProvider;

/**
 * Implements MessageProvider, whose invoke() returns Object; every case here returns either a
 * String literal or whatever the named static method returns.
 */
public final class MessageSupplier implements MessageProvider {

    /**
     * Selects the switch case in invoke(); 0 to 27 have their own cases, and every other value,
     * negative ones included, falls to default.
     */
    public final int index;

    public MessageSupplier(int index) {
        this.index = index;
    }


    @Override
    public final Object invoke() {
        // Example: new MessageSupplier(2).invoke() returns the sha1Hex failure text, while new
        // MessageSupplier(99) and new MessageSupplier(-1) both return the default text about
        // upgrading to version 16.
        switch (index) {
            case 0: {
                char[] hexDigits = StringUtils.HEX_DIGITS;
                return "Core_MoEUtils jsonToMap()";
            }
            case 1: {
                char[] hexDigits = StringUtils.HEX_DIGITS;
                return "Core_MoEUtils getNetworkType()";
            }
            case 2: {
                char[] hexDigits = StringUtils.HEX_DIGITS;
                return "Core_MoEUtilsgetSha1ForString()";
            }
            case 3:
                return " getDataPointJson()";
            case 4:
                return "Core_EventUtils getDataPointJson()";
            // Indices 5 to 12 return no literal; the value comes from static methods of the three
            // picker fragment classes, so their text is decided there and not in this class.
            case 5:
                return DatePickerFragment.g();
            case 6:
                return DatePickerFragment.e();
            case 7:
                return DatePickerFragment.f();
            case 8:
                return LaterDialogFragment.f();
            case 9:
                return LaterDialogFragment.e();
            case 10:
                return TimePickerFragment.g();
            case 11:
                return TimePickerFragment.f();
            case 12:
                return TimePickerFragment.e();
            case 13:
                return "PushBase_6.1.2_NavigationAction writeToParcel()";
            // Indices 14 through 27 and default all return texts about database creation, upgrade,
            // column changes and in-app table migration steps.
            case 14: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
            }
            case 15: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper onCreate() Database Created";
            }
            case 16: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data";
            }
            case 17: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper portInAppV2ToV3(): InAppV2 table does not exist. Cannot migrate data";
            }
            case 18: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : Could generate in-appv3 payload. Will not migrate the campaign.";
            }
            case 19: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() ";
            }
            case 20: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table";
            }
            case 21: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper isTableExists(): ";
            }
            case 22: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper onUpgrade() Database Upgrade.";
            }
            case 23: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelperfailed to port data. FROM V2.";
            }
            case 24: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper: failed to add column INAPPS";
            }
            case 25: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelper failed to add columns to MESSAGES";
            }
            case 26: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 14";
            }
            case 27: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15";
            }
            // Reached for any index outside 0 to 27, so a new message needs its own case before
            // default rather than reusing default.
            default: {
                int version = DatabaseHelper.version;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16";
            }
        }
    }
}
