/*
 * migrate is the single entry point Room calls on upgrade. It branches on the stored
 * migrationVersion, and each branch issues its statements through execSQL in order, either
 * directly or via execAll. Statements run one at a time, so a statement that throws stops its case
 * and the ones after it never run. Several cases alter tables that other cases or other code
 * create, so the order in which Room runs these objects matters: a table must exist before any
 * case alters it.
 */
package persistence;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Each instance runs one schema step, chosen by migrationVersion rather than by the start and end
 * versions given to Room. SQLite rejects ADD COLUMN with NOT NULL unless a non-null DEFAULT is
 * given, so every such column below carries one, and existing rows receive that default.
 */
public final class ColumnMigration extends Migration {

    /**
     * Fixed at construction; migrate switches on it on every run, so the same instance always
     * issues the same statements.
     */
    private final int migrationVersion;

    /**
     * startVersion and endVersion tell Room which upgrade this object serves. Only
     * migrationVersion picks the SQL, so two instances sharing it run identical statements.
     */
    public ColumnMigration(int startVersion, int endVersion, int migrationVersion) {
        super(startVersion, endVersion);
        this.migrationVersion = migrationVersion;
    }

    /**
     * Returns nothing, so a failing statement surfaces only as the exception execSQL throws.
     */
    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {

        // Constants declared in one case share the whole switch scope, so each name must be unique
        // across cases unless the case is wrapped in braces, as case 2 is.
        switch (migrationVersion) {
            case 0:
                // Order matters: SystemIdInfo must exist before alarmInfo rows are copied into it,
                // and alarmInfo is dropped only after the copy. The copy needs alarmInfo to exist,
                // even though the drop tolerates its absence.
                final String CREATE_SYSTEM_ID_INFO = "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
                // The copy renames alarm_id to system_id. Because work_spec_id is SystemIdInfo's
                // primary key, two alarmInfo rows with the same work_spec_id make this plain
                // INSERT fail.
                final String MIGRATE_ALARM_INFO_TO_SYSTEM_ID_INFO = "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo";
                final String REMOVE_ALARM_INFO = "DROP TABLE IF EXISTS alarmInfo";
                // OR IGNORE skips rows that would break a uniqueness constraint instead of failing
                // the statement.
                final String INSERT_WORKER_CLASS_NAME_TAGS = "INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec";
                // Runs the four statements in the order listed. The tag insert comes last and
                // reads only workspec, so it does not depend on the alarm copy. SQLite names are
                // case-insensitive, so WorkSpec and workspec are the same table.
                execAll(database, CREATE_SYSTEM_ID_INFO, MIGRATE_ALARM_INFO_TO_SYSTEM_ID_INFO,
                        REMOVE_ALARM_INFO, INSERT_WORKER_CLASS_NAME_TAGS);
                break;
            case 1:
                // Below API 23 this step leaves the database unchanged. Only rows with
                // schedule_requested_at of -1, a non-zero interval_duration and a state outside
                // the listed codes are touched, and they end with 0.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Worked example: a row with state 0, schedule_requested_at -1 and
                    // interval_duration 900000 becomes 0. The same row with interval_duration 0,
                    // or with state 2, keeps -1.
                    final String UPDATE_WORKSPEC_DELTA =
                            "UPDATE workspec SET schedule_requested_at=0"
                                    + " WHERE state NOT IN (2, 3, 5)"
                                    + " AND schedule_requested_at=-1"
                                    + " AND interval_duration<>0";
                    database.execSQL(UPDATE_WORKSPEC_DELTA);
                }
                break;
            case 2: {
                final String WORKSPEC_ALTER_ADD_CONTENT_UPDATE_DELAY =
                        "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1";
                final String WORKSPEC_ALTER_ADD_CONTENT_MAX_DELAY =
                        "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1";
                // Both columns default to -1, so every existing workspec row reads -1 in each. The
                // second ALTER runs only if the first succeeds.
                database.execSQL(WORKSPEC_ALTER_ADD_CONTENT_UPDATE_DELAY);
                database.execSQL(WORKSPEC_ALTER_ADD_CONTENT_MAX_DELAY);
                break;
            }
            case 3:
                // IF NOT EXISTS makes the CREATE statements in this switch harmless to rerun. The
                // ALTER TABLE statements have no such guard and fail if the column already exists.
                final String CREATE_TABLE_WORK_PROGRESS = "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
                // progress is NOT NULL with no default, so every insert into WorkProgress must
                // supply it. The foreign key ties each row to a WorkSpec id and cascades on update
                // and delete when foreign-key enforcement is on.
                database.execSQL(CREATE_TABLE_WORK_PROGRESS);
                break;
            case 4:
                // IF NOT EXISTS checks only the index name, so an index under another name on the
                // same column would be created as a second index rather than skipped.
                final String INDEX_WORKSPEC_PERIOD_START_TIME = "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)";
                database.execSQL(INDEX_WORKSPEC_PERIOD_START_TIME);
                break;
            case 5:
                final String WORKSPEC_ALTER_ADD_RUN_IN_FOREGROUND = "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0";
                database.execSQL(WORKSPEC_ALTER_ADD_RUN_IN_FOREGROUND);
                break;
            case 6:
                final String WORKSPEC_ALTER_ADD_OUT_OF_QUOTA_POLICY = "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0";
                database.execSQL(WORKSPEC_ALTER_ADD_OUT_OF_QUOTA_POLICY);
                break;
            case 7:
                // userLogContent is the primary key, so each distinct text is stored once and a
                // second insert of the same text conflicts. timeStamp is NOT NULL without a
                // default and must be supplied on every insert.
                final String CREATE_ADDRESS_TABLE = "CREATE TABLE IF NOT EXISTS `auto_complete_data` (`contentType` TEXT, `userLogContent` TEXT PRIMARY KEY NOT NULL DEFAULT '',   `type` TEXT, `timeStamp` INTEGER NOT NULL)";
                database.execSQL(CREATE_ADDRESS_TABLE);
                break;
            case 8:
                // id is AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted.
                // glId is nullable here, unlike in gst_challan and restrictions.
                final String CREATE_OVERVIEW_TABLE = "CREATE TABLE IF NOT EXISTS `overview` (`glId` TEXT, `overviewDataStr` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)";
                database.execSQL(CREATE_OVERVIEW_TABLE);
                break;
            case 9:
                // gstChallanAttempt has no default, so every insert into this table must supply
                // it.
                final String CREATE_GST_CHALLAN_TABLE = "CREATE TABLE IF NOT EXISTS `gst_challan` (`glId` TEXT NOT NULL, `gstFetchDate` TEXT, `gstStatusValue` TEXT, `gstChallanDate` TEXT,  `state_name` TEXT, `location` TEXT, `bussiness_address_add` TEXT,  `business_activity_nature` TEXT, `business_constitution` TEXT, `registration_date` TEXT,  `address` TEXT, `gst` TEXT, `tradename` TEXT, `businessname` TEXT, `gstVerificationStatus` TEXT,  `legalname` TEXT, `status` TEXT, `msg` TEXT, `shouldWait` INTEGER NOT NULL DEFAULT 0,  `gstFetchDateStatus` INTEGER NOT NULL DEFAULT 0, `gstActivationStatus` INTEGER NOT NULL DEFAULT 0,  `gstChallanDateStatus` INTEGER NOT NULL DEFAULT 0, `maturityEnabledStatus` INTEGER NOT NULL DEFAULT 0,  `gstChallanAttempt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)";
                // glId and timeStamp are also NOT NULL without defaults, so an insert missing any
                // of the three fails. The five INTEGER flags from shouldWait to
                // maturityEnabledStatus default to 0.
                database.execSQL(CREATE_GST_CHALLAN_TABLE);
                break;
            case 10:
                // treasure_points_data is not created in this class; it must already exist or the
                // ALTER fails.
                final String TREASURE_ADD_OPP= "ALTER TABLE treasure_points_data ADD COLUMN TOTAL_TP_OPP TEXT";
                // TOTAL_TP_OPP is nullable with no default, so existing rows hold NULL in it.
                database.execSQL(TREASURE_ADD_OPP);
                break;
            case 11:
                // The company table is created in case 17 with IF NOT EXISTS; this and the other
                // company ALTERs need it to exist when they run.
                final String REMINDER_ENQUIRY_COLLECTION = "ALTER TABLE company ADD COLUMN hotSegment INTEGER NOT NULL DEFAULT 0";
                // Existing company rows read 0 in hotSegment.
                database.execSQL(REMINDER_ENQUIRY_COLLECTION);
                break;
            case 12:
                final String COMPANY_MOBILE = "ALTER TABLE company ADD COLUMN companyMobileList TEXT";
                database.execSQL(COMPANY_MOBILE);
                break;
            case 13:
                // Relies on gst_challan from case 9.
                final String GST_CHALAN_TIME = "ALTER TABLE gst_challan ADD COLUMN time INTEGER NOT NULL DEFAULT 0";
                database.execSQL(GST_CHALAN_TIME);
                break;
            case 14:
                // assigned_hot_lead is not created in this class and must already exist.
                final String ASSIGNED_HOT_COMPANY_MOBILE = "ALTER TABLE assigned_hot_lead ADD COLUMN companyMobileList TEXT";
                database.execSQL(ASSIGNED_HOT_COMPANY_MOBILE);
                break;
            case 15:
                // Existing company rows read 0 in enableC2C.
                final String ENABLE_C2C_WHATSAPP = "ALTER TABLE company ADD COLUMN enableC2C INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ENABLE_C2C_WHATSAPP);
                break;
            case 16:
                // SQLite accepts only one ADD COLUMN per ALTER statement, so adding two columns
                // takes two calls.
                final String ADD_FOCUS_GROUP_VALUE = "ALTER TABLE company ADD COLUMN focusGroupValue TEXT";
                database.execSQL(ADD_FOCUS_GROUP_VALUE);
                final String ADD_FOCUS_GROUP_FILTER = "ALTER TABLE company ADD COLUMN focusGroupFilter INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_FOCUS_GROUP_FILTER);
                break;
            case 17:
                // glId and timeStamp are NOT NULL without defaults, so inserts into restrictions
                // must supply both.
                final String CREATE_RESTRICTION_TABLE = "CREATE TABLE IF NOT EXISTS `restrictions` (`glId` TEXT NOT NULL, `empId` TEXT, `companyName` TEXT, `fraudStatus` TEXT, `fraudMessage` TEXT, `childStsStatus` TEXT, `childStsMessage` TEXT, `parentGlid` TEXT, `parentCompany` TEXT, `hishRiskSuspectedFraud` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL)";
                database.execSQL(CREATE_RESTRICTION_TABLE);

                // When company already exists, this statement does nothing and its existing
                // columns stay as they are.
                final String CREATE_COMPANY_TABLE = "CREATE TABLE IF NOT EXISTS `company` (`company` TEXT, `city` TEXT, `state` TEXT, `glUserLocality` TEXT, `pin` TEXT, `stsFkGlUserId` TEXT NOT NULL, `gst` TEXT, `gstVerificationStatus` TEXT, `fcpType` TEXT, `rag` TEXT, `stsId` TEXT, `stsDsrDate` TEXT,`ragDesc` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL)";
                // On a database without company, the table is made with only the columns listed
                // here; columns added by the ALTER cases are absent until those cases run.
                database.execSQL(CREATE_COMPANY_TABLE);
                break;
            case 18:
                // assigned_hot_lead must already exist. In existing rows, companyHotSegment reads
                // 0 and focusGroupValue reads NULL.
                final String ADD_ASSIGNED_HOT_LEAD_COLUMN_COMPANY_HOT_SEGMENT = "ALTER TABLE assigned_hot_lead ADD COLUMN companyHotSegment INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_ASSIGNED_HOT_LEAD_COLUMN_COMPANY_HOT_SEGMENT);
                final String ADD_ASSIGNED_HOT_LEAD_COLUMN_FOCUS_GROUP_VALUE = "ALTER TABLE assigned_hot_lead ADD COLUMN focusGroupValue TEXT";
                database.execSQL(ADD_ASSIGNED_HOT_LEAD_COLUMN_FOCUS_GROUP_VALUE);
                break;
            case 19:
                final String ADD_COMPANY_CONTACT_NAME = "ALTER TABLE company ADD COLUMN contactName TEXT";
                final String ADD_HL_NAME = "ALTER TABLE company ADD COLUMN hlName TEXT";
                final String ADD_HL_TIME = "ALTER TABLE company ADD COLUMN hlTime TEXT";
                final String ADD_HL_FILTER = "ALTER TABLE company ADD COLUMN hlFilter INTEGER NOT NULL DEFAULT 0";
                // Ten company columns are added across these batches and single calls. If, for
                // example, hlName already exists, its ALTER throws, and hlTime, hlFilter and every
                // later column in this case are not added by this run.
                execAll(database, ADD_COMPANY_CONTACT_NAME, ADD_HL_NAME, ADD_HL_TIME, ADD_HL_FILTER);

                final String ADD_OLD_CATALOG_STATUS = "ALTER TABLE company ADD COLUMN oldCatalogStatus TEXT";
                final String ADD_WEBSITE_URL = "ALTER TABLE company ADD COLUMN websiteUrl TEXT";
                final String ADD_PAYMENT_ATTEMPTS = "ALTER TABLE company ADD COLUMN paymentAttempts INTEGER NOT NULL DEFAULT 0";
                final String ADD_REMINDER_TIME = "ALTER TABLE company ADD COLUMN reminderTime TEXT";
                execAll(database, ADD_OLD_CATALOG_STATUS, ADD_WEBSITE_URL, ADD_PAYMENT_ATTEMPTS, ADD_REMINDER_TIME);
                final String ADD_REMINDER_FILTER = "ALTER TABLE company ADD COLUMN reminderFilter INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_REMINDER_FILTER);
                final String ADD_PS_FLAG = "ALTER TABLE company ADD COLUMN psFlag TEXT";
                database.execSQL(ADD_PS_FLAG);
                break;
            case 20:
                // profileValue is nullable text and profileValueFilter defaults to 0, the same
                // value-and-filter pairing as focusGroupValue and focusGroupFilter in case 16.
                final String ADD_PROFILE_VALUE = "ALTER TABLE company ADD COLUMN profileValue TEXT";
                database.execSQL(ADD_PROFILE_VALUE);
                final String ADD_PROFILE_VALUE_FILTER = "ALTER TABLE company ADD COLUMN profileValueFilter INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_PROFILE_VALUE_FILTER);
                break;
            case 21:
                // glId and timeStamp must be supplied on insert. Every other INTEGER column
                // defaults to 0, and the TEXT columns may be NULL.
                final String CREATE_ALL_CALL_TABLE = "CREATE TABLE IF NOT EXISTS `all_call` (`glId` TEXT NOT NULL, `phoneNumber` TEXT, `simOperator` TEXT, `simSerialNumber` TEXT,  `networkOperator` TEXT, `outputFile` TEXT, `empId` TEXT,  `empName` TEXT, `companyName` TEXT, `callStatus` TEXT,  `beginTimestamp` INTEGER NOT NULL DEFAULT 0, `endTimestamp` INTEGER NOT NULL DEFAULT 0,  `inProgress` INTEGER NOT NULL DEFAULT 0, `audioSource` INTEGER NOT NULL DEFAULT 0,  `outputFormat` INTEGER NOT NULL DEFAULT 0, `uploaded` INTEGER NOT NULL DEFAULT 0,  `audioEncoder` INTEGER NOT NULL DEFAULT 0, `isSaved` INTEGER NOT NULL DEFAULT 0,  `callType` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)";
                database.execSQL(CREATE_ALL_CALL_TABLE);
                break;
            case 22:
                // The column is added before the index is built, and the index covers
                // beginTimestamp alone, not recordingUrl.
                final String RECORDING_URL = "ALTER TABLE all_call ADD COLUMN recordingUrl TEXT";
                database.execSQL(RECORDING_URL);
                // Unique and without IF NOT EXISTS: creation fails if the index already exists or
                // if two rows share a beginTimestamp. Afterwards, inserts with a duplicate
                // beginTimestamp are rejected.
                final String CALL_RECORDING_INDEX = "CREATE UNIQUE INDEX index_all_call_beginTimestamp ON all_call (beginTimestamp)";
                database.execSQL(CALL_RECORDING_INDEX);
                break;
            case 23:
                // As in gst_challan, gstChallanAttempt is NOT NULL without a default here too.
                final String CREATE_SALES_CHECKLIST_TABLE = "CREATE TABLE IF NOT EXISTS `sales_checklist_new`  (`glId` TEXT NOT NULL, `salesCheckListData` TEXT,`gstChallanAttempt` INTEGER NOT NULL,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)";
                // glId and timeStamp are also NOT NULL without defaults.
                database.execSQL(CREATE_SALES_CHECKLIST_TABLE);
                break;
            case 24:
                // Both new columns default to 0 in existing rows.
                final String ADD_C_N = "ALTER TABLE company ADD COLUMN oldcatalogstatusNew INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_C_N);
                final String ADD_C_N_F = "ALTER TABLE company ADD COLUMN catalogStatusFilter INTEGER NOT NULL DEFAULT 0";
                database.execSQL(ADD_C_N_F);
                break;
            case 25:
                final String POSTED_BUY_LEADS = "ALTER TABLE company ADD COLUMN blPosted TEXT";
                final String PURCHASED_BUY_LEADS = "ALTER TABLE company ADD COLUMN blPurchased TEXT";
                final String ENQUIRY = "ALTER TABLE company ADD COLUMN enquiry TEXT";
                final String PNS_CALLS = "ALTER TABLE company ADD COLUMN pnsCalls TEXT";
                // Five nullable TEXT columns are added: four in one batch, then pnsSuccessRate
                // alone. Existing rows hold NULL in all five.
                execAll(database, POSTED_BUY_LEADS, PURCHASED_BUY_LEADS, ENQUIRY, PNS_CALLS);
                final String PNS_SUCCESS_RATE = "ALTER TABLE company ADD COLUMN pnsSuccessRate TEXT";
                database.execSQL(PNS_SUCCESS_RATE);
                break;
            case 26:
                // all_call comes from case 21; screenName is NULL in existing rows.
                final String CALL_SCREEN_NAME = "ALTER TABLE all_call ADD COLUMN screenName TEXT";
                database.execSQL(CALL_SCREEN_NAME);
                break;
            case 27:
                // reminderTimestamp and categoryFlag both read 0 in existing company rows.
                final String REMINDER_TIMESTAMP = "ALTER TABLE company ADD COLUMN reminderTimestamp INTEGER NOT NULL DEFAULT 0";
                database.execSQL(REMINDER_TIMESTAMP);
                final String CATEGORY_FLAG = "ALTER TABLE company ADD COLUMN categoryFlag INTEGER NOT NULL DEFAULT 0";
                database.execSQL(CATEGORY_FLAG);
                break;

            case 28:
                // meeting must already exist. This step adds eleven nullable TEXT columns to it.
                final String MEETING_PARENT_CATALOG_ID = "ALTER TABLE meeting ADD COLUMN pcItemId TEXT";
                final String MEETING_CATALOG_MEETING_VERSION = "ALTER TABLE meeting ADD COLUMN meetingVersion TEXT";
                final String MEETING_CATALOG_IMAGE_125 = "ALTER TABLE meeting ADD COLUMN Image_125x125_Path TEXT";
                final String MEETING_CATALOG_IMAGE_250 = "ALTER TABLE meeting ADD COLUMN Image_250x250_Path TEXT";
                // The eleven columns go in two batches of four, then three single calls, all in
                // the order written.
                execAll(database, MEETING_PARENT_CATALOG_ID, MEETING_CATALOG_MEETING_VERSION,
                        MEETING_CATALOG_IMAGE_125, MEETING_CATALOG_IMAGE_250);
                final String MEETING_CATALOG_IMAGE_500 = "ALTER TABLE meeting ADD COLUMN Image_500x500_Path TEXT";
                final String MEETING_CATALOG_IMAGE_ORIGINAL = "ALTER TABLE meeting ADD COLUMN Image_Original_Path TEXT";
                final String MEETING_CATALOG_IMAGE_125_WWH = "ALTER TABLE meeting ADD COLUMN Image_125x125_Width_Height TEXT";
                final String MEETING_CATALOG_IMAGE_250_WWH = "ALTER TABLE meeting ADD COLUMN Image_250x250_Width_Height TEXT";
                execAll(database, MEETING_CATALOG_IMAGE_500, MEETING_CATALOG_IMAGE_ORIGINAL,
                        MEETING_CATALOG_IMAGE_125_WWH, MEETING_CATALOG_IMAGE_250_WWH);
                final String MEETING_CATALOG_IMAGE_500_WWH = "ALTER TABLE meeting ADD COLUMN Image_500x500_Width_Height TEXT";
                database.execSQL(MEETING_CATALOG_IMAGE_500_WWH);
                final String MEETING_CATALOG_IMAGE_ORIGINAL_WWH = "ALTER TABLE meeting ADD COLUMN Image_Original_Width_Height TEXT";
                database.execSQL(MEETING_CATALOG_IMAGE_ORIGINAL_WWH);
                final String MEETING_CATALOG_IMAGE_ID = "ALTER TABLE meeting ADD COLUMN ImageId TEXT";
                database.execSQL(MEETING_CATALOG_IMAGE_ID);
                break;


            default:
                // Any migrationVersion without a case lands here, including negatives and values
                // above 28, and adds untouched_flag to company. Running it twice on one database
                // fails because the column then exists.
                final String DEFAULT = "ALTER TABLE company ADD COLUMN untouched_flag INTEGER NOT NULL DEFAULT 0";
                database.execSQL(DEFAULT);
        }
    }

    /** Runs the statements in turn; the steps here and in TableSchemaMigration batch them. */
    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        // Opens no transaction of its own and stops at the first statement that throws, leaving
        // the rest unrun. With no statements, it does nothing.
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
