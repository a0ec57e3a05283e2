/*
 * The constructor clamps the remaining time at zero and splits it at once. A later change to time
 * takes effect only when calculateTime is called again.
 */
package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

/**
 * Time left until endTime (epoch millis), split into days, hours, minutes and seconds with their
 * Russian labels. time is the rest in millis; calculateTime() refreshes the parts from it.
 */
class CountDownModel(endTime: Long) {
    var time: Long = maxOf(0L, endTime - System.currentTimeMillis())
    var days: Long = 0
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0
    var labelDays: String = ""
    var labelHours: String = ""
    var labelMinutes: String = ""
    var labelSeconds: String = ""

    init {
        calculateTime()
    }

    fun calculateTime() {
        // Example: a time of 90061000 gives 90061 seconds, which is 1 day, 1 hour, 1 minute and 1
        // second.
        val totalSeconds = time / 1000
        days = totalSeconds / 86400
        hours = totalSeconds % 86400 / 3600
        minutes = totalSeconds % 3600 / 60
        seconds = totalSeconds % 60
        labelDays = plural(days, "день", "дня", "дней")
        labelHours = plural(hours, "час", "часа", "часов")
        labelMinutes = plural(minutes, "минута", "минуты", "минут")
        labelSeconds = plural(seconds, "секунда", "секунды", "секунд")
    }

    /**
     * Picks a form by the last digits: a number ending in 1 takes one, 2 to 4 take few, and
     * everything else, including 11 to 14, takes many. So 21 gives one and 12 gives many.
     */
    private fun plural(n: Long, one: String, few: String, many: String): String {
        val rest100 = n % 100
        val rest10 = n % 10
        return when {
            rest100 in 11..14 -> many
            rest10 == 1L -> one
            rest10 in 2..4 -> few
            else -> many
        }
    }
}
