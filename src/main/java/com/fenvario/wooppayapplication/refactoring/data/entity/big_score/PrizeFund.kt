/*
 * Prize fund amount, read as a BigDecimal from the JSON key prize_fund.
 */
package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PrizeFund(@SerializedName("prize_fund") val prizeFund: BigDecimal)
