/*
 * Pairs an optional list of MatureReceiptData records with a message string.
 */
package com.brimevia.maturity.model

import com.brimevia.pojo.mature.maturerceipt.MatureReceiptData

data class ReceiptDataModel(val get_receipt_id: List<MatureReceiptData>?,
                            val get_receipt_id_msg: String)
