/*
 * Room DAO for ExpressBean rows. Both inserts use REPLACE, so a row that conflicts with an
 * existing one overwrites it. The suspend writes are awaited by callers, while findExpress blocks
 * the calling thread.
 */
package com.obvetro.kuaidichaxun.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvetro.kuaidichaxun.express.bean.ExpressBean

@Dao
interface ExpressDao {
    /**
     * 查询所有快递单惦记
     */
    @Query("SELECT * FROM ${DBManager.TABLE_NAME}")
    fun getAllExpressLive(): LiveData<MutableList<ExpressBean>>

    /**
     * 批量插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<ExpressBean>)

    /**
     * 通过快递单号和快递公司查询
     */
    @Query("SELECT * FROM ${DBManager.TABLE_NAME}  WHERE mailNo=:mailNo and cpCode = :cpCode ")
    fun findExpress(mailNo: String, cpCode: String): ExpressBean?

    /**
     * 插入数据
     */
    @Insert(entity = ExpressBean::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert( record: ExpressBean)

    /**
     * 更新
     */
    @Update
    suspend fun update(record: ExpressBean)
}
