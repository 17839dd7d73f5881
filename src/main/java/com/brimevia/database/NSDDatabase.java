/*
 * Defines the app's Room database and builds it through buildDatabase. Its one DAO, AllCallDao,
 * works on the all_call table. The class is abstract, and Room's build step returns the generated
 * NSDDatabase_Impl, which supplies the DAO and the open helper. Fifty-five public migration
 * objects, one for each version step named from 1 to 56, are registered with the builder. They let
 * an installed database at an older version be upgraded step by step instead of failing to open.
 */
package com.brimevia.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import com.brimevia.clicktocall.database.AllCallDao;

import app.database.migrations.CompanyColumnMigration;
import app.database.migrations.TableSchemaMigration;

import persistence.ColumnMigration;

/**
 * Room requires the database class to be abstract; the generated subclass implements the abstract
 * DAO getter.
 */
public abstract class NSDDatabase extends RoomDatabase {

    /**
     * The first two constructor arguments match the version pair in each field name. Three
     * Migration types share the range: ColumnMigration for steps 1–3 and 10–31,
     * TableSchemaMigration for 3–8 and 31–56, and CompanyColumnMigration for 8–10.
     */
    public static final ColumnMigration M_1_2 = new ColumnMigration(1, 2, 17);
    public static final ColumnMigration M_2_3_COMP = new ColumnMigration(2,3,28);
    public static final TableSchemaMigration M_3_4_COMP = new TableSchemaMigration(3,4,9);

    public static final TableSchemaMigration M_4_5_COMP = new TableSchemaMigration(4,5,20);
    public static final TableSchemaMigration M_5_6_COMP = new TableSchemaMigration(5,6,27);
    public static final TableSchemaMigration M_6_7_COMP = new TableSchemaMigration(6,7,28);
    public static final TableSchemaMigration M_7_8_COMP = new TableSchemaMigration(7,8,29);

    public static final CompanyColumnMigration M_8_9_COMP = new CompanyColumnMigration(8,9,0);
    public static final CompanyColumnMigration M_9_10_COMP = new CompanyColumnMigration(9,10,1);
    public static final ColumnMigration M_10_11 = new ColumnMigration(10,11,7);
    public static final ColumnMigration M_11_12 = new ColumnMigration(11,12,8);
    public static final ColumnMigration M_12_13 = new ColumnMigration(12,13,9);
    public static final ColumnMigration M_13_14 = new ColumnMigration(13,14,10);
    public static final ColumnMigration M_14_15 = new ColumnMigration(14,15,11);
    public static final ColumnMigration M_15_16 = new ColumnMigration(15,16,12);
    public static final ColumnMigration M_16_17 = new ColumnMigration(16,17,13);
    public static final ColumnMigration M_17_18 = new ColumnMigration(17,18,14);
    public static final ColumnMigration M_18_19 = new ColumnMigration(18,19,15);
    public static final ColumnMigration M_19_20 = new ColumnMigration(19,20,16);
    public static final ColumnMigration M_20_21 = new ColumnMigration(20,21,18);
    public static final ColumnMigration M_21_22 = new ColumnMigration(21,22,19);
    public static final ColumnMigration M_22_23 = new ColumnMigration(22,23,20);
    public static final ColumnMigration M_23_24 = new ColumnMigration(23,24,21);
    public static final ColumnMigration M_24_25 = new ColumnMigration(24,25,22);
    public static final ColumnMigration M_25_26 = new ColumnMigration(25,26,23);
    public static final ColumnMigration M_26_27 = new ColumnMigration(26,27,24);
    public static final ColumnMigration M_27_28 = new ColumnMigration(27,28,25);
    public static final ColumnMigration M_28_29 = new ColumnMigration(28,29,26);
    public static final ColumnMigration M_29_30 = new ColumnMigration(29,30,27);
    public static final ColumnMigration M_30_31 = new ColumnMigration(30,31,29);

    public static final TableSchemaMigration M_31_32 = new TableSchemaMigration(31,32,0);
    public static final TableSchemaMigration M_32_33 = new TableSchemaMigration(32,33,1);

    public static final TableSchemaMigration M_33_34 = new TableSchemaMigration(33,34,2);
    public static final TableSchemaMigration M_34_35 = new TableSchemaMigration(34,35,3);
    public static final TableSchemaMigration M_35_36 = new TableSchemaMigration(35,36,4);

    public static final TableSchemaMigration M_36_37 = new TableSchemaMigration(36,37,5);

    public static final TableSchemaMigration M_37_38 = new TableSchemaMigration(37,38,6);
    public static final TableSchemaMigration M_38_39 = new TableSchemaMigration(38,39,7);
    public static final TableSchemaMigration M_39_40 = new TableSchemaMigration(39,40,8);

    public static final TableSchemaMigration M_40_41 = new TableSchemaMigration(40,41,10);
    public static final TableSchemaMigration M_41_42 = new TableSchemaMigration(41,42,11);
    public static final TableSchemaMigration M_42_43 = new TableSchemaMigration(42,43,12);
    public static final TableSchemaMigration M_43_44 = new TableSchemaMigration(43,44,13);
    public static final TableSchemaMigration M_44_45 = new TableSchemaMigration(44,45,14);
    public static final TableSchemaMigration M_45_46 = new TableSchemaMigration(45,46,15);
    public static final TableSchemaMigration M_46_47 = new TableSchemaMigration(46,47,16);
    public static final TableSchemaMigration M_47_48 = new TableSchemaMigration(47,48,17);
    public static final TableSchemaMigration M_48_49 = new TableSchemaMigration(48,49,18);
    public static final TableSchemaMigration M_49_50 = new TableSchemaMigration(49,50,19);
    public static final TableSchemaMigration M_50_51 = new TableSchemaMigration(50,51,21);

    public static final TableSchemaMigration M_51_52 = new TableSchemaMigration(51,52,22);
    public static final TableSchemaMigration M_52_53 = new TableSchemaMigration(52,53,23);
    public static final TableSchemaMigration M_53_54 = new TableSchemaMigration(53,54,24);
    public static final TableSchemaMigration M_54_55 = new TableSchemaMigration(54,55,25);
    public static final TableSchemaMigration M_55_56 = new TableSchemaMigration(55,56,26);

    /**
     * Implemented in NSDDatabase_Impl, which creates one AllCallDao_Impl lazily and returns that
     * same object on later calls.
     */
    public abstract AllCallDao allCallDao();

    /**
     * Each call builds a fresh database object over the same file named by
     * DBConstants.DATABASE_NSD_MERP. Repeated calls therefore give separate instances, each with
     * its own open helper and invalidation tracker.
     */
    public static NSDDatabase buildDatabase(Context context){

        // Room finds the generated implementation for NSDDatabase.class by loading the class named
        // NSDDatabase_Impl in the same package.
        RoomDatabase.Builder<NSDDatabase> builder = Room.databaseBuilder(context, NSDDatabase.class, DBConstants.DATABASE_NSD_MERP);
        // allow queries on the main thread
        builder.allowMainThreadQueries();
        // Room picks the upgrade path from each migration's own start and end versions, not from
        // its place in this list. If no chain covers the installed version, it throws when the
        // database first opens. Example: a file at version 40 opened with schema version 56 needs
        // sixteen steps, M_40_41 through M_55_56, run in version order.
        builder.addMigrations(
                        M_1_2,
                        M_2_3_COMP,
                        M_3_4_COMP,
                        M_4_5_COMP,
                        M_5_6_COMP,
                        M_6_7_COMP,
                        M_7_8_COMP,
                        M_8_9_COMP,
                        M_9_10_COMP,
                        M_10_11,
                        M_11_12,
                        M_12_13,
                        M_13_14,
                        M_14_15,
                        M_15_16,
                        M_16_17,
                        M_17_18,
                        M_18_19,
                        M_19_20,
                        M_20_21,
                        M_21_22,
                        M_22_23,
                        M_23_24,
                        M_24_25,
                        M_25_26,
                        M_26_27,
                        M_27_28,
                        M_28_29,
                        M_29_30,
                        M_30_31,
                        M_31_32,
                        M_32_33,
                        M_33_34,
                        M_34_35,
                        M_35_36,
                        M_36_37,
                        M_37_38,
                        M_38_39,
                        M_39_40,
                        M_40_41,
                        M_41_42,
                        M_42_43,
                        M_43_44,
                        M_44_45,
                        M_45_46,
                        M_46_47,
                        M_47_48,
                        M_48_49,
                        M_49_50,
                        M_50_51,
                        M_51_52,
                        M_52_53,
                        M_53_54,
                        M_54_55,
                        M_55_56
                );

        // build() does not open the file; Room opens it, and runs any needed migrations, on the
        // first database access.
        return (NSDDatabase) builder.build();
    }

}
