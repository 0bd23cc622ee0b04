/*
 * Stateless static helpers for money rounding, timestamp formatting, dp to pixel conversion,
 * substring removal, and format checks on phone, postcode and ID numbers. They also cover logging
 * and deep copy by serialization.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具：金额格式、时间格式、尺寸换算、格式校验
 */
public class Util {
    /** 金额保留两位小数（四舍五入） */
    public static String formatMoney(String money) {
        // e.g. "2.345" gives "2.35" and "5" gives "5.00"; non-numeric text throws
        // NumberFormatException and null throws NullPointerException.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 秒级时间戳 → yyyy-MM-dd HH:mm */
    public static String convert(long seconds) {
        // Multiplying by 1000 gives the milliseconds Date expects; output uses the default time
        // zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** 秒级时间戳 → yyyy.MM.dd */
    public static String convert2(long seconds) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(seconds * 1000));
    }

    public static String getCurrentTime24() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive values to nearest; e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5, stored as 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /** 去掉 str 中前 count 个 sub */
    public static String remove(String str, String sub, int count) {
        // Each pass removes the first remaining match; e.g. remove("a-b-c", "-", 1) gives "ab-c",
        // and an empty sub removes nothing on any pass.
        for (int i = 0; i < count && str.contains(sub); i++) {
            int index = str.indexOf(sub);
            str = str.substring(0, index) + str.substring(index + sub.length());
        }
        return str;
    }

    /** 手机号 */
    public static boolean isMobileNumber(String number) {
        // Whole-string match: 11 digits, starting with 1, with a second digit from 3 to 9.
        return number != null && number.matches("1[3-9]\\d{9}");
    }

    /** 固定电话，如 010-12345678 */
    public static boolean isPhone(String number) {
        // A 3- or 4-digit area code starting with 0, an optional hyphen, then 7 or 8 digits.
        return number != null && number.matches("0\\d{2,3}-?\\d{7,8}");
    }

    /** 邮编 */
    public static boolean isZipNO(String zip) {
        return zip != null && zip.matches("[1-9]\\d{5}");
    }

    /** 18 位身份证号，末位可为 X */
    public static boolean isIdCard(String id) {
        // Checks shape only; the last digit is not computed from the others.
        return id != null && id.matches("\\d{17}[\\dXx]");
    }

    public static void LogShitou(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** 通过序列化深拷贝一个对象（对象须可序列化） */
    public static Object cloneObject(Object obj) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        out.close();
        // Every object in the graph must be Serializable or writeObject throws
        // NotSerializableException; the caller casts the returned copy.
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }
}
