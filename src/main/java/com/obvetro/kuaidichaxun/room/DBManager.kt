/*
 * Wraps ExpressDao in a singleton. The DAO is fetched lazily from AppDataBase on first use. Reads
 * pass straight through. Single-record insert and update launch a coroutine and return before the
 * write finishes.
 */
package com.obvetro.kuaidichaxun.room

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.obvetro.kuaidichaxun.express.bean.ExpressBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DBManager {

    /**
     * The query strings in ExpressDao interpolate this name.
     */
    const val TABLE_NAME = "TABLE_EXPRESS_NAME"


    private val expressDao: ExpressDao by lazy {
        return@lazy AppDataBase.getInstance().expressDao()
    }

    fun findExpress(mailNo: String, cpCode: String) =
        expressDao.findExpress(mailNo, cpCode)

    fun getAllExpressLive() = expressDao.getAllExpressLive()

    suspend fun insertAllExpress(list: List<ExpressBean>) =
        expressDao.insertAll(list)


    @Insert(entity = ExpressBean::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertExpress(record: ExpressBean) {
        // Each call starts a new MainScope, so the caller gets no result or error from the write.
        MainScope().launch {
            expressDao.insert(record)
        }
    }

    @Update
    fun updateExpress(record: ExpressBean) {
        MainScope().launch {
            expressDao.update(record)
        }
    }

}
