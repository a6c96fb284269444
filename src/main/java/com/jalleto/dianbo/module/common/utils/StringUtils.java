/*
 * Static helpers that turn prices, counts and decimals into display text, parse strings to numbers
 * with a zero fallback, check phone numbers and passwords against regexes, and convert between
 * URL-encoded, Unicode-escaped and plain text. Prices arrive as whole fen. They pass through
 * fenToYuan, an exact BigDecimal division by 100, before DecimalFormat patterns or the split
 * helpers turn them into text. getValue(String) decides what counts as empty, and isEmpty, the
 * parse helpers and isNumber build on it. No mutable state is shared, and each regex is compiled
 * again on every call.
 */
package com.jalleto.dianbo.module.common.utils;

import android.text.TextUtils;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串拼装
 */
public class StringUtils {

    /**
     * Eleven digits in all: a leading 1 and then exactly ten digits. isPhoneNum uses matches(), so
     * surrounding text or a twelfth digit fails.
     */
    private static final String PHONE_RULE = "^1[\\d]{10}";

    /**
     * Accepts 8 to 20 characters drawn from digits, letters and the listed symbols. The two
     * lookaheads reject text made only of digits or only of letters, so "12345678" and "abcdefgh"
     * fail while "abc12345" passes.
     */
    private static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z$?_/:@~!.,'&*%^#()¥;+-\\[\\]\\\\]{8,20}$";

    public static final String RMB_TAG = "¥";

    private final static String SYMBOL = "[^0-9a-zA-Z\\u4e00-\\u9fa5.，,。？“”]+";

    //PERCENT_REG 用于匹配百分号
    private final static String PER_CENT = "%(?![0-9a-fA-F]{2})";

    /**
     * Upper bound used by getValue(int, boolean): any count above it is shown as "99".
     */
    private static final int MAX_MESSAGE_COUNT = 99;

    private static final String COUPON_INFO = "领券最高减";

    private static final String MONEY = "元";

    /**
     * Never shows the dash, so 0 gives "0" and 150 gives "99".
     */
    public static String getValue(int value) {
        return getValue(value, false);
    }

    public static String getPrice(Object value) {
        // Plain concatenation without formatting: 19.9 gives "¥19.9" and 1999 gives "¥1999", so
        // amounts in fen belong in priceFormat instead.
        return RMB_TAG + value;
    }

    public static String appendDiscountInfo(String discount) {
        if (TextUtils.isEmpty(discount)) {
            return "";
        }
        // Adds both the prefix and the currency suffix, so "5" gives "领券最高减5元"; getCouponInfo adds
        // only the prefix.
        return appendMoney(COUPON_INFO + discount);
    }

    /**
     * 领券最高减XXXX
     *
     * @return
     */
    public static String getCouponInfo(String discount) {
        if (TextUtils.isEmpty(discount)) {
            return "";
        }
        return COUPON_INFO + discount;
    }

    private static String appendMoney(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text + MONEY;
    }

    /**
     * 获取值
     *
     * @param num          想要取的值
     * @param showDashLine 如果想要取的值为0时是否要显示--
     * @return
     */
    public static String getValue(int num, boolean showDashLine) {
        // The dash covers zero and negative values only when showDashLine is true; otherwise -3
        // comes back as "-3". The dash check runs before the cap.
        if (num <= 0 && showDashLine) {
            return "--";
        }
        if (num > MAX_MESSAGE_COUNT) {
            return MAX_MESSAGE_COUNT + "";
        }
        return String.valueOf(num);
    }

    public static int safeStringTransInteger(String stringValue) {
        int result = 0;
        // isEmpty trims only for the test, and the untrimmed text goes to Integer.valueOf, so " 12
        // " yields 0 while "12" yields 12; "null" counts as empty.
        if (isEmpty(stringValue)) {
            return result;
        }
        try {
            // Values outside the int range, such as "3000000000", also throw NumberFormatException
            // and leave the result at 0.
            result = Integer.valueOf(stringValue);
        } catch (NumberFormatException e) {
            // 解析失败返回0
        }
        return result;
    }

    public static long safeStringTransLong(String stringValue) {
        long result = 0;
        // Same rules as safeStringTransInteger, but over the long range.
        if (isEmpty(stringValue)) {
            return result;
        }
        try {
            result = Long.valueOf(stringValue);
        } catch (NumberFormatException e) {
            // 解析失败返回0
        }
        return result;
    }

    /**
     * 将传入字符串中的所有的电话号码截出，
     *
     * @param telNum 需要在其中找到电话号码的字符串
     * @return 所有符合规则电话号码字符串，多个之间用“,”号分隔
     */
    public static String getTelnum(String telNum) {
        if (telNum.length() <= 0) {
            return "";
        }
        String regex;
        Matcher m;
        // Finds each run made of 1 or 861, then 3, 5 or 8, then nine digits, so
        // "a13812345678b15912345678" yields "13812345678,15912345678".
        regex = "(1|861)(3|5|8)\\d{9}$*";
        m = Pattern.compile(regex).matcher(telNum);
        StringBuffer num = new StringBuffer();
        while (m.find()) {
            num.append(m.group());
            num.append(",");
        }
        // Removes the comma left after the last match; with no match the buffer is empty and "" is
        // returned.
        int index = num.length();
        if (index > 0) {
            num.deleteCharAt(index - 1);
        }
        return num.toString();
    }

    /**
     * 匹配字符串是否为 11位有效的手机号
     *
     * @param telNum
     * @return
     */
    public static boolean isPhoneNum(String telNum) {
        Matcher m;
        Pattern p = Pattern.compile(PHONE_RULE);
        m = p.matcher(telNum);
        return m.matches();
    }

    /**
     * 验证密码框输入格式是否合格
     *
     * @param password
     * @return
     */
    public static boolean isPassword(String password) {
        Matcher m;
        Pattern p = Pattern.compile(PASSWORD_RULE);
        m = p.matcher(password);
        return m.matches();
    }

    public static String stream2String(InputStream is) {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[BUFFER_SIZE];
        try {
            int len = 0;
            // Reads until read() returns -1. The stream is closed whether or not the reads succeed.
            while ((len = is.read(buf)) > 0) {
                baos.write(buf, 0, len);
            }
        } catch (Exception e) {
            Logger.d("StringUtils", new Throwable().getStackTrace()[0].toString() + " Exception ");
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                // ignore
            }
        }
        // Bytes are decoded with the platform default charset; if a read throws, the bytes
        // gathered before the failure are still returned.
        return baos.toString();
    }

    public static String bytes2String(byte[] bytes) {
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static String getValue(String str) {
        if (str == null) {
            return "";
        } else {
            // Only the exact texts "", "null" and "NULL" map to ""; other text is trimmed, so "  "
            // gives "" but " null " gives "null".
            if ("".equals(str) || "null".equals(str) || "NULL".equals(str)) {
                return "";
            } else {
                return str.trim();
            }
        }
    }

    public static boolean isNumber(String a_string) {
        if (isEmpty(a_string)) return false;
        // Non-negative decimals only, checked against the whole string: "3" and "3.5" match, while
        // "-1", ".5", "3." and " 3" do not.
        String reg = "\\d+(\\.\\d+)?";
        return a_string.matches(reg);
    }

    public static boolean isEmpty(String str) {
        // True for null, "", "null", "NULL" and whitespace-only text; the parse helpers,
        // stringTransFloat and isNumber rely on this test.
        return getValue(str).equals("");
    }

    /**
     * 浮点型转2位小数字符 整数返回整数，非整数返回2位小数
     *
     * @param fSource
     * @return
     */
    public static String floatTrans(float fSource) {
        // Math.round equals the input only for whole numbers, so 2.0f gives "2", 3.14159f gives
        // "3.14" and 2.5f gives "2.50". DecimalFormat rounds half-even with the default locale's
        // symbols.
        if (Math.round(fSource) - fSource == 0) {
            return String.valueOf((long) fSource);
        } else {
            DecimalFormat df = new DecimalFormat("##0.00");
            return df.format(fSource);
        }
    }

    /**
     * 经纬度
     * @param fSource
     * @return
     */
    public static String latLonFormat(double fSource) {
        // Same test with seven decimals: 120.0 gives "120" and 30.123456789 gives "30.1234568".
        if (Math.round(fSource) - fSource == 0) {
            return String.valueOf((long) fSource);
        } else {
            DecimalFormat df = new DecimalFormat("##0.0000000");
            return df.format(fSource);
        }
    }

    public static int floatTransInt(float fSource) {
        // Whole values go through a long's text. Other values are rounded half-even by
        // DecimalFormat, so 2.6f gives 3 and 2.5f gives 2.
        if (Math.round(fSource) - fSource == 0) {
            return Integer.valueOf(String.valueOf((long) fSource));
        } else {
            DecimalFormat df = new DecimalFormat("##0");
            return Integer.valueOf(df.format(fSource));
        }
    }

    /**
     * 冒泡法排序
     *
     * @param list
     * @return
     */
    public static String[] sortList(String[] list) {
        // Sorts in place, ascending and ignoring case. Each outer pass carries the smallest
        // remaining entry down to index i, so {"b","A","c"} becomes {"A","b","c"}; the same array
        // is returned.
        int len = list.length;
        String tmp;
        for (int i = 0; i < len; i++) {
            for (int j = len - 1; j > i; j--) {
                if (list[j].compareToIgnoreCase(list[j - 1]) < 0) {
                    tmp = list[j];
                    list[j] = list[j - 1];
                    list[j - 1] = tmp;
                }
            }
        }
        return list;
    }

    /** A whole number with thousands separators, e.g. 12345 gives "12,345". */
    public static String formatTosepara(int value) {
        // The US locale keeps the comma as separator whatever the device locale is, and -1234
        // gives "-1,234".
        return String.format(java.util.Locale.US, "%,d", value);
    }

    public static float stringTransFloat(String a_string) {
        // Empty-like text and unparsable text both give 0, so a 0 result does not tell them apart.
        if (isEmpty(a_string)) return 0;
        float award = 0;
        try {
            award = Float.parseFloat(a_string);
        } catch (NumberFormatException e) {
            // 解析失败返回0
        }
        return award;
    }

    /**
     * 字符串相加
     *
     * @param v1
     * @param v2
     * @return
     */
    public static String stringTransFloatAdd(String v1, String v2) {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return "";
        }

        try {
            // BigDecimal adds exactly, so "0.1" and "0.2" give "0.3" with no float error. Empty or
            // non-numeric input gives "".
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            return b1.add(b2).toString();
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }
        return "";
    }

    /**
     * 字符串相减
     *
     * @param v1
     * @param v2
     * @return
     */
    public static String stringTransFloatSubtraction(String v1, String v2) {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return "";
        }

        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            // The result keeps the larger scale of the two inputs, so "1.00" minus "0.5" gives
            // "0.50".
            return b1.subtract(b2).toString();
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
        }
        return "";
    }

    /**
     * 去除本身字符串中不属于英文字母、中文、数字及部分中/英文标点的字符
     *
     * @return
     */
    public static String replaceSpecialStr(String str) {
        String str_temp = "";
        if (str != null) {
            Pattern p = Pattern.compile(SYMBOL);
            Matcher m = p.matcher(str);
            // "a b!c" becomes "abc", and null gives "".
            str_temp = m.replaceAll("");
        }
        return str_temp;
    }

    public static String replacePercentStr(String str) {
        String str_temp = "";
        if (str != null) {
            // Each percent sign not followed by two hex digits becomes "%25", so "50%" turns into
            // "50%25" while an existing escape such as "%41" is kept; null gives "".
            Pattern p = Pattern.compile(PER_CENT);
            Matcher m = p.matcher(str);
            str_temp = m.replaceAll("%25");
        }
        return str_temp;
    }

    /**
     * @param price,动态获取的价格是分为单位,所以需要除100,得到价格
     * @return
     */
    public static String priceFormat(int price, boolean showRmB) {
        DecimalFormat df = new DecimalFormat("##0.00");
        // 1999 fen becomes 19.99 and then "19.99", or "¥19.99" when showRmB is set; 5 fen gives
        // "0.05".
        String result = df.format(fenToYuan(price));
        if (showRmB) {
            result = RMB_TAG + result;
        }
        return result;
    }


    /**
     * 获取小数点后一位
     *
     * @param price
     * @return
     */
    public static String decimalOneFormat(double price) {
        DecimalFormat df = new DecimalFormat("##0.0");
        // Rounds half-even to one decimal, so 3.14 gives "3.1".
        return df.format(price);
    }

    /**
     * 价格(分)转元，保留一位小数
     */
    public static String priceDecimalOneFormat(int price, boolean showRmB) {
        // 1999 fen is 19.99 yuan and rounds to "20.0"; 1225 fen is 12.25 and rounds half-even to
        // "12.2".
        String result = new DecimalFormat("##0.0").format(fenToYuan(price));
        return showRmB ? RMB_TAG + result : result;
    }

    /**
     * @param price,动态获取的价格是分为单位,所以需要除100,得到价格
     * @return
     */
    public static String priceFormat(int price) {
        return priceFormat(price, false);
    }

    /**
     * 分转换成元
     *
     * @param price
     * @return 返回元的基本单位
     */
    private static BigDecimal fenToYuan(int price) {
        BigDecimal pri = new BigDecimal(price);
        // Dividing an integer by 100 always gives a finite decimal, so this exact divide cannot
        // throw; 1999 becomes 19.99.
        return pri.divide(new BigDecimal(100));
    }

    /**
     * 金额数格式化方法
     *
     * @param price 价格（分）
     * @return String 格式化后的要显示的文字
     * @Title: getBranchToElementCommaFormat
     * @Description: 金额数格式化方法
     */
    public static String getBranchToElementCommaFormat(int price) {
        // 123456 fen gives "1,234.56". The pattern has no integer zero, so 50 fen gives ".50".
        return getCommaFormat(fenToYuan(price));
    }

    public static String getCommaFormat(BigDecimal number) {
        return getFormat(",###.00", number);
    }

    public static String getFormat(String pattern, BigDecimal number) {
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);// 将格式应用于格式化器
        // The value is formatted as a double, using the default locale's separators.
        return df.format(number.doubleValue());
    }

    static int[] toIntArray(String[] str) {
        if (str == null) {
            // Null in gives null out. Any piece that is not an integer makes Integer.parseInt
            // throw, and SystemUtils.maxVersion passes that on.
            return null;
        }
        int[] num = new int[str.length];
        for (int i = 0; i < str.length; i++) {
            num[i] = Integer.parseInt(str[i]);
        }
        return num;
    }

    /**
     * double类型转换
     */
    public static double saveParseDouble(String str) {
        double d = 0.0f;
        try {
            // Catching Exception covers both unparsable text and null, and each gives 0.
            d = Double.parseDouble(str);
        } catch (Exception e) {
            d = 0.0f;
        }
        return d;
    }

    /**
     * int类型转换
     */
    public static int saveParseInteger(String str) {
        int d = 0;
        try {
            // Null, unparsable text and values outside the int range all give 0.
            d = Integer.parseInt(str);
        } catch (Exception e) {
            d = 0;
        }
        return d;
    }

    /**
     * 是否包含中文
     *
     * @param s
     * @return
     */
    public static boolean isContainChinese(String s) {
        // find() succeeds on any single character in the CJK range, so "abc中" returns true.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(s);
        return matcher.find();
    }

    /**
     * 是否是整数
     *
     * @param s
     * @return
     */
    public static boolean isInteger(String s) {
        // The star lets matches() accept the empty string, so "" returns true; "007" is true and
        // "-5" is false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }


    /**
     * Read buffer size for stream2String, 4 KiB per read.
     */
    private static final int BUFFER_SIZE = 4 * 1024;


    public static String getString(int id) {
        // Needs the BaseApplication instance to exist before the call.
        return BaseApplication.getAppInstance().getResources().getString(id);
    }


    public static String getDecimalPoint(int retailPrice) {
        // priceFormat(1) is "0.01", which splits at the dot into {"0","01"} and gives ".01". This
        // relies on the default locale writing '.' as the decimal point.
        return "." + StringUtils.getDecimalSplitArray(retailPrice)[1];
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        // Prints ".01".
        System.out.println(getDecimalPoint(1));
    }


    public static String[] getDecimalSplitArray(int value) {
        // 1999 gives {"19","99"}, and getDecimalPrice keeps the first piece, "19".
        String price = priceFormat(value);
        return price.split("\\.");
    }

    public static String getDecimalPrice(int value) {
        String[] temp = getDecimalSplitArray(value);
        return temp[0];
    }


    public static String urlDecode(String url) {
        if (url == null) {
            return "";
        }
        String string = "";
        try {
            // "a%20b+c" decodes to "a b c". A malformed escape such as a lone "%" makes URLDecoder
            // throw IllegalArgumentException, which this method does not catch; replacePercentStr
            // can escape such signs beforehand.
            string = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 字符串转unicode
     *
     * @return
     */
    public static String stringToUnicode(String string) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            unicode.append("\\u" + Integer.toHexString(c));
        }
        return unicode.toString();
    }

    /**
     * unicode转字符串
     *
     * @return
     */
    public static String unicodeToString(String unicode) {
        if (null == unicode) {
            return "";
        }
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(unicode);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            unicode = unicode.replace(matcher.group(1), ch + "");
        }
        return unicode;
    }

    /**
     * @param @param  url
     * @param @return
     * @return String    返回类型
     * @throws
     * @Description: url编码
     */
    public static String urlEncode(String url) {
        String string = "";
        try {
            // Spaces become '+' and reserved characters are percent-escaped, so "a b&c" gives
            // "a+b%26c".
            string = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /** A price in yuan as two decimals, e.g. "59.9" gives "59.90"; text that is no number stays. */
    public static String changePrice(String price) {
        if (TextUtils.isEmpty(price) || !isNumber(price)) {
            return price;
        }
        // isNumber rejects signs and exponents, so "-1" comes back unchanged. "1.005" rounds
        // half-up to "1.01" because BigDecimal holds the exact decimal.
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A count, shortened from ten thousand on, e.g. 12345 gives "1.2万". */
    public static String fansBigFormat(int count) {
        // 12345 is 1.2345 ten-thousands and formats as "1.2万", 19999 rounds to "2万", and 10000
        // gives "1万".
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new DecimalFormat("0.#").format(count / 10000d) + "万";
    }
}
