/*
 * Maps a star score to its rating word through a fixed table.
 */
package com.jalleto.dianbo.module.common.utils;

/**
 * 评价星级对应的文字（1~5 星），0 星或超出范围时为空。
 */
public class EvaluateUtil {
    private static final String[] RATING_TEXTS = {"", "非常差", "差", "一般", "满意", "非常满意"};

    public static String getRatingText(int score) {
        // Only 1 to 5 index the table, e.g. 3 gives 一般; anything else gives "".
        return score > 0 && score < RATING_TEXTS.length ? RATING_TEXTS[score] : "";
    }
}
