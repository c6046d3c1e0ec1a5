package com.obvetro.kuaidichaxun.express.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obvetro.kuaidichaxun.room.DBManager

/**
 * A stored waybill: the server's logisticsTrace plus the phone digits used to query it.
 * The trace list is kept as JSON in logisticsTraceDetailListStr; the parsed list is not a column.
 */
@Entity(tableName = DBManager.TABLE_NAME)
class ExpressBean {
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
    var mailNo: String? = null
    var cpCode: String? = null
    var cpName: String? = null
    var cpUrl: String? = null
    var logisticsStatus: String? = null
    var logisticsStatusDesc: String? = null
    var subLogisticsStatus: String? = null
    var theLastMessage: String? = null
    var theLastTime: String? = null
    var phoneCode: String? = null
    var logisticsTraceDetailListStr: String? = null

    @Ignore
    var logisticsTraceDetailList: MutableList<LogisticsTraceDetailBean>? = null
}
