/*
 * Makes a list of quiz entries add up to 100 percent by putting the whole difference onto one
 * entry. An excess is taken from the smallest positive percent, and a shortfall is added to the
 * largest. Entries are changed in place through setPercent. A list that is empty, or sums to
 * exactly zero or exactly 100, is left untouched.
 */
package com.fenvario.wooppayapplication.util;

import com.fenvario.wooppayapplication.model.quiz.OutgoingsQuiz;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class OutgoingsQuizNormalizer {
    private static final String TAG = "QuizUtil";


    public static void normalizePercents(List<OutgoingsQuiz> outgoingsQuizList) {
        // Sums the raw percents exactly with BigDecimal; the Optional is empty only for an empty
        // list.
        Optional<BigDecimal> sumOfQuizPercents = outgoingsQuizList.stream()
                .map(OutgoingsQuizNormalizer::toDecimal)
                .reduce(BigDecimal::add);

        if (sumOfQuizPercents.isPresent()) {

            if (sumOfQuizPercents.get().compareTo(BigDecimal.ZERO) == 0)
                return;
            // Example: percents 50, 40 and 20 sum to 110, so the 20 becomes 10. Zero entries are
            // filtered out before the smallest is chosen.
            if (sumOfQuizPercents.get().compareTo(new BigDecimal(100)) > 0) {
                outgoingsQuizList.stream()
                        .filter(OutgoingsQuizNormalizer::hasPositivePercent)
                        .min(Comparator.comparing(OutgoingsQuizNormalizer::toDecimalForMin))
                        .ifPresent((outgoingsQuiz -> decreasePercent(sumOfQuizPercents, outgoingsQuiz)));
            } else if (sumOfQuizPercents.get().compareTo(new BigDecimal(100)) < 0) {
                // Example: percents 30, 30 and 35 sum to 95, so the 35 becomes 40.
                outgoingsQuizList.stream()
                        .max(Comparator.comparing(OutgoingsQuizNormalizer::toDecimalForMax))
                        .ifPresent(outgoingsQuiz -> {
                            increasePercent(sumOfQuizPercents, outgoingsQuiz);
                        });
            }
        }
    }

    private static void increasePercent(Optional<BigDecimal> sumOfQuizPercents, OutgoingsQuiz outgoingsQuiz) {
        // The entry is rounded to a whole number, the gap is added, and the result is rounded
        // again. For example, 40.4 with a sum of 99.6 gives 40 + 0.4 = 40.4, which is stored as
        // 40.
        outgoingsQuiz.setPercent(
                BigDecimal.valueOf(outgoingsQuiz.getPercent())
                        .setScale(0, RoundingMode.HALF_UP)
                        .add(new BigDecimal(100).subtract(sumOfQuizPercents.get()))
                        .setScale(0, RoundingMode.HALF_UP)
                        .doubleValue()
        );
    }

    private static BigDecimal toDecimalForMax(OutgoingsQuiz outgoingsQuiz) {
        return BigDecimal.valueOf(outgoingsQuiz.getPercent());
    }

    private static boolean hasPositivePercent(OutgoingsQuiz outgoingsQuiz) {
        return outgoingsQuiz.getPercent() > 0;
    }

    private static BigDecimal toDecimalForMin(OutgoingsQuiz outgoingsQuiz) {
        return BigDecimal.valueOf(outgoingsQuiz.getPercent());
    }

    private static void decreasePercent(Optional<BigDecimal> sumOfQuizPercents, OutgoingsQuiz quiz) {
        // Unlike increasePercent, nothing is rounded after the subtraction, so a fractional excess
        // stays. For example, 20.3 with a sum of 110.5 gives 20 − 10.5 = 9.5.
        quiz.setPercent(
                BigDecimal.valueOf(quiz.getPercent())
                        .setScale(0, RoundingMode.HALF_UP)
                        .subtract(sumOfQuizPercents.get().subtract(new BigDecimal(100)))
                        .doubleValue()
        );
    }

    private static BigDecimal toDecimal(OutgoingsQuiz quiz) {
        return BigDecimal.valueOf(quiz.getPercent());
    }

}
