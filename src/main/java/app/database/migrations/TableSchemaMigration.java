/*
 * Applies one of many schema steps to the app's Room SQLite database, picked by the variant passed
 * at construction, while the start and end versions go to Migration so Room can chain instances
 * along an upgrade path. migrate switches on variant: values 0 to 28 each run their own
 * statements, and any other value falls through to default, which adds filter, location and time
 * columns to company. Steps that use CREATE TABLE IF NOT EXISTS or DROP TABLE IF EXISTS tolerate
 * repeats, but plain ALTER TABLE ADD COLUMN fails with a duplicate column error in SQLite. Each
 * instance must therefore run only against a schema that still lacks its columns.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import persistence.ColumnMigration;

public final class TableSchemaMigration extends Migration {
    // Selects which schema step this instance applies.
    public final int variant;

    /**
     * sv and ev become Migration's start and end versions, and i is stored unchanged as variant.
     * Because nothing checks its range, a value outside 0 to 28 silently selects the default step.
     */
    public TableSchemaMigration(int sv, int ev, int i) {
        super(sv, ev);
        this.variant = i;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Every case ends in break, so one step runs per call. Statements within a case execute in
        // order, and an exception from any of them propagates out of migrate, so the rest of that
        // case does not run.
        switch (variant) {
            case 0:
                // Every table created in this file ends with the same trio: an autoincrement
                // integer primary key id, a nullable type and a NOT NULL timeStamp. Room compares
                // the migrated schema with its entities, so the column names, types and
                // nullability written here must match the entity exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sales_checklist_recommended_new`  (`glId` TEXT NOT NULL, `salesCheckListRecommendedData` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                break;
            case 1:
                // SQLite requires a non-null default when adding a NOT NULL column. DEFAULT 0
                // satisfies that rule and gives every existing company row the value 0.
                db.execSQL("ALTER TABLE company ADD COLUMN companyEnterpriseGroupFilter INTEGER NOT NULL DEFAULT 0");
                break;
            case 2:
                // Case 4 alters my_vc, and ALTER TABLE on a missing table fails, so this table
                // must already exist before that step runs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `my_vc`  (`empID` TEXT NOT NULL, `empName` TEXT,  `empEmail` TEXT, `empMobile` TEXT, `empDesignation` TEXT,`empVerticalId` TEXT, `empPartnerId` TEXT, `empPartnerName` TEXT, `accessType` TEXT, `fullAddress` TEXT, `empProfileImg` TEXT, `partnerLogo` TEXT, `partnerName` TEXT, `imName` TEXT, `imLogo` TEXT, `empFunctionalityArea` TEXT, `desgFuncAreaName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                break;
            case 3:
                db.execSQL("ALTER TABLE company ADD COLUMN nonfcp_filter INTEGER NOT NULL DEFAULT 0");
                break;
            case 4:
                db.execSQL("ALTER TABLE my_vc ADD COLUMN vaccinatedFlag INTEGER NOT NULL DEFAULT 0");
                break;
            case 5:
                // These columns are nullable with no default, so existing overview rows read NULL
                // for all three.
                db.execSQL("ALTER TABLE overview ADD COLUMN fcp_details TEXT");
                db.execSQL("ALTER TABLE overview ADD COLUMN qfcp_reason TEXT");
                db.execSQL("ALTER TABLE overview ADD COLUMN products TEXT");
                break;
            case 6:
                db.execSQL("ALTER TABLE meeting ADD COLUMN image_type TEXT");
                break;
            case 7:
                // The table creation tolerates a repeat, but the plain ALTER that follows does
                // not. Rerunning this step on an upgraded database therefore fails at the second
                // statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `img_gallery` (`glId` TEXT NOT NULL, `imgType` TEXT NOT NULL ,  `pageNumber` INTEGER NOT NULL , `imgGalleryData` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                db.execSQL("ALTER TABLE company ADD COLUMN missed_reminder_flag INTEGER NOT NULL DEFAULT 0");
                break;
            case 8:
                // execAll runs the given statements in turn; this call and the execSQL
                // lines after it together add five columns to treasure_points_data and then create
                // feedback.
                ColumnMigration.execAll(db, "ALTER TABLE treasure_points_data ADD COLUMN seedMtg TEXT",
                        "ALTER TABLE treasure_points_data ADD COLUMN competitionMtg TEXT",
                        "ALTER TABLE treasure_points_data ADD COLUMN totalFreshMtg TEXT",
                        "ALTER TABLE treasure_points_data ADD COLUMN totalPerFreshMtg TEXT");
                db.execSQL("ALTER TABLE treasure_points_data ADD COLUMN nonQgFCPMtg TEXT");
                // The ALTERs above require treasure_points_data to exist already; case 20 creates
                // it with IF NOT EXISTS. feedback itself is created tolerantly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`comments` TEXT, `imagePath` TEXT,  `imageUrl` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                break;
            case 9:
                db.execSQL("ALTER TABLE restrictions ADD COLUMN hishRiskSuspectedFraud TEXT");
                break;
            case 10:
                db.execSQL("ALTER TABLE meeting ADD COLUMN Image_1000x1000_Width_Height TEXT");
                db.execSQL("ALTER TABLE meeting ADD COLUMN Image_1000x1000_Path TEXT");
                // The four integer paging columns are NOT NULL without defaults. That is allowed
                // here because the table starts empty, but every later insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`stsGlUserId` TEXT NOT NULL,`TAB_TYPE` INTEGER NOT NULL , `SUB_TAB_TYPE` INTEGER NOT NULL, `CURRENT_PAGE` INTEGER NOT NULL,  `TOTAL_PAGES` INTEGER NOT NULL, `HISTORY_DATA` TEXT,   `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                break;
            case 11:
                db.execSQL("CREATE TABLE IF NOT EXISTS `my_nach` (`empId` TEXT NOT NULL,`glid` TEXT NOT NULL, `companyName` TEXT, `recptId` TEXT, `proformaId` TEXT, `serviceId` TEXT, `serviceName` TEXT,`sale_date` TEXT, `hostingDate` TEXT, `ecsStartDate` TEXT, `nextNachHitDate` TEXT,`nachEcsBounceDataList` TEXT, `ecsStartDateTimestamp` TEXT,`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`timeStamp` INTEGER NOT NULL)");
                break;
            case 12:
                db.execSQL("ALTER TABLE all_call ADD COLUMN number_type TEXT");
                break;
            case 13:
                // Backticks quote the identifier, which SQLite accepts. Case 14 adds the same
                // column to meeting as a separate step.
                db.execSQL("ALTER TABLE all_call ADD COLUMN `retryNumber` INTEGER NOT NULL DEFAULT 0");
                break;
            case 14:
                db.execSQL("ALTER TABLE meeting ADD COLUMN `retryNumber` INTEGER NOT NULL DEFAULT 0");
                break;
            case 15:
                db.execSQL("CREATE TABLE IF NOT EXISTS `activity_timeline` (`empId` TEXT NOT NULL,`sTSFKGLUSRID` TEXT, `cOMPANY` TEXT, `dATATYPE` TEXT, `tIMEVALUE` TEXT, `sTSDSRMEETLATITUDE` TEXT, `sTSDSRMEETLONGITUDE` TEXT,`sTSDSRSALESTYPE` TEXT, `rPData` TEXT, `sTATUS` TEXT, `gst` TEXT, `date` TEXT,`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`timeStamp` INTEGER NOT NULL)");
                break;
            case 16:
                db.execSQL("ALTER TABLE overview ADD COLUMN preplusData TEXT");
                db.execSQL("ALTER TABLE overview ADD COLUMN competitorData TEXT");
                break;
            case 17:
                db.execSQL("ALTER TABLE company ADD COLUMN companyLastcallDays TEXT");
                db.execSQL("ALTER TABLE company ADD COLUMN htDataTypeTopFilter TEXT");
                break;
            case 18:
                db.execSQL("ALTER TABLE meeting ADD COLUMN imagePathURL TEXT");
                db.execSQL("ALTER TABLE meeting ADD COLUMN isBGRemoved TEXT");
                db.execSQL("ALTER TABLE meeting ADD COLUMN bgRemoveStatus TEXT");
                break;
            case 19:
                db.execSQL("ALTER TABLE overview ADD COLUMN supplierActivity TEXT");
                db.execSQL("ALTER TABLE overview ADD COLUMN salesMaturity TEXT");
                break;
            case 20:
                // Every CREATE in this case uses IF NOT EXISTS, so a table that is already present
                // keeps its old definition rather than gaining the columns listed here. The ALTERs
                // at the end of the case are not tolerant in this way.
                ColumnMigration.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `todaysMeeting` (`cOMPANY` TEXT, `sTSFKGLUSRID` TEXT NOT NULL, `eNTRYTIME` TEXT, `sTSDSRSALESTYPE` TEXT, `wITHMGRORALONE` TEXT, `sTSDSRSALESSTATUS` TEXT, `sTSDSRSALESMEETINGWITH` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `tbro` (`sTSID` TEXT, `tbroType` TEXT, `gLID` TEXT NOT NULL, `tBROREMARKS` TEXT, `tBROID` TEXT, `tBROTIME` TEXT, `fKIILVERTICALID` TEXT, `cOMPANY` TEXT, `fKEMPLOYEEID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `treasure_points_data` (`mEETINGDAY` TEXT, `meetDate` TEXT, `tOTALMEET` TEXT, `tOTALMEETUNIQUE` TEXT, `tOTALTPCALC` TEXT, `tOTALTPAPPROVED` TEXT, `aPPROVETPPERMEET` TEXT,  `tOTALSALES` TEXT, `fCPCOUNT` TEXT, `aFTERHLMEET` TEXT,  `week` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `mEETINGDATE` TEXT, `tOTALTPEARNED` TEXT, `zFTD` TEXT,  `tPMEET` TEXT, `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `query_chart_data` (`glId` TEXT NOT NULL, `queryChartData` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                ColumnMigration.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `query_report_data` (`QUERY_DATE` TEXT, `glId` TEXT NOT NULL, `ADDRESS` TEXT, `GLUSR_USR_COMPANYNAME` TEXT, `GLUSR_USR_CITY` TEXT, `CONTACTPERSON` TEXT, `GLUSR_USR_PH_MOBILE` TEXT, `GLUSR_USR_PH_NUMBER` TEXT,  `GLUSR_USR_EMAIL` TEXT, `FK_GL_COUNTRY_ISO` TEXT, `COUNTRY_NAME` TEXT,  `COUNTRY_FLAG` TEXT, `MESSAGE` TEXT, `MY_RN` TEXT, `URL` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `services` (`glId` TEXT, `serviceDataStr` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `sales_checklist` (`glId` TEXT, `shortlistedBLCount` TEXT,  `localBLCount` TEXT,  `appInstallStatus` TEXT, `localBL50Count` TEXT,  `localBL250Count` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `call_data` (`glId` TEXT NOT NULL, `callData` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                ColumnMigration.execAll(db,
                        "CREATE TABLE IF NOT EXISTS `sts_tfr_data` (`glId` TEXT, `teleData` TEXT, `message` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `assigned_hot_lead` (`eMPLOYEEID` TEXT, `eMPLOYEENAME` TEXT, `lOCATION` TEXT, `hTID` TEXT, `gLUSRUSRID` TEXT, `cOMPANY` TEXT, `hOTLEADRPTDATE` TEXT,  `cITY` TEXT, `hOTLEADSDATATYPE` TEXT, `dATATYPE` TEXT,  `gLUSRUSRLOCALITY` TEXT, `fCPTYPE` TEXT,  `sTATUS` TEXT, `gst` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `existing_services` (`glId` TEXT NOT NULL, `existingServicesData` TEXT,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)",
                        "ALTER TABLE company ADD COLUMN creationDate TEXT");
                ColumnMigration.execAll(db, "ALTER TABLE company ADD COLUMN cntEnq TEXT",
                        "ALTER TABLE company ADD COLUMN mediumEnterprise TEXT",
                        "ALTER TABLE company ADD COLUMN cust TEXT",
                        "ALTER TABLE company ADD COLUMN hotLeadsType TEXT");
                // The final statement targets restrictions rather than company, so this step needs
                // both tables.
                ColumnMigration.execAll(db, "ALTER TABLE company ADD COLUMN remDate TEXT",
                        "ALTER TABLE company ADD COLUMN cin TEXT",
                        "ALTER TABLE company ADD COLUMN cinVerificationStatus TEXT",
                        "ALTER TABLE restrictions ADD COLUMN mediumEnterprise TEXT");
                break;
            case 21:
                // The two flags are NOT NULL and default to 0 for existing rows, while
                // companyFutureReminder is nullable text.
                db.execSQL("ALTER TABLE company ADD COLUMN meeting_fix INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE company ADD COLUMN interested_hot INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE company ADD COLUMN companyFutureReminder TEXT");
                break;
            case 22:
                ColumnMigration.execAll(db, "ALTER TABLE company ADD COLUMN companyLastHLeadDays TEXT",
                        "ALTER TABLE company ADD COLUMN priorityKeyStr TEXT",
                        "ALTER TABLE company ADD COLUMN rank INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE company ADD COLUMN comments TEXT");
                break;
            case 23:
                db.execSQL("ALTER TABLE company ADD COLUMN high_TOFilter INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE company ADD COLUMN hotleadsubfilter INTEGER NOT NULL DEFAULT 0");
                break;
            case 24:
                // This step only removes tables and creates none. Each DROP uses IF EXISTS, so an
                // absent table is skipped. All rows in the listed tables are discarded, and
                // all_call is left untouched.
                db.execSQL("DROP TABLE IF EXISTS activity_timeline");
                db.execSQL("DROP TABLE IF EXISTS feedback");
                db.execSQL("DROP TABLE IF EXISTS history");
                db.execSQL("DROP TABLE IF EXISTS treasure_points_data");
                db.execSQL("DROP TABLE IF EXISTS overview");
                db.execSQL("DROP TABLE IF EXISTS gst_challan");
                db.execSQL("DROP TABLE IF EXISTS img_gallery");
                // SQLite matches table names case-insensitively, so my_Nach drops the my_nach
                // table created in case 11.
                db.execSQL("DROP TABLE IF EXISTS my_Nach");
                db.execSQL("DROP TABLE IF EXISTS sales_checklist");
                db.execSQL("DROP TABLE IF EXISTS sales_checklist_new");
                db.execSQL("DROP TABLE IF EXISTS sales_checklist_recommended_new");
                db.execSQL("DROP TABLE IF EXISTS sts_tfr_data");
                db.execSQL("DROP TABLE IF EXISTS my_vc");
                db.execSQL("DROP TABLE IF EXISTS company");
                db.execSQL("DROP TABLE IF EXISTS restrictions");
                db.execSQL("DROP TABLE IF EXISTS todaysMeeting");
                db.execSQL("DROP TABLE IF EXISTS tbro");
                db.execSQL("DROP TABLE IF EXISTS assigned_hot_lead");
                db.execSQL("DROP TABLE IF EXISTS existing_services");
                db.execSQL("DROP TABLE IF EXISTS tickets_data");
                db.execSQL("DROP TABLE IF EXISTS auto_complete_data");
                db.execSQL("DROP TABLE IF EXISTS meeting");
                break;
            case 25:
                // The steps run in a required order. First the old beginTimestamp index is
                // dropped. Then callId is added as NOT NULL DEFAULT '', so every existing row
                // starts blank. The UPDATE replaces blank values with the current Unix seconds, an
                // underscore and the rowid: at 1000 seconds, rowid 7 becomes '1000_7'. The rowid
                // suffix keeps the backfilled values apart, so the unique index can be built last.
                // Built before the backfill, the shared blank values would make CREATE UNIQUE
                // INDEX fail.
                ColumnMigration.execAll(db, "DROP INDEX IF EXISTS index_all_call_beginTimestamp",
                        "ALTER TABLE all_call ADD COLUMN callId TEXT NOT NULL DEFAULT ''",
                        "UPDATE all_call SET callId = ("
                                + "     CASE"
                                + "         WHEN callId IS NULL OR TRIM(callId) = ''"
                                + "         THEN CAST(strftime('%s','now') AS TEXT) || '_' || CAST(rowid AS TEXT)"
                                + "         ELSE callId"
                                + "     END"
                                + " )",
                        "CREATE UNIQUE INDEX IF NOT EXISTS index_all_call_callId ON all_call(callId)");
                break;
            case 26:
                // Drops four of the tables that case 20 creates; a missing one is skipped.
                db.execSQL("DROP TABLE IF EXISTS services");
                db.execSQL("DROP TABLE IF EXISTS query_chart_data");
                db.execSQL("DROP TABLE IF EXISTS query_report_data");
                db.execSQL("DROP TABLE IF EXISTS call_data");
                break;
            case 27:
                db.execSQL("ALTER TABLE company ADD COLUMN enterpriseType TEXT");
                break;
            case 28:
                // Case 24 drops tickets_data. This step creates it again with paging columns that
                // are NOT NULL without defaults.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tickets_data` (`ticketId` TEXT, `ticketData` TEXT, `glId` TEXT, `ticketDetail` TEXT, `totalPages` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,  `timeStamp` INTEGER NOT NULL)");
                break;
            default:
                // The three filter columns start at -1 for existing rows, while the millis columns
                // added below start at 0. Each needs a non-null default because it is NOT NULL.
                ColumnMigration.execAll(db, "ALTER TABLE company ADD COLUMN companyCreationFilter INTEGER NOT NULL DEFAULT -1",
                        "ALTER TABLE company ADD COLUMN companyLastActivityFilter INTEGER NOT NULL DEFAULT -1",
                        "ALTER TABLE company ADD COLUMN companyLastMetFilter INTEGER NOT NULL DEFAULT -1",
                        "ALTER TABLE company ADD COLUMN companyFcpStatus TEXT");
                ColumnMigration.execAll(db, "ALTER TABLE company ADD COLUMN companyGlusrLongitude TEXT",
                        "ALTER TABLE company ADD COLUMN companyGlusrLatitude TEXT",
                        "ALTER TABLE company ADD COLUMN companyLastMeetDate TEXT",
                        "ALTER TABLE company ADD COLUMN companyCreationMillis INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE company ADD COLUMN companyLastActivityMillis INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE company ADD COLUMN companyLastMetMillis INTEGER NOT NULL DEFAULT 0");
                // empId is NOT NULL, so existing company rows receive the empty string given as
                // its default.
                db.execSQL("ALTER TABLE company ADD COLUMN empId TEXT NOT NULL DEFAULT ''");
                break;
        }
    }
}
