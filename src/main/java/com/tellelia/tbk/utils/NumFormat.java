package com.tellelia.tbk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Number and date display strings.
 */
public class NumFormat {

    /**
     * At most two decimals, trailing zeros dropped, thousands grouped: 19.9 gives "19.9",
     * 1234.5 gives "1,234.5", 20 gives "20".
     */
    public static String getNum(double num) {
        DecimalFormat format = new DecimalFormat("#,##0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(num);
    }

    /**
     * The value rounded to at most two decimals, without trailing zeros (1.504 gives 1.5). Its
     * toString never uses an exponent, so it can be put straight in front of "万".
     */
    public static BigDecimal getNumtwo(double num) {
        BigDecimal value = new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.scale() < 0) {
            value = value.setScale(0);
        }
        return value;
    }

    /**
     * Parses text as a double; the default for null or unparsable text.
     */
    public static double convertToDouble(String number, double defaultValue) {
        if (number == null || number.trim().length() == 0) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * A head count: below 10000 the whole number, from 10000 on in 万 with one decimal
     * (25600 gives "2.6万").
     */
    public static String getPersonNumberStr3(double num) {
        if (num < 10000) {
            return new DecimalFormat("0").format(num);
        }
        BigDecimal value = new BigDecimal(Double.toString(num / 10000)).setScale(1, RoundingMode.HALF_UP);
        return StringUtil.subZeroAndDot(value.toPlainString()) + "万";
    }

    /**
     * Milliseconds as "yyyy-MM-dd-HH:mm", e.g. "2024-05-01-09:30".
     */
    public static String longToString2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd-HH:mm", Locale.CHINA).format(new Date(time));
    }
}
