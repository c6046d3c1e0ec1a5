/*
 * Declares the Room database for ExpressBean rows at schema version 1. It is a process-wide
 * singleton, built from the app context on the first getInstance call. Destructive fallback is
 * set, queries are allowed on the main thread, and a 1→2 migration is registered that only writes
 * a log line.
 */
package com.obvetro.kuaidichaxun.room

import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvetro.kuaidichaxun.MyApp
import com.obvetro.kuaidichaxun.express.bean.ExpressBean

@Database(entities = [ExpressBean::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
    abstract fun expressDao(): ExpressDao


    companion object {
        const val TAG = "RoomManager"

        /**
         * Null until the first getInstance call, and then reused.
         */
        private var instance: AppDataBase? = null

        /**
         * 添加字段的升级方式
         */
        val ADD_FIELD_MIGRATION_1_2 = object:Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d(TAG, "增加字段升级")
            }
        }

        @Synchronized
        fun getInstance(): AppDataBase {

            // The null check runs under @Synchronized, so callers racing on first use still get
            // one shared database.
            if (instance == null) {
                instance =
                    Room.databaseBuilder(MyApp.context, AppDataBase::class.java, "express_.db")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()//允许主线程查询
                        .fallbackToDestructiveMigration()
                        .addMigrations(ADD_FIELD_MIGRATION_1_2).addCallback(object: Callback() {
                            // Called only when the database file is first created, not on each
                            // open.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                Log.d(TAG, "onCreate db_name is = ${db.path}")
                            }
                        }).build()
            }
            // Never null here, because the branch above assigns the instance when it is missing.
            return instance!!
        }
    }
}
