/*
 * Evaluates an infix token list with two stacks. Numbers are pushed as they come. Before an
 * operator is pushed, every stacked operator of equal or higher priority is applied, so operators
 * of the same priority run left to right. At "#" or at the end of the list, the remaining
 * operators are applied and the one number left is rounded.
 */
package com.qy.material.util;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Evaluates the amount calculator's tokens: numbers and + - * / operators, ended by "#".
 * Multiplication and division bind first. The result has at most two decimals; a division by
 * zero gives "∞", and a "NaN" or "∞" token makes the result that token.
 */
public class CalculatorUtil {

    public static String calculate(List<?> tokens) {
        Deque<BigDecimal> numbers = new ArrayDeque<>();
        Deque<String> operators = new ArrayDeque<>();
        try {
            for (Object o : tokens) {
                String token = String.valueOf(o);
                if ("#".equals(token)) {
                    break;
                }
                if ("NaN".equals(token) || "∞".equals(token)) {
                    return token;
                }
                if (isOperator(token)) {
                    // Example 2 - 3 * 4: at * nothing is applied (1 < 2), and at the end * gives
                    // 12, then - gives -10. For 8 / 2 / 2, the second / first applies 8 / 2 = 4,
                    // and the result is 2.
                    while (!operators.isEmpty() && priority(operators.peek()) >= priority(token)) {
                        apply(numbers, operators.pop());
                    }
                    operators.push(token);
                } else {
                    // A leading dot gets a zero, so ".5" parses as 0.5; text that is not a number
                    // throws NumberFormatException, which is caught below as "NaN".
                    numbers.push(new BigDecimal(token.startsWith(".") ? "0" + token : token));
                }
            }
            while (!operators.isEmpty()) {
                apply(numbers, operators.pop());
            }
        } catch (ArithmeticException e) {
            return "∞";
        } catch (RuntimeException e) {
            return "NaN";
        }
        if (numbers.isEmpty()) {
            return "0";
        }
        // Rounds half up to two places, then strips trailing zeros, e.g. 10 / 3 → 3.3333333333 →
        // "3.33", and 2.50 → "2.5"; toPlainString keeps 100 from printing as 1E+2.
        return numbers.pop().setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static boolean isOperator(String token) {
        return "+".equals(token) || "-".equals(token) || "*".equals(token) || "/".equals(token)
                || "×".equals(token) || "÷".equals(token);
    }

    private static int priority(String operator) {
        return "+".equals(operator) || "-".equals(operator) ? 1 : 2;
    }

    private static void apply(Deque<BigDecimal> numbers, String operator) {
        BigDecimal b = numbers.pop();
        BigDecimal a = numbers.pop();
        switch (operator) {
            case "+":
                numbers.push(a.add(b));
                break;
            case "-":
                numbers.push(a.subtract(b));
                break;
            case "*":
            case "×":
                numbers.push(a.multiply(b));
                break;
            default:
                // Covers both / and ÷; the fixed ten decimals keep quotients that never end, like
                // 1 / 3, from throwing.
                numbers.push(a.divide(b, 10, BigDecimal.ROUND_HALF_UP));
                break;
        }
    }
}
