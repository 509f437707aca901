/*
 * Defines the app's Room database: abstract DAO getters that Room implements, a few alias methods
 * that forward to them, and a companion that builds one shared instance on first use. The
 * companion's instance getter registers every Migration object declared in the companion, from
 * version 1 up to 33, turns on destructive fallback, then builds and stores the database.
 * getDatabase, getInstance and UserInfoRebuilder.getDatabase all end in that getter, so they share
 * its lock and its single result. Each migration runs fixed SQL strings passed through
 * AppUtils.stripNoiseChars, and most wrap them in a try block that logs and swallows the first
 * failure. MIGRATION_24_25 also calls TableRebuilder.rebuildTable, which reads a table's current
 * columns and rebuilds it from them when a userBusiness column is present.
 */
package chat.beltevik.videocall.lib_commons.database

import appcontext.AppContext as APK
import androidx.room.migration.Migration
import app.dao.AccountDao
import app.dao.BlockDao
import app.dao.DeviceRoomConfigDao
import app.dao.FollowDao
import app.dao.GiftInfoDao
import app.dao.MusicInfoDao
import app.dao.NimMessageDao
import app.dao.PayInfoDao
import app.dao.TicketDao
import app.dao.UserRepository
import app.log.Logger as MyLogger
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.text.AppUtils

/**
 * Room database for this app. Callers reach it through instance below; DatingDataBase_Impl builds
 * each DAO once, so no DAO getter returns null.
 */
abstract class DatingDataBase : RoomDatabase() {
    /**
     * Room supplies the body of this and every other abstract getter in the generated class; this
     * one hands out the FollowDao, and no alias below forwards to it.
     */
    abstract fun getUserInfoDao(): FollowDao

    /**
     * giftInfoDao forwards here, so both names give the same GiftInfoDao; changing this return
     * type changes what the alias returns too.
     */
    abstract fun getTicketDao(): GiftInfoDao

    /** The gift info DAO (getTicketDao's), under the name the home screen's loader calls. */
    fun giftInfoDao(): GiftInfoDao = getTicketDao()

    /**
     * Hands out the BlockDao; no alias below forwards to it, so callers use this name.
     */
    abstract fun getCallPriceDao(): BlockDao

    /**
     * Hands out the NimMessageDao; no alias below forwards to it.
     */
    abstract fun getLiveInfoDao(): NimMessageDao

    /**
     * Hands out the MusicInfoDao; no alias below forwards to it.
     */
    abstract fun getLevelDao(): MusicInfoDao

    /**
     * Hands out the AccountDao; the GiftInfoDao comes from getTicketDao, not from here.
     */
    abstract fun getGiftInfoDao(): AccountDao

    /**
     * Hands out the DeviceRoomConfigDao; no alias below forwards to it.
     */
    abstract fun getMessageDao(): DeviceRoomConfigDao

    abstract fun getMigrationHelperDao(): UserRepository

    /** The user DAO ([getMigrationHelperDao]) under the name the user status repository asks for it by. */
    fun userDao(): UserRepository = getMigrationHelperDao()

    /**
     * ticketDao forwards here; note that this getter returns TicketDao, while getTicketDao returns
     * GiftInfoDao, so the two are easy to swap by mistake.
     */
    abstract fun getMusicDao(): TicketDao

    /** The ticket DAO (getMusicDao's), under the name the live room's ticket loader calls. */
    fun ticketDao(): TicketDao = getMusicDao()

    abstract fun getTraderDao(): PayInfoDao

    /** The pay info DAO (getTraderDao's), under the name the pay product cache calls. */
    fun payInfoDao(): PayInfoDao = getTraderDao()

    /**
     * 根据现有列重建表。
     */
    object TableRebuilder {
        // Reads one row per existing column, builds a definition for each kept column, and runs
        // the four-statement rebuild below only when a userBusiness column was seen; otherwise the
        // query is its only database work. It catches nothing, so any failure goes out to
        // MIGRATION_24_25, whose catch logs it and skips the rest of that step.
        fun rebuildTable(db: SupportSQLiteDatabase) {
            // Logs at debug level on every call, before the table is read, so the log shows the
            // rebuild was attempted even when nothing changes.
            MyLogger.debug(AppUtils.stripNoiseChars("mig\$rat%e"), AppUtils.stripNoiseChars("ada\$pte%rPa&ram"))

            // 1. 收集现有列特征
            var hasUserBusiness = false
            // Tracks whether free_im_times was among the old columns; read only at the end of the
            // rebuild branch to decide whether one more statement runs.
            var hasFreeTimes = false
            // One definition per kept column in query order, e.g. "score INTEGER NOT NULL DEFAULT
            // 0". The same list feeds both statements built below, so their column order always
            // matches.
            val columnDefinitions = mutableListOf<String>()

            // use closes the cursor after the loop, also when getColumnIndexOrThrow throws because
            // the result lacks one of the expected columns.
            db.query(AppUtils.stripNoiseChars("PRA\$GMA% ta&ble'_in(fo()use*r_i+nfo,)")).use { cursor ->
                while (cursor.moveToNext()) {
                    // Names are compared case-sensitively with the two literals below; a name that
                    // differs only in case counts as an ordinary column and is kept.
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("nam\$e")))
                    // userBusiness is never added to columnDefinitions, so both the rebuilt table
                    // and the copied column list leave it out; continue also skips the
                    // free_im_times test, which this name could not match anyway.
                    if (name == "userBusiness") {
                        hasUserBusiness = true
                        continue
                    }
                    // free_im_times is still kept as a definition below; the flag only records
                    // that it was present.
                    if (name == "free_im_times") hasFreeTimes = true

                    // 构建 SQL 定义分量
                    val type: String? = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("typ\$e")))
                    // Only the value 1 sets the flag; 0 or any other integer leaves the matching
                    // suffix off the definition.
                    val notNull: Boolean = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("not\$nul%l"))) == 1
                    // Read with the same == 1 rule as notNull.
                    val pk: Boolean = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("pk"))) == 1
                    // getString gives null for a SQL NULL, and then no default suffix is added; a
                    // non-null value is appended exactly as stored, with no quoting added.
                    val defVal: String? = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("dfl\$t_v%alu&e")))

                    // Parts go in a fixed order: name, one space, type, then the not-null, key and
                    // default suffixes, each only when its flag or value is set. The name must
                    // come first and be followed by a space, because the second statement below
                    // recovers names by cutting each definition at its first space.
                    columnDefinitions.add(
                        StringBuilder().append(name).append(' ').append(type)
                            .append(if (notNull) AppUtils.stripNoiseChars(" NO\$T N%ULL") else AppUtils.stripNoiseChars("")).append(if (pk) AppUtils.stripNoiseChars(" PR\$IMA%RY &KEY") else AppUtils.stripNoiseChars("")).append(if (defVal != null) AppUtils.stripNoiseChars(" DE\$FAU%LT ") + defVal else AppUtils.stripNoiseChars("")).toString()
                    )
                }
            }

            // 2. 执行动态重构
            if (hasUserBusiness) {
                // Runs only when userBusiness was found. The statement is a fixed prefix, the
                // definitions joined by the separator, and a closing parenthesis, so an empty list
                // would leave nothing between the parentheses.
                db.execSQL(StringBuilder().append(AppUtils.stripNoiseChars("CRE\$ATE% TA&BLE' us(er_)inf*o_n+ew ,(")).append(columnDefinitions.joinToString(AppUtils.stripNoiseChars(","))).append(")").toString())

                // Reuses the same list but keeps only the text before each first space, so "score
                // INTEGER NOT NULL DEFAULT 0" contributes "score"; the names therefore line up one
                // to one, in the same order, with the definitions used just above.
                db.execSQL(StringBuilder().append(AppUtils.stripNoiseChars("INS\$ERT% IN&TO 'use(r_i)nfo*_ne+w S,ELE-CT ")).append(columnDefinitions.joinToString(AppUtils.stripNoiseChars(","), transform = { it.substringBefore(' ') })).append(AppUtils.stripNoiseChars(" FR\$OM %use&r_i'nfo")).toString())

                // These two fixed statements must come after the one above, which still reads the
                // old table by its name.
                db.execSQL(AppUtils.stripNoiseChars("DRO\$P T%ABL&E u'ser(_in)fo"))
                db.execSQL(AppUtils.stripNoiseChars("ALT\$ER %TAB&LE 'use(r_i)nfo*_ne+w R,ENA-ME .TO /use0r_i1nfo"))

                // Runs the same statement string as MIGRATION_22_23, and only when free_im_times
                // was not among the old columns; when it was present, it already came through with
                // the definitions.
                if (!hasFreeTimes) {
                    db.execSQL(AppUtils.stripNoiseChars("ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`fr/ee_0im_1tim2es`3 IN4TEG5ER 6NOT7 NU8LL 9DEF:AUL;T 0"))
                }
            }
        }
    }

    /**
     * The database under the name several callers reach it by; the same object as getDatabase.
     */
    object UserInfoRebuilder {
        @JvmStatic
        fun getDatabase(): DatingDataBase = DatingDataBase.getDatabase()
    }

    /**
     * Every MIGRATION_ value is set when the companion is initialized, so they are all non-null by
     * the time the instance getter runs, although they are declared below it.
     */
    companion object {
        /**
         * Volatile so a thread reading it outside the lock sees the database written inside the
         * lock once it has been built, not a stale null.
         */
        @Volatile
        var INSTANCE: DatingDataBase? = null

        /**
         * 初始化单例并管理迁移路径
         */
        val instance: DatingDataBase?
            @JvmName("instanceOrNull")
            get() {
                // First check: once the database exists, callers return without taking the lock.
                if (INSTANCE == null) {
                    // Locks on the class object; every getter in this file goes through here, so
                    // at most one builder runs at a time.
                    synchronized(DatingDataBase::class) {
                        // Second check: a thread that waited on the lock while another built the
                        // database finds INSTANCE set and does not build a second one.
                        if (INSTANCE == null) {
                            // 获取构建器实例
                            val builder: RoomDatabase.Builder<DatingDataBase> = Room.databaseBuilder(
                                APK.context, DatingDataBase::class.java, AppUtils.stripNoiseChars(
                                    "lov\$ey.%db"
                                )
                            )

                            // 前 28 个迁移仅在 12 不在此列表中时加入
                            val versions = intArrayOf(6, 41)
                            // versions holds only 6 and 41, so 12 is never in it and this branch
                            // always runs: every migration from 1 up to 29 is registered. Room
                            // then chains steps by version, e.g. a database at 9 takes
                            // MIGRATION_9_11 to 11, then MIGRATION_11_12 and onward.
                            if (12 !in versions) {
                                builder.addMigrations(
                                    MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6,
                                    MIGRATION_6_7,
                                    MIGRATION_7_8,
                                    MIGRATION_8_11,
                                    MIGRATION_9_11,
                                    MIGRATION_10_11,
                                    MIGRATION_11_12,
                                    MIGRATION_12_13,
                                    MIGRATION_13_14,
                                    MIGRATION_14_15,
                                    MIGRATION_15_16,
                                    MIGRATION_16_17,
                                    MIGRATION_17_18,
                                    MIGRATION_18_19,
                                    MIGRATION_19_20,
                                    MIGRATION_20_21,
                                    MIGRATION_21_22,
                                    MIGRATION_22_23,
                                    MIGRATION_23_24,
                                    MIGRATION_24_25, MIGRATION_25_26,
                                    MIGRATION_26_27,
                                    MIGRATION_27_28,
                                    MIGRATION_28_29,
                                )
                            }
                            // Registered unconditionally after the first batch; together they
                            // cover every step up to 33, with 8, 9 and 10 each jumping straight to
                            // 11.
                            builder.addMigrations(
                                MIGRATION_29_30,
                                MIGRATION_30_31,
                                MIGRATION_31_32,
                                MIGRATION_32_33,
                            )

                            // Drops and recreates the tables when no migration path fits, on
                            // upgrade and on downgrade alike.
                            builder.fallbackToDestructiveMigration()

                            // Assigned only after all migrations and the fallback are set on the
                            // builder. A thread that sees a non-null INSTANCE gets the fully
                            // configured build.
                            INSTANCE = builder.build()
                        }
                    }
                }
                // Read again after the block. In this file nothing sets INSTANCE back to null, so
                // once built, every later call returns the same object.
                return INSTANCE
            }

        /**
         * The same database as instance. The getter above always builds one, so this never sees
         * null.
         */
        @JvmStatic
        fun getDatabase(): DatingDataBase = instance!!

        /**
         * The same database as getDatabase, under the name Kotlin callers and the Java callers
         * going through Companion use.
         */
        @JvmStatic
        fun getInstance(): DatingDataBase = getDatabase()

        // =================================================================
        // 版本迁移路径定义区
        // =================================================================
        // 迁移路径 1: 1 -> 2
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // This step has no try block, as in MIGRATION_2_3, MIGRATION_6_7 and MIGRATION_7_8. A
            // failing statement here propagates out of migrate instead of being logged.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    AppUtils.stripNoiseChars(
                        "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .spe/cFo0llo1wSt2atu3s T4EXT"
                    )
                )
            }
        }

        // 迁移路径 2: 2 -> 3
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    AppUtils.stripNoiseChars(
                        "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .isB/usy0 TE1XT"
                    )
                )
            }
        }

        // 迁移路径 3: 3 -> 4
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The first statement that throws skips every statement after it in this block.
                // The exception is logged at info level and migrate returns normally. The same
                // pattern repeats in the later steps.
                try {
                    // First of three statements in one try; if it throws, the other two never run
                    // in this step, yet migrate returns and Room goes on to MIGRATION_4_5.
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`gi-ft_.inf/o` 0(`c1oin2s` 3INT4EGE5R N6OT 7NUL8L D9EFA:ULT; 0,< `c=tim>e` ?TEX@T NAOT BNULCL DDEFAEULTF ''G, `HgifItRaJnk`K TELXT MNOTN NUOLL PDEFQAULRT 'S', T`giUftNVameW` TXEXTY NOZT N[ULL\\ DE]FAU^LT _'',` `iaconbUrlc` TdEXTe NOfT NgULLh DEiFAUjLT k'',l `gmiftnId`o TEpXT qNOTr NUsLL tDEFuAULvT 'w', x`anyimaztio{nDu|rat}ion~Sec ` I!NTE\"GER# NO\$T N%ULL& DE'FAU(LT )0, *`an+ima,tio-nFi.leT/ype0` T1EXT2 NO3T N4ULL5 DE6FAU7LT 8'',9 `a:nim;ati<onF=ile>Url?` T@EXTA NOBT NCULLD DEEFAUFLT G'',H `sIpecJie`K INLTEGMER NNOTO NUPLL QDEFRAULST 0T, PURIMVARYW KEXY(`YgifZtId[`))"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`vi/deo0Cal1lPr2ice3` T4EXT5 NO6T N7ULL8 DE9FAU:LT ;''"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`au/dio0Cal1lPr2ice3` T4EXT5 NO6T N7ULL8 DE9FAU:LT ;''"
                        )
                    )
                } catch (e: Exception) {
                    // e.message can be null and is passed to MyLogger.info as is, unlike the last
                    // three steps, which call toString on it first.
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 4: 4 -> 5
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // Two statements in one try; the second runs only if the first succeeds.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ms-g_r.ewa/rd_0inf1o` 2(`m3sgI4d` 5TEX6T N7OT 8NUL9L D:EFA;ULT< ''=, `>uid?` T@EXTA NOBT NCULLD DEEFAUFLT G'',H `rIeceJiveKdTiLme`M INNTEGOER PNOTQ NURLL SDEFTAULUT 0V, `WmsgXRewYardZSta[te`\\ IN]TEG^ER _NOT` NUaLL bDEFcAULdT 0e, `fspegcieh` IiNTEjGERk NOlT NmULLn DEoFAUpLT q0, r`resfIdt` TuEXTv NOwT NxULLy DEzFAU{LT |'',} PR~IMA RY !KEY\"(`m#sgI\$d`)%)"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`ha/sRe0lat1ion2` I3NTE4GER5 NO6T N7ULL8 DE9FAU:LT ;0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 5: 5 -> 6
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    // The same string that MIGRATION_8_11 runs last, so a database upgraded from 5
                    // to past 11 runs this statement twice, once in each step; each run has its
                    // own catch.
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`is/Rea0l` 1INT2EGE3R N4OT 5NUL6L D7EFA8ULT9 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 6: 6 -> 7
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    AppUtils.stripNoiseChars(
                        "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .inc/ome0Lev1el 2TEX3T"
                    )
                )
            }
        }

        // 迁移路径 7: 7 -> 8
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    AppUtils.stripNoiseChars(
                        "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .cas/hLe0vel1 TE2XT"
                    )
                )
            }
        }

        // 迁移路径 8: 8 -> 11
        val MIGRATION_8_11: Migration = object : Migration(8, 11) {
            // Runs, as identical strings, the statement of MIGRATION_10_11, the two of
            // MIGRATION_9_11, then the one of MIGRATION_5_6, so a database at 8 gets in one step
            // what 9 and 10 get through their own steps.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ma-in_.liv/e_i0nfo1` (2`li3veI4d` 5INT6EGE7R P8RIM9ARY: KE;Y A<UTO=INC>REM?ENT@ NOAT NBULLC, `DuidE` TFEXTG)"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`in/tim0acy1` I2NTE3GER4 NO5T N6ULL7 DE8FAU9LT :0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`or/igi0nVi1deo2Cal3lPr4ice5` T6EXT"
                        )
                    )
                    // If this repeated statement throws, the three before it stay applied; the
                    // error is logged and the step still returns normally.
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`is/Rea0l` 1INT2EGE3R N4OT 5NUL6L D7EFA8ULT9 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 9: 9 -> 11
        val MIGRATION_9_11: Migration = object : Migration(9, 11) {
            // The same two statements as the middle of MIGRATION_8_11; a database at 9 reaches 11
            // here without passing 10.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`in/tim0acy1` I2NTE3GER4 NO5T N6ULL7 DE8FAU9LT :0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`or/igi0nVi1deo2Cal3lPr4ice5` T6EXT"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 10: 10 -> 11
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            // Only the first statement of MIGRATION_8_11; it is the single change a database at 10
            // gets on its way to 11.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ma-in_.liv/e_i0nfo1` (2`li3veI4d` 5INT6EGE7R P8RIM9ARY: KE;Y A<UTO=INC>REM?ENT@ NOAT NBULLC, `DuidE` TFEXTG)"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        // 迁移路径 11: 11 -> 12
        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            // Three statements in one try with no transaction, so a failure in the second leaves
            // the first applied and skips the third.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`na/med0Sta1tus2` I3NTE4GER5 NO6T N7ULL8 DE9FAU:LT ;0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .dis/pla0yVi1deo2Cal3lPr4ice5 TE6XT"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .dis/pla0yCo1ins2 IN3TEG4ER 5NOT6 NU7LL 8DEF9AUL:T 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * From here the steps have no path comment above them but keep the same one-try pattern;
         * this one has two statements, so a failure in the first also skips the second.
         */
        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`ms/gGr0oup1` T2EXT3 NO4T N5ULL6 DE7FAU8LT 92"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`di/spl0ayF1ree2Cal3lCa4rdP5ric6e` 7TEX8T"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * Single statement; whether it fails or not, the step returns normally and Room proceeds
         * to MIGRATION_14_15.
         */
        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`mu-sic._in/fo`0 (`1id`2 IN3TEG4ER 5NOT6 NU7LL,8 `p9ath:` T;EXT<, `=nam>e` ?TEX@T, A`siBze`C INDTEGEER FNOTG NUHLL,I `dJuraKtioLn` MINTNEGEOR NPOT QNULRL, S`inTvalUid`V INWTEGXER YNOTZ NU[LL,\\ PR]IMA^RY _KEY`(`iad`)b)"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`is/Tra0der1` I2NTE3GER4 NO5T N6ULL7 DE8FAU9LT :0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * Two statements; the second runs only after the first succeeds.
         */
        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`gi/ftG0rou1p` 2TEX3T"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`re/qui0red1Lev2el`3 IN4TEG5ER 6NOT7 NU8LL 9DEF:AUL;T 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`sp/eci0eLe1vel2` T3EXT"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ac-cou.nt_/inf0o` 1(`u2id`3 TE4XT 5NOT6 NU7LL 8DEF9AUL:T ';', <`ac=ces>sTo?ken@` TAEXTB NOCT NDULLE DEFFAUGLT H'',I PRJIMAKRY LKEYM(`uNid`O))"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`de-vic.e_r/oom0_co1nfi2g` 3(`r4oom5_id6` T7EXT8 PR9IMA:RY ;KEY< NO=T N>ULL?, `@parAt_oBpenC_chDat_EcouFnt`G INHTEGIER JNOTK NULLL MDEFNAULOT 0P)"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * Two statements; a failure in the first skips the second, and both outcomes let the chain
         * continue.
         */
        val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`gi/ftG0rou1pSo2rt`3 TE4XT"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`gi/ftG0rou1pIc2on`3 TE4XT"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`gr/eet0ing1_st2atu3s` 4INT5EGE6R N7OT 8NUL9L D:EFA;ULT< -1"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`co/unt0` I1NTE2GER3 NO4T N5ULL6 DE7FAU8LT 90"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * The same statement string that rebuildTable runs when free_im_times is not among a
         * table's columns.
         */
        val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`fr/ee_0im_1tim2es`3 IN4TEG5ER 6NOT7 NU8LL 9DEF:AUL;T 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * Runs no SQL; the step only logs, but it still has to exist so Room can chain a database
         * at 23 through to 24 and beyond.
         */
        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(db: SupportSQLiteDatabase) {
                MyLogger.info(
                    AppUtils.stripNoiseChars("Dat\$ing%Dat&aBa'se"),
                    AppUtils.stripNoiseChars("MIG\$RAT%ION&_23'_24")
                )
            }
        }

        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    // Runs first; if it throws, the two statements after it and the success log
                    // are all skipped, and the catch logs instead.
                    TableRebuilder.rebuildTable(db)

                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`gi/ftP0rop1ert2y` 3INT4EGE5R N6OT 7NUL8L D9EFA:ULT; 0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`sp/eci0eTy1pe`2 IN3TEG4ER 5NOT6 NU7LL 8DEF9AUL:T 0"
                        )
                    )

                    // Reached only when the rebuild and both statements succeeded, so this log
                    // marks a fully applied step.
                    MyLogger.info(
                        AppUtils.stripNoiseChars("Dat\$ing%Dat&aBa'se"),
                        AppUtils.stripNoiseChars("MIG\$RAT%ION&_24'_25")
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ni-m_m.ess/age0_in1fo`2 (`3msg4_uu5id`6 TE7XT 8NOT9 NU:LL,; `c<all=_ac>tio?n` @INTAEGEBR NCOT DNULEL, F`tsG` IHNTEIGERJ NOKT NLULLM,`uNid`O TEPXT QNOTR NUSLL,T PRUIMAVRY WKEYX(`mYsg_Zuui[d`)\\)"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`pa-y_i.nfo/` (0`pa1y_t2ag`3 TE4XT 5NOT6 NU7LL,8 `p9ay_:jso;n` <TEX=T N>OT ?NUL@L, APRIBMARCY KDEY(E`paFy_tGag`H))"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The only step that opens its own transaction; setTransactionSuccessful is
                // reached only after all five statements have run.
                db.beginTransaction()
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`ne/wCo0mbo1` I2NTE3GER4 NO5T N6ULL7 DE8FAU9LT :0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`ex/tDe0sc`1 TE2XT"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`so/und0Url1` T2EXT"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`ic/onA0nim1Url2` T3EXT"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`ic/onA0nim1Typ2e` 3TEX4T"
                        )
                    )
                    // Skipped when any statement throws: the catch logs, then endTransaction
                    // closes the transaction without it having been marked successful.
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                } finally {
                    // In finally, so beginTransaction above is paired with exactly one
                    // endTransaction, on success and on failure alike.
                    db.endTransaction()
                }
            }
        }

        /**
         * Three statements with no transaction; a failure in any leaves the earlier ones applied.
         */
        val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`hi/ghW0ort1h` 2INT3EGE4R N5OT 6NUL7L D8EFA9ULT: 0"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`us/erB0usi1nes2s` 3TEX4T"
                        )
                    )
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`gi/ftN0ame1s` 2TEX3T"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        /**
         * First of the four steps registered outside the version check, so it is added even if the
         * first batch were left out.
         */
        val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'use(r_i)nfo* AD+D C,OLU-MN .`an/cho0rTy1pe`2 TE3XT"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.info(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"),
                        e.message
                    )
                }
            }
        }

        val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "CRE\$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`ti-cke.t_e/nti0ty`1 (`2liv3e_i4d` 5TEX6T N7OT 8NUL9L, :`f_;sec<` I=NTE>GER? NO@T NAULLB, `ClasDt_sEtarFt_tGs` HINTIEGEJR NKOT LNULML, N`w_OsecP` IQNTERGERS NOTT NUULLV, `WuidX` TYEXTZ NO[T N\\ULL], P^RIM_ARY` KEaY(`blivce_idd`)e)"
                        )
                    )
                } catch (e: Exception) {
                    // From here the catch logs at error level and calls toString on the message,
                    // so a null message is logged as the text "null".
                    MyLogger.error(
                        AppUtils.stripNoiseChars("mig\$rat%eEr&ror"), e.message.toString()
                    )
                }
            }
        }

        /**
         * Single statement, with the same error-level logging as MIGRATION_30_31.
         */
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE '`ti(cke)t_e*nti+ty`, AD-D C.OLU/MN 0`is1_in2val3id`4 IN5TEG6ER 7NOT8 NU9LL :DEF;AUL<T 0"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.error(AppUtils.stripNoiseChars("mig\$rat%eEr&ror"), e.message.toString())
                }
            }
        }

        /**
         * Highest step registered here, ending at 33; like the two before it, it logs failures at
         * error level and returns normally.
         */
        val MIGRATION_32_33: Migration = object : Migration(32, 33) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL(
                        AppUtils.stripNoiseChars(
                            "ALT\$ER %TAB&LE 'gif(t_i)nfo* AD+D C,OLU-MN .`ex/tAn0imU1rl`2 TE3XT"
                        )
                    )
                } catch (e: Exception) {
                    MyLogger.error(AppUtils.stripNoiseChars("mig\$rat%eEr&ror"), e.message.toString())
                }
            }
        }
    }
}
